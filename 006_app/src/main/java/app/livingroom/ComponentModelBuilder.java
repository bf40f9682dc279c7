/*
 * Litho component that mounts a horizontal LinearLayout with one ImageView per entry of
 * selectedMedias, each loaded from the entry's preview path. Mount clears the row and rebuilds it,
 * and unmount empties it again, so a recycled row carries no old images.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.google.common.collect.ImmutableList;

/** The composer's media preview: one image a selected media item, side by side, from its preview file. */
public final class ComponentModelBuilder extends Component {
    public ImmutableList selectedMedias;

    public ComponentModelBuilder() {
        super("ComponentModelBuilder");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        row.removeAllViews();
        // A null list leaves the row empty rather than failing.
        if (this.selectedMedias == null) {
            return;
        }
        for (Object element : this.selectedMedias) {
            // Every element must be a BizComposerMedia, or the cast throws.
            BizComposerMedia media = (BizComposerMedia) element;
            ImageView image = new ImageView(row.getContext());
            image.setAdjustViewBounds(true);
            // An item without a preview path still gets a blank ImageView, so the positions stay
            // aligned with the list.
            if (media.previewPath != null) {
                image.setImageURI(Uri.parse(media.previewPath));
            }
            row.addView(image);
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((LinearLayout) content).removeAllViews();
    }
}
