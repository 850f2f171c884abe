package unnamed;

/** Stand-in for the font resolver's bound lambda (its default-typeface function): the resolver and the lambda's kind. */
public final class BoundLambda {
    public final Object target;
    public final byte kind;

    public BoundLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
