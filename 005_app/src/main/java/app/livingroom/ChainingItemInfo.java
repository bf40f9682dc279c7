package app.livingroom;

/** Where the item a channel feed was opened from sat in its chain. */
public final class ChainingItemInfo {
    public final int position;
    public final String itemId;

    public ChainingItemInfo(int position, String itemId) {
        this.position = position;
        this.itemId = itemId;
    }
}
