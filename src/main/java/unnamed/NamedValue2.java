/*
 * ErrorBase subclass that hands its string and value straight to the superclass constructor.
 */
package unnamed;

public final class NamedValue2 extends ErrorBase {
    public NamedValue2(String str, Object obj) {
        super(str, obj);
    }
}
