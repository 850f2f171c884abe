package unnamed;

/**
 * Stand-in for the material3 picker state R8 named ChipAction, which UiHelpers.chipRow and ModuleInvoker pass
 * through to the chip slots; nothing in the app creates one.
 */
public class ChipAction {
}
