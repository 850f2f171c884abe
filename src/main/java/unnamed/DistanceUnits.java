package unnamed;

import java.util.Arrays;
import java.util.List;

/** The units a distance on the screen is shown in; VALUES are its entries in order. */
public enum DistanceUnits {
    KILOMETERS,
    MILES;

    public static final List<DistanceUnits> VALUES = Arrays.asList(values());
}
