/*
 * A HashSet built holding the two integers 1 and 22.
 */
package app.livingroom;

import java.util.HashSet;

public final class PrimaryReactionSet extends HashSet<Integer> {
    public PrimaryReactionSet() {
        super();
        add(1);
        add(22);
    }
}
