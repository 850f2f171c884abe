package unnamed;

/** The fields of a UTC offset being parsed (kotlinx-datetime); null while not yet read. */
public class UtcOffsetFields {
    public Boolean offsetIsNegative;
    public Integer totalHoursAbs;
    public Integer minutesOfHour;
    public Integer secondsOfMinute;
}
