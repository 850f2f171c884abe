package unnamed;

/** AndroidX emoji2's EmojiCompat.InitCallback: once emoji data is loaded, schedule runs. */
public abstract class InitListener extends androidx.emoji2.text.EmojiCompat.InitCallback {
    public abstract void schedule();

    @Override
    public void onInitialized() {
        schedule();
    }
}
