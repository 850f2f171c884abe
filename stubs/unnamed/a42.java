package unnamed;

/** Stand-in for Compose UI's PointerEventPass under R8's short name: the passes an event is offered in, in order. */
public enum a42 {
    Initial,
    Main,
    Final
}
