package unnamed;

import android.text.Layout;

/** Stand-in for the compiler's switch map over android.text.Layout.Alignment (ALIGN_CENTER maps to 1). */
public final class LayoutAlignmentMappings {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
    }

    private LayoutAlignmentMappings() {
    }
}
