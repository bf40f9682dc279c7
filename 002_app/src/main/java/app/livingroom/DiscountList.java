package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** A list that starts as a copy of the given items, so later changes to the source do not show. */
public class DiscountList<E> extends ArrayList<E> {
    public DiscountList(Collection<? extends E> items) {
        super(items);
    }

    @SafeVarargs
    public static <E> DiscountList<E> of(E... items) {
        return new DiscountList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <E> DiscountList<E> create(E... items) {
        return of(items);
    }
}
