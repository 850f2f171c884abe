package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The points (input, output) ComposeUtils.interpolate reads, in ascending input order. Nothing in the app
 * fills the table or interpolates over it; its user adds the points first.
 */
public final class InterpolationTable {
    public static final List<kotlin.Pair<Double, Double>> points = new ArrayList<>();

    private InterpolationTable() {
    }
}
