package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for foundation's clickable and a state-reading graphics block as NavigationUiUtils names them. */
public final class GestureModifiers {
    private GestureModifiers() {
    }

    public static Modifier2 withClickHandler(Modifier2 modifier, Function0<?> onClick) {
        return modifier.then(new ClickElement(onClick, null, true, null, null));
    }

    /** A graphics-layer block that reads state; kept on the chain as a plain value. */
    public static Modifier2 withStateModifier(Modifier2 modifier, Function1<?, ?> block) {
        return modifier.then(new PlainElement("graphicsLayerBlock", block));
    }
}
