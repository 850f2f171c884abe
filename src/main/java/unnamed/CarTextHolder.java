/*
 * Mutable holder with one public CarText slot, which starts as null.
 */
package unnamed;

import androidx.car.app.model.CarText;

public final class CarTextHolder {
    public CarText text;
}
