/*
 * Row holding an image spec plus the base item list, typed IMAGE_VIEW_EXTENSION.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ImageRow extends ComponentRowBase {
    public final ImageSpec imageSpec;

    public ImageRow(ImageSpec imageSpec, ImmutableList items) {
        super(items);
        this.imageSpec = imageSpec;
    }
}
