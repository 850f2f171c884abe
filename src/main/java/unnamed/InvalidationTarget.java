package unnamed;

import androidx.compose.runtime.RecomposeScope;

/**
 * What a ByteSwitchAction invalidates: Compose runtime's RecomposeScope ({@code scope::invalidate} makes one).
 */
public interface InvalidationTarget extends RecomposeScope {
}
