package unnamed;

/** The map's bearing in degrees, read from the camera (the heading-mode button turns its arrow by it). */
public final class CallbackFactory implements Callback {
    public final MapState mapState;
    public final byte kind;

    public CallbackFactory(MapState mapState, byte kind) {
        this.mapState = mapState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return mapState.camera.getPosition().bearing;
    }
}
