package unnamed;

import android.speech.tts.Voice;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of the voice list: kind 21 puts voices that work offline first, kind 22 orders by
 * voice name.
 */
public final class TaggedFunction implements Function1<Object, Object> {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Voice voice = (Voice) value;
        return kind == 21 ? (Object) voice.isNetworkConnectionRequired() : voice.getName();
    }
}
