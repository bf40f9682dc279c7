/*
 * Holds one value and a list of waiting listeners, both guarded by the object's lock. setValue
 * records the first value, calls each waiting listener with it and clears the list; any later
 * setValue is ignored. addListener after that point calls the listener at once. Listeners run on
 * the calling thread while the lock is held.
 */
package com.facebook.native_bridge;

import java.util.ArrayList;
import java.util.List;

/** A value an effect waits for: given once, handed to every listener, late listeners too. */
public class NativeDataPromise<T> {
    public interface Listener<T> {
        void onValue(T value);
    }

    private final List<Listener<T>> listeners = new ArrayList<>();
    private T value;
    /**
     * Kept apart from value, so a null that has been given still counts as set.
     */
    private boolean isSet;

    public synchronized void setValue(T value) {
        if (this.isSet) {
            return;
        }
        this.value = value;
        this.isSet = true;
        for (Listener<T> listener : this.listeners) {
            listener.onValue(value);
        }
        this.listeners.clear();
    }

    public synchronized void addListener(Listener<T> listener) {
        if (this.isSet) {
            listener.onValue(this.value);
        } else {
            this.listeners.add(listener);
        }
    }

    public synchronized boolean isSet() {
        return this.isSet;
    }
}
