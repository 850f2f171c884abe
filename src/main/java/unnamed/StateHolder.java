/*
 * Holds a lazily built value slot and turns provided entries into value slots. createRequest wraps
 * a value in a ProvidedEntry, and resolveState decides per entry whether the previous slot can be
 * kept or a new static or observable slot is needed.
 */
package unnamed;

public abstract class StateHolder {
    public final LazyValueSlot store;

    public StateHolder(ValueFactory factory) {
        store = new LazyValueSlot(factory);
    }

    public ProvidedEntry createRequest(Object object) {
        // The boolean records whether the provided value is null.
        boolean bl = object == null;
        return new ProvidedEntry(this, object, bl, null, true);
    }

    public ValueSlot getStore() {
        return this.store;
    }

    // reuses the current slot when it still fits the entry, otherwise builds a new one
    public final ValueSlot resolveState(ProvidedEntry entry, ValueSlot current) {
        boolean isDynamicSlot = current instanceof DynamicValueSlot;
        ValueSlot reused = null;
        if (isDynamicSlot) {
            if (entry.dynamic) {
                DynamicValueSlot dynamicSlot = (DynamicValueSlot) current;
                reused = dynamicSlot;
                // A dynamic slot is updated in place, so readers of its state see the new value
                // without getting a new slot.
                dynamicSlot.state.setValue(entry.effectiveValue());
            }
        } else if (current instanceof StaticValueSlot) {
            if ((entry.explicitNull || entry.rawValue != null) && !entry.dynamic) {
                Object value = entry.effectiveValue();
                StaticValueSlot staticSlot = (StaticValueSlot) current;
                // A static slot is kept only when the new value equals the stored one; otherwise a
                // fresh slot replaces it.
                if (Checks.areEqual(value, staticSlot.value)) {
                    reused = staticSlot;
                }
            }
        } else if (current instanceof ComputedValueSlot) {
            // Computed slots are never reused; getClass() here only throws if the entry is null.
            entry.getClass();
        }
        if (reused == null) {
            if (entry.dynamic) {
                Object initial = entry.rawValue;
                EqualityPolicy policy = (EqualityPolicy) entry.policy;
                // Without an explicit policy, structural equality decides whether a new value
                // counts as a change.
                EqualityPolicy effectivePolicy = policy == null ? MutationPolicy.STRUCTURAL_EQUALITY : policy;
                ObservableState state = new ObservableState(initial, effectivePolicy);
                return new DynamicValueSlot(state);
            }
            Object value = entry.effectiveValue();
            return new StaticValueSlot(value);
        }
        return reused;
    }
}
