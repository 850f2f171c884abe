// Stand-ins for profileinstaller's profile writer as ScrollHandler's asset role uses it (profileinstaller is
// no dependency): the profile versions by SDK, the result delivery and the diagnostics it reports.
package unnamed

import android.util.Log
import java.io.Serializable

/** The ART profile versions the writer targets: S and later, P to R, O MR1, O. */
object ProfileVersions {
    @JvmField val V_S = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val V_P = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
    @JvmField val V_O_MR1 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val V_O = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0)
}

/** The writer's diagnostic that a profile asset is stored compressed (so it cannot be opened as a file). */
fun RouteCallback.onAssetCompressed() {
    Log.w("ProfileInstaller", "profile asset is compressed")
}

/** The writer's result (a result code and its data). */
fun RouteCallback.onResultReceived(id: Int, result: Serializable?) {
    Log.d("ProfileInstaller", "result $id: $result")
}

/** Hands a writer result to its callback, on the executor it is posted to. */
class ResultRunnable(@JvmField val handler: ScrollHandler, @JvmField val id: Int, @JvmField val result: Serializable?) : Runnable {
    override fun run() {
        (handler.diagnosticsOrViewConfig as? RouteCallback)?.onResultReceived(id, result)
    }
}
