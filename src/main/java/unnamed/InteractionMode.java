package unnamed;

public enum InteractionMode {
   Default,
   UserInput,
   PreventUserInput;

   private static final EnumRandomAccess ENTRIES;

   private InteractionMode() {
   }

   static {
      // Wraps values() in declaration order: Default, UserInput, then PreventUserInput.
      ENTRIES = new EnumEntriesList(InteractionMode.values());
   }
}
