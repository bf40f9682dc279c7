package app.livingroom;

import java.util.List;

/**
 * One recorded list update. type is 0 insert, 1 change, 2 remove, 3 move. arg is -1 for inserts
 * and changes, the count for removals and the target position for moves. slots is null for
 * removals and moves.
 */
public final class Operation {
    public final int type;
    public final int position;
    public final int arg;
    public final List slots;
    public final List items;

    public Operation(int type, int position, int arg, List slots, List items) {
        this.type = type;
        this.position = position;
        this.arg = arg;
        this.slots = slots;
        this.items = items;
    }
}
