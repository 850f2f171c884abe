/*
 * Plain mutable holder that pairs a navigation Step with its Distance.
 */
package unnamed;

import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.Step;

public final class NavigationStepHolder {
    public Distance distance;
    public Step step;
}
