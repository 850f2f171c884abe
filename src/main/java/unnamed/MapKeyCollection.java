/*
 * Presents an IndexedArrayMap as a Collection whose reads and removals go straight to the map. The
 * view can only shrink: add and addAll throw, while clear, remove, removeAll and retainAll change
 * the backing map. Membership is tested through indexOf, and bulk methods walk the map by index
 * with elementAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeyCollection implements Collection {
   public final IndexedArrayMap source;

   public MapKeyCollection(IndexedArrayMap source) {
      this.source = source;
   }

   /**
    * Adding through this view is rejected with UnsupportedOperationException.
    */
   public boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   public void clear() {
      this.source.clear();
   }

   /**
    * An element is present when indexOf finds a non-negative index.
    */
   public boolean contains(Object element) {
      boolean found;
      if (this.source.indexOf(element) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Stops at the first missing element, and an empty argument gives true.
    */
   public boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         if (!this.contains(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   public boolean isEmpty() {
      return this.source.isEmpty();
   }

   public Iterator iterator() {
      return new IndexedIterator(this.source, (byte)1);
   }

   /**
    * Removes the entry at the index indexOf reports and returns false when there is none.
    */
   public boolean remove(Object element) {
      SimpleIndexedMap map = this.source;
      int index = map.indexOf(element);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   public boolean removeAll(Collection elements) {
      SimpleIndexedMap map = this.source;
      int count = map.count;
      boolean changed = false;

      // After each removal i and count both step back, so the same slot is tested again and the
      // loop ends at the reduced size; for example, count 3 with slot 0 removed re-tests slot 0
      // with count 2.
      for(int i = 0; i < count; ++i) {
         if (elements.contains(map.elementAt(i))) {
            map.removeAt(i);
            --i;
            --count;
            changed = true;
         }
      }

      return changed;
   }

   /**
    * Mirrors removeAll, but removes the elements that the argument does not contain.
    */
   public boolean retainAll(Collection elements) {
      SimpleIndexedMap map = this.source;
      int count = map.count;
      boolean changed = false;

      for(int i = 0; i < count; ++i) {
         if (!elements.contains(map.elementAt(i))) {
            map.removeAt(i);
            --i;
            --count;
            changed = true;
         }
      }

      return changed;
   }

   public int size() {
      return this.source.count;
   }

   /**
    * Reuses the given array when it is long enough, and otherwise allocates one of the same
    * component type and exact size. When room is left, it writes null just after the last element:
    * length 5 with count 3 sets slot 3 to null and leaves slot 4 as it was.
    */
   @Override
   public Object[] toArray(Object[] array) {
      SimpleIndexedMap map = this.source;
      int count = map.count;
      Object[] result = array;
      if (array.length < count) {
         result = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
      }

      for(int i = 0; i < count; ++i) {
         result[i] = map.elementAt(i);
      }

      if (result.length > count) {
         result[count] = null;
      }

      return result;
   }

   /**
    * Always returns a new Object array of exactly count elements.
    */
   public Object[] toArray() {
      SimpleIndexedMap map = this.source;
      int count = map.count;
      Object[] result = new Object[count];

      for(int i = 0; i < count; ++i) {
         result[i] = map.elementAt(i);
      }

      return result;
   }
}
