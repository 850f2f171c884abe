/*
 * Builds a MapLibre GeoJsonSource from one of two data forms. A GeoJsonValue is serialised to JSON
 * text with kotlinx serialization; raw data passes its string value through unchanged. Any other
 * data type goes to InsetsListener.unreachable. Both forms share the option set from
 * buildSourceOptions. A second constructor wraps an existing source, and getSource hands out
 * whichever source was stored.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KTypeProjection;

public final class GeoJsonSourceWrapper extends SourceHandle {
    public final GeoJsonSource source;

    public GeoJsonSourceWrapper(String id, ValueHolder2 data, SourceDefinition definition) {
        GeoJsonSource geoJsonSource;
        // getClass() only forces a null check on the definition before any source is built.
        definition.getClass();
        if (data instanceof GeoJsonFeatures) {
            GeoJsonValue geoJson = ((GeoJsonFeatures) data).geoJson;
            ReflectionFactory factory = ClassReflection.factory;
            ClassReflection.classOf(GeoJsonValue.class);
            List typeArguments = Collections.EMPTY_LIST;
            factory.getClass();
            if (typeArguments == null || !typeArguments.isEmpty()) {
                Iterator it = typeArguments.iterator();
                while (it.hasNext()) {
                    if (Checks.areEqual((KTypeProjection) it.next(), KTypeProjection.star)) {
                        break;
                    }
                }
            }
            // The serialiser from GeoJsonValue.Companion turns the feature value into JSON text,
            // which becomes the source's data together with the source id.
            geoJsonSource = new GeoJsonSource(id, JsonDefaults.JSON.encodeToString((kotlinx.serialization.SerializationStrategy) GeoJsonValue.Companion.serializer(), geoJson), buildSourceOptions(definition));
        } else if (data instanceof GeoJsonRawData) {
            geoJsonSource = new GeoJsonSource(id, ((GeoJsonRawData) data).value, buildSourceOptions(definition));
        } else {
            InsetsListener.unreachable();
            throw null;
        }
        this.source = geoJsonSource;
    }

    public GeoJsonSourceWrapper(GeoJsonSource geoJsonSource) {
        this.source = geoJsonSource;
    }

    public static SourceOptions buildSourceOptions(SourceDefinition definition) {
        // Fills fixed values for the zoom range, buffer, tolerance, line metrics, clustering flag,
        // cluster radius and minimum points. Only clusterMaxZoom and synchronousUpdate come from
        // the definition.
        SourceOptions options = new SourceOptions();
        definition.getClass();
        options.put("minzoom", 0);
        options.put("maxzoom", 18);
        options.put("buffer", 128);
        options.put("tolerance", Float.valueOf(0.375f));
        Boolean bool = Boolean.FALSE;
        options.put("lineMetrics", bool);
        options.put("cluster", bool);
        options.put("clusterMaxZoom", definition.clusterMaxZoom);
        options.put("clusterRadius", 50);
        options.put("clusterMinPoints", 2);
        options.put("synchronousUpdate", Boolean.valueOf(definition.synchronousUpdate));
        Iterator iterator = definition.clusterProperties.entrySet().iterator();
        // With no cluster properties, the filled options are returned as they are.
        if (!iterator.hasNext()) {
            return options;
        }
        // Cluster property entries are not handled.
        Map.Entry entry = (Map.Entry) iterator.next();
        String key = (String) entry.getKey();
        entry.getValue().getClass();
        Errors.notImplemented();
        return null;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
