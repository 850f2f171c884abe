/*
 * Wraps a mutable double alongside a time kept by TimedValue; assign copies only the value from
 * another instance, and create clones the value under a new time.
 */
package unnamed;

public final class DoubleTimedValue extends TimedValue {
    public double value;

    public DoubleTimedValue(double value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void assign(TimedValue other) {
        this.value = ((DoubleTimedValue) other).value;
    }

    @Override
    public final TimedValue create(long time) {
        return new DoubleTimedValue(value, time);
    }
}
