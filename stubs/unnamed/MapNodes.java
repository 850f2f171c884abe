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

    private static int sourceCount;

    /**
     * rememberGeoJsonSource(data, options): one GeoJSON source for the life of the call site, under a new
     * id; when the data changes, the same source gets the new GeoJSON text. The source is put into the map's
     * style while it is composed.
     */
    public static GeoJsonSourceWrapper rememberGeoJsonSource(ValueHolder2 data, SourceDefinition definition, Composer composer, int changed, int defaults) {
        boolean dataChanged = composer.changed(data);
        Object slot = composer.rememberedValue();
        GeoJsonSourceWrapper source;
        if (slot == ComposerEmpty.EMPTY) {
            source = new GeoJsonSourceWrapper("geojson-" + (++sourceCount), data, definition);
            composer.updateRememberedValue(source);
        } else {
            source = (GeoJsonSourceWrapper) slot;
            if (dataChanged) {
                source.source.setGeoJson(new GeoJsonSourceWrapper(source.getId(), data, definition).source.getGeoJson());
            }
        }
        SourceComposables.attachSource(source, composer, 0);
        return source;
    }
}
