package unnamed;

/** Stand-in for Compose UI's SpanStyle under R8's name: the base of SpanStyleSpec, with its font weight (c), style (d), synthesis (e) and family (f). */
public abstract class lo2 {
    public final cl0 c;
    public final zk0 d;
    public final al0 e;
    public final ku2 f;

    protected lo2(cl0 fontWeight, zk0 fontStyle, al0 fontSynthesis, ku2 fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
