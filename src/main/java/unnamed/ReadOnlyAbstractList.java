/*
 * Read-only List built on AbstractReadOnlyCollection, in which every index-based mutator throws
 * UnsupportedOperationException. Equality, hashing and the searches are computed from this class's
 * own iterators, so a subclass only has to make iteration and indexing work for all of them to
 * follow.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyAbstractList extends AbstractReadOnlyCollection implements List {
    public ReadOnlyAbstractList() {}

    @Override
    public final void add(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Matches any List, whatever its class, with the same size and pairwise equal elements in
     * order. Checking sizes first means the loop can never run past the end of the other list's
     * iterator.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection other_col = (Collection)other;
        if (size() != other_col.size()) {
            return false;
        }
        else {
            Iterator i_other = other_col.iterator();
            Iterator i_this = iterator();
            boolean same = true;
            while(i_this.hasNext()) {
                Object t_other = i_other.next();
                Object t_this = i_this.next();
                if ( !Checks.areEqual( t_this , t_other) ) {
                    same = false;
                    break;
                }
            }
            return same;
        }

    }

    /**
     * Same formula as java.util.List.hashCode, so equal lists hash alike across implementations;
     * for [1, 2] it gives (31·1 + 1)·31 + 2 = 994.
     */
    @Override
    public final int hashCode() {
        int hashCode = 1;
        Iterator next = iterator();
        while (next.hasNext()) {
            Object next2 = next.next();
            hashCode = (hashCode * 31) + (next2 != null ? next2.hashCode() : 0);
        }
        return hashCode;
    }

    /**
     * Linear scan from the front; returns -1 when nothing matches, including for an empty list.
     */
    @Override
    public int indexOf(Object item) {
        int index = 0;
        Iterator i = iterator();
        while (i.hasNext()) {
            Object item_i = i.next();
            if (Checks.areEqual(item_i, item)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, (byte)0);
    }

    /**
     * Walks backwards from the end. Right after previous() returns a match, nextIndex() equals
     * that element's index: with size 3 and a match at index 1, it returns 1.
     */
    @Override
    public int lastIndexOf(Object obj) {
        ListIterator j = listIterator(size());
        while (j.hasPrevious()) {
            if (Checks.areEqual(j.previous(), obj)) {
                return j.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this,0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this,fromIndex,toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
            return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyAbstractList(int i) {}
}
