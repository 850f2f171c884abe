/*
 * Forwards the completion and error callbacks of Android text-to-speech to the SpeechManager's
 * handler as UtteranceEvent tasks. Each task carries the utterance id and the request id. The two
 * callbacks use differently ordered constructors, and onStart does nothing.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final SpeechManager service;
    public final int t2sRequestId;

    public TtsProgressListener(SpeechManager speechManager, int requestId) {
        this.service = speechManager;
        this.t2sRequestId = requestId;
    }

    @Override
    public final void onDone(String utteranceId) {
        SpeechManager speechManager = this.service;
        speechManager.handler.post(new UtteranceEvent(utteranceId, speechManager, this.t2sRequestId));
    }

    @Override
    public final void onError(String utteranceId) {
        SpeechManager speechManager = this.service;
        speechManager.handler.post(new UtteranceEvent(speechManager, this.t2sRequestId, utteranceId));
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
