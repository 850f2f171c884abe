/*
 * Three follow modes, each holding a StringLiteral of its lowercase name that getLiteral returns.
 * $ENTRIES is the Kotlin entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FollowMode implements LiteralProvider {
    Map(new StringLiteral("map")),
    Viewport(new StringLiteral("viewport")),
    Auto(new StringLiteral("auto"));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final StringLiteral literal;

    FollowMode(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public final StringLiteral getLiteral() {
        return this.literal;
    }
}
