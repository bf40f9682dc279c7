package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * An edge's place among the edges a sponsored order collection sorts: whether it is sponsored, and
 * its position in the feed. Entries sort by position; two entries of one edge are equal.
 */
public final class SortEntry implements Comparable<SortEntry> {
    public final ClientFeedUnitEdge edge;
    public final boolean sponsored;
    public final int position;

    public SortEntry(ClientFeedUnitEdge edge, boolean sponsored) {
        this.edge = edge;
        this.sponsored = sponsored;
        this.position = edge.A0D.getIndexPosition(edge);
    }

    @Override
    public int compareTo(SortEntry other) {
        return Integer.compare(this.position, other.position);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SortEntry && ((SortEntry) other).edge == this.edge;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.edge);
    }
}
