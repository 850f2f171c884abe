package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's ViewFactoryHolder: the AndroidViewHolder of a view an AndroidView factory made,
 * with its update, reset and release blocks (ViewUpdateAction runs them) and the snapshot observer that runs
 * the update block again when a state it read changes. Nothing is measured or drawn.
 */
public class HostedViewHolder extends AndroidViewHolder {
    public final View hostedView;
    public final LayoutNode layoutNode = new LayoutNode("AndroidView");
    public final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();
    /** True once an update block is set (here: from the start), so the update runs. */
    public boolean active = true;
    private final Function1 updateBlock;
    private final Function1 resetBlock;
    private final Function1 releaseBlock;

    public HostedViewHolder(Context context, View hostedView, Function1 updateBlock, Function1 resetBlock, Function1 releaseBlock) {
        super(context, hostedView);
        this.hostedView = hostedView;
        this.updateBlock = updateBlock;
        this.resetBlock = resetBlock;
        this.releaseBlock = releaseBlock;
    }

    public View getView() {
        return view;
    }

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }

    public Function1 getUpdateBlock() {
        return updateBlock;
    }

    public Function1 getResetBlock() {
        return resetBlock;
    }

    public Function1 getReleaseBlock() {
        return releaseBlock;
    }

    /** The update: the update block run on the hosted view. */
    public ViewUpdateAction getUpdate() {
        return new ViewUpdateAction(this, (byte) 5);
    }

    /** After the release block: the holder's reads are no longer observed. */
    public void onReleased() {
        snapshotObserver.delegate.clear(this);
        snapshotObserver.delegate.stop();
    }
}
