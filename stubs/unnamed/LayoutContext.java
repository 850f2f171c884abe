package unnamed;

/**
 * Stand-in for the Compose map library's expression context of a layer: the style values of one em and
 * one sp (null where the layer has none), the density and direction text is laid out with, and the
 * host whose image manager keeps the drawn text images.
 */
public final class LayoutContext {
    public final ScaledValue emValue;
    public final ScaledValue spValue;
    public final DensityInfo density;
    public final LayoutDirectionKind direction;
    public final Host host;

    public LayoutContext(ScaledValue emValue, ScaledValue spValue, DensityInfo density, LayoutDirectionKind direction, Host host) {
        this.emValue = emValue;
        this.spValue = spValue;
        this.density = density;
        this.direction = direction;
        this.host = host;
    }

    /** The map's host: its image manager (a MultiStateHolder with the image cache in tertiary and the id registry in quaternary). */
    public static final class Host {
        public final MultiStateHolder stateHolder;

        public Host(MultiStateHolder stateHolder) {
            this.stateHolder = stateHolder;
        }
    }
}
