/*
 * Value object built from an ItemIdHolder's id after ArgumentChecks.checkNotNull. equals and
 * hashCode both use itemId and imageUrl, and updatePage reads imageUrl as the component's
 * editorItemImageUrl.
 */
package app.livingroom;

public final class EditorItem {
    private final String itemId;
    public final String imageUrl = "";

    @Override
    public final boolean equals(Object obj) {
        if (!(this == obj || ((obj instanceof EditorItem) && ArgumentChecks.equal(this.itemId, ((EditorItem) obj).itemId) && ArgumentChecks.equal(this.imageUrl, ((EditorItem) obj).imageUrl)))) {
            return false;
        }
        return true;
    }

    public EditorItem(ItemIdHolder itemIdHolder) {
        String str = itemIdHolder.id;
        ArgumentChecks.checkNotNull(str, "id");
        this.itemId = str;
        ArgumentChecks.checkNotNull("", "imageUrl");
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.hash(ArgumentChecks.hash(1, this.itemId), this.imageUrl);
    }
}
