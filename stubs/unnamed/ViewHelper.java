package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.expressions.Expression;

/**
 * Stand-in for the Compose map library's conversions to and from MapLibre types (the tree names the
 * class holding them ViewHelper): resolved expressions to MapLibre expressions, LatLng to Position.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** The MapLibre expression for a resolved one; null stays null (the property goes back to its default). */
    public static Expression toExpression(ResolvedExpression expression) {
        return expression == null ? null : Expression.fromArray(expression.toJson());
    }

    public static Position toGeoPosition(LatLng latLng) {
        return new Position(latLng.getLongitude(), latLng.getLatitude());
    }

    /** View.getParent (R8 merged it under this name; UiHelpers walks a view's parents with it). */
    public static android.view.ViewParent q(android.view.View view) {
        return view.getParent();
    }

    /**
     * kotlinx-datetime's LocalDateTime.toInstant(zone, preferred offset), which R8 left among these
     * statics: the instant of the wall-clock time in the zone; in an overlap the preferred offset wins
     * when it is one of the two, in a gap the time moves forward by the gap.
     */
    public static EpochTime toInstant(LocalDateTimeValue dateTime, TimeZoneHolder zone, OffsetValue preferredOffset) {
        java.time.Instant instant = java.time.ZonedDateTime.ofLocal(dateTime.value, zone.zoneId,
                preferredOffset != null ? preferredOffset.zoneOffset : null).toInstant();
        return new EpochTime(instant.getEpochSecond(), instant.getNano());
    }
}
