/*
 * Value object built from an ItemKeyHolder's id after ArgumentChecks.checkNotNull. equals and
 * hashCode both combine itemId and imageUrl, so equal items hash alike. updatePage reads imageUrl
 * as the component's avatarImageUrl.
 */
package app.livingroom;

public final class AvatarCategoryItem {
    private final String itemId;
    public final String imageUrl = "";

    @Override
    public final boolean equals(Object obj) {
        if (!(this == obj || ((obj instanceof AvatarCategoryItem) && ArgumentChecks.equal(this.itemId, ((AvatarCategoryItem) obj).itemId) && ArgumentChecks.equal(this.imageUrl, ((AvatarCategoryItem) obj).imageUrl)))) {
            return false;
        }
        return true;
    }

    public AvatarCategoryItem(ItemKeyHolder itemKeyHolder) {
        String str = itemKeyHolder.id;
        ArgumentChecks.checkNotNull(str, "id");
        this.itemId = str;
        ArgumentChecks.checkNotNull("", "imageUrl");
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.hash(ArgumentChecks.hash(1, this.itemId), this.imageUrl);
    }
}
