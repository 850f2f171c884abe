// The frame-clock pieces FrameAwaiter is built from, under R8's names: Compose's MonotonicFrameClock (pi1,
// the real runtime's interface with R8's withFrameNanos f), the Choreographer frame callback resuming a
// wait (ia), a frame source with its registry (t82, zf, hk, ik), and the runtime's internal Latch that a
// pausable clock waits behind (ke0, fo0).
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

/** The real runtime's MonotonicFrameClock under R8's name: f is withFrameNanos with the frame callback as a BoolCallback. */
interface pi1 : FrameClock {
    suspend fun f(onFrame: BoolCallback): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        f(object : BoolCallback {
            override fun invoke(p1: Any?): Any? = onFrame(p1 as Long)
        }) as R
}

/** A Choreographer frame callback that resumes a frame wait with the wait's callback's result for the frame time (or its failure). */
class ia(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val clock: FrameAwaiter,
    @JvmField val onFrame: BoolCallback,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
    }
}

/** A source of frames a frame clock registers with: callbacks posted for its next frame, and taken back. */
interface t82 {
    fun postFrameCallback(callback: Choreographer.FrameCallback)

    fun removeFrameCallback(callback: Choreographer.FrameCallback)
}

/** A frame wait registered with a frame source: its continuation (a) and frame callback (b). */
class hk {
    @JvmField var a: CancellableContinuation<Any?>? = null
    @JvmField var b: BoolCallback? = null
}

/** The registry of frame waits (kind 0): d registers a wait with a source for its next frame; the handle takes it back. */
class zf(@JvmField val kind: Byte) {
    fun d(wait: hk, source: t82): DisposableHandle {
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            wait.a?.resumeWith(runCatching { wait.b?.invoke(frameTimeNanos) })
        }
        source.postFrameCallback(callback)
        return DisposableHandle { source.removeFrameCallback(callback) }
    }
}

/** R8's merged cancellation handler ik; kind 0 disposes a registration. */
class ik(@JvmField val handle: DisposableHandle, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** The runtime's Latch (internal there): open (a), its lock (b) and the waits for it to open (c). */
class ke0 {
    @JvmField var a = true
    @JvmField val b = Any()
    @JvmField var c = ArrayList<Continuation<Unit>>()

    /** Closes the latch: waits from now on suspend. */
    fun close() = synchronized(b) { a = false }

    /** Opens the latch and resumes every wait. */
    fun open() {
        val waiting = synchronized(b) {
            a = true
            c.also { c = ArrayList() }
        }
        waiting.forEach { it.resume(Unit) }
    }
}

/** R8's merged cancellation handler fo0; kind 1 takes a wait back from a latch. */
class fo0(@JvmField val latch: ke0, @JvmField val wait: Continuation<Unit>, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.b) { latch.c.remove(wait) }
    }
}
