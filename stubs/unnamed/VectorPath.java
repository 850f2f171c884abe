package unnamed;

import android.graphics.Path;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose UI's vector PathComponent: a path node of a vector image holding what
 * VectorPropertyType's setters give it (path data, fill and stroke, trim), with the flags telling
 * which of its path, stroke and trim must be built again. Nothing is drawn.
 */
public final class VectorPath extends VectorNode {
    public List pathData = Collections.emptyList();
    public boolean pathDirty = true;
    public final PathWrapper renderPath = new PathWrapper(new Path());
    public Brush fill;
    public float fillAlpha = 1.0F;
    public Brush stroke;
    public float strokeAlpha = 1.0F;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter = 4.0F;
    public boolean strokeDirty = true;
    public float trimStart;
    public float trimEnd = 1.0F;
    public float trimOffset;
    public boolean trimDirty;

    public VectorPath() {
        super("Path");
    }
}
