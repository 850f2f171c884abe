package unnamed;

/** Stand-in for MapLibre's rate limiter: lets an update through at most once per options.interval ms. */
public final class RateLimiter {
    public final RateOptions options;
    public long lastMs = Long.MIN_VALUE;

    public RateLimiter(RateOptions options) {
        this.options = options;
    }

    public boolean tryAcquire(long nowMs) {
        if (lastMs != Long.MIN_VALUE && nowMs - lastMs < options.interval) {
            return false;
        }
        lastMs = nowMs;
        return true;
    }
}
