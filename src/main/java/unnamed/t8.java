package unnamed;

/** What a back-event holder (a MultiStateHolder of kind 8) is made for: the supplier of its screen's template. */
public interface t8 {
}
