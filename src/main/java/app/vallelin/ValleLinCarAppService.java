package app.vallelin;

import androidx.car.app.i;

/**
 * Declares no members; all behaviour comes from the superclass.
 */
public final class ValleLinCarAppService extends i {
}
