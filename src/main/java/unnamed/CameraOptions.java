/*
 * Reads camera zoom, centre, pitch and bearing from a styled attribute array. When no array is
 * given, zoom, pitch and bearing stay at -1.0 and center stays null.
 */
package unnamed;

import android.content.res.TypedArray;

import org.maplibre.android.geometry.LatLng;

public final class CameraOptions {
   public double zoom;
   public double pitch;
   public double bearing;
   public LatLng center;

   /**
    * Values are read by fixed attribute index. The float results are widened to double, and
    * missing attributes fall back to 0.0.
    */
   public CameraOptions(TypedArray typedArray) {
      this.zoom = -1.0;
      this.pitch = -1.0;
      this.bearing = -1.0;
      if (typedArray != null) {
         this.zoom = (double)typedArray.getFloat(6, 0.0F);
         double lat = (double)typedArray.getFloat(12, 0.0F);
         double lng = (double)typedArray.getFloat(13, 0.0F);
         this.center = new LatLng(lat, lng);
         typedArray.getFloat(7, 0.0F);
         this.pitch = (double)typedArray.getFloat(14, 0.0F);
         typedArray.getFloat(11, 0.0F);
         typedArray.getFloat(8, 36.869896F);
         this.bearing = (double)typedArray.getFloat(15, 0.0F);
      }

   }
}
