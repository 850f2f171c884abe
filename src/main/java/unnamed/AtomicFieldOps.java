/*
 * Implements the atomic field operations that TransformUtils declares, using five field updaters
 * passed to the constructor. Each operation has its own updater. The two set methods use lazySet,
 * an ordered write that other threads may see only after a delay. Each compareAndSet method
 * retries until either the swap succeeds or the field no longer holds the expected value. A true
 * result therefore means this call made the swap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldOps extends TransformUtils {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater nextCasUpdater;
    public final AtomicReferenceFieldUpdater stateCasUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueCasUpdater;

    /**
     * Each updater must target the field its matching method works on and the class that method
     * receives; the constructor stores them without checking.
     */
    public AtomicFieldOps(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater nextCasUpdater, AtomicReferenceFieldUpdater stateCasUpdater, AtomicReferenceFieldUpdater valueCasUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.nextCasUpdater = nextCasUpdater;
        this.stateCasUpdater = stateCasUpdater;
        this.valueCasUpdater = valueCasUpdater;
    }

    @Override // unnamed.TransformUtils
    public final void setNext(WaiterNode node, WaiterNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    @Override // unnamed.TransformUtils
    public final void setThread(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override // unnamed.TransformUtils
    public final boolean compareAndSetState(FutureState list, ListenerNode old) {
        // replaces the expected listeners with the tombstone marker
        while (!this.stateCasUpdater.compareAndSet(list, old, ListenerNode.TOMBSTONE)) {
            // Only the expected head is passed in, so a successful swap always leaves TOMBSTONE in
            // the field, whatever the caller intends next.
            if (this.stateCasUpdater.get(list) != old) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.TransformUtils
    public final boolean compareAndSetValue(FutureState list, Object old, Object updated) {
        // Comparison is by reference. The loop retries while the field still holds old, so false
        // is returned only after another thread has stored a different value.
        while (!this.valueCasUpdater.compareAndSet(list, old, updated)) {
            if (this.valueCasUpdater.get(list) != old) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.TransformUtils
    public final boolean compareAndSetNext(FutureState list, WaiterNode old, WaiterNode updated) {
        // Same retry rule as compareAndSetValue, applied to the waiter link field.
        while (!this.nextCasUpdater.compareAndSet(list, old, updated)) {
            if (this.nextCasUpdater.get(list) != old) {
                return false;
            }
        }
        return true;
    }
}
