package unnamed;

/**
 * One utterance of the SpeechManager's engine ended: when done, it is dropped from the pending
 * ones; on an error, a first attempt is queued once more and the engine restarted. Audio focus is
 * given back when nothing is pending. Events of an older engine are ignored.
 */
public final class UtteranceEvent implements Runnable {
    public final SpeechManager manager;
    public final int generation;
    public final String utteranceId;
    public final boolean failed;

    public UtteranceEvent(String utteranceId, SpeechManager manager, int generation) {
        this(manager, generation, utteranceId, false);
    }

    public UtteranceEvent(SpeechManager manager, int generation, String utteranceId) {
        this(manager, generation, utteranceId, true);
    }

    private UtteranceEvent(SpeechManager manager, int generation, String utteranceId, boolean failed) {
        this.manager = manager;
        this.generation = generation;
        this.utteranceId = utteranceId;
        this.failed = failed;
    }

    @Override
    public final void run() {
        SpeechManager manager = this.manager;
        if (this.generation != manager.queuedCount) {
            return;
        }
        String text = (String) manager.pendingUtterances.remove(this.utteranceId);
        if (manager.pendingUtterances.isEmpty()) {
            manager.audioManager.abandonAudioFocusRequest(manager.focusRequest);
        }
        if (this.failed) {
            if (text != null && this.utteranceId != null && !this.utteranceId.startsWith("vallelin-r-")) {
                manager.queue.addLast("\0r:".concat(text));
                while (manager.queue.size() > 5) {
                    manager.queue.removeFirst();
                }
            }
            manager.scheduleRetry("Fehler bei der Ausgabe");
        }
    }
}
