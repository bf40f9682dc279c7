// Stand-in for Litho's Change: one operation on a section's rows, its type (INSERT 1, INSERT_RANGE
// -1, UPDATE 2, UPDATE_RANGE -2, DELETE 3, DELETE_RANGE -3, MOVE 0) and the index it starts at.
package com.facebook.litho.sections;

public final class Change {
    public static final int INSERT = 1;
    public static final int INSERT_RANGE = -1;
    public static final int UPDATE = 2;
    public static final int UPDATE_RANGE = -2;
    public static final int DELETE = 3;
    public static final int DELETE_RANGE = -3;
    public static final int MOVE = 0;

    public final int type;
    public final int index;

    public Change(int type, int index) {
        this.type = type;
        this.index = index;
    }
}
