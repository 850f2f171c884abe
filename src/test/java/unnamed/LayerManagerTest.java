/*
 * Checks that layer nodes handed to the MapApplier come out as style layers in composition order,
 * from bottom to top. It also checks that a node with a ReplacingAnchor takes the place of an
 * existing style layer for as long as it lives. The style, the LayerManager and the applier share
 * one StyleAccess wrapper over the same Style, so the test reads the effect of each batch straight
 * from style.getLayers(). Every batch of inserts, moves or removals is followed by onEndChanges,
 * and the layer order is asserted only after that call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;

/** The map's layer nodes, as the applier hands them to LayerManager, end up in the style in composition order. */
public class LayerManagerTest {
    private final Style style = new Style("https://tiles.example/style");
    private final LayerManager manager = new LayerManager(new StyleOver(style), null);
    /**
     * The applier gets the manager's own StyleAccess, so both act on the one wrapped style.
     */
    private final MapApplier applier = new MapApplier(manager, manager.style);

    @Test
    public void layersFollowTheirNodesInTheStyle() {
        style.addSource(new GeoJsonSource("route", "{}", new org.maplibre.android.style.sources.GeoJsonOptions()));
        // "road" must exist before composition so that the ReplacingAnchor of "casing" has a layer
        // to replace; it draws from the "route" source added just before it.
        style.addLayer(new SymbolLayer("road", "route"));
        insert(0, node("a", TopAnchor.INSTANCE));
        insert(1, node("b", TopAnchor.INSTANCE));
        insert(2, node("casing", new ReplacingAnchor("road")));
        applier.onEndChanges();
        // The replaced "road" is gone and "casing" sits where it was, at the bottom, under the
        // top-anchored a and b.
        assertEquals(List.of("casing", "a", "b"), ids());

        // A node composed before the others goes below them; a moved node is placed anew.
        insert(0, node("c", TopAnchor.INSTANCE));
        // With c inserted at 0 the children are c, a, b, casing; moving one node from index 1 to 3
        // puts a after b, giving c, b, a, which the style shows above the casing.
        applier.move(1, 3, 1);
        applier.onEndChanges();
        assertEquals(List.of("casing", "c", "b", "a"), ids());

        // When the last layer standing in for a replaced one goes, the replaced layer comes back.
        applier.remove(3, 1);
        // Index 3 held casing, the only layer standing in for "road", so removing it restores
        // "road" at the bottom.
        applier.onEndChanges();
        assertEquals(List.of("road", "c", "b", "a"), ids());
    }

    private LayerNode node(String id, LayerAnchor anchor) {
        return new LayerNode(new LayerWrapper(new SymbolLayer(id, "route")), anchor);
    }

    /**
     * Composition calls both insert methods for each node, so the helper does too, and the test
     * does not depend on which one the applier acts on.
     */
    private void insert(int index, LayerNode node) {
        applier.insertTopDown(index, node);
        applier.insertBottomUp(index, node);
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (Layer layer : style.getLayers()) {
            ids.add(layer.getId());
        }
        return ids;
    }

    /** The style access the map composition gets, over the stand-in style. */
    private static final class StyleOver implements StyleAccess {
        private final Style style;

        StyleOver(Style style) {
            this.style = style;
        }

        public void addSource(SourceHandle source) {
            style.addSource(source.unwrap());
        }

        public void removeSource(SourceHandle source) {
            style.removeSource(source.unwrap());
        }

        public List getSources() {
            return style.getSources();
        }

        public void addLayer(LayerHandle layer) {
            style.addLayer(layer.unwrap());
        }

        public void addLayerBelow(String belowLayerId, LayerHandle layer) {
            // The style takes the layer first and the id second, the reverse of the StyleAccess
            // order.
            style.addLayerBelow(layer.unwrap(), belowLayerId);
        }

        public void addLayerAbove(String aboveLayerId, LayerHandle layer) {
            style.addLayerAbove(layer.unwrap(), aboveLayerId);
        }

        public void removeLayer(LayerHandle layer) {
            style.removeLayer(layer.unwrap());
        }

        public void removeLayerById(String id) {
            style.removeLayer(id);
        }

        public LayerHandle getLayer(String id) {
            Layer layer = style.getLayer(id);
            // An id missing from the style gives null rather than a wrapper.
            return layer == null ? null : new LayerWrapper(layer);
        }

        public List getLayers() {
            return style.getLayers();
        }

        public void addImage(String id, BitmapImage image, boolean sdf) {
            style.addImage(id, image.bitmap, sdf);
        }
    }
}
