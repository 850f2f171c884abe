package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

import app.vallelin.MainActivity;
import app.vallelin.NavigationActivity;

import kotlin.Unit;

/**
 * The bridge's UI-thread actions with a string: kind 0 starts navigation for the ride JSON once
 * precise location is granted; kind 1 starts speech recognition in the given language under
 * request 41 (the answer comes back in onActivityResult as dl-voice).
 */
public final class MainActivityStringAction implements Runnable {
    public final MainActivity activity;
    public final String value;
    public final byte kind;

    public MainActivityStringAction(MainActivity activity, String value, byte kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.requestLocationPermission(granted -> {
                if ((Boolean) granted) {
                    activity.startActivity(new Intent(activity, NavigationActivity.class).putExtra("ride", value));
                }
                return Unit.INSTANCE;
            }, true);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (value.length() > 0) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, value);
        }
        try {
            activity.startActivityForResult(intent, 41);
        } catch (ActivityNotFoundException e) {
            activity.sendVoiceResult(null, "");
        }
    }
}
