package unnamed

/** One reading of the device's load while riding, shown in the performance overlay and kept with the ride. */
data class PerfSample(
    @JvmField val timestamp: Long,
    @JvmField val cpuPercent: Int,
    @JvmField val ramMb: Int,
    @JvmField val gpuPercent: Int?,
    @JvmField val bytesPerSecond: Long,
    @JvmField val mapFrameMs: Float,
    @JvmField val javaHeapMb: Int,
    @JvmField val nativeHeapMb: Int,
    @JvmField val freeMemory: Long,
    @JvmField val freeStorage: Long,
    @JvmField val temperatureC: Float?,
    @JvmField val powerSave: Boolean,
    @JvmField val thermalStatus: Int,
)
