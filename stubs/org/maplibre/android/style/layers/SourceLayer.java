// Stand-in for the part of MapLibre Native Android's layers that draw from a source
// (org.maplibre.android.style.layers CircleLayer, SymbolLayer ...): source id, source layer and filter.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public abstract class SourceLayer extends Layer {
    private final String sourceId;
    private String sourceLayer = "";
    private Expression filter;

    protected SourceLayer(String id, String sourceId) {
        super(id);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceLayer() {
        return sourceLayer;
    }

    public void setSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }

    public Expression getFilter() {
        return filter;
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }
}
