package unnamed;

import android.text.Editable;

/**
 * emoji2's editable factory for emoji-aware EditTexts: with the framework's DynamicLayout watcher class
 * known, new editables are emoji2's SpannableBuilder, which keeps that watcher working over emoji spans.
 */
public final class EditableFactoryHolder extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactoryHolder instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (watcherClass != null) {
            return androidx.emoji2.text.SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
