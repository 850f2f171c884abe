package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8's merged lambda rj; kind 12 is the Compose map library's map composition content (composer,
 * changed flags): the content given for the style node, run in the node's composition.
 */
public final class rj implements Function2<Object, Object, Object> {
    public final StyleNode node;
    public final om0 content;
    public final byte kind;

    public rj(StyleNode node, om0 content, byte kind) {
        this.node = node;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.g(composer, 0);
    }
}
