/*
 * Immutable seat record that SeatNodeToSeatFunction builds from a seat node and
 * SeatMapTouchListener hit-tests, where row and column place its 50-unit cell.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLMovieSeatType;

public final class Seat {
    public final int column;
    public final String key;
    public final String label;
    public final int row;
    public final GraphQLMovieSeatType seatType;
    public final boolean selectable;
    public Seat(boolean selectable, int row, int column, String label, String key, GraphQLMovieSeatType type) {
        this.selectable = selectable;
        this.row = row;
        this.column = column;
        this.label = label;
        this.key = key;
        // A null type becomes NOT_A_SEAT, so an untyped seat is skipped by the tap hit test.
        this.seatType = (type == null ? GraphQLMovieSeatType.NOT_A_SEAT : type);
    }
}
