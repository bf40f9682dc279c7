/*
 * Mutable three-part position with vertical as the most significant coordinate. Cost models read
 * it, the drain task updates stored instances in place, and a -1 in any coordinate marks an
 * unknown position in the drain task.
 */
package app.livingroom;

public final class ScrollPosition implements Comparable {
    /**
     * Fields stay public and mutable because the drain task rewrites a stored position rather than
     * replacing it.
     */
    public int horizontal;
    public int vertical;
    public int third;

    /**
     * The constructor takes vertical first, even though horizontal is declared first.
     */
    public ScrollPosition(int vertical, int horizontal, int third) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.third = third;
    }

    // Orders by vertical, then horizontal, then third position.
    private int compare(ScrollPosition scrollPosition) {
        // Example: 2,5,0 sorts before 3,0,0 because vertical decides before horizontal is looked
        // at.
        if (this.vertical < scrollPosition.vertical) {
            return -1;
        }
        if (this.vertical > scrollPosition.vertical) {
            return 1;
        }
        if (this.horizontal < scrollPosition.horizontal) {
            return -1;
        }
        if (this.horizontal > scrollPosition.horizontal) {
            return 1;
        }
        if (this.third < scrollPosition.third) {
            return -1;
        }
        if (this.third > scrollPosition.third) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return compare((ScrollPosition) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when all three coordinates match, and only another ScrollPosition can be
        // equal.
        return this == obj || ((obj instanceof ScrollPosition) && compare((ScrollPosition) obj) == 0);
    }

    @Override
    public final String toString() {
        // Used as the position_update annotation on the content's performance marker.
        return XSADNSUtil.concatAll("vertical:", this.vertical, ",horizontal:", this.horizontal, ",third:", this.third);
    }
}
