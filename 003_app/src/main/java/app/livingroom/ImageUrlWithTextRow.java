package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ImageUrlWithTextRow extends ComponentRowBase {
    public final String imageUrl;
    public final String primaryText;
    public final String secondaryText;

    /**
     * Takes the image URL, primary text, then secondary text; the image keeps the size it loads
     * at. The list becomes the base items.
     */
    public ImageUrlWithTextRow(String imageUrl, String str, String str2, ImmutableList immutableList) {
        super(immutableList);
        this.imageUrl = imageUrl;
        this.primaryText = str;
        this.secondaryText = str2;
    }
}
