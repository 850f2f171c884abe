package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The composer as the tree calls it: a thin wrapper around the real androidx.compose.runtime
 * Composer. The tree names it mw, ComposeContext, ComposerHandle, ComposerScope, UiComposer and
 * Composer; these are one object (a {@link Composer}), and every member here hands on to the real
 * composer. The fields {@code inserting}/{@code S} and {@code compoundKeyHash}/{@code T} are read
 * as fields, so they are refreshed after each group or node call.
 */
public abstract class mw {
    private static final WeakHashMap<androidx.compose.runtime.Composer, WeakReference<Composer>> WRAPPERS = new WeakHashMap<>();

    /** The wrapper for a real composer (one per real composer); a wrapper is returned as it is. */
    public static Composer of(Object composer) {
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) composer;
        synchronized (WRAPPERS) {
            WeakReference<Composer> ref = WRAPPERS.get(real);
            Composer wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new Composer(real);
                WRAPPERS.put(real, new WeakReference<>(wrapper));
            }
            wrapper.refresh();
            return wrapper;
        }
    }

    public final androidx.compose.runtime.Composer real;
    public final Applier<?> applier;
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long T;

    mw(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.applier = real.getApplier();
        refresh();
    }

    final void refresh() {
        boolean nowInserting = real.getInserting();
        long keyHash = real.getCompositeKeyHashCode();
        inserting = nowInserting;
        S = nowInserting;
        compoundKeyHash = keyHash;
        T = keyHash;
    }

    // remember
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.INSTANCE : value;
    }

    public final Object M() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public final void i0(Object value) {
        updateRememberedValue(value);
    }

    // change checks
    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changed(boolean value) {
        return real.changed(value);
    }

    public final boolean changed(int value) {
        return real.changed(value);
    }

    public final boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean changed(double value) {
        return real.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public final boolean g(Object value) {
        return real.changed(value);
    }

    public final boolean e(int value) {
        return real.changed(value);
    }

    public final boolean f(long value) {
        return real.changed(value);
    }

    public final boolean h(boolean value) {
        return real.changed(value);
    }

    public final boolean i(Object value) {
        return real.changedInstance(value);
    }

    // groups
    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    public final void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        refresh();
    }

    public final void startGroup(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    public final void Y(int key) {
        startReplaceGroup(key);
    }

    /** A group keyed by an object as well; the runtime's movable group is that group. */
    public final void startGroup(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        refresh();
    }

    /** Ends the current group; {@code isNode} ends a node group. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        refresh();
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void endMovableGroup() {
        end(false);
    }

    public final void endNode() {
        end(true);
    }

    public final Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        refresh();
        return (Composer) this;
    }

    /**
     * Ends a restart group. The returned scope's block (set under any of its names after this
     * call) is what the runtime runs to recompose the group, with this wrapper in place of the real
     * composer; null when the group read no state.
     */
    public final RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        refresh();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        scope.updateScope((composer, changed) -> {
            restart.run(of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }

    public final RestartScope s() {
        return endRestartGroup();
    }

    /** Whether the group's body runs: the tree passes (forced bit, parameters changed). */
    public final boolean shouldExecute(int forced, boolean changed) {
        return real.shouldExecute(changed, forced);
    }

    public final boolean shouldCompose(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean P(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        refresh();
    }

    public final void S() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void startDefaults() {
        real.startDefaults();
        refresh();
    }

    public final void endDefaults() {
        real.endDefaults();
        refresh();
    }

    public final boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    // nodes
    public final void startNode() {
        real.startNode();
        refresh();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    public final void b0() {
        startReusableNode();
    }

    /** Creates the node of the current node group; the factory is a kotlin Function0. */
    public final void createNode(Object factory) {
        real.createNode((Function0<?>) factory);
        refresh();
    }

    public final void l(Object factory) {
        createNode(factory);
    }

    public final void useNode() {
        real.useNode();
        refresh();
    }

    public final void l0() {
        useNode();
    }

    /** Schedules {@code block(node, value)} on the current node when the changes are applied. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void apply(Object value, kotlin.jvm.functions.Function2 block) {
        real.apply(value, block);
    }

    // composition locals
    /** Reads a composition local: a {@link CompositionLocalKey} or a real CompositionLocal. */
    public final Object consume(Object local) {
        CompositionLocal<?> key = local instanceof CompositionLocalKey ? ((CompositionLocalKey) local).local : (CompositionLocal<?>) local;
        return real.consume(key);
    }

    public final Object k(Object local) {
        return consume(local);
    }

    public final LocalMap currentCompositionLocalMap() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public final CompositionContext currentLocals() {
        return currentCompositionLocalMap();
    }

    public final CompositionContext m() {
        return currentCompositionLocalMap();
    }
}
