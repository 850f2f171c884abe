/*
 * Exposes segment creation as a two-argument function reference, registered under the name
 * createSegment. Each call builds a new SegmentNode that follows the given previous segment.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChannelSegmentCreator extends FunctionReferenceImpl implements BinaryFunction {
   public static final ChannelSegmentCreator CREATE_SEGMENT;

   @Override
   public final Object invoke(Object p0, Object p1) {
      long id = ((Number)p0).longValue();
      SegmentNode previous = (SegmentNode)p1;
      SegmentNode sentinel = ChannelSegments.sentinelSegment;
      return new SegmentNode(id, previous, Objects.requireNonNull(previous.channel), 0);
   }

   public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static {
      CREATE_SEGMENT = new ChannelSegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
   }
}
