package unnamed;

/** Stand-in for Compose UI's FontFamily.Resolver under R8's name: resolve (b) a family, weight, style and synthesis to a typeface result. */
public interface ek0 {
    t23 b(ku2 fontFamily, cl0 fontWeight, int fontStyle, int fontSynthesis);
}
