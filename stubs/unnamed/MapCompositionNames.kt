// R8's names of the Compose map library's types around its map composition, as SessionBindCoroutine takes
// them: the loaded style (lf2, the style access the layers are written into), the logger (rb1) and the
// parent composition context (kw).
package unnamed

typealias lf2 = StyleAccess
typealias rb1 = Logger
typealias kw = androidx.compose.runtime.CompositionContext
