package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What a DisposableEffect undoes on leaving the composition: Compose runtime's DisposableEffectResult. */
public interface DisposeHandle extends DisposableEffectResult {
}
