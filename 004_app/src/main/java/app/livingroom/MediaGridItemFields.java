/*
 * Builds a cell's views at mount time inside a FrameLayout, stacking up to three layers in order:
 * the cropped image, a centred play icon, and an overlay LithoView that fills the cell. Because
 * later children draw over earlier ones, the overlay sits above both the image and the play mark.
 * Unmount removes every layer.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

/**
 * One cell of a media grid: the image at uri, cropped to the cell, with the overlay drawn over it.
 * mediaType is 0 for a photo, 1 for a video thumbnail (shown with a play mark) and 2 for anything
 * else.
 */
public final class MediaGridItemFields extends Component {
    /**
     * The default is 2, so a cell whose type is never set shows no play mark.
     */
    public int mediaType = 2;
    public Uri uri;
    public ComponentTree overlay;

    public MediaGridItemFields() {
        super("MediaGridItem");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 createBuilder(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        MediaGridItemFields component = new MediaGridItemFields();
        builder.A0u(c, 0, 0, component);
        // The new component is stored in A00, where callers read it as the built component.
        builder.A00 = component;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        FrameLayout cell = (FrameLayout) content;
        // Old children are dropped first, because a recycled FrameLayout may still hold the views
        // of an earlier mount.
        cell.removeAllViews();
        DraweeImageView image = new DraweeImageView(c.androidContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With a null uri the image view is still added, left empty, so the layering of the play
        // mark and the overlay stays the same.
        if (this.uri != null) {
            image.setImageURI(this.uri);
        }
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only type 1 gets the play mark; types 0 and 2 show the image alone.
        if (this.mediaType == 1) {
            ImageView play = new ImageView(c.androidContext);
            play.setImageResource(android.R.drawable.ic_media_play);
            cell.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        if (this.overlay != null) {
            LithoView overlayView = new LithoView(c);
            // The overlay's ComponentTree is set on a fresh LithoView at each mount, sized to
            // cover the whole cell.
            overlayView.setComponentTree(this.overlay);
            cell.addView(overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((FrameLayout) content).removeAllViews();
    }
}
