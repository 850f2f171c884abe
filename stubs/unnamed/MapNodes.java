package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose map library's node emitters: a layer node in the map's composition. */
public final class MapNodes {
    private MapNodes() {
    }

    /**
     * Emits one LayerNode (made by factory on first composition) and runs its update block. The two
     * middle arguments are the click handlers of the layer, which the stand-in map does not deliver.
     */
    public static void layerNode(FactoryFunction factory, UpdateFunction update, Object onClick, Object onLongClick,
            Composer composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        update.update(composer);
        composer.endNode();
    }

    /** Sets one property of the current node when it is new or its value changed (Updater.set). */
    public static void set(Composer composer, Object value, Function2 setter) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
