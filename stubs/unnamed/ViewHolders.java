package unnamed;

/** Stand-in for Compose UI's access to an AndroidView holder's snapshot observer (the owner's, here the holder's own). */
public final class ViewHolders {
    private ViewHolders() {
    }

    public static OwnerSnapshotObserver observerOf(HostedViewHolder holder) {
        return holder.snapshotObserver;
    }
}
