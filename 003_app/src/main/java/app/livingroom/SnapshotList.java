package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * A listener list that can be walked while it changes: snapshot() hands out the current list
 * until the matching release(), and an add or remove in between works on a fresh copy, so the
 * walk sees the list as it was.
 */
public final class SnapshotList<E> {
    private ArrayList<E> items = new ArrayList<>();
    private int snapshots;

    public synchronized List<E> snapshot() {
        snapshots++;
        return items;
    }

    public synchronized void release() {
        if (snapshots > 0) {
            snapshots--;
        }
    }

    public synchronized void add(E item) {
        mutableItems().add(item);
    }

    public synchronized void remove(E item) {
        mutableItems().remove(item);
    }

    private ArrayList<E> mutableItems() {
        if (snapshots > 0) {
            items = new ArrayList<>(items);
        }
        return items;
    }
}
