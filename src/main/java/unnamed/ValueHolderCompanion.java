package unnamed;

/** The companion of the value holder (kotlinx.coroutines' ChannelResult.Companion; its factories are not called). */
public final class ValueHolderCompanion {
}
