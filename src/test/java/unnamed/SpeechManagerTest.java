/*
 * Checks SpeechManager against Robolectric's TextToSpeech shadow, reaching into its tts,
 * mutedState and pendingUtterances fields. Text given before the engine reports success must wait
 * and then be spoken with the voice name and volume stored in the "vallelin" preferences. Muted
 * text must never reach the engine. After an utterance error, a new engine must replace the old
 * one, which is shut down, and repeat the text. Each test calls ready on every engine it expects
 * to speak.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;


import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SpeechManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fires the engine's init callback with SUCCESS, then drains the main looper so any work
     * SpeechManager posted there runs before the asserts.
     */
    private static void ready(TextToSpeech tts) {
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textsWaitForTheEngineAndUseTheStoredVoiceAndVolume() {
        // commit writes synchronously, so the values are in place before the constructor reads
        // them.
        context.getSharedPreferences("vallelin", 0).edit().putFloat("voiceVolume", 0.6f).putString("voiceName", "de-x").commit();
        // Registers the voice with the shadow so a lookup by the stored name "de-x" can find it.
        ShadowTextToSpeech.addVoice(new Voice("de-x", Locale.GERMAN, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Collections.emptySet()));
        SpeechManager speech = new SpeechManager(context);
        speech.speak("Links abbiegen");
        assertTrue(shadowOf(speech.tts).getSpokenTextList().isEmpty());

        ready(speech.tts);

        assertEquals(Collections.singletonList("Links abbiegen"), shadowOf(speech.tts).getSpokenTextList());
        assertEquals(0.6f, ShadowTextToSpeech.getLastParams().getFloat("volume"), 0.001f);
        assertEquals("de-x", shadowOf(speech.tts).getCurrentVoice().getName());
    }

    @Test
    public void mutedTextsAreDropped() {
        SpeechManager speech = new SpeechManager(context);
        ready(speech.tts);
        speech.mutedState.setValue(Boolean.TRUE);
        speech.speakIfEnabled("Rechts abbiegen");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(speech.tts).getSpokenTextList().isEmpty());
    }

    @Test
    public void aFailedUtteranceIsSpokenAgainByANewEngine() {
        SpeechManager speech = new SpeechManager(context);
        TextToSpeech first = speech.tts;
        ready(first);
        speech.speak("Kreisverkehr");
        // Assumes the speak call left exactly one pending entry and takes its key as the utterance
        // id.
        String id = (String) speech.pendingUtterances.keySet().iterator().next();

        shadowOf(first).getUtteranceProgressListener().onError(id);
        // The first idle runs work posted at once; idleFor then moves looper time 2 seconds on so
        // that a delayed engine restart also fires.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextToSpeech second = speech.tts;
        ready(second);

        assertTrue(second != first && shadowOf(first).isShutdown());
        assertEquals(Collections.singletonList("Kreisverkehr"), shadowOf(second).getSpokenTextList());
    }
}
