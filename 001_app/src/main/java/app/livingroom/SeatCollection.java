package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/** The seats of a seat map, in the order the map lists them. */
public final class SeatCollection implements Iterable<Seat> {
    public final ImmutableList<Seat> seats;

    public SeatCollection(ImmutableList<Seat> seats) {
        this.seats = seats;
    }

    @Override
    public Iterator<Seat> iterator() {
        return this.seats.iterator();
    }
}
