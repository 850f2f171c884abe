/*
 * Answers Density queries by forwarding to the density that source currently reports, read again
 * on every call, and builds MeasureFormatter requests that carry a callback and are kept in
 * request.
 */
package unnamed;

public final class LocationWrapper implements Density {
   public DensityProvider source;
   public MeasureFormatter request;
   
   public final MeasureFormatter createRequest(BoolCallback callback) {
      MeasureFormatter request = new MeasureFormatter((byte) 17, false);
      request.value = callback;
      this.request = request;
      return request;
   }
   
   @Override
   public final float getDensity() {
      return source.currentDensity().getDensity();
   }
   @Override
   public final float getFontScale() {
      return source.currentDensity().getFontScale();
   }
}
