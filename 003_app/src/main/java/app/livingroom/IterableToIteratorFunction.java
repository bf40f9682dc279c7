/*
 * Guava Function returning the input Iterable's iterator; any non-Iterable input throws
 * ClassCastException.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class IterableToIteratorFunction implements Function {

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return ((Iterable) obj).iterator();
    }
}
