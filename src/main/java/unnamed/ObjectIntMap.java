/*
 * Maps object keys, null included, to int values in an open-addressing hash table. slots and
 * values are parallel arrays, and control holds one status byte per slot, packed eight to a long,
 * with a copy of the first word kept past the end so an eight-byte group can be read starting at
 * any index. A key's hash is split into a start position and a 7-bit tag that is stored in the
 * key's control byte; lookups scan one group at a time, compare tags and then confirm with
 * Checks.areEqual. findOrInsertSlot grows or compacts the table when growthLeft runs out, and
 * addKey and removeAt are built on it and on findIndex.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectIntMap {
    /**
     * Holds the value for the key in the same slot index; a value only counts while its slot's
     * control byte is below 128.
     */
    public int[] values = IntArrays.EMPTY;
    
    // Очистка
    public final void clear() {
        size = 0;
        // The shared EMPTY_GROUP array is skipped, so a table that never allocated is not written
        // to. Otherwise every control byte is reset to the fill pattern that allocate uses, and
        // 255 is written back at position capacityMask. Capacity is kept and no arrays are
        // reallocated.
        if (control != HashTableMath.EMPTY_GROUP) {
            ArrayExtKt.fill(control, -9187201950435737472L);
            long[] ctrl = control;
            ctrl[capacityMask >> 3] = ctrl[capacityMask >> 3] & ~(255L << ((capacityMask & 7) << 3)) 
                | 255L << ((capacityMask & 7) << 3);
        }
        ArrayExtKt.fillRange(0, capacityMask, null, slots);
        // With size now 0, growthLeft returns to the full loaded capacity.
        growthLeft = HashTableMath.loadedCapacity(capacityMask) - size;
    }

    // Поиск слота
    public final int findFreeSlot(int h1) {
        // Returns the first slot, starting at h1's position, whose control byte has its top bit
        // set and its lowest bit clear, so both 128 and removed (254) slots qualify. Probing jumps
        // forward 8, then 16, then 24 slots and so on, wrapped by the mask.
        int mask = capacityMask;
        int index = h1 & mask;
        int step = 0;
        while (true) {
            long[] ctrl = control;
            int groupIndex = index >> 3;
            // shift is the bit offset of index inside its word. The group read below joins the
            // high part of the next word with the low part of this one, so it gets eight bytes
            // from any index. The -(long)shift >> 63 mask is zero when shift is 0, because Java
            // treats a shift by 64 as a shift by 0 and would otherwise OR in the whole next word.
            int shift = (index & 7) << 3;
            // Группа из 8 управляющих байтов, начиная с index
            long g = ((ctrl[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (ctrl[groupIndex] >>> shift);
            // Keeps the top bit only in bytes equal to 128 or 254. The lowest such byte is found
            // by counting trailing zeros and dividing by 8; for example, if only the third byte
            // qualifies, trailing zeros are 23, 23 >> 3 = 2, and the slot is index + 2.
            long promoted = g & ~g << 7 & -9187201950435737472L;
            if (promoted != 0L) {
                return (index + (Long.numberOfTrailingZeros(promoted) >> 3)) & mask;
            }
            step += 8;
            index = (index + step) & mask;
        }
    }

    // Найти или вставить слот
    public final int findOrInsertSlot(Object key) {
        // Null keys hash as 0. The scrambled hash supplies the start position from its upper 25
        // bits (h1) and the 7-bit tag h2 from its low bits; findIndex and the rehash loops use the
        // same steps, so a key is searched where it was placed.
        int h = (key != null ? key.hashCode() : 0) * -862048943;
        h ^= h << 16;
        
        int h1 = h >>> 7;
        int h2 = h & 127;
        
        int mask = capacityMask;
        int index = h1 & mask;
        int step = 0;
        
        while (true) {
            long[] groupCtrl = control;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long g = ((groupCtrl[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (groupCtrl[groupIndex] >>> shift);
            // XOR with h2 copied into every byte turns matching bytes into zero. The zero-byte
            // test on the next line flags them, possibly with some false hits, so each candidate
            // is confirmed by comparing keys.
            long cmp = g ^ h2 * 72340172838076673L;
            long match = ~cmp & cmp - 72340172838076673L & -9187201950435737472L;
            
            while (match != 0L) {
                int bit = Long.numberOfTrailingZeros(match) >> 3;
                int foundIndex = (index + bit) & mask;
                if (Checks.areEqual(slots[foundIndex], key)) {
                    return foundIndex;
                }
                // Clears the lowest flagged byte to move on to the next candidate in this group.
                match &= match - 1;
            }
            
            // Flags bytes with the top bit set and bit 1 clear, which matches 128 but not 254 or
            // 255. Only such a byte ends the probe, because a removed slot may sit in the middle
            // of another key's chain.
            long empties = ~g << 6 & g & -9187201950435737472L;
            if (empties != 0L) {
                // Найдена пустая ячейка - вставляем
                int insertSlot = findFreeSlot(h1);
                
                // Проверяем нужно ли рехештировать
                if (growthLeft == 0 && (control[insertSlot >> 3] >> ((insertSlot & 7) << 3) & 255L) != 254L) {
                    // Reached only when growthLeft is 0 and the chosen slot is not a removed one,
                    // since reusing a 254 slot needs no growth. If capacity is above 8 and size*32
                    // <= capacity*25 (for capacity 15, at most 11 entries), the table is compacted
                    // in place to reclaim removed slots; otherwise it is reallocated larger.
                    if (capacityMask > 8 && Long.compareUnsigned(size * 32L, capacityMask * 25L) <= 0) {
                        // Переупаковка удалённых слотов
                        int c = capacityMask;
                        long[] ctrl = control;
                        int groups = (c + 7) >> 3;
                        // Rewrites each control word at once: every full byte (top bit clear)
                        // becomes 254 and every other byte becomes 128. For a full byte g2 is 0,
                        // and ~0 masked gives 254. For 128 or 254, g2 is 128, and (~128 & 255) + 1
                        // = 128, so no carry crosses into the next byte.
                        for (int i = 0; i < groups; i++) {
                            long g2 = ctrl[i] & -9187201950435737472L;
                            ctrl[i] = (~g2 + (g2 >>> 7)) & -72340172838076674L;
                        }
                        // Sets the top byte of the next-to-last word back to 255, since the
                        // conversion above turned it into 128, and refreshes the trailing copy of
                        // the first word.
                        int gi = ArrayExtKt.lastIndex(ctrl);
                        ctrl[gi - 1] = ctrl[gi - 1] & 72057594037927935L | -72057594037927936L;
                        ctrl[gi] = ctrl[0];
                        
                        for (int ti = 0; ti != c; ti++) {
                            int ti8 = ti >> 3;
                            int ti7 = (ti & 7) << 3;
                            
                            // Only entries marked 254 by the conversion still need a place; bytes
                            // already settled are skipped.
                            if ((ctrl[ti8] >> ti7 & 255L) != 254L) continue;
                            
                            Object tiKey = slots[ti];
                            int th = (tiKey != null ? tiKey.hashCode() : 0) * -862048943;
                            th ^= th << 16;
                            int th2 = th & 127;
                            int th1 = th >>> 7;
                            
                            int findSlot = findFreeSlot(th1);
                            int hash1 = th1 & c;
                            int rot1 = (findSlot - hash1) & c;
                            int hash2 = (ti - hash1) & c;
                            
                            // If the best free slot and ti fall in the same group of eight,
                            // counted from the entry's hash start, the entry stays at ti and only
                            // gets its tag back.
                            if (rot1 / 8 != hash2 / 8) {
                                int findSlot8 = findSlot >> 3;
                                int findSlot7 = (findSlot & 7) << 3;
                                
                                // A target at 128 receives the entry, and ti becomes 128. A target
                                // still at 254 holds another unplaced entry, so the two are
                                // swapped and ti is decremented so that the swapped-in entry is
                                // placed on the next pass.
                                if ((ctrl[findSlot8] >> findSlot7 & 255L) == 128L) {
                                    ctrl[findSlot8] = ctrl[findSlot8] & ~(255L << findSlot7) | (long) th2 << findSlot7;
                                    ctrl[ti8] = ctrl[ti8] & ~(255L << ti7) | 128L << ti7;
                                    slots[findSlot] = slots[ti];
                                    slots[ti] = null;
                                    values[findSlot] = values[ti];
                                    values[ti] = 0;
                                } else {
                                    ctrl[findSlot8] = ctrl[findSlot8] & ~(255L << findSlot7) | (long) th2 << findSlot7;
                                    Object tmpKey = slots[findSlot];
                                    slots[findSlot] = slots[ti];
                                    slots[ti] = tmpKey;
                                    int tmpVal = values[findSlot];
                                    values[findSlot] = values[ti];
                                    values[ti] = tmpVal;
                                    ti--;
                                }
                                // Keeps the trailing word in step with the first word after any
                                // change there.
                                ctrl[ctrl.length - 1] = ctrl[0] & 72057594037927935L | Long.MIN_VALUE;
                            } else {
                                ctrl[ti8] = (long) th2 << ti7 | ~(255L << ti7) & ctrl[ti8];
                                ctrl[ctrl.length - 1] = ctrl[0] & 72057594037927935L | Long.MIN_VALUE;
                            }
                        }
                        // Removed slots are free again, so growthLeft is recomputed from the live
                        // size.
                        growthLeft = HashTableMath.loadedCapacity(capacityMask) - size;
                    } else {
                        // Пересчёт размера
                        int newCap = HashTableMath.nextCapacity(capacityMask);
                        // Keeps the old arrays and lets allocate replace control, slots and values
                        // with larger ones. It then reinserts each full entry (control byte below
                        // 128) by its hash and drops removed ones; allocate has already subtracted
                        // size from growthLeft, so the copied entries are counted.
                        long[] oldCtrl = control;
                        Object[] oldSlots = slots;
                        int[] oldVals = values;
                        int oldCap = capacityMask;
                        
                        allocate(newCap);
                        
                        long[] newCtrl = control;
                        Object[] newSlots = slots;
                        int[] newVals = values;
                        int newCap2 = capacityMask;
                        
                        for (int i = 0; i < oldCap; i++) {
                            if ((oldCtrl[i >> 3] >> ((i & 7) << 3) & 255L) < 128L) {
                                Object oldKey = oldSlots[i];
                                int oh = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                oh ^= oh << 16;
                                int oh1 = oh >>> 7;
                                int oh2 = oh & 127;
                                
                                int newIndex = findFreeSlot(oh1);
                                int newPos8 = newIndex >> 3;
                                int newPos7 = (newIndex & 7) << 3;
                                
                                newCtrl[newPos8] = newCtrl[newPos8] & ~(255L << newPos7) | (long) oh2 << newPos7;
                                // Mirrors the changed word into the trailing copy when the slot is
                                // in the first group. With mask 15, slot 3 gives ((3-7)&15)+7 =
                                // 19, which is word 2, the copy of word 0; slot 10 gives 3+7 = 10,
                                // which is word 1, its own word.
                                newCtrl[(((newIndex - 7) & newCap2) + (newCap2 & 7)) >> 3] = newCtrl[newPos8];
                                newSlots[newIndex] = oldKey;
                                newVals[newIndex] = oldVals[i];
                            }
                        }
                    }
                    // The table has changed, so the insert slot is searched for again.
                    insertSlot = findFreeSlot(h1);
                }
                
                size++;
                // growthLeft only drops when a 128 slot is taken; refilling a removed (254) slot
                // costs nothing.
                growthLeft -= (control[insertSlot >> 3] >> ((insertSlot & 7) << 3) & 255L) == 128L ? 1 : 0;
                
                control[insertSlot >> 3] = control[insertSlot >> 3] & ~(255L << ((insertSlot & 7) << 3)) | (long) h2 << ((insertSlot & 7) << 3);
                control[(((insertSlot - 7) & capacityMask) + (capacityMask & 7)) >> 3] = control[insertSlot >> 3];
                
                // A new slot is returned complemented, so it is negative, while a found key
                // returns its plain index; for example, new slot 5 comes back as -6.
                return ~insertSlot;
            }
            
            step += 8;
            index = (index + step) & mask;
        }
    }

    // Поиск индекса ключа, -1 если ключа нет
    public final int findIndex(Object key) {
        // Follows the same probe sequence and tag test as findOrInsertSlot. It returns the slot
        // holding a key equal to key, or -1 once a group containing a 128 byte is reached.
        int step = 0;
        int h = (key != null ? key.hashCode() : 0) * -862048943;
        h ^= h << 16;
        int h2 = h & 127;
        int mask = capacityMask;
        int probe = h >>> 7;
        
        while (true) {
            int index = probe & mask;
            long[] ctrl = control;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long g = ((ctrl[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (ctrl[groupIndex] >>> shift);
            long cmp = h2 * 72340172838076673L ^ g;
            for (long match = ~cmp & cmp - 72340172838076673L & -9187201950435737472L; match != 0L; match &= match - 1L) {
                int foundIndex = (Long.numberOfTrailingZeros(match) >> 3) + index & mask;
                if (Checks.areEqual(slots[foundIndex], key)) {
                    return foundIndex;
                }
            }
            if ((g & ~g << 6 & -9187201950435737472L) != 0L) {
                return -1;
            }
            step += 8;
            // probe is masked at the top of the loop, so it may exceed the capacity here.
            probe = index + step;
        }
    }

    // Конструктор
    public ObjectIntMap(int capacity) {
        // Zero passes this check; a negative capacity goes to Logger2.fail.
        if (capacity >= 0) {
            allocate(HashTableMath.unloadedCapacity(capacity));
        } else {
            Logger2.fail("Capacity must be a positive value.");
            throw null;
        }
    }

    public ObjectIntMap() {
        // The default requested capacity is 6.
        this(6);
    }

    /**
     * Used as the length of slots and values and as the AND mask that wraps every probe index.
     */
    public int capacityMask;
    /**
     * Counts the 128 slots that may still be filled before findOrInsertSlot has to grow or compact
     * the table.
     */
    public int growthLeft;
    /**
     * Holds one status byte per slot, eight per long. A byte below 128 is a full slot whose bits
     * are the key's tag, 254 is a removed slot, 255 is the marker at position capacityMask, and
     * 128 is a free slot that lowers growthLeft when filled.
     */
    public long[] control = HashTableMath.EMPTY_GROUP;
    public Object[] slots = ObjectArrays.EMPTY;
    public int size;

    // Выделение памяти
    public final void allocate(int newCapacity) {
        // Any positive request is normalized and raised to at least 7; zero leaves a table with no
        // slots.
        int cap = newCapacity > 0 ? Math.max(7, HashTableMath.normalizeCapacity(newCapacity)) : 0;
        capacityMask = cap;
        
        if (cap == 0) {
            control = HashTableMath.EMPTY_GROUP;
        } else {
            // Allocates cap + 1 bytes rounded up to whole words, plus one word for the trailing
            // copy; cap 7 gives ((7+15)&~7)>>3 = 2 words.
            int groupCount = ((cap + 15) & ~7) >> 3;
            control = new long[groupCount];
            Arrays.fill(control, 0, groupCount, -9187201950435737472L);
        }
        int gi = cap >> 3;
        // Writes 255 at byte position cap, which none of the full, free or probe-ending tests
        // match.
        control[gi] = control[gi] & ~(255L << ((cap & 7) << 3)) | 255L << ((cap & 7) << 3);
        // size is subtracted so that a resize, which calls this before reinserting the existing
        // entries, leaves growthLeft correct.
        growthLeft = HashTableMath.loadedCapacity(capacityMask) - size;
        slots = new Object[cap];
        values = new int[cap];
    }

    // Удаление
    public final void removeAt(int index) {
        // Marks the slot 254 rather than 128, so lookups that probe past it keep going. growthLeft
        // is left as is, and the old value stays in values until it is overwritten. The index must
        // be that of a live entry, since size is decremented without any check.
        size--;
        int mask = capacityMask;
        control[index >> 3] = control[index >> 3] & ~(255L << ((index & 7) << 3)) | 254L << ((index & 7) << 3);
        // Uses the same trailing-copy mirroring as findOrInsertSlot.
        control[(((index - 7) & mask) + (mask & 7)) >> 3] = control[index >> 3];
        slots[index] = null;
    }

    // equals
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ObjectIntMap)) return false;
        
        ObjectIntMap other = (ObjectIntMap) o;
        // With equal sizes, finding every entry of this map in other with the same value is
        // enough. other is only probed through findIndex, so its slot layout may differ.
        if (other.size != size) return false;
        
        var keys = slots;
        var vals = values;
        var ctrl = control;
        // last is the index of the last real control word; the trailing copy after it is never
        // scanned.
        int last = ctrl.length - 2;
        
        if (last >= 0) {
            int i = 0;
            while (true) {
                long ci = ctrl[i];
                // Skips words in which every byte is 128 or 254, because then none of those eight
                // slots holds an entry.
                if (((~ci << 7) & ci & -9187201950435737472L) != -9187201950435737472L) {
                    // cnt is 8 for every word except the last, where i - last is 0 and ~0 >>> 31
                    // gives 1, so only 7 bytes are read there.
                    int cnt = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < cnt; j++) {
                        if ((ci & 255L) < 128L) {
                            Object k = keys[i << 3 | j];
                            int v = vals[i << 3 | j];
                            int idx = other.findIndex(k);
                            if (idx < 0 || v != other.values[idx]) {
                                return false;
                            }
                        }
                        ci >>= 8;
                    }
                    // Only the last word has a cnt of 7, so this ends the scan after it; if that
                    // word was skipped, the i == last check ends it instead.
                    if (cnt != 8) return true;
                }
                if (i == last) return true;
                i++;
            }
        }
        return true;
    }

    // hashCode
    @Override
    public final int hashCode() {
        var keys = slots;
        var vals = values;
        var ctrl = control;
        int hash = 0;
        int last = ctrl.length - 2;
        
        if (last >= 0) {
            int i = 0;
            while (true) {
                long ci = ctrl[i];
                if (((~ci << 7) & ci & -9187201950435737472L) != -9187201950435737472L) {
                    int cnt = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < cnt; j++) {
                        if ((ci & 255L) < 128L) {
                            Object k = keys[i << 3 | j];
                            int v = vals[i << 3 | j];
                            int kh = k != null ? k.hashCode() : 0;
                            // Sums key hash XOR value hash over all entries, so the result does
                            // not depend on slot order and equal maps hash alike.
                            hash += kh ^ Integer.hashCode(v);
                        }
                        ci >>= 8;
                    }
                    if (cnt != 8) return hash;
                }
                if (i == last) return hash;
                i++;
            }
        }
        return 0;
    }

    // toString
    @Override
    public final String toString() {
        if (size == 0) return "{}";
        
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        
        var keys = slots;
        var vals = values;
        var ctrl = control;
        int last = ctrl.length - 2;
        
        if (last >= 0) {
            int i = 0;
            int printed = 0;
            while (true) {
                long ci = ctrl[i];
                if (((~ci << 7) & ci & -9187201950435737472L) != -9187201950435737472L) {
                    int cnt = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < cnt; j++) {
                        if ((ci & 255L) < 128L) {
                            Object k = keys[i << 3 | j];
                            int v = vals[i << 3 | j];
                            // A map stored as its own key prints as (this) instead of recursing
                            // into toString.
                            if (k == this) k = "(this)";
                            sb.append(k).append('=').append(v);
                            printed++;
                            // A separator follows every entry except the size-th one.
                            if (printed < size) {
                                sb.append(", ");
                            }
                        }
                        ci >>= 8;
                    }
                    if (cnt != 8) break;
                }
                if (i == last) break;
                i++;
            }
        }
        
        sb.append('}');
        return sb.toString();
    }

    /**
     * Inserts or overwrites. A negative result from findOrInsertSlot marks a new slot, and i ^
     * 0xFFFFFFFF (the same as ~i) recovers its index, so -6 becomes 5. The key and value are
     * written in both cases.
     */
    public final void addKey(int value, Object key) {
        int i = findOrInsertSlot(key);
        int index = i >= 0 ? i : (i ^ 0xFFFFFFFF);
        slots[index] = key;
        values[index] = value;
    }
}
