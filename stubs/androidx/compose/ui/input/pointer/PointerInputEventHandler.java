package androidx.compose.ui.input.pointer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.PointerScope;

/**
 * Stand-in for Compose UI's PointerInputEventHandler: the suspending handler of a pointerInput modifier,
 * run with the pointer scope the events of its node arrive in (see unnamed.PointerScope).
 */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation<? super Unit> continuation);
}
