package unnamed;

/** Stand-in for Compose UI's Density under the name the map's text layout key takes it; see {@link Density}. */
public interface DensityInfo {
}
