package unnamed;

import java.lang.reflect.AccessibleObject;

/** Tells whether a member can be used without making it accessible. */
public final class AccessChecker {
    public static final AccessChecker INSTANCE = new AccessChecker();

    private AccessChecker() {
    }

    public boolean canAccess(Object receiver, AccessibleObject member) {
        return member.canAccess(receiver);
    }
}
