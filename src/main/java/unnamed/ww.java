package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;

import kotlin.jvm.functions.Function2;

/**
 * A composition of the real runtime over an applier, under a parent context (a Recomposer or a
 * parent composition), as SessionBindCoroutine uses it under R8's name: {@link #c} sets the content,
 * {@link #a} disposes it.
 */
public final class ww {
    public final Composition composition;

    public ww(CompositionContext parent, Applier<?> applier) {
        this.composition = CompositionKt.Composition(applier, parent);
    }

    /** Sets the content, a composable lambda taking the composer and changed flags ({@link ComposableBlock}). */
    @SuppressWarnings("unchecked")
    public void c(Object content) {
        composition.setContent((Function2) content);
    }

    public void a() {
        composition.dispose();
    }
}
