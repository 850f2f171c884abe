/*
 * Deferred call that passes the stored message to the target's handle method and returns Unit.
 * Both mode values take the same path, so the mode byte does not change what happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringDispatchTask implements Function0 {
   public final byte mode;
   public final BoolCallback target;
   public final String message;

   public StringDispatchTask(BoolCallback target, String message, byte mode) {
      this.mode = mode;
      this.target = target;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      String message = this.message;
      BoolCallback target = this.target;
      switch (mode) {
         case 0:
            target.handle(message);
            return unit;
         default:
            target.handle(message);
            return unit;
      }
   }
}
