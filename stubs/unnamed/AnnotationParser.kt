// Stand-in for Ferrostar's annotation publisher (renamed into this package): how the UI state decodes
// the annotation of the current route segment and what it makes of it.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** Decodes a segment's annotation JSON with json and deserializer; mapper turns the decoded annotation (or null) into a MappedAnnotation. */
class AnnotationParser(
    @JvmField val json: Json,
    @JvmField val deserializer: DeserializationStrategy<*>,
    @JvmField val mapper: BoolCallback,
)

/** What the mapper made of a decoded annotation. */
class MappedAnnotation(@JvmField val value: Any?)
