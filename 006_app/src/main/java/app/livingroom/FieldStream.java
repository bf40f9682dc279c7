/*
 * filter and map each build a new FieldStream over a fresh list, leaving the receiver unchanged,
 * so calls chain and collect ends the chain.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters and maps a list of items in order; collect drops the items a mapping turned to null.
 */
public final class FieldStream {
    private final List items;

    private FieldStream(List items) {
        this.items = items;
    }

    public static FieldStream create(Iterable items) {
        // The iterable is copied at once, so later changes to it do not reach the stream.
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return new FieldStream(list);
    }

    public final FieldStream filter(Predicate predicate) {
        List list = new ArrayList();
        for (Object item : this.items) {
            if (predicate.apply(item)) {
                list.add(item);
            }
        }
        return new FieldStream(list);
    }

    public final FieldStream map(Function function) {
        List list = new ArrayList();
        for (Object item : this.items) {
            // Nulls pass through without calling the function, and a null result from the function
            // also stays; collect drops both.
            list.add(item == null ? null : function.apply(item));
        }
        return new FieldStream(list);
    }

    public final ImmutableList collect() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : this.items) {
            // ImmutableList.Builder rejects null elements with an exception, so they must be
            // skipped here.
            if (item != null) {
                builder.add(item);
            }
        }
        return builder.build();
    }
}
