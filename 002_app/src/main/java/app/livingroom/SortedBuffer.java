package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Collects items and hands them back ordered by its comparator; equal items keep their order. */
public final class SortedBuffer<T> {
    private final Comparator<? super T> comparator;
    private final List<T> items = new ArrayList<>();

    public SortedBuffer(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    public final void add(T item) {
        this.items.add(item);
    }

    public final List<T> toList() {
        List<T> sorted = new ArrayList<>(this.items);
        Collections.sort(sorted, this.comparator);
        return sorted;
    }
}
