package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Told when EmojiCompat has loaded (emoji2's InitCallback as MeasureFormatter.loadedState registers
 * it): the state turns true. Later asks find EmojiCompat loaded and get a constant answer.
 */
public final class LoadCallback extends EmojiCompat.InitCallback {
    public final MutableValue state;
    public final Object owner;

    public LoadCallback(MutableValue state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
