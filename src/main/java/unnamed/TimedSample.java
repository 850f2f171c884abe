/*
 * Sample with a timestamp and a mutable duration. a copies the duration from another TimedSample,
 * and b makes a copy at a new timestamp.
 */
package unnamed;

public final class TimedSample extends zq2 {
   public long duration;

   public TimedSample(long timestamp, long duration) {
      super(timestamp);
      this.duration = duration;
   }

   @Override
   public final void a(zq2 other) {
      this.duration = ((TimedSample)other).duration;
   }

   @Override
   public final zq2 b(long timestamp) {
      return new TimedSample(timestamp, this.duration);
   }
}
