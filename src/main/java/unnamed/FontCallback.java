package unnamed;

import androidx.core.provider.FontsContractCompat;

/** AndroidX core's font request callback under the name the font result delivery casts to. */
public class FontCallback extends FontsContractCompat.FontRequestCallback {
}
