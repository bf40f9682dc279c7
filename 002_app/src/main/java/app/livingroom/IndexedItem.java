/*
 * An event carrying one int index; toString appends it to the base text, so base text X with index
 * 3 gives "X: 3".
 */
package app.livingroom;

public final class IndexedItem extends BasePlayerEvent {
    public final int index;

    public IndexedItem(int i) {
        this.index = i;
    }

    @Override
    public final String toString() {
        return String.format("%s: %d", new Object[]{super.toString(), Integer.valueOf(this.index)});
    }
}
