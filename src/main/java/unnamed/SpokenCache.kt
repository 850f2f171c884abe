package unnamed

/** Texts already spoken during the current ride; cleared when a ride starts. */
class SpokenCache {
    val entries = HashSet<String>()
}
