/*
 * Wraps a slot provider with a snapshot that is assigned later. Instances compare against other
 * snapshots by priority, and print the snapshot's first nine values followed by the snapshot
 * itself.
 */
package com.android.launcher3;

/**
 * Pairs a {@link SlotProvider} with an optional {@link SlotSnapshot}; instances are ordered by
 * the snapshot's priority.
 */
public final class OrderedSlots implements Comparable<SlotSnapshot> {
    public SlotSnapshot snapshot;

    public final SlotProvider source;

    public OrderedSlots(SlotProvider view) {
        source = view;
    }

    @Override
    public final int compareTo(final SlotSnapshot autoSlot) {
        // Subtracts priorities, so a negative result means this snapshot ranks first; for example,
        // 3 - 5 gives -2. The snapshot must already be set.
        return snapshot.priority - autoSlot.priority;
    }

    @Override
    public final String toString() {
        String result = "[ ";
        if (snapshot != null) {
            // Reads indices 0 through 8, so values needs at least nine entries.
            for (int i = 0; i < 9; i++) {
                result = StringHelper.newStringBuilder(result)
                        .append(this.snapshot.values[i]).append(" ").toString();
            }
        }
        return StringConcat.concatToBuilder(result, "] ").append(this.snapshot)
                .toString();
    }
}
