package unnamed;

/** kotlinx's Flow under another name the merged operators give it; see {@link FlowSource}. */
public interface SuspendableTask extends FlowSource {
}
