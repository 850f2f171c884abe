package unnamed;

import kotlin.Unit;

/**
 * Speaks one text through the SpeechManager on the main thread.
 */
public final class TextCallback implements Callback {
    public final SpeechManager manager;
    public final String text;
    public final byte kind;

    public TextCallback(SpeechManager manager, String text, byte kind) {
        this.manager = manager;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.manager.speak(this.text);
        return Unit.INSTANCE;
    }
}
