/*
 * Acts as a RecyclerView item decoration that paints scrollbar track and thumb drawables over the
 * list and fades them in with a ValueAnimator. The constructor sizes the drawables and wires the
 * animator listeners. It then detaches from any RecyclerView already held and registers itself
 * with the new one: in its decoration list, its w list and its scroll listener list. setState
 * drives the interaction lifecycle. It marks the vertical thumb pressed in state 2, starts the
 * fade-in for any nonzero state, and posts the shared hideRunnable after a delay. onDrawOver reads
 * the cached view size and animationState on every frame, and computeDelta turns a pointer move
 * into a thumb offset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FastScroller extends RecyclerDecoration {
    public final int verticalTrackWidth;
    public final StateListDrawable verticalThumbDrawable;
    public int recyclerViewWidth = 0;
    /**
     * Interaction state read by setState: 0 only requests a redraw, 1 schedules a hide after 1500
     * ms, and 2 is the pressed state.
     */
    public byte state;
    public byte pendingState;
    public int recyclerViewHeight = 0;
    public final int[] horizontalRange;
    public final int[] verticalRange;
    public RecyclerView recyclerView;
    public final int position;
    public final Drawable verticalTrackDrawable;
    public final Drawable horizontalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int verticalThumbWidth;
    public float lastTouchX;
    public float lastTouchY;

    public FastScroller(
            RecyclerView recyclerView,
            StateListDrawable verticalThumbDrawable,
            Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable,
            Drawable horizontalTrackDrawable,
            int defaultWidth,
            int defaultHeight,
            int margin) {
        verticalVisible = false;
        horizontalVisible = false;
        state = 0;
        pendingState = 0;
        horizontalRange = new int[2];
        verticalRange = new int[2];
        animationState = 0;

        // setState removes and re-posts this exact instance, so it must stay the same object for
        // removeCallbacks to find earlier posts.
        hideRunnable = new HideRunnable(this, (byte) 5);

        FastScrollerScrollListener scrollListener = new FastScrollerScrollListener();

        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;

        // Each dimension is the larger of defaultWidth and the drawable's intrinsic width. For
        // example, intrinsic 4 with defaultWidth 8 gives 8, and intrinsic 12 gives 12.
        this.verticalThumbWidth =
                Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth =
                Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight =
                Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight =
                Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.position = margin;

        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);

        showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

        showHideAnimator.addListener(new FastScrollerAnimatorListener(this));

        showHideAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 1));

        RecyclerView oldRecyclerView = this.recyclerView;
        if (oldRecyclerView != recyclerView) {
            if (oldRecyclerView != null) {
                ArrayList decorations = oldRecyclerView.v;
                RecyclerLayoutManager layoutManager = oldRecyclerView.t;
                if (layoutManager != null) {
                    // The layout manager is asked to assert that no layout or scroll pass is
                    // running before the decoration list changes.
                    layoutManager.assertNotInLayoutOrScroll("Cannot remove item decoration during a scroll  or layout");
                }
                decorations.remove(this);
                // Once the last decoration is gone, the view goes back to skipping its own drawing
                // only when overscroll mode is 2 (View.OVER_SCROLL_NEVER).
                if (decorations.isEmpty()) {
                    boolean hasOverscroll = true;
                    if (oldRecyclerView.getOverScrollMode() != 2) {
                        hasOverscroll = false;
                    }
                    oldRecyclerView.setWillNotDraw(hasOverscroll);
                }
                oldRecyclerView.v();
                // requestLayout makes the view measure and lay out again with the changed
                // decoration list.
                oldRecyclerView.requestLayout();

                RecyclerView removedFrom = this.recyclerView;
                removedFrom.w.remove(this);
                // x is cleared only if it still refers to this object, so another object stored
                // there is left in place.
                if (removedFrom.x == this) {
                    removedFrom.x = null;
                }

                ArrayList listeners = this.recyclerView.l0;
                if (listeners != null) {
                    listeners.remove(scrollListener);
                }

                this.recyclerView.removeCallbacks(hideRunnable);
            }

            this.recyclerView = recyclerView;
            ArrayList decorations = recyclerView.v;
            RecyclerLayoutManager layoutManager = recyclerView.t;
            if (layoutManager != null) {
                layoutManager.assertNotInLayoutOrScroll("Cannot add item decoration during a scroll  or layout");
            }
            // A view with willNotDraw set skips its own drawing, so drawing is turned on when the
            // first decoration is added.
            if (decorations.isEmpty()) {
                recyclerView.setWillNotDraw(false);
            }
            decorations.add(this);
            recyclerView.v();
            recyclerView.requestLayout();

            this.recyclerView.w.add(this);
            RecyclerView current = this.recyclerView;

            ArrayList listeners = current.l0;
            // The listener list is created lazily; the first listener added allocates it.
            if (listeners == null) {
                listeners = new ArrayList();
                current.l0 = listeners;
            }

            listeners.add(scrollListener);
        }
    }

    public final boolean isPointInVerticalTrack(float x, float y) {
        WeakHashMap tags = ViewTagStore.tags;
        int direction = recyclerView.getLayoutDirection();

        // Direction 1 is right-to-left, where the vertical track sits at the left edge, so x must
        // be at most verticalThumbWidth. Otherwise x must lie within verticalThumbWidth of the
        // right edge; for example, width 300 and thumb 20 accept x from 280.
        if (direction == 1) {
            if (x <= verticalThumbWidth) {
                int half = 0 / 2;
                int minBound = 0 - half;
                if (y >= minBound && y <= 0 + half) {
                    return true;
                }
            }
        } else if (x >= recyclerViewWidth - verticalThumbWidth) {
            int half = 0 / 2;
            int minBound = 0 - half;
            if (y >= minBound && y <= 0 + half) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPointInHorizontalTrack(float x, float y) {
        // The horizontal track runs along the bottom edge, so y must lie within
        // horizontalThumbHeight of recyclerViewHeight.
        if (y >= recyclerViewHeight - horizontalThumbHeight) {
            int half = 0 / 2;
            int minBound = 0 - half;
            if (x >= minBound && x <= 0 + half) {
                return true;
            }
        }
        return false;
    }

    public final void setState(int newState) {
        RecyclerView rv = recyclerView;
        HideRunnable hide = hideRunnable;

        // Entering state 2 from another state shows the pressed thumb and cancels any pending
        // hide, so the bar stays visible while held.
        if (newState == 2 && state != 2) {
            verticalThumbDrawable.setState(PRESSED_STATE_SET);
            rv.removeCallbacks(hide);
        }

        // State 0 only requests a redraw. Any other state starts or keeps the fade-in.
        if (newState == 0) {
            rv.invalidate();
        } else {
            animateShow();
        }

        // Leaving state 2 restores the normal thumb and reschedules the hide for 1200 ms. Removing
        // the callback first leaves only one pending post.
        if (state == 2 && newState != 2) {
            verticalThumbDrawable.setState(EMPTY_STATE_SET);
            rv.removeCallbacks(hide);
            rv.postDelayed(hide, 1200);
        } else if (newState == 1) {
            rv.removeCallbacks(hide);
            rv.postDelayed(hide, 1500);
        }

        // The new state is stored last because the checks above compare against the previous
        // value.
        state = (byte) newState;
    }

    public final void animateShow() {
        // animationState 0 starts a fresh show, and 3 cancels the running animation before
        // restarting it. Any other value returns early and leaves the show already under way
        // untouched.
        int state = animationState;
        if (state != 0) {
            if (state != 3) {
                return;
            }
            showHideAnimator.cancel();
        }

        animationState = 1;

        ValueAnimator animator = showHideAnimator;
        // The animation starts from the current animated value. For example, a fade stopped at 0.4
        // resumes from 0.4 to 1.0 instead of jumping back to 0.
        animator.setFloatValues((Float) animator.getAnimatedValue(), 1.0f);
        animator.setDuration(500);
        animator.setStartDelay(0);
        animator.start();
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        // When the view size has changed since the last frame, the new width and height are cached
        // and the state resets to 0. Nothing is drawn in that frame; the next frame draws with the
        // new size.
        if (recyclerViewWidth != recyclerView.getWidth() || recyclerViewHeight != recyclerView.getHeight()) {
            recyclerViewWidth = recyclerView.getWidth();
            recyclerViewHeight = recyclerView.getHeight();
            setState(0);
            return;
        }

        // Nothing is painted while animationState is 0.
        if (animationState != 0) {
            if (verticalVisible) {
                int offsetX = recyclerViewWidth - verticalThumbWidth;
                int verticalRangeStart = 0;
                int verticalRangeEnd = 0;
                int offsetY = verticalRangeStart - (verticalRangeEnd / 2);

                verticalThumbDrawable.setBounds(0, 0, verticalThumbWidth, 0);
                verticalTrackDrawable.setBounds(0, 0, verticalTrackWidth, recyclerViewHeight);

                WeakHashMap tags = ViewTagStore.tags;
                // In right-to-left layout the track is drawn at the left. The thumb is mirrored by
                // translating by its width and scaling x by -1. The repeated scale and the
                // negative translate undo both, so later drawing sees an unchanged canvas.
                if (recyclerView.getLayoutDirection() == 1) {
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(verticalThumbWidth, offsetY);
                    canvas.scale(-1.0f, 1.0f);
                    verticalThumbDrawable.draw(canvas);
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate(-verticalThumbWidth, -offsetY);
                } else {
                    // In left-to-right layout the canvas shifts to the right edge for the track
                    // and then down by offsetY for the thumb. The final translate undoes both
                    // shifts.
                    canvas.translate(offsetX, 0.0f);
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(0.0f, offsetY);
                    verticalThumbDrawable.draw(canvas);
                    canvas.translate(-offsetX, -offsetY);
                }
            }

            if (horizontalVisible) {
                int offsetY = recyclerViewHeight - horizontalThumbHeight;
                int horizontalRangeStart = 0;
                int horizontalRangeEnd = 0;
                int offsetX = horizontalRangeStart - (horizontalRangeEnd / 2);

                horizontalThumbDrawable.setBounds(0, 0, 0, horizontalThumbHeight);
                horizontalTrackDrawable.setBounds(0, 0, recyclerViewWidth, horizontalTrackHeight);

                // The canvas moves down to the bottom strip for the track and then right by
                // offsetX for the thumb. Both moves are reversed afterwards.
                canvas.translate(0.0f, offsetY);
                horizontalTrackDrawable.draw(canvas);
                canvas.translate(offsetX, 0.0f);
                horizontalThumbDrawable.draw(canvas);
                canvas.translate(-offsetX, -offsetY);
            }
        }
    }

    /**
     * Maps a pointer move from deltaPrep1 to deltaPrep2 onto a thumb offset, scaled by (size -
     * thumbSize) over the range span. An empty span returns 0 instead of dividing by zero.
     */
    public static int computeDelta(float deltaPrep1, float deltaPrep2, int[] range, int size, int trackSize, int thumbSize) {
        int rangeSpan = range[1] - range[0];
        if (rangeSpan == 0) {
            return 0;
        }

        int sizeDiff = size - thumbSize;
        float delta = deltaPrep2 - deltaPrep1;
        // Example: a span of 1000, size 500, thumbSize 100 and a move of 50 give 50 / 1000 * 400 =
        // 20, truncated toward zero by the int cast.
        float scaled = delta / rangeSpan * sizeDiff;
        int result = (int) scaled;

        int nextPos = trackSize + result;
        // A result that would put trackSize + result outside [0, size - thumbSize) returns 0
        // instead of being clamped. With trackSize 390 in the example, 410 >= 400 gives 0.
        if (nextPos >= sizeDiff || nextPos < 0) {
            return 0;
        }

        return result;
    }

    public final boolean verticalVisible;
    public final boolean horizontalVisible;
    public final HideRunnable hideRunnable;
    public final ValueAnimator showHideAnimator;
    /**
     * animationState 0 means hidden. animateShow sets it to 1 and treats 3 as a running animation
     * to cancel and restart.
     */
    public byte animationState;

    /**
     * setState puts these state sets on the vertical thumb: the pressed set while in state 2 and
     * the empty set after leaving it.
     */
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[]{};
}
