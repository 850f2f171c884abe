/*
 * Six audio profiles: default, fast and slow, each in a spatial and an effects form.
 */
package unnamed;

public enum AudioProfile {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
