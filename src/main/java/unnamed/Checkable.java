/*
 * Reports whether something is in a checked state.
 */
package unnamed;

public interface Checkable {
   boolean isChecked();
}
