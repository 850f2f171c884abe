/*
 * Loads emoji font metadata on a background executor and reports the result through a
 * LoaderCallback. On success and on failure the executor is shut down. This holds whether the
 * error comes from setting up EmojiCompat or later through its init callback.
 */
package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The background load of TypedHolder's emoji metadata loader (emoji2's default loader): it asks the
 * system's emoji font provider through emoji2's default config on the loader's executor, reports the
 * outcome to the callback and shuts the executor down.
 */
public final class LoadTask implements Runnable {
    public final TypedHolder loader;
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public LoadTask(TypedHolder loader, LoaderCallback callback, ThreadPoolExecutor executor, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // loader.target must be a Context. On a device without an emoji font provider this
            // returns null, which fails through the catch below.
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) loader.target);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // EmojiCompat loads the font on this executor, which is why the executor is shut down
            // only once loading has finished or failed.
            config.setLoadingExecutor(executor);
            EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
                @Override
                public void onInitialized() {
                    try {
                        // The finally keeps the shutdown even if the callback throws.
                        callback.onLoaded(new FontRepository());
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable throwable) {
            // Any throwable from creating or initializing the config, including a missing
            // provider, goes straight to the callback.
            callback.onFailed(throwable);
            executor.shutdown();
        }
    }
}
