package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/* Other names the Kotlin files give to the coroutine types: each stands for the real type. */

/** kotlin.coroutines.Continuation (R8's and the decompiler's names). */
typealias o00 = Continuation<Any?>
typealias kg = Continuation<Any?>
typealias p00 = Continuation<Any?>
typealias CompletionHandle = Continuation<Any?>
typealias CoroutineContinuation = Continuation<Any?>

/** kotlinx.coroutines.CoroutineScope. */
typealias r10 = CoroutineScope
typealias CoroutineScopeRef = CoroutineScope
typealias CoroutineScopeHandle = CoroutineScope

/** kotlin.coroutines.CoroutineContext. */
typealias h10 = CoroutineContext

/** kotlinx.coroutines.Job. */
typealias bz0 = Job
typealias JobHandle = Job

/** The holder of COROUTINE_SUSPENDED. */
typealias s10 = SuspendMarker
