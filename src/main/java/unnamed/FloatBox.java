package unnamed;

/** A value made from one float (what FloatBoxFactory's constructor reference builds). */
public final class FloatBox {
    public final float value;

    public FloatBox(float value) {
        this.value = value;
    }
}
