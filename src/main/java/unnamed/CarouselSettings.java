/*
 * Pairs a carousel layout manager with a byte mode and an enabled flag derived from that mode or
 * from an int.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSettings {

  public final boolean enabled;
  public byte mode;
  public CarouselLayoutManager carousel;

  public CarouselSettings(CarouselLayoutManager carouselLayoutManager, byte b) {
    // Mode 1 passes 0, so enabled is false; any other mode, such as 2, passes 1 and enabled is
    // true.
    this(b == 1 ? 0 : 1);
    this.mode = b;
    this.carousel = carouselLayoutManager;
  }

  public CarouselSettings(int i) {
    this.enabled = i != 0;
  }
}
