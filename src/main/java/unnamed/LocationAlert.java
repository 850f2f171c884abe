package unnamed;

/** What the navigation screen shows as its detour panel (the places found around the user, {@link FuelStationsState}). */
public interface LocationAlert {
}
