/*
 * Holds one static ValueHashSet, read by the optical stabilization check.
 */
package app.livingroom;

import java.util.HashSet;

public final class SharedSets {

    public static final HashSet sharedSet = new ValueHashSet();

}
