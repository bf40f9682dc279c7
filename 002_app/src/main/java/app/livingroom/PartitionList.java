/*
 * Splits one list into consecutive chunks without copying: get computes a chunk's bounds from its
 * index and returns a subList view of the source.
 */
package app.livingroom;

import java.util.AbstractList;
import java.util.List;

/**
 * Consecutive sublists of one source list, each of the given size except possibly the last.
 */
public class PartitionList<T> extends AbstractList<List<T>> {
    public final List<T> list;
    public final int size;

    public PartitionList(List<T> list, int size) {
        this.list = list;
        this.size = size;
    }

    @Override
    public List<T> get(int index) {
        int count = size();
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + " out of " + count);
        }
        int start = index * this.size;
        return this.list.subList(start, Math.min(start + this.size, this.list.size()));
    }

    @Override
    public int size() {
        // Rounds up, so 7 items in chunks of 3 give (7 + 2) / 3 = 3 chunks, and get(2) spans 6 to
        // min(9, 7) = 7.
        return (this.list.size() + this.size - 1) / this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.list.isEmpty();
    }
}
