package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.File

/** A value kept in a JSON file; an unreadable or missing file gives the default. */
class CachedValue<T>(private val file: () -> File, private val serializer: KSerializer<T>, private val default: () -> T) {
    var value: T
        get() = runCatching { Json.decodeFromString(serializer, file().readText()) }.getOrElse { default() }
        set(v) { file().writeText(Json.encodeToString(serializer, v)) }
}
