/*
 * Keeps the previous CPU tick count, traffic total and time between calls, so each sample turns
 * counters into rates over the interval since the last one. The first call has no interval and
 * reports zero for both. Everything else is read fresh each time from system services, Debug, the
 * runtime, the battery broadcast and GpuUsageMonitor. toJson writes a sample with short keys, and
 * uses JSON null for a missing GPU reading or temperature.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.TrafficStats
import android.os.BatteryManager
import android.os.Debug
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import org.json.JSONObject
import java.io.File

/** Reads the app's CPU, memory, network and map load and the device's thermal state. */
object PerfSampler {
    /**
     * -1 and 0 mark that no earlier reading exists.
     */
    private var lastCpuTicks = -1L
    private var lastTraffic = -1L
    private var lastAt = 0L

    /**
     * Synchronized because the three fields are read and then replaced together as one step.
     */
    @JvmStatic
    @Synchronized
    fun sample(context: Context): PerfSample {
        val now = SystemClock.elapsedRealtime()
        val seconds = if (lastAt == 0L) 0.0 else (now - lastAt) / 1000.0
        val cpuTicks = cpuTicks()
        // Clock ticks are 1/100 s: ticks per second over 100 is the share of one core.
        val cpu = if (lastCpuTicks >= 0 && cpuTicks >= 0 && seconds > 0) ((cpuTicks - lastCpuTicks) / seconds).toInt() else 0
        val uid = Process.myUid()
        // This is a byte total for the app's uid; for example 3,000,000 more bytes over 2.0 s
        // gives a rate of 1,500,000.
        val traffic = TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid)
        val rate = if (lastTraffic >= 0 && seconds > 0) ((traffic - lastTraffic) / seconds).toLong() else 0L
        lastCpuTicks = cpuTicks
        lastTraffic = traffic
        lastAt = now
        val memory = ActivityManager.MemoryInfo()
        context.getSystemService(ActivityManager::class.java)?.getMemoryInfo(memory)
        val runtime = Runtime.getRuntime()
        val power = context.getSystemService(PowerManager::class.java)
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // The battery broadcast is sticky, so registering a null receiver returns its last intent.
        // Temperature arrives in tenths of a degree, so 315 becomes 31.5.
        val tenths = battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE) ?: Int.MIN_VALUE
        val frames = GpuUsageMonitor.INSTANCE.sample()
        return PerfSample(
            System.currentTimeMillis(),
            cpu,
            (Debug.getPss() / 1024L).toInt(),
            GpuUsageMonitor.getGpuBusyPercent(context),
            rate,
            (frames.second as Number).toFloat(),
            ((runtime.totalMemory() - runtime.freeMemory()) shr 20).toInt(),
            (Debug.getNativeHeapAllocatedSize() shr 20).toInt(),
            memory.availMem,
            context.filesDir.usableSpace,
            if (tenths == Int.MIN_VALUE) null else tenths / 10f,
            power?.isPowerSaveMode ?: false,
            power?.currentThermalStatus ?: 0,
        )
    }

    // User and system time of this process in clock ticks, or -1 when unreadable.
    private fun cpuTicks(): Long = runCatching {
        // The process name in parentheses may hold spaces, so the fields are split after the last
        // ')'; counted from there, indices 11 and 12 are the two times that are summed.
        val fields = File("/proc/self/stat").readText().substringAfterLast(')').trim().split(' ')
        fields[11].toLong() + fields[12].toLong()
    }.getOrDefault(-1L)

    @JvmStatic
    fun toJson(sample: PerfSample): JSONObject = JSONObject()
        .put("t", sample.timestamp)
        .put("cpu", sample.cpuPercent)
        .put("ramMb", sample.ramMb)
        .put("gpu", sample.gpuPercent ?: JSONObject.NULL)
        .put("bytesPerSecond", sample.bytesPerSecond)
        .put("mapFrameMs", sample.mapFrameMs.toDouble())
        .put("javaHeapMb", sample.javaHeapMb)
        .put("nativeHeapMb", sample.nativeHeapMb)
        .put("freeMemory", sample.freeMemory)
        .put("freeStorage", sample.freeStorage)
        .put("temperatureC", sample.temperatureC?.toDouble() ?: JSONObject.NULL)
        .put("powerSave", sample.powerSave)
        .put("thermal", sample.thermalStatus)
}
