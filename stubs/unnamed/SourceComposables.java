package unnamed;

/**
 * Stand-in for the Compose map library's source attachment: while a layer is composed, its source is in
 * the style. The style is the one of the MapApplier's root (a LayerManager over it).
 */
public final class SourceComposables {
    private SourceComposables() {
    }

    public static void attachSource(SourceHandle source, Composer composer, int changed) {
        Object applier = composer.applier;
        if (!(applier instanceof MapApplier)) {
            return;
        }
        StyleAccess style = ((MapApplier) applier).style;
        if (style == null) {
            return;
        }
        boolean attached = false;
        for (Object item : style.getSources()) {
            if (((SourceHandle) item).getId().equals(source.getId())) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            style.addSource(source);
        }
    }
}
