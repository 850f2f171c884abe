/*
 * Callback that renders a stored modifier and content again through Arrangement2.render when
 * invoked with a composer, reusing the change flags captured at construction.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeUpdate implements BinaryFunction {
   public final Modifier2 modifier;
   public final BoolCallback content;
   public final byte changed;

   public ComposeUpdate(Modifier2 modifier, BoolCallback content, int changed) {
      this.modifier = modifier;
      this.content = content;
      this.changed = (byte) changed;
   }

   // Re-renders the content with the stored change flags
   @Override
   public final Object invoke(Object composer, Object flags) {
      ComposeContext context = (ComposeContext) composer;
      ((Integer) flags).getClass();
      // The incoming flags are only cast; bit 1 is set on the captured byte before it goes through
      // updateFlags.
      int updatedFlags = CompositionLocalHelper.updateFlags(this.changed | 1);
      Arrangement2.render(this.modifier, this.content, context, updatedFlags);
      return Unit.INSTANCE;
   }
}
