package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for ConstraintLayout's solver widget (ConstraintLayout is not a dependency of the app): a box with
 * four anchors inside a parent. A plain widget holds its anchors where its bounds are and takes its bounds
 * back from the solved anchors.
 */
public class LayoutWidget {
    public LayoutWidget parent;
    public final WidgetAnchor leftAnchor = new WidgetAnchor(this, AnchorSide.LEFT);
    public final WidgetAnchor topAnchor = new WidgetAnchor(this, AnchorSide.TOP);
    public final WidgetAnchor rightAnchor = new WidgetAnchor(this, AnchorSide.RIGHT);
    public final WidgetAnchor bottomAnchor = new WidgetAnchor(this, AnchorSide.BOTTOM);
    public final ArrayList<WidgetAnchor> anchors = new ArrayList<>(Arrays.asList(leftAnchor, topAnchor, rightAnchor, bottomAnchor));
    /** The anchor of each side, in AnchorSide order. */
    public final WidgetAnchor[] sideAnchors = {leftAnchor, topAnchor, rightAnchor, bottomAnchor};
    /** Horizontal, then vertical. */
    public final SizeBehavior[] dimensionBehaviors = {SizeBehavior.FIXED, SizeBehavior.FIXED};
    public int x;
    public int y;
    private int width;
    private int height;

    public WidgetAnchor getAnchor(AnchorSide side) {
        return sideAnchors[side.ordinal()];
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addToSolver(ConstraintSolver solver, boolean optimize) {
        solver.addFixed(solver.variableFor(leftAnchor), x);
        solver.addFixed(solver.variableFor(topAnchor), y);
        if (dimensionBehaviors[0] == SizeBehavior.FIXED) {
            solver.addEquals(solver.variableFor(rightAnchor), solver.variableFor(leftAnchor), width, 10);
        }
        if (dimensionBehaviors[1] == SizeBehavior.FIXED) {
            solver.addEquals(solver.variableFor(bottomAnchor), solver.variableFor(topAnchor), height, 10);
        }
    }

    public void applyConstraints(ConstraintSolver solver, boolean optimize) {
        x = ConstraintSolver.anchorValue(leftAnchor);
        y = ConstraintSolver.anchorValue(topAnchor);
        setWidth(ConstraintSolver.anchorValue(rightAnchor) - x);
        setHeight(ConstraintSolver.anchorValue(bottomAnchor) - y);
    }

    public boolean isTerminal() {
        return false;
    }

    public boolean hasPendingUpdate() {
        return false;
    }

    public boolean isUpdatePending() {
        return false;
    }
}
