/*
 * Holds the default channel buffer size, read once from a system property when the class loads.
 */
package unnamed;

public final class ChannelDefaults {
   public static final ChannelDefaults INSTANCE = new ChannelDefaults();
   public static final int DEFAULT_BUFFER_SIZE;

   static {
      // 64 is passed as the fallback, and 1 and 2147483646 as the bounds.
      DEFAULT_BUFFER_SIZE = (int) TextUnitKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
   }
}
