/*
 * Routes view attach and detach events to one of several owners, chosen by the type byte given at
 * construction, so one listener class can serve many kinds of target. On attach it registers
 * component callbacks (type 0) or a touch-exploration listener (type 2). On detach it undoes
 * those, drops popup layout listeners, unhooks hide-on-scroll behaviors, disposes a host view's
 * composition unless an ancestor pools it, or cancels a coroutine Job. The target is cast per
 * type, so a target that does not match its type throws ClassCastException on the first event.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import app.vallelin.R;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; on detach, values 0 to 6 have their own cases and any
     * other value treats the target as a Job.
     */
    public final byte type;
    /**
     * Owner acted on by the callbacks; its runtime class must match what the type's branch casts
     * it to.
     */
    public final Object target;

    public AttachStateListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void emptyViewHook(View view) {
    }

    private final void emptyAttachHook(View view) {
    }

    private final void emptyDetachHook(View view) {
    }

    private final void emptyTreeHook(View view) {
    }

    private final void emptyParentHook(View view) {
    }

    private final void emptyWindowHook(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ComponentCallbacksHolder holder = (ComponentCallbacksHolder) target;
                Context context = view.getContext();
                // The registered flag pairs registration with unregistration, so repeated attaches
                // never register the same callbacks twice.
                if (!holder.registered) {
                    // Uses the application context, and detach unregisters through the same
                    // application context, so both calls reach the same object.
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                }
                return;
            }
            case 1:
                break;
            case 2: {
                AccessibleView accessibleView = (AccessibleView) target;
                AccessibilityManager manager = accessibleView.accessibilityManager;
                // Registers only when the listener and manager both exist and the view is still
                // attached; if any check fails, nothing is registered and the detach branch has
                // nothing to remove.
                if (accessibleView.touchExplorationListener != null && manager != null && accessibleView.isAttachedToWindow()) {
                    manager.addTouchExplorationStateChangeListener(accessibleView.touchExplorationListener);
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ComponentCallbacksHolder holder = (ComponentCallbacksHolder) target;
                Context context = view.getContext();
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                }
                return;
            }
            case 1: {
                CascadingPopup popup = (CascadingPopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // An observer that is no longer alive is replaced by the view's current one,
                    // because removing a listener through a dead ViewTreeObserver throws
                    // IllegalStateException.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // Removes itself, so later attach cycles of this view no longer reach this popup.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                AccessibleView accessibleView = (AccessibleView) target;
                AccessibilityManager.TouchExplorationStateChangeListener listener = accessibleView.touchExplorationListener;
                if (listener != null) {
                    AccessibilityManager manager = accessibleView.accessibilityManager;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener);
                    }
                }
                return;
            }
            case 3: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) target;
                TouchExplorationCallback listener = behavior.h;
                // The stored callback is cleared only after it is removed from a non-null manager;
                // with no manager the field keeps its value.
                if (listener != null) {
                    AccessibilityManager manager = behavior.g;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener);
                        behavior.h = null;
                    }
                }
                return;
            }
            case 4: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) target;
                TouchExplorationCallback listener = behavior.c;
                // Same unhooking as type 3, using this behavior's own fields.
                if (listener != null) {
                    AccessibilityManager manager = behavior.b;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener);
                        behavior.c = null;
                    }
                }
                return;
            }
            case 5: {
                StandardPopup popup = (StandardPopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 6: {
                ComposeHostView hostView = (ComposeHostView) target;
                ViewParent parent = hostView.getParent();
                // Walks each ancestor from the direct parent upward via ParentStep.NEXT_PARENT; a
                // null parent yields an empty sequence, so the composition is disposed at once.
                ParentStep step = ParentStep.NEXT_PARENT;
                // keep the composition while any ancestor is a pooling container
                for (Iterator iterator = (parent == null ? SequencesKt.emptySequence() : SequencesKt.generateSequence(parent, step))
                        .iterator(); iterator.hasNext();) {
                    ViewParent ancestor = (ViewParent) iterator.next();
                    if (!(ancestor instanceof View)) {
                        continue;
                    }
                    View ancestorView = (View) ancestor;
                    // Only a Boolean true tag counts; a missing tag or a tag of any other type is
                    // treated as not pooling.
                    Object tag = ancestorView.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }
                    if (pooling != null ? pooling.booleanValue() : false) {
                        return;
                    }
                }
                HostComposition composition = hostView.composition;
                if (composition != null) {
                    composition.dispose();
                }
                // The reference is nulled even when it was already null, then a new layout pass is
                // requested.
                hostView.composition = null;
                hostView.requestLayout();
                return;
            }
            default: {
                // Removes itself before cancelling, so this listener cannot fire for the view
                // again and the Job is cancelled with no cause.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                return;
            }
        }
    }
}
