/*
 * Item ordered by primaryRank plus bonus, with secondaryRank breaking ties. Two items are equal
 * when they share a group and compare as zero. hashCode uses only the group, so equal items always
 * share a hash.
 */
package app.livingroom;

import java.util.Set;

public final class RankedItem implements Comparable {
    public RankedItemKey group;
    public int primaryRank;
    public int secondaryRank;
    /**
     * Added to primaryRank in both compareTo and equals, so changing it moves the item's position
     * in order.
     */
    public int bonus = 0;
    public Set set = new FetchQueue();
    public BaseMap map = new BaseMap();

    public RankedItem(RankedItemKey group, int primaryRank, int secondaryRank) {
        this.group = group;
        this.primaryRank = primaryRank;
        this.secondaryRank = secondaryRank;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        RankedItem other = (RankedItem) obj;
        int total = this.bonus + this.primaryRank;
        int otherTotal = other.primaryRank + other.bonus;
        if (total == otherTotal) {
            return this.secondaryRank - other.secondaryRank;
        }
        return total - otherTotal;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        // Needs the exact same class and rejects null before the cast.
        if (obj != null && getClass() == obj.getClass()) {
            RankedItem other = (RankedItem) obj;
            if (this.group.equals(other.group)) {
                int total = this.bonus + this.primaryRank;
                int otherTotal = other.primaryRank + other.bonus;
                if ((total == otherTotal ? this.secondaryRank - other.secondaryRank : total - otherTotal) == 0) {
                    result = true;
                    return result;
                }
            }
        }
        result = false;
        return result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the group alone, which matches equals because equal items always have equal groups.
        return this.group.hashCode();
    }
}
