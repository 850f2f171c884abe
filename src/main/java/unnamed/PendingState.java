package unnamed;

/**
 * R8's merged PendingState: a value a suspended frame keeps until it resumes (ResumableContinuation)
 * and the data SourcePair pairs with source options. Nothing reads a member of it.
 */
public interface PendingState {
}
