package unnamed;

/** Stand-in for Compose UI's debug-layout flag: the debug.layout system property. */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean layoutBoundsEnabled() {
        try {
            Class<?> props = OwnerView.SYSTEM_PROPERTIES_CLASS;
            if (props == null) return false;
            Object value = props.getMethod("getBoolean", String.class, boolean.class).invoke(null, "debug.layout", false);
            return Boolean.TRUE.equals(value);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
