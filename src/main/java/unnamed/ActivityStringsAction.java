package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Locale;
import java.util.Set;

import app.vallelin.MainActivity;
import app.vallelin.R;

/**
 * Kind 1 (the bridge's testVoice): speaks a sample with the voice named id, or in the language
 * lang when no such voice is installed, then puts back the voice the settings choose.
 */
public final class ActivityStringsAction implements Runnable {
    public final MainActivity activity;
    public final String id;
    public final String lang;
    public final byte kind;

    public ActivityStringsAction(MainActivity activity, String id, String lang, byte kind) {
        this.activity = activity;
        this.id = id;
        this.lang = lang;
        this.kind = kind;
    }

    @Override
    public void run() {
        NavigationViewModel.init(activity);
        SpeechManager speech = NavigationViewModel.getVoice();
        TextToSpeech tts = speech.tts;
        if (tts == null || !speech.ready) {
            return;
        }
        Voice voice = null;
        Set<Voice> voices = tts.getVoices();
        if (voices != null) {
            for (Voice candidate : voices) {
                if (candidate.getName().equals(id)) {
                    voice = candidate;
                    break;
                }
            }
        }
        if (voice != null) {
            tts.setVoice(voice);
        } else if (lang.length() > 0) {
            tts.setLanguage(Locale.forLanguageTag(lang));
        }
        speech.speak(activity.getString(R.string.voice_sample));
        speech.configureVoice(tts);
    }
}
