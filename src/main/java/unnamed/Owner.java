package unnamed;

/** The owner whose lock a holder shares. */
public class Owner {
}
