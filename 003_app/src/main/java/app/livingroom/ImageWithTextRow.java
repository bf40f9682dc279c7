/*
 * Row with an image and primary and secondary text; the constructor takes the image first, then
 * the two texts, then the base items.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ImageWithTextRow extends ComponentRowBase {
    public final ImageSpec imageSpec;
    public final String primaryText;
    public final String secondaryText;

    public ImageWithTextRow(ImageSpec imageSpec, String str, String str2, ImmutableList immutableList) {
        super(immutableList);
        this.primaryText = str;
        this.secondaryText = str2;
        this.imageSpec = imageSpec;
    }
}
