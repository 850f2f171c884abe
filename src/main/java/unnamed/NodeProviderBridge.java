/*
 * Adapts the platform node provider to TypedHolder: each platform call goes straight to the
 * matching TypedHolder method. Nodes coming back are NodeInfo wrappers that are unwrapped to
 * platform nodes, and a platform node passed in is wrapped in a new NodeInfo before it is handed
 * on.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform AccessibilityNodeProvider that hands each call to a compat provider (AndroidX core's
 * AccessibilityNodeProviderCompat bridge), here TypedHolder's provider kind.
 */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final TypedHolder compat;

    public NodeProviderBridge(TypedHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo info = compat.createNodeInfo(virtualViewId);
        // A null node from the compat side means there is no node for that id, so it passes
        // through as null rather than being unwrapped.
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo info = compat.findFocus(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        compat.addExtraData(virtualViewId, new NodeInfo(info), extraDataKey, arguments);
    }
}
