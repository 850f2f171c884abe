package unnamed;

/** Stand-in for the material3 chip-row mode R8 named ChipVariant (compared by ordinal in UiHelpers.chipRow). */
public enum ChipVariant {
    PICKER,
    INPUT
}
