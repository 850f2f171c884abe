package app.vallelin;

/**
 * Declares no members; all behaviour comes from the superclass.
 */
public final class ValleLinCarAppService extends NavigationCarAppService {
}
