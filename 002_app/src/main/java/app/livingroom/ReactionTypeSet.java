/*
 * A HashSet built holding the three integers 8, 25 and 5.
 */
package app.livingroom;

import java.util.HashSet;

public final class ReactionTypeSet extends HashSet<Integer> {
    public ReactionTypeSet() {
        super();
        add(8);
        add(25);
        add(5);
    }
}
