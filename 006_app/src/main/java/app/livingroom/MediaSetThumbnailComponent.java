/*
 * Lays out a media set's thumbnail as a Fresco image component fed the thumbnail uri, with the
 * width to height ratio applied only when one is set.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** The thumbnail of a media set (an album), at the given width to height ratio. */
public final class MediaSetThumbnailComponent extends Component {
    @Comparable(type = 13)
    public Object extraData;
    @Comparable(type = 13)
    public String mediaSetId;
    @Comparable(type = 3)
    public float ratio;
    @Comparable(type = 13)
    public Uri thumbnail;
    @Comparable(type = 13)
    public String thumbnailShape;

    public MediaSetThumbnailComponent(Context context) {
        super("MediaSetThumbnailComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = FrescoImageComponent.create(c);
        builder.A2F(thumbnail);
        // Only a positive ratio is applied. An unset ratio (the float default 0), a negative one
        // or NaN leaves the image without an aspect ratio, so its height comes from the
        // surrounding layout.
        if (ratio > 0) {
            builder.aspectRatio(ratio);
        }
        return builder.A09();
    }
}
