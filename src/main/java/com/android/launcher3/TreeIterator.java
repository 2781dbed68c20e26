/*
 * Walks map entries from first to last through next links when direction is 0 and through previous
 * links otherwise. As a removal listener, it moves its cursor and end past removed entries.
 */
package com.android.launcher3;

import java.util.Iterator;

public final class TreeIterator
        extends EntryRemovalListener
        implements Iterator {
    public MapEntry next, end;
    public final int direction;

    public TreeIterator(MapEntry first, MapEntry last, int dir) {
        direction = dir;
        end = last;
        next = first;
    }

    public final MapEntry advance(MapEntry x) {
        return direction == 0 ? x.next : x.previous;
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        MapEntry current = next;
        // Once end is returned, or if end is null, next becomes null and hasNext turns false.
        next = current != end && end != null ? advance(current) : null;
        return current;
    }

    @Override
    public final void removeNode(MapEntry n) {
        if (end == n && n == next) {
            end = next = null;
        }
        if (end == n) {
            // A removed end is replaced by its neighbour back toward the start.
            end = direction == 0 ? end.previous : end.next;
        }
        if (next == n) {
            next = next != end && end != null ? advance(next) : null;
        }
    }
}
