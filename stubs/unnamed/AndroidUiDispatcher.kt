package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.FutureTask
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stand-in for Compose UI's AndroidUiDispatcher: a dispatcher that runs blocks on a looper thread, with
 * a frame clock whose frames are the Choreographer's (the frame time of the next vsync callback; FrameAwaiter). Its
 * context (dispatcher + frame clock) is what compositions on that thread run in: [Main] for the main
 * thread, [currentThread] for the calling looper thread (null off a looper).
 */
class AndroidUiDispatcher(val looper: Looper) : CoroutineDispatcher() {
    private val handler = Handler(looper)

    /**
     * Its frame batch under R8's names: the looper's choreographer (m), the lock (o), the frame callbacks
     * waiting for the next frame (q), whether that frame is posted (t) and the frame callback running
     * them (u).
     */
    @JvmField
    val m: Choreographer = if (Looper.myLooper() == looper) Choreographer.getInstance()
        else FutureTask { Choreographer.getInstance() }.also { handler.post(it) }.get()

    @JvmField
    val o = Any()

    @JvmField
    val q = ArrayList<Choreographer.FrameCallback>()

    @JvmField
    var t = false

    @JvmField
    val u = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(o) {
            t = false
            ArrayList(q).also { q.clear() }
        }
        batch.forEach { it.doFrame(frameTimeNanos) }
    }

    /** The frame clock of this thread: each frame is a Choreographer frame, batched with the dispatcher's. */
    val frameClock: FrameClock = FrameAwaiter(m, this)

    /** The dispatcher and its frame clock as one coroutine context. */
    val context: CoroutineContext get() = this + frameClock

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object {
        @JvmField
        val Main: Lazy<CoroutineContext> = lazy { AndroidUiDispatcher(Looper.getMainLooper()).context }

        @JvmField
        val currentThread: ThreadLocal<CoroutineContext?> = object : ThreadLocal<CoroutineContext?>() {
            override fun initialValue(): CoroutineContext? {
                val looper = Looper.myLooper() ?: return null
                return if (looper == Looper.getMainLooper()) Main.value else AndroidUiDispatcher(looper).context
            }
        }
    }
}

/** Stand-in for AndroidUiDispatcher's Main and CurrentThread under the name NavigationActivity uses (the same objects). */
object UiDispatcherProvider {
    @JvmField
    val main: Lazy<CoroutineContext> = AndroidUiDispatcher.Main

    @JvmField
    val current: ThreadLocal<CoroutineContext?> = AndroidUiDispatcher.currentThread
}

/** Stand-in for Compose UI's MotionDurationScale: the factor animations scale their durations by (the animator duration scale). */
interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

/** Stand-in for Compose UI's default MotionDurationScale: a factor that follows the system setting (1 until set). */
class DefaultMotionDurationScale : MotionDurationScale {
    override var scaleFactor: Float = 1f
}

/** AndroidUiDispatcher under R8's name, as FrameAwaiter takes it. */
typealias ha = AndroidUiDispatcher
