/*
 * Acts as a map node that keeps child LayerNodes in an ordered list and turns that list into style
 * layers once a batch of changes ends. Insert, move and remove calls are handed to moveHelper.
 * onEndChanges first runs any PendingTask held by addHelper, then walks the list, grouping nodes
 * by anchor, and places each layer next to a reference layer or by its anchor through the
 * StyleAccess. When a logger is present, each step is recorded at Info level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LayerManager extends MapNode {
    /**
     * Its extra slot may hold a PendingTask that onEndChanges runs before placing layers.
     */
    public final FqdnListHandler addHelper;
    public final RegexFlag anchorHelper;
    /**
     * May be null, so every log site checks it before building a message.
     */
    public final Logger logger;
    /**
     * Holds the ordered node list that onEndChanges walks, plus the maps that record layers
     * removed for a ReplacingAnchor.
     */
    public final FqdnListHandler moveHelper;
    /**
     * All style-layer additions and removals in this class go through it.
     */
    public final StyleAccess style;

    public LayerManager(StyleAccess mapStyle, Logger layerLogger) {
        super();
        // A null style fails here through getClass().
        mapStyle.getClass();
        this.style = mapStyle;
        this.logger = layerLogger;
        this.addHelper = new FqdnListHandler(this, (byte) 9);
        this.moveHelper = new FqdnListHandler(this, (byte) 2);
        this.anchorHelper = new RegexFlag(this);
    }

    @Override // unnamed.MapNode
    public final boolean accepts(MapNode child) {
        return child instanceof LayerNode;
    }

    @Override // unnamed.MapNode
    public final void insertChild(int i, MapNode child) {
        LayerNode layerNode = (LayerNode) child;
        FqdnListHandler fqdnListHandler = this.moveHelper;
        fqdnListHandler.insert(layerNode, i);
    }

    @Override // unnamed.MapNode
    public final void moveChild(int i, int i2, MapNode child) {
        child.getClass();
        LayerNode layerNode = (LayerNode) child;
        FqdnListHandler fqdnListHandler = this.moveHelper;
        fqdnListHandler.getClass();
        // The helper's owner is cast back to LayerManager to reach the logger.
        Logger moveLogger = ((LayerManager) fqdnListHandler.owner).logger;
        if (moveLogger != null) {
            String tag = moveLogger.getTag();
            Severity severity = Severity.Info;
            // The message is built only when Info passes the configured minimum severity, so
            // disabled logging does no string work.
            if (moveLogger.config.minSeverity.compareTo(severity) <= 0) {
                moveLogger.log(severity, tag, "Moving layer " + layerNode.layer.getId() + " from " + i + " to " + i2, null);
            }
        }
        // The node is taken out at i before being put back, so i2 is applied after the removal.
        fqdnListHandler.remove(layerNode, i);
        fqdnListHandler.insert(layerNode, i2);
        Logger doneLogger = ((LayerManager) fqdnListHandler.owner).logger;
        if (doneLogger != null) {
            String tag2 = doneLogger.getTag();
            Severity severity2 = Severity.Info;
            if (doneLogger.config.minSeverity.compareTo(severity2) <= 0) {
                doneLogger.log(severity2, tag2, "Done moving layer ".concat(layerNode.layer.getId()), null);
            }
        }
    }

    @Override // unnamed.MapNode
    public final void removeChild(int i, MapNode child) {
        child.getClass();
        this.moveHelper.remove((LayerNode) child, i);
    }

    // Adds pending layers below the reference layer of their anchor; the rest are placed by their anchor.
    @Override // unnamed.MapNode
    public final void onEndChanges() {
        // The add helper's queued task, if any, runs before the list's layers are placed.
        PendingTask pendingTask = (PendingTask) this.addHelper.extra;
        if (pendingTask != null) {
            pendingTask.execute();
        }
        FqdnListHandler fqdnListHandler = this.moveHelper;
        fqdnListHandler.getClass();
        // The first map holds, per anchor, the id of the latest reference layer seen so far. The
        // second holds, per anchor and in list order, the non-reference nodes seen before any
        // reference for that anchor.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        ArrayList nodes = (ArrayList) fqdnListHandler.list;
        int size = nodes.size();
        int index = 0;
        while (index < size) {
            Object item = nodes.get(index);
            index++;
            LayerNode layerNode = (LayerNode) item;
            LayerHandle styleLayer = layerNode.layer;
            LayerAnchor anchor = layerNode.anchor;
            // A reference that follows pending nodes of its anchor places each of them directly
            // below itself. For a list A, B, R on one anchor, A goes below R and then B below R,
            // giving A, B, R from bottom to top.
            if (layerNode.reference && linkedHashMap2.containsKey(anchor)) {
                Object remove = linkedHashMap2.remove(anchor);
                remove.getClass();
                for (LayerNode pendingNode : (List<LayerNode>) remove) {
                    Logger logger1 = ((LayerManager) fqdnListHandler.owner).logger;
                    if (logger1 != null) {
                        String tag = logger1.getTag();
                        Severity severity = Severity.Info;
                        if (logger1.config.minSeverity.compareTo(severity) <= 0) {
                            logger1.log(severity, tag, "Adding layer " + pendingNode.layer.getId() + " below " + styleLayer.getId(), null);
                        }
                    }
                    ((LayerManager) fqdnListHandler.owner).style.addLayerBelow(styleLayer.getId(), pendingNode.layer);
                    fqdnListHandler.markAdded(pendingNode);
                }
            }
            // A non-reference node that comes after a reference of the same anchor goes directly
            // above that reference; otherwise it waits in the pending map. For a list R, A, B, A
            // goes above R and then B above R, giving R, B, A from bottom to top.
            if (!layerNode.reference) {
                String str = (String) linkedHashMap.get(anchor);
                if (str != null) {
                    Logger logger2 = ((LayerManager) fqdnListHandler.owner).logger;
                    if (logger2 != null) {
                        String tag2 = logger2.getTag();
                        Severity severity2 = Severity.Info;
                        if (logger2.config.minSeverity.compareTo(severity2) <= 0) {
                            logger2.log(severity2, tag2, "Adding layer " + styleLayer.getId() + " below " + str, null);
                        }
                    }
                    ((LayerManager) fqdnListHandler.owner).style.addLayerAbove(str, styleLayer);
                    fqdnListHandler.markAdded(layerNode);
                } else {
                    Object obj = linkedHashMap2.get(anchor);
                    if (obj == null) {
                        obj = new ArrayList();
                        linkedHashMap2.put(anchor, obj);
                    }
                    ((List) obj).add(layerNode);
                }
            }
            // Reference nodes are not added in this method; only their id is recorded. A later
            // reference of the same anchor overwrites the earlier id.
            if (layerNode.reference) {
                linkedHashMap.put(anchor, styleLayer.getId());
            }
        }
        // Anchors still pending had no reference after their nodes. The last pending node is
        // placed by the anchor itself, and the others go directly below it in list order, so A, B,
        // C ends as A, B, C from bottom to top.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            LayerAnchor anchor2 = (LayerAnchor) entry.getKey();
            List list = (List) entry.getValue();
            LayerNode firstNode = (LayerNode) list.remove(list.size() - 1);
            Logger logger3 = ((LayerManager) fqdnListHandler.owner).logger;
            if (logger3 != null) {
                String tag3 = logger3.getTag();
                Severity severity3 = Severity.Info;
                if (logger3.config.minSeverity.compareTo(severity3) <= 0) {
                    logger3.log(severity3, tag3, "Initializing anchor " + anchor2 + " with layer " + firstNode.layer.getId(), null);
                }
            }
            // A TopAnchor uses addLayer, and a LayerIdAnchor goes above the named layer. A
            // ReplacingAnchor goes above the named layer, which is then taken out.
            if (anchor2 instanceof TopAnchor) {
                ((LayerManager) fqdnListHandler.owner).style.addLayer(firstNode.layer);
            } else if (anchor2 instanceof LayerIdAnchor) {
                ((LayerManager) fqdnListHandler.owner).style.addLayerAbove(((LayerIdAnchor) anchor2).layerId, firstNode.layer);
            } else if (anchor2 instanceof ReplacingAnchor) {
                // The layer to replace must exist: if the lookup yields null, getClass() throws
                // NullPointerException.
                LayerHandle replaced = ((LayerManager) fqdnListHandler.owner).style.getLayer(((ReplacingAnchor) anchor2).layerId);
                replaced.getClass();
                ((LayerManager) fqdnListHandler.owner).style.addLayerAbove(replaced.getId(), firstNode.layer);
                // Once the new layer is in, the old one is logged and removed from the style. It
                // is then stored in the helper's map under this anchor, with 0 put in the helper's
                // extra map.
                Logger logger4 = ((LayerManager) fqdnListHandler.owner).logger;
                if (logger4 != null) {
                    String tag4 = logger4.getTag();
                    Severity severity4 = Severity.Info;
                    if (logger4.config.minSeverity.compareTo(severity4) <= 0) {
                        logger4.log(severity4, tag4, "Replacing layer " + replaced.getId() + " with " + firstNode.layer.getId(), null);
                    }
                }
                ((LayerManager) fqdnListHandler.owner).style.removeLayer(replaced);
                ((LinkedHashMap) fqdnListHandler.map).put(anchor2, replaced);
                ((LinkedHashMap) fqdnListHandler.extra).put(anchor2, 0);
            } else {
                // Any other anchor type returns from the whole method here, leaving this anchor's
                // nodes and any later anchors unplaced.
                InsetsListener.unreachable();
                return;
            }
            // A node is marked added only after its placement succeeds.
            fqdnListHandler.markAdded(firstNode);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                LayerNode nextNode = (LayerNode) it.next();
                Logger logger5 = ((LayerManager) fqdnListHandler.owner).logger;
                if (logger5 != null) {
                    String tag5 = logger5.getTag();
                    Severity severity5 = Severity.Info;
                    if (logger5.config.minSeverity.compareTo(severity5) <= 0) {
                        logger5.log(severity5, tag5, "Adding layer " + nextNode.layer.getId() + " below " + firstNode.layer.getId(), null);
                    }
                }
                ((LayerManager) fqdnListHandler.owner).style.addLayerBelow(firstNode.layer.getId(), nextNode.layer);
                fqdnListHandler.markAdded(nextNode);
            }
        }
    }
}
