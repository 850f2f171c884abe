/*
 * Listener with one callback that receives the UiEvent of an action.
 */
package unnamed;

public interface ActionListener extends BaseListener {

  void onAction(UiEvent uiEvent);
}
