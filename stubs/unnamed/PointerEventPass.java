package unnamed;

/** Stand-in for Compose UI's PointerEventPass: the passes an event is offered in, in order. */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
