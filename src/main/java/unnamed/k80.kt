package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * R8's name of kotlinx's distinctUntilChanged flow: l is the equivalence of two successive values.
 */
class k80(upstream: Flow<Any?>, @JvmField val l: om0) :
    Flow<Any?> by upstream.distinctUntilChanged({ old, new -> l.g(old, new) as Boolean })
