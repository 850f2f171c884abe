package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Three interaction modes. ENTRIES is built once from values() when the enum class is initialised.
 */
public enum InteractionMode {
   Default,
   UserInput,
   PreventUserInput;

   private static final EnumEntries ENTRIES;

   private InteractionMode() {
   }

   static {
      ENTRIES = EnumEntriesKt.enumEntries(InteractionMode.values());
   }
}
