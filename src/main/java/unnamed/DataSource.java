package unnamed;

/** okio's Source under the name the exchange's socket and the settings source give it. */
public interface DataSource extends okio.Source {
}
