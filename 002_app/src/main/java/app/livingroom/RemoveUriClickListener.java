/*
 * Removes one selected image: its URI is taken out of the parent's list and its thumbnail out of
 * the container.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import java.util.List;

public final class RemoveUriClickListener implements View.OnClickListener {
    public final QuicksilverImagePickerFragment host;
    public final Uri uri;

    @Override
    public final void onClick(View view) {
        QuicksilverImagePickerFragment quicksilverImagePickerFragment = this.host;
        Uri uri = this.uri;
        View parent = (View) view.getParent();
        if (quicksilverImagePickerFragment.parentCallback != null) {
            List list = quicksilverImagePickerFragment.parentCallback.getUris();
            if (list != null) {
                // List.remove(Object) drops only the first equal URI. A URI that is not in the
                // list leaves the list unchanged.
                list.remove(uri);
            }
        }
        quicksilverImagePickerFragment.thumbnailContainer.removeView(parent);
        // The count drops and the add button is refreshed even with no callback or list, so
        // imageCount follows removed thumbnails rather than the list.
        quicksilverImagePickerFragment.imageCount--;
        QuicksilverImagePickerFragment.updateAddButton(quicksilverImagePickerFragment);
    }

    public RemoveUriClickListener(QuicksilverImagePickerFragment quicksilverImagePickerFragment, Uri uri) {
        this.host = quicksilverImagePickerFragment;
        this.uri = uri;
    }
}
