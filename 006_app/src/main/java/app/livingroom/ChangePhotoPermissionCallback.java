package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.wem.shield.ChangePhotoActivity;

import java.util.List;

/**
 * Hears whether the change photo screen may read the device's photos. Granted, the row fills with
 * the newest photos, a tap on one taking it. Denied, the row goes; with no photo chosen yet the
 * gallery opens instead, as it needs no storage access.
 */
public final class ChangePhotoPermissionCallback implements PermissionListener {
    private static final int MAX_PHOTOS = 50;

    public final ChangePhotoActivity activity;
    public final ChangePhotoItemClick itemClick;
    public final boolean mediaIdEmpty;

    public ChangePhotoPermissionCallback(ChangePhotoActivity activity, ChangePhotoItemClick itemClick, boolean mediaIdEmpty) {
        this.activity = activity;
        this.itemClick = itemClick;
        this.mediaIdEmpty = mediaIdEmpty;
    }

    @Override
    public final void onAllGranted() {
        final List<Uri> photos = this.activity.photoPicker.getRecentPhotos(MAX_PHOTOS);
        this.activity.viewHolder.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                DraweeImageView imageView = new DraweeImageView(parent.getContext());
                int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                imageView.setOnClickListener(itemClick);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DraweeImageView imageView = (DraweeImageView) holder.itemView;
                Uri photo = photos.get(position);
                imageView.setTag(photo);
                imageView.setImageURI(photo, ChangePhotoActivity.callerContext);
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        final RecyclerView recyclerView = this.activity.viewHolder.recyclerView;
        recyclerView.setVisibility(View.GONE);
        if (this.mediaIdEmpty) {
            // Posted, so the screen has made its media model before the gallery's result comes back.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    activity.onSecondaryClick(recyclerView);
                }
            });
        }
    }
}
