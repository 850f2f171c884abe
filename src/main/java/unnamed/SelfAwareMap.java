package unnamed;

import java.util.Map;

/** A map whose text form marks entries that hold the map itself instead of printing it again. */
public interface SelfAwareMap extends Map {
}
