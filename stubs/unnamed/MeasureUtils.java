package unnamed;

import android.icu.text.MeasureFormat;
import android.icu.text.NumberFormat;
import android.icu.util.LocaleData;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;

/**
 * Stand-in for Ferrostar's distance formatting helpers (renamed into this package): the locale's unit
 * system, rounding to a step and ICU formatting of a distance with the given precision.
 */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    public static UnitSystem systemFor(ULocale locale) {
        LocaleData.MeasurementSystem system = LocaleData.getMeasurementSystem(locale);
        if (system == LocaleData.MeasurementSystem.US) return UnitSystem.IMPERIAL;
        if (system == LocaleData.MeasurementSystem.UK) return UnitSystem.IMPERIAL_WITH_YARDS;
        return UnitSystem.SI;
    }

    public static double roundTo(double value, int step) {
        return Math.round(value / step) * (double) step;
    }

    public static String format(double value, MeasureUnit unit, ULocale locale, Precision precision) {
        NumberFormat number = NumberFormat.getInstance(locale);
        int digits = RoundingModeMap.$SwitchMap$unnamed$x30[precision.ordinal()] == 2 ? 1 : 0;
        number.setMinimumFractionDigits(digits);
        number.setMaximumFractionDigits(digits);
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT, number).format(new Measure(value, unit));
    }
}
