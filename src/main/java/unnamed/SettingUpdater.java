package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * A switch or choice of the settings sheet: shows the new value at once (the state) and keeps it in the
 * settings. Kinds: 0 the flat (untilted) map, 1 the route line, 2 the performance overlay mode, 3 the
 * distance unit, 4 the road-conditions panel.
 */
public final class SettingUpdater implements BoolCallback {
    /** The settings key of each kind. */
    static final String[] KEYS = {"flatMap", "showRoute", "perfMode", "units", "showConditions"};

    public final LocationSource source;
    public final ObservableState state;
    public final byte kind;

    public SettingUpdater(LocationSource source, ObservableState state, byte kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        SharedPreferences.Editor editor = source.preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(KEYS[kind], (Boolean) value);
        } else {
            editor.putString(KEYS[kind], (String) value);
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}
