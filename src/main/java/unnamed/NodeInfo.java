package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX core's AccessibilityNodeInfoCompat under the name TypedHolder's node provider uses. */
public class NodeInfo extends AccessibilityNodeInfoCompat {
    @SuppressWarnings("deprecation")
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
    }
}
