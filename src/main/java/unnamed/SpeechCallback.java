package unnamed;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;

/**
 * Starts the SpeechManager's TextToSpeech engine on the main thread. When the engine reports
 * ready, the stored language and voice are applied and the texts queued meanwhile are spoken;
 * a failed start schedules a retry. Each start is a new generation: events of an older engine
 * are ignored.
 */
public final class SpeechCallback implements Callback {
    public final SpeechManager manager;
    public final byte kind;

    public SpeechCallback(SpeechManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SpeechManager manager = this.manager;
        int generation = ++manager.queuedCount;
        manager.ready = false;
        TextToSpeech[] engine = new TextToSpeech[1];
        engine[0] = new TextToSpeech(manager.context, status -> manager.handler.post(() -> {
            if (generation != manager.queuedCount) {
                return;
            }
            if (status != TextToSpeech.SUCCESS) {
                manager.scheduleRetry("Start fehlgeschlagen (" + status + ")");
                return;
            }
            TextToSpeech tts = engine[0];
            tts.setOnUtteranceProgressListener(new TtsProgressListener(manager, generation));
            manager.configureVoice(tts);
            manager.retryCount = 0;
            manager.ready = true;
            manager.readyState.setValue(Boolean.TRUE);
            while (!manager.queue.isEmpty()) {
                manager.speak((String) manager.queue.removeFirst());
            }
        }));
        manager.tts = engine[0];
        return Unit.INSTANCE;
    }
}
