package unnamed;

/** Stand-in for Compose UI's internal pointer event: a says whether movement consumption is suppressed. */
public final class ay0 {
    public boolean a;
}
