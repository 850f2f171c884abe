package unnamed;

/** A view controller that redraws its state on refresh (immediately when asked). */
public interface BubbleToolbarController {
    void refresh(boolean immediate);
}
