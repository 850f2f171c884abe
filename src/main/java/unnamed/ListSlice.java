/*
 * Presents a window of another list as a List. Slice indices 0..size-1 map to base indices
 * offset..end-1, and every read and write goes straight through to base. Adds and removes adjust
 * end, so the window grows and shrinks with its contents while offset stays fixed. subList wraps
 * this slice itself, so changes made through a nested slice also move this slice's end. Changes
 * made directly on base do not update end.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Mutable view over the range [offset, end) of a backing list
public final class ListSlice implements List, m11 {
   public final List base;
   public final int offset;
   /**
    * Exclusive end, counted in base indices. Every mutator keeps it equal to offset + size().
    */
   public int end;

   public ListSlice(List base, int offset, int end) {
      this.base = base;
      this.offset = offset;
      this.end = end;
   }

   public void add(int index, Object element) {
      this.base.add(this.offset + index, element);
      this.end++;
   }

   public boolean add(Object element) {
      // Inserts at base index end, in front of any base elements that follow the window, which
      // shift right.
      int insertAt = this.end++;
      this.base.add(insertAt, element);
      return true;
   }

   public boolean addAll(int index, Collection elements) {
      this.base.addAll(this.offset + index, elements);
      int added = elements.size();
      this.end += added;
      // Whether anything changed is judged by the argument's size alone.
      return added > 0;
   }

   public boolean addAll(Collection elements) {
      this.base.addAll(this.end, elements);
      int added = elements.size();
      this.end += added;
      return added > 0;
   }

   public void clear() {
      // Removes from the last index down to offset, so each removal leaves the lower indices still
      // to visit unchanged. An empty window skips the loop.
      int index = this.end + -1;
      int first = this.offset;
      if (first <= index) {
         while (true) {
            this.base.remove(index);
            if (index == first) {
               break;
            }

            index--;
         }
      }

      this.end = this.offset;
   }

   public boolean contains(Object element) {
      int limit = this.end;

      for(int index = this.offset; index < limit; ++index) {
         if (Checks.areEqual(this.base.get(index), element)) {
            return true;
         }
      }

      return false;
   }

   public boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         if (!this.contains(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   public Object get(int index) {
      // sl1.a is called with this slice and the index before base is touched. set and remove(int)
      // do the same.
      sl1.a(this, index);
      return this.base.get(this.offset + index);
   }

   public int indexOf(Object element) {
      int limit = this.end;
      int index = this.offset;
      int result;

      while(true) {
         if (index >= limit) {
            result = -1;
            break;
         }

         if (Checks.areEqual(this.base.get(index), element)) {
            // Converts back to a slice index: a match at base index 5 with offset 3 returns 2.
            result = index - this.offset;
            break;
         }

         ++index;
      }

      return result;
   }

   public boolean isEmpty() {
      boolean empty;
      if (this.end == this.offset) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public Iterator iterator() {
      // Both iteration and list iteration are handed to ql1, starting at slice index 0 or at the
      // given index.
      return new ql1(this, 0);
   }

   public int lastIndexOf(Object element) {
      // Scans backward from end - 1, so the match nearest the back is found. An empty window
      // returns -1.
      int index = this.end + -1;
      int first = this.offset;
      int result;
      if (first <= index) {
         while (true) {
            if (Checks.areEqual(this.base.get(index), element)) {
               result = index - first;
               break;
            }

            if (index == first) {
               result = -1;
               break;
            }

            index--;
         }
      } else {
         result = -1;
      }

      return result;
   }

   public ListIterator listIterator() {
      return new ql1(this, 0);
   }

   public ListIterator listIterator(int index) {
      return new ql1(this, index);
   }

   public Object remove(int index) {
      sl1.a(this, index);
      Object obj = this.base.remove(this.offset + index);
      --this.end;
      return obj;
   }

   public boolean remove(Object element) {
      int limit = this.end;

      for(int index = this.offset; index < limit; ++index) {
         if (Checks.areEqual(this.base.get(index), element)) {
            // Only the first match is removed, and the method returns at once, so the shifted
            // indices are never read.
            this.base.remove(index);
            --this.end;
            return true;
         }
      }

      return false;
   }

   public boolean removeAll(Collection elements) {
      int endBefore = this.end;
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         this.remove(element);
      }

      boolean changed;
      if (endBefore != this.end) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public boolean retainAll(Collection elements) {
      int endBefore = this.end;
      // Walks from the back so that removing base[index] shifts only elements already checked.
      // Each element is kept only if the argument contains it.
      int index = this.end + -1;
      int first = this.offset;
      if (first <= index) {
         while (true) {
            if (!elements.contains(this.base.get(index))) {
               this.base.remove(index);
               --this.end;
            }

            if (index == first) {
               break;
            }

            index--;
         }
      }

      boolean changed;
      // Reports a change only when end moved.
      if (endBefore != this.end) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public Object set(int index, Object element) {
      sl1.a(this, index);
      return this.base.set(this.offset + index, element);
   }

   public int size() {
      return this.end - this.offset;
   }

   public List subList(int fromIndex, int toIndex) {
      sl1.b(this, fromIndex, toIndex);
      // The new slice uses this slice as its base, so its bounds are slice indices, which are
      // first passed to sl1.b.
      return new ListSlice(this, fromIndex, toIndex);
   }

   public Object[] toArray() {
      return t30.O(this);
   }

   public Object[] toArray(Object[] array) {
      return t30.P(this, array);
   }
}
