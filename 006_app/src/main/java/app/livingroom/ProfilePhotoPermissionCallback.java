/*
 * Reacts to the answer to the change photo screen's storage permission request. When everything is
 * granted, it reads up to 50 recent photo uris once and gives the fragment's photo list an adapter
 * that shows each uri as a 72dp square image. Each image carries its uri as its tag and shares the
 * one select listener, which can tell from the tag which photo was tapped. When permission is
 * denied, the list is hidden.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;

import java.util.List;

/**
 * Hears whether the change photo screen may read the device's photos. Granted, the row fills with
 * the newest photos, a tap on one taking it; denied, the row goes.
 */
public final class ProfilePhotoPermissionCallback implements PermissionListener {
    private static final int MAX_PHOTOS = 50;

    public final ChangeProfilePhotoFragment fragment;
    public final PhotoSelectListener selectListener;

    public ProfilePhotoPermissionCallback(ChangeProfilePhotoFragment fragment, PhotoSelectListener selectListener) {
        this.fragment = fragment;
        this.selectListener = selectListener;
    }

    @Override
    public final void onAllGranted() {
        // The list is read only once, here; the adapter keeps it and does not see photos added
        // later.
        final List<Uri> photos = this.fragment.storagePermissions.getRecentPhotos(MAX_PHOTOS);
        this.fragment.photoList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                DraweeImageView imageView = new DraweeImageView(parent.getContext());
                // Converts 72 density-independent pixels to pixels, for example 72 * 2.0 = 144 px
                // on a 2x screen; the cast drops any fraction.
                int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                imageView.setOnClickListener(selectListener);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DraweeImageView imageView = (DraweeImageView) holder.itemView;
                Uri photo = photos.get(position);
                // The tag is reset on every bind because a recycled view would otherwise still
                // carry the uri of the photo it showed before.
                imageView.setTag(photo);
                imageView.setImageURI(photo);
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        this.fragment.photoList.setVisibility(View.GONE);
    }
}
