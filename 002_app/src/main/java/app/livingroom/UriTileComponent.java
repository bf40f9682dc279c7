/*
 * Mounts an ImageView, reapplies every prop to it on each mount, and clears its drawable on
 * unmount so a reused view keeps no stale picture.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A tile layer showing the picture at uri, inset from the tile's edges, on fallbackColor until
 * (or unless) the picture shows; iconSize caps the picture's size when above 0.
 */
public final class UriTileComponent extends Component {
    @Comparable(type = 13)
    public String uri;
    @Comparable(type = 13)
    public InitialsStyle style;
    @Comparable(type = 3)
    public int iconSize;
    @Comparable(type = 3)
    public int fallbackColor;
    @Comparable(type = 3)
    public int inset;

    public UriTileComponent() {
        super("UriTileComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setBackgroundColor(this.fallbackColor);
        // The background also fills the padding, so an inset of 4 leaves a 4-pixel band of
        // fallbackColor around the picture.
        view.setPadding(this.inset, this.inset, this.inset, this.inset);
        // ImageView applies max sizes only while adjustViewBounds is on; an iconSize of 48 caps
        // the picture at 48 by 48 and keeps its aspect ratio.
        if (this.iconSize > 0) {
            view.setMaxWidth(this.iconSize);
            view.setMaxHeight(this.iconSize);
            view.setAdjustViewBounds(true);
        } else {
            view.setAdjustViewBounds(false);
            view.setMaxWidth(Integer.MAX_VALUE);
            view.setMaxHeight(Integer.MAX_VALUE);
        }
        // A null uri clears the image, so only the fallback colour shows.
        view.setImageURI(this.uri == null ? null : Uri.parse(this.uri));
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((ImageView) content).setImageDrawable(null);
    }
}
