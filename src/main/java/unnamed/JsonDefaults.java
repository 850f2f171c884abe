/*
 * Gives one static handle on kotlinx.serialization's default Json configuration.
 */
package unnamed;

import kotlinx.serialization.json.Json;

/** kotlinx.serialization's default Json instance. */
public final class JsonDefaults {
    public static final Json JSON = Json.Default;

    private JsonDefaults() {
    }
}
