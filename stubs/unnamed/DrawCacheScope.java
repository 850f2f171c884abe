package unnamed;

/**
 * Stand-in for Compose UI's CacheDrawScope: the density, size and direction the cache is built for, and the draw
 * block it ends with (kept as a plain value; nothing is drawn).
 */
public final class DrawCacheScope implements Density {
    /** What the cache is built for (Compose's BuildDrawCacheParams). */
    public interface Source {
        long getSize();

        LayoutDirection getLayoutDirection();

        Density getDensity();
    }

    public final Source source;
    public Object drawBlock;

    public DrawCacheScope(Source source) {
        this.source = source;
    }

    @Override
    public float getDensity() {
        return source.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return source.getDensity().getFontScale();
    }

    /** onDrawWithContent: keeps the block, which is the cache's draw result. */
    public Object onDrawContent(Object block) {
        this.drawBlock = block;
        return block;
    }
}
