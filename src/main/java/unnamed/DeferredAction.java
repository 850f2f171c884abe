/*
 * Wraps a LayerConfig as a Callback. When invoked it passes the config to
 * CompositionLocals.applySettings and returns Kotlin's Unit; the kind byte picks a switch branch,
 * and each branch makes that same call.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Callback {
    public final byte kind;
    public final LayerConfig config;

    public DeferredAction(LayerConfig layerConfig, byte kind) {
        this.kind = kind;
        this.config = layerConfig;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CompositionLocals.applySettings(this.config);
                return unit;
            default:
                CompositionLocals.applySettings(this.config);
                return unit;
        }
    }
}
