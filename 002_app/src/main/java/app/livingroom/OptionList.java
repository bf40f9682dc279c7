/*
 * Wraps an immutable list of notification options, answering size, index lookups and iteration
 * straight from it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/** The options of a notification option set, in order. */
public final class OptionList implements Iterable<Object> {
    public final ImmutableList options;

    public OptionList(ImmutableList options) {
        // A null list becomes empty, so size is 0 and iteration yields nothing.
        this.options = options == null ? ImmutableList.of() : options;
    }

    public final int size() {
        return this.options.size();
    }

    public final Object get(int index) {
        // Throws IndexOutOfBoundsException outside 0 to size minus 1.
        return this.options.get(index);
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.options.iterator();
    }
}
