/*
 * Supplies a default Modifier2, which is a WeightModifier with weight 1.0 and fill enabled.
 */
package unnamed;

public final class DefaultsFactory {
   public static final DefaultsFactory INSTANCE = new DefaultsFactory();

   public static Modifier2 createDefault() {
      float weight = 1.0F;
      boolean fill = true;
      return (Modifier2) (new WeightModifier(weight, fill));
   }
}
