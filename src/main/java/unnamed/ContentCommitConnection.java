/*
 * Wraps an input connection so that content committed by an input method reaches a view's content
 * receiver. commitContent wraps the incoming InputContentInfo and may first request read
 * permission for it. It then builds a ClipData item and passes a content-info object to
 * ViewTagStore.performReceiveContent. A null result counts as handled; any other result sends the
 * original arguments on to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final
class ContentCommitConnection extends InputConnectionWrapper {
    public final
    ScreenTemplateSupplier callback;

    public ContentCommitConnection(InputConnection connection, ScreenTemplateSupplier callback) {
        // Passing false makes the wrapper non-mutable, so the target connection is fixed at
        // construction.
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public final
    boolean commitContent(InputContentInfo info, int flags, Bundle opts) {

        TypedHolder contentInfo = null;
        if (info != null) {
            contentInfo = new TypedHolder(new MeasureFormatter(info, ((byte) 24)), ((byte) 26));
        }

        ContentReceiverView view = ((ContentReceiverView) this.callback.target);
        Bundle extras = opts;
        // Bit 1 of flags asks for read permission on the content URI, and it is requested before
        // the URI is handed on.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((MeasureFormatter) contentInfo.target).value).requestPermission();
            }
            catch (Exception e) {
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", e);
                // If the permission request fails, nothing is delivered to the view and the
                // wrapped connection gets the unchanged call.
                return super.commitContent(info, flags, opts);
            }

            InputContentInfo granted = ((InputContentInfo) ((MeasureFormatter) contentInfo.target).value);
            // Copies opts instead of writing into it, so the caller's bundle is left as it was; a
            // null opts gets a fresh bundle.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", granted);
        }

        InputContentInfo content = ((InputContentInfo) ((MeasureFormatter) contentInfo.target).value);
        // The clip holds the content description and one item with the content URI.
        ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));

        ContentInfoBuilder builder;
        // API 31 and later use the platform builder. Older releases fill the fields of the legacy
        // builder directly. Both get the same clip and source code 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentInfoBuilder(clip, 2);
        }
        else {
            builder = new LegacyContentInfoBuilder();
            LegacyContentInfoBuilder legacyBuilder = ((LegacyContentInfoBuilder) builder);
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }

        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(extras);
        // A null result means the receiver consumed all of the content.
        if (ViewTagStore.performReceiveContent(view, builder.build()) == null) {
            return true;
        }

        return super.commitContent(info, flags, opts);
    }
}
