/*
 * Immutable camera state holding bearing, a target Position, tilt, zoom and Padding, with value
 * equality over all five fields. The constructor rejects a null target or padding by calling
 * getClass(), which throws NullPointerException before any field is set. The static copy helper
 * builds a new instance, taking each field either from its argument or from the source according
 * to one bit of a mask, so callers can change some fields and keep the rest.
 */
package unnamed;

import java.util.Arrays;

public final class CameraPosition2 {
   public final double bearing;
   public final Position target;
   public final double tilt;
   public final double zoom;
   public final Padding padding;

   /**
    * Bearing, tilt and zoom are not range-checked; any double, NaN included, is stored.
    */
   public CameraPosition2(double bearing, Position target, double tilt, double zoom, Padding padding) {
      target.getClass();
      padding.getClass();
      this.bearing = bearing;
      this.target = target;
      this.tilt = tilt;
      this.zoom = zoom;
      this.padding = padding;
   }

   // Each set bit in mask takes that value from source instead of the argument
   public static CameraPosition2 copy(CameraPosition2 source, double bearing, Position target, double tilt, double zoom, Padding padding, int mask) {
      // Bits 1, 2, 4, 8 and 16 select bearing, target, tilt, zoom and padding; for example mask 10
      // (2|8) keeps the source's target and zoom and uses the passed bearing, tilt and padding.
      if ((mask & 1) != 0) {
         bearing = source.bearing;
      }

      if ((mask & 2) != 0) {
         target = source.target;
      }

      if ((mask & 4) != 0) {
         tilt = source.tilt;
      }

      if ((mask & 8) != 0) {
         zoom = source.zoom;
      }

      if ((mask & 16) != 0) {
         padding = source.padding;
      }

      source.getClass();
      target.getClass();
      padding.getClass();
      return new CameraPosition2(bearing, target, tilt, zoom, padding);
   }

   /**
    * Doubles are compared with Double.compare, so two NaN values count as equal while 0.0 and -0.0
    * do not.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraPosition2)) {
         return false;
      } else {
         CameraPosition2 position = (CameraPosition2) other;
         if (Double.compare(this.bearing, position.bearing) != 0) {
            return false;
         } else if (!Checks.areEqual(this.target, position.target)) {
            return false;
         } else if (Double.compare(this.tilt, position.tilt) != 0) {
            return false;
         } else if (Double.compare(this.zoom, position.zoom) != 0) {
            return false;
         } else {
            return Checks.areEqual(this.padding, position.padding);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Double.hashCode(this.bearing) * 31;
      hash = (Arrays.hashCode(this.target.coordinates) + hash) * 31;
      hash = StringFormats.addHash(this.tilt, hash, 31);
      hash = StringFormats.addHash(this.zoom, hash, 31);
      return this.padding.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "CameraPosition(bearing=" + this.bearing + ", target=" + this.target + ", tilt=" + this.tilt + ", zoom=" + this.zoom + ", padding=" + this.padding + ")";
   }
}
