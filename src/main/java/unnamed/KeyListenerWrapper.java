/*
 * Wraps a text field's key listener so that emoji2 sees key-down events first. Every other call
 * goes straight to the wrapped listener unchanged, so the field keeps its own input type and
 * meta-key handling.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

/** emoji2's key listener: a delete key removes a whole emoji through EmojiCompat, everything else goes to the wrapped listener. */
public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getInputType() {
        // Reporting the delegate's input type keeps the field's keyboard type as it was before
        // wrapping.
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // The order matters here. When handleOnKeyDown deletes an emoji span it returns true, and
        // the short-circuit keeps the delegate from handling the same delete a second time.
        return androidx.emoji2.text.EmojiCompat.handleOnKeyDown(text, keyCode, event) || delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }
}
