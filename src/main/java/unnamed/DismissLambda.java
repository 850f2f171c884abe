package unnamed;

import android.content.Intent;

import app.vallelin.NavigationActivity;
import kotlin.Unit;

/**
 * Buttons of the navigation screen that act on its activity: kind 0 (the voice button) asks the speech
 * recognizer for a query, answered in onActivityResult under request 41; kind 1 (the error dialog's retry)
 * loads the ride again.
 */
public final class DismissLambda implements Callback {
    public final NavigationActivity activity;
    public final byte kind;

    public DismissLambda(NavigationActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                    .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            activity.startActivityForResult(intent, 41);
        } else if (activity.ride != null) {
            activity.startRide(activity.ride);
        }
        return Unit.INSTANCE;
    }
}
