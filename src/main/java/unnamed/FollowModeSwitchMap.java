/*
 * Builds a lookup table from CameraMode ordinals to case numbers 1 and 2; any other ordinal stays
 * 0.
 */
package unnamed;

public abstract class FollowModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FollowMode;

    static {
        int[] is = new int[CameraMode.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            is[CameraMode.FOLLOW_USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMode.FOLLOW_USER_WITH_BEARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FollowMode = is;
    }
}
