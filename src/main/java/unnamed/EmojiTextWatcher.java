/*
 * Runs EmojiCompat over text inserted into an EditText. When EmojiCompat reports load state 1, it
 * processes the changed range at once. In states 0 and 3 it registers an EditTextRefresher as an
 * init callback instead, creating it once and reusing it. processAndRestoreSelection reprocesses
 * the whole text and puts the selection back where it was.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public EditTextRefresher inputFilter;
    public boolean enabled = true;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void processAndRestoreSelection(EditText editText, int i) {
        // Acts only when the mode argument is 1 and the view is attached to a window; any other
        // value does nothing.
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int i2 = 0;
            // A null Editable leaves the end at 0, so process is asked to cover an empty range.
            if (editableText != null) {
                emojiCompat.getClass();
                i2 = editableText.length();
            }
            emojiCompat.process(0, i2, 0, editableText);
            // Selection offsets are read before processing and restored afterwards. A negative
            // offset means there is none, so only non-negative ends are restored, collapsing to a
            // cursor when just one exists.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        // Skips layout-editor previews, disabled watching, and changes that remove more characters
        // than they insert. For example, deleting 3 characters gives before 3 and count 0 and is
        // skipped, while replacing 2 with 2 goes on.
        if (editText.isInEditMode() || !this.enabled || i2 > i3) {
            return;
        }
        if ((charSequence instanceof Spannable) && EmojiCompat.isConfigured()) {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // Processes only the inserted span from i to i + i3; pasting 4 characters at
                    // offset 10 covers offsets 10 to 14.
                    EmojiCompat.get().process(i, i3 + i, 0, (Spannable) charSequence);
                    return;
                } else if (loadState != 3) {
                    // Any load state other than 0, 1 and 3 returns here without work.
                    return;
                }
            }
            EmojiCompat emojiCompat = EmojiCompat.get();
            // The refresher is created once per watcher, and the same instance is registered on
            // each qualifying change.
            if (this.inputFilter == null) {
                this.inputFilter = new EditTextRefresher(editText);
            }
            emojiCompat.registerInitCallback(this.inputFilter);
        }
    }
}
