package unnamed;

import kotlin.Unit;

/** The time format choice of the settings sheet: shows it at once (the state) and keeps it in the settings ("timeFormat"). */
public final class StateUpdateLambda implements BoolCallback {
    public final ObservableState state;
    public final byte kind;

    public StateUpdateLambda(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        NavigationViewModel.INSTANCE.getSettings().prefs.edit().putString("timeFormat", (String) value).apply();
        return Unit.INSTANCE;
    }
}
