/*
 * Immutable entry whose constructor turns bits of a mask into a hidden flag and a cleared label.
 */
package unnamed;

public final class ConfigEntry {
   public final String name;
   public final double weight;
   public final boolean visible;
   public final String label;

   // Bits of defaultMask mark arguments left at their defaults
   public ConfigEntry(String name, double weight, String label, int defaultMask) {
      // Mask bit 4 hides the entry and bit 8 drops the label, so a mask of 12 gives visible false
      // and label null.
      boolean visible = (defaultMask & 4) == 0;
      if ((defaultMask & 8) != 0) {
         label = null;
      }

      this.name = name;
      this.weight = weight;
      this.visible = visible;
      this.label = label;
   }
}
