/*
 * Models a line widget held by one anchor of its own: its top anchor in orientation 0 (a
 * horizontal line) or its left anchor in orientation 1 (a vertical line). addToSolver turns either
 * a pinned value or one of three placement settings into solver constraints against the parent's
 * edges on that axis. applyConstraints then reads the solved anchor back into x or y and stretches
 * the widget across the parent. setAnchorMargin pins the anchor and raises needsUpdate, which the
 * next addToSolver consumes and clears.
 */
package unnamed;

import java.util.ArrayList;

public final class AnchorWidget extends LayoutWidget {
    public WidgetAnchor anchor;
    /**
     * Unset at -1. Otherwise addToSolver places the anchor at this multiple of the parent's end
     * anchor, but only when both margins are -1.
     */
    public float goneMargin = -1.0f;
    /**
     * Offset from the parent's begin anchor. -1 means unset; when set it takes precedence over
     * rightMargin and goneMargin.
     */
    public int leftMargin = -1;
    /**
     * Offset back from the parent's end anchor; -1 means unset.
     */
    public int rightMargin = -1;
    public boolean needsUpdate;
    public int orientation;

    /**
     * Starts in orientation 0, so the anchors list and every sideAnchors slot hold the top anchor
     * only.
     */
    public AnchorWidget() {
        this.anchor = this.topAnchor;
        this.orientation = 0;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.sideAnchors.length;
        for (int i = 0; i < length; i++) {
            this.sideAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(ConstraintSolver solver, boolean flag) {
        // Without a parent no constraints are added. begin and end start as the parent's left and
        // right edges, paired with its width behaviour. Orientation 0 swaps them for top and
        // bottom with the height behaviour, matching the axis the widget's own anchor moves on.
        LayoutWidget parentWidget = this.parent;
        if (parentWidget != null) {
            WidgetAnchor begin = parentWidget.getAnchor(AnchorSide.LEFT);
            WidgetAnchor end = parentWidget.getAnchor(AnchorSide.RIGHT);
            LayoutWidget current = this.parent;
            boolean wrapContent = current != null && current.dimensionBehaviors[0] == SizeBehavior.WRAP_CONTENT;
            if (this.orientation == 0) {
                begin = parentWidget.getAnchor(AnchorSide.TOP);
                end = parentWidget.getAnchor(AnchorSide.BOTTOM);
                current = this.parent;
                wrapContent = current != null && current.dimensionBehaviors[1] == SizeBehavior.WRAP_CONTENT;
            }
            // A pinned anchor takes its fixed value instead of the margin equations. Under
            // wrap-content the parent's bounds are still pushed to contain it. The flag is then
            // cleared, so later passes use the margins again.
            if (this.needsUpdate && this.anchor.hasFinalValue) {
                EquationVariable anchorVar = solver.variableFor(this.anchor);
                solver.addFixed(anchorVar, this.anchor.getFinalValue());
                if (this.leftMargin != -1) {
                    if (wrapContent) {
                        solver.addAtLeast(solver.variableFor(end), anchorVar, 0, 5);
                    }
                } else if (this.rightMargin != -1 && wrapContent) {
                    EquationVariable endVar = solver.variableFor(end);
                    solver.addAtLeast(anchorVar, solver.variableFor(begin), 0, 5);
                    solver.addAtLeast(endVar, anchorVar, 0, 5);
                }
                this.needsUpdate = false;
                return;
            }
            if (this.leftMargin != -1) {
                EquationVariable anchorVar = solver.variableFor(this.anchor);
                solver.addEquals(anchorVar, solver.variableFor(begin), this.leftMargin, 8);
                if (wrapContent) {
                    solver.addAtLeast(solver.variableFor(end), anchorVar, 0, 5);
                }
            } else if (this.rightMargin != -1) {
                EquationVariable anchorVar = solver.variableFor(this.anchor);
                EquationVariable endVar = solver.variableFor(end);
                // Negated so the anchor sits rightMargin before the end; for example, end 400 and
                // rightMargin 30 give 370.
                solver.addEquals(anchorVar, endVar, -this.rightMargin, 8);
                if (wrapContent) {
                    solver.addAtLeast(anchorVar, solver.variableFor(begin), 0, 5);
                    solver.addAtLeast(endVar, anchorVar, 0, 5);
                }
            } else if (this.goneMargin != -1.0f) {
                EquationVariable anchorVar = solver.variableFor(this.anchor);
                EquationVariable endVar = solver.variableFor(end);
                float percent = this.goneMargin;
                // The row weights the anchor by -1 and the end by goneMargin, tying the anchor to
                // that fraction of the end position; for example, 0.25 with end 400 gives 100.
                EquationRow row = solver.newRow();
                row.terms.put(anchorVar, -1.0f);
                row.terms.put(endVar, percent);
                solver.addRow(row);
            }
        }
    }

    @Override
    public final void applyConstraints(ConstraintSolver solver, boolean flag) {
        if (this.parent != null) {
            WidgetAnchor currentAnchor = this.anchor;
            solver.getClass();
            // solver.getClass() above throws if solver is null. The anchor's solved value then
            // becomes the one coordinate the widget keeps.
            int value = ConstraintSolver.anchorValue(currentAnchor);
            // Orientation 1 gives a vertical line at x = value spanning the parent's height. Any
            // other orientation gives a horizontal line at y = value spanning the parent's width.
            if (this.orientation == 1) {
                this.x = value;
                this.y = 0;
                setHeight(this.parent.getHeight());
                setWidth(0);
                return;
            }
            this.x = 0;
            this.y = value;
            setWidth(this.parent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final WidgetAnchor getAnchor(AnchorSide side) {
        // Only the two sides on the widget's own axis return its anchor. The crossing sides, and
        // any other side, return null.
        switch (side) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * The value is stored on the anchor itself. needsUpdate makes the next addToSolver pin the
     * anchor there and skip the margin settings.
     */
    public final void setAnchorMargin(int value) {
        this.anchor.setFinalValue(value);
        this.needsUpdate = true;
    }

    // 1 follows the left anchor, any other value the top anchor.
    public final void setOrientation(int newOrientation) {
        // Setting the same orientation does nothing. Otherwise the single anchor is swapped, then
        // re-registered in anchors and in every sideAnchors slot, so no slot keeps the old anchor.
        if (this.orientation != newOrientation) {
            this.orientation = newOrientation;
            ArrayList list = this.anchors;
            list.clear();
            if (this.orientation == 1) {
                this.anchor = this.leftAnchor;
            } else {
                this.anchor = this.topAnchor;
            }
            list.add(this.anchor);
            WidgetAnchor[] sides = this.sideAnchors;
            int length = sides.length;
            for (int i = 0; i < length; i++) {
                sides[i] = this.anchor;
            }
        }
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final boolean hasPendingUpdate() {
        return this.needsUpdate;
    }

    @Override
    public final boolean isUpdatePending() {
        return this.needsUpdate;
    }
}
