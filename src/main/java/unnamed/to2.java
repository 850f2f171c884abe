/*
 * The lifecycle impact an operation can carry: none, adding or removing.
 */
package unnamed;

/** androidx.fragment's SpecialEffectsController.Operation.LifecycleImpact. */
public enum to2 {
    NONE,
    ADDING,
    REMOVING
}
