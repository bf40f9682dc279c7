package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

/**
 * The cover collage picker: the media of the chosen set, under the set's title. The selected
 * media are laid out in mediaSource, the view that the done button turns into the collage photo.
 */
public final class CollageFragment extends NewPickerGridFragment {
    public String mediaSetId = CAMERA_ROLL;
    public String mediaSetTitle = "";
    public ScopeSnapshot scope;
    public LinearLayout mediaSource;

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        this.scope = new ScopeSnapshot(2, ServiceLocator.get(getContext()));
    }

    @Override
    public final String getMediaSetId() {
        return this.mediaSetId;
    }

    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(this.mediaSetTitle);
        root.addView(title);
        this.mediaSource = new LinearLayout(getContext());
        this.mediaSource.setTag("ig_cover_collage_view_tag");
        root.addView(this.mediaSource, new LinearLayout.LayoutParams(-1, -2));
        root.addView(super.A0r(layoutInflater, root, bundle), new LinearLayout.LayoutParams(-1, 0, 1.0f));
        return root;
    }

    /** Lays the selected media side by side in the collage view. */
    @Override
    public final void setSelectedThumbnails(ImmutableList selected) {
        super.setSelectedThumbnails(selected);
        if (this.mediaSource == null) {
            return;
        }
        this.mediaSource.removeAllViews();
        for (Object item : selected) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            imageView.setImageURI(((Thumbnail) item).uri);
            this.mediaSource.addView(imageView, new LinearLayout.LayoutParams(0, -2, 1.0f));
        }
    }
}
