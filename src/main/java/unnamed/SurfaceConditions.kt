package unnamed

/** The road surface where the rider is: rain rate (mm/h), water film (mm), air temperature (°C), wet and slippery flags. */
data class SurfaceConditions(
    @JvmField val rainRate: Double?,
    @JvmField val waterFilm: Double?,
    @JvmField val temperature: Double?,
    @JvmField val wet: Boolean,
    @JvmField val slippery: Boolean,
)
