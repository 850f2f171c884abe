package unnamed;

import android.view.ViewStructure;

/** Stand-in for Compose UI's API-28 autofill helper: ViewStructure.setMaxTextLength. */
public final class AutofillApi {
    private AutofillApi() {
    }

    public static void y(ViewStructure structure, int maxLength) {
        structure.setMaxTextLength(maxLength);
    }
}
