/*
 * When scheduled, posts itself to the handler of a weakly held EditText. When run, it calls
 * EmojiTextWatcher.processAndRestoreSelection on that EditText with 1.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRefresher extends InitListener implements Runnable {
    /**
     * A weak reference, so a pending refresher does not keep the EditText alive.
     */
    public final WeakReference editTextRef;

    @Override
    public final void schedule() {
        EditText editText = (EditText) this.editTextRef.get();
        // Nothing is posted if the view has been collected or has no handler, which
        // View.getHandler reports while the view is detached.
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        // The view may be collected between the post and this run, so get can hand null to the
        // processing call here.
        EmojiTextWatcher.processAndRestoreSelection((EditText) this.editTextRef.get(), 1);
    }

    public EditTextRefresher(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }
}
