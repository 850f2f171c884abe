package unnamed;

import android.view.ViewStructure;

/** Stand-in for Compose UI's wrapper of a platform ViewStructure kept per autofilled node. */
public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(ViewStructure structure) {
        this.structure = structure;
    }
}
