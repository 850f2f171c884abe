/*
 * Two-argument lambdas chosen by a kind byte and exposed as 22 shared constants. Kinds 0 to 7
 * merge or compare values: they keep the first argument, concatenate lists, take the first
 * non-null, merge semantics values field by field, or compare nodes by sort index. Kinds 8 to 21
 * act on a VectorPath given as the first argument, mostly storing the second argument in one of
 * its fields. Each of those kinds calls invalidate before returning Unit.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Function;

public final class VectorPropertyType extends Lambda implements BinaryFunction {

    /**
     * Each constant passes arity 2 to Lambda along with one kind from 0 to 21. Kind 21 is handled
     * by the default branch of invoke.
     */
    public static final VectorPropertyType KEEP_FIRST_STRING = new VectorPropertyType(2, (byte) 0);
    public static final VectorPropertyType CONCAT_LISTS = new VectorPropertyType(2, (byte) 1);
    public static final VectorPropertyType KEEP_FIRST_FLOAT = new VectorPropertyType(2, (byte) 2);
    public static final VectorPropertyType KEEP_FIRST_TEXT = new VectorPropertyType(2, (byte) 3);
    public static final VectorPropertyType KEEP_FIRST_BOOLEAN = new VectorPropertyType(2, (byte) 4);
    public static final VectorPropertyType MERGE_SEMANTICS_VALUE = new VectorPropertyType(2, (byte) 5);
    public static final VectorPropertyType FIRST_NON_NULL = new VectorPropertyType(2, (byte) 6);
    public static final VectorPropertyType COMPARE_SORT_INDEX = new VectorPropertyType(2, (byte) 7);
    public static final VectorPropertyType SET_STROKE_CAP = new VectorPropertyType(2, (byte) 8);
    public static final VectorPropertyType SET_STROKE_MITER = new VectorPropertyType(2, (byte) 9);
    public static final VectorPropertyType SET_TRIM_START = new VectorPropertyType(2, (byte) 10);
    public static final VectorPropertyType SET_TRIM_END = new VectorPropertyType(2, (byte) 11);
    public static final VectorPropertyType SET_TRIM_OFFSET = new VectorPropertyType(2, (byte) 12);
    public static final VectorPropertyType SET_NAME = new VectorPropertyType(2, (byte) 13);
    public static final VectorPropertyType SET_PATH_DATA = new VectorPropertyType(2, (byte) 14);
    public static final VectorPropertyType SET_FILL_TYPE = new VectorPropertyType(2, (byte) 15);
    public static final VectorPropertyType SET_FILL = new VectorPropertyType(2, (byte) 16);
    public static final VectorPropertyType SET_FILL_ALPHA = new VectorPropertyType(2, (byte) 17);
    public static final VectorPropertyType SET_STROKE = new VectorPropertyType(2, (byte) 18);
    public static final VectorPropertyType SET_STROKE_ALPHA = new VectorPropertyType(2, (byte) 19);
    public static final VectorPropertyType SET_STROKE_WIDTH = new VectorPropertyType(2, (byte) 20);
    public static final VectorPropertyType SET_STROKE_JOIN = new VectorPropertyType(2, (byte) 21);

    public final byte kind;

    public VectorPropertyType(int i, byte b2) {
        super(i);
        this.kind = b2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the first argument unchanged and never reads the second, and kind
                // 3 behaves the same way.
                return (String) obj;
            case 1:
                List list = (List) obj;
                List list2 = (List) obj2;
                // A null first list returns the second list itself, not a copy. Otherwise a new
                // list holds the first list followed by the second, e.g. [a] and [b, c] give [a,
                // b, c]. A null second list makes addAll throw.
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                return arrayList;
            case 2:
                ((Number) obj2).floatValue();
                return (Float) obj;
            case 3:
                return (String) obj;
            case 4:
                ((Boolean) obj2).getClass();
                return (Boolean) obj;
            case 5:
                SemanticsValue first = (SemanticsValue) obj;
                SemanticsValue second = (SemanticsValue) obj2;
                // Each field takes the first value's entry, unless the first value or that entry
                // is null, in which case the second value must be non-null. E.g. first (null
                // label, action A) and second (label L, action B) give (L, A).
                String label = (first == null || (label = first.label) == null) ? second.label : label;
                Function action = (first == null || (action = first.action) == null) ? second.action : action;
                return new SemanticsValue(label, action);
            case 6:
                // Returns the first argument unless it is null, in which case the second is
                // returned even if it is also null.
                return obj == null ? obj2 : obj;
            case 7:
                SemanticsNode node = (SemanticsNode) obj;
                SemanticsNode otherNode = (SemanticsNode) obj2;
                // A missing sort index counts as 0. E.g. a node with index 2 compared with one
                // that has none compares 2 against 0 and returns a positive value.
                Object zero = 0.0F;
                SemanticsKey sortKey = SemanticsProperties.SORT_INDEX;
                Object index = node.config.entries.get(sortKey);
                float sortIndex = ((Number) (index == null ? zero : index)).floatValue();
                Object otherIndex = otherNode.config.entries.get(sortKey);
                return Float.compare(sortIndex, ((Number) (otherIndex != null ? otherIndex : zero)).floatValue());
            case 8:
                VectorPath capTarget = (VectorPath) obj;
                ((StrokeCapValue) obj2).getClass();
                // The passed cap is only null-checked, and strokeCap is set to 0.
                capTarget.strokeCap = 0;
                // The stroke kinds (cap, miter, width, join) set strokeDirty, the trim kinds 10 to
                // 12 set trimDirty, and path data sets pathDirty.
                capTarget.strokeDirty = true;
                capTarget.invalidate();
                return Unit.INSTANCE;
            case 9:
                float miter = ((Number) obj2).floatValue();
                VectorPath miterTarget = (VectorPath) obj;
                miterTarget.strokeMiter = miter;
                miterTarget.strokeDirty = true;
                miterTarget.invalidate();
                return Unit.INSTANCE;
            case 10:
                float trimStart = ((Number) obj2).floatValue();
                VectorPath trimStartTarget = (VectorPath) obj;
                trimStartTarget.trimStart = trimStart;
                trimStartTarget.trimDirty = true;
                trimStartTarget.invalidate();
                return Unit.INSTANCE;
            case 11:
                float trimEnd = ((Number) obj2).floatValue();
                VectorPath trimEndTarget = (VectorPath) obj;
                trimEndTarget.trimEnd = trimEnd;
                trimEndTarget.trimDirty = true;
                trimEndTarget.invalidate();
                return Unit.INSTANCE;
            case 12:
                float trimOffset = ((Number) obj2).floatValue();
                VectorPath trimOffsetTarget = (VectorPath) obj;
                trimOffsetTarget.trimOffset = trimOffset;
                trimOffsetTarget.trimDirty = true;
                trimOffsetTarget.invalidate();
                return Unit.INSTANCE;
            case 13:
                // Kind 13 ignores the second argument and only invalidates the path.
                VectorNode namedNode = (VectorPath) obj;
                namedNode.invalidate();
                return Unit.INSTANCE;
            case 14:
                List pathData = (List) obj2;
                VectorPath pathDataTarget = (VectorPath) obj;
                // The list is stored by reference, so later changes to it are visible through the
                // path.
                pathDataTarget.pathData = pathData;
                pathDataTarget.pathDirty = true;
                pathDataTarget.invalidate();
                return Unit.INSTANCE;
            case 15:
                VectorPath fillTypeTarget = (VectorPath) obj;
                ((PathFillType) obj2).getClass();
                // The fill type argument is only null-checked, and the Android path always gets
                // WINDING.
                fillTypeTarget.renderPath.androidPath.setFillType(Path.FillType.WINDING);
                fillTypeTarget.invalidate();
                return Unit.INSTANCE;
            case 16:
                Brush fillBrush = (Brush) obj2;
                VectorPath fillTarget = (VectorPath) obj;
                // The brush and alpha kinds 16 to 19 set no dirty flag and only invalidate.
                fillTarget.fill = fillBrush;
                fillTarget.invalidate();
                return Unit.INSTANCE;
            case 17:
                VectorPath fillAlphaTarget = (VectorPath) obj;
                fillAlphaTarget.fillAlpha = ((Number) obj2).floatValue();
                fillAlphaTarget.invalidate();
                return Unit.INSTANCE;
            case 18:
                Brush strokeBrush = (Brush) obj2;
                VectorPath strokeTarget = (VectorPath) obj;
                strokeTarget.stroke = strokeBrush;
                strokeTarget.invalidate();
                return Unit.INSTANCE;
            case 19:
                float strokeAlpha = ((Number) obj2).floatValue();
                VectorPath strokeAlphaTarget = (VectorPath) obj;
                strokeAlphaTarget.strokeAlpha = strokeAlpha;
                strokeAlphaTarget.invalidate();
                return Unit.INSTANCE;
            case 20:
                float strokeWidth = ((Number) obj2).floatValue();
                VectorPath strokeWidthTarget = (VectorPath) obj;
                strokeWidthTarget.strokeWidth = strokeWidth;
                strokeWidthTarget.strokeDirty = true;
                strokeWidthTarget.invalidate();
                return Unit.INSTANCE;
            // Kind 21, and any kind outside 0 to 20, ends here. The join value is only
            // null-checked, and strokeJoin is set to 0.
            default:
                VectorPath joinTarget = (VectorPath) obj;
                ((StrokeJoinValue) obj2).getClass();
                joinTarget.strokeJoin = 0;
                joinTarget.strokeDirty = true;
                joinTarget.invalidate();
                return Unit.INSTANCE;
        }
    }
}
