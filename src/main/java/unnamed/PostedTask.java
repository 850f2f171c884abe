package unnamed;

/**
 * The SpeechManager's retry: the old engine is shut down and a new one started.
 */
public final class PostedTask implements Runnable {
    public final SpeechManager manager;
    public final byte kind;

    public PostedTask(SpeechManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SpeechManager manager = this.manager;
        manager.retryScheduled = false;
        if (manager.tts != null) {
            manager.tts.shutdown();
            manager.tts = null;
        }
        new SpeechCallback(manager, (byte) 1).invoke();
    }
}
