/*
 * Plain holder pairing a PendingState with its SourceOptions; neither field is null-checked.
 */
package unnamed;

public final class SourcePair {
   public final PendingState sourceData;
   public final SourceOptions options;

   public SourcePair(PendingState sourceData, SourceOptions options) {
      this.sourceData = sourceData;
      this.options = options;
   }
}
