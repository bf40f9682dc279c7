package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Pairs two immutable lists in final fields; the constructor stores them as given, with no null
 * checks.
 */
public final class ComposerListPair {
    public final ImmutableList firstList;
    public final ImmutableList secondList;
    
    public ComposerListPair(ImmutableList firstList, ImmutableList secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
