/*
 * Mutable holder for an enabled flag, a title and six list slots, where every slot starts out as a
 * list instead of null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ComposerListsData {
    public boolean enabled;
    public String title;

    // 6 list slots, A through F.
    public ImmutableList itemsA;
    public ImmutableList itemsB;
    public ImmutableList itemsC;
    public ImmutableList itemsD;
    public ImmutableList itemsE;
    public ImmutableList itemsF;

    /**
     * All six slots share the one EmptyListHolder.EMPTY instance, so readers can iterate any slot
     * without a null check until a caller assigns it.
     */
    public ComposerListsData() {
        ImmutableList empty = EmptyListHolder.EMPTY;
        this.itemsA = empty;
        this.itemsB = empty;
        this.itemsC = empty;
        this.itemsD = empty;
        this.itemsE = empty;
        this.itemsF = empty;
    }
}
