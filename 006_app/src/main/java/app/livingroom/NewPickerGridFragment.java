/*
 * Lists one media set as a three-column grid of thumbnails and marks the selected ones. Making the
 * view fills the thumbnails list from the media store: images for the camera roll or a null media
 * set id, videos as well when includesVideos says so, and nothing for any other id. A tap goes to
 * the picker handler, or to the thumbnail handler when that is also a picker, and then to a
 * separate thumbnail handler. After a ThumbnailPickerHandler picks, its selection is copied back
 * so the adapter can dim the selected cells.
 */
package app.livingroom;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the new media picker's screens. It lists the media of one media set: the device's
 * camera roll is read from the media store; sets kept on the server are not reached here and list
 * nothing. A tap goes to the picker handler, which keeps the selection; selected cells are marked.
 */
public abstract class NewPickerGridFragment extends BaseFragment {
    public static final String CAMERA_ROLL = "camera_roll";
    private static final int COLUMN_COUNT = 3;

    public PickerListener pickerHandler;
    public ThumbnailListener thumbnailHandler;
    /**
     * Holds Thumbnails, matched against grid items by uri, or by id when the selected one has no
     * uri; see isSelected.
     */
    public ImmutableList selectedThumbnails = ImmutableList.of();
    /**
     * Shared with the adapter and the click listener, which both index it by grid position; each
     * load clears and refills it.
     */
    public final List<Thumbnail> thumbnails = new ArrayList<>();
    public GridView gridView;
    private final ThumbnailAdapter adapter = new ThumbnailAdapter();

    /** The media set this screen lists; CAMERA_ROLL for the device's own media. */
    public abstract String getMediaSetId();

    public boolean includesVideos() {
        Bundle arguments = getArguments();
        // The default for subclasses: false when there are no arguments or the key is missing.
        return arguments != null && arguments.getBoolean("contains_videos_key", false);
    }

    @Override
    public View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.gridView = new GridView(getContext());
        this.gridView.setNumColumns(COLUMN_COUNT);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onThumbnailTapped(thumbnails.get(position));
            }
        });
        // Runs on each view creation, so a recreated view reads the media store again.
        loadThumbnails();
        return this.gridView;
    }

    public final void loadThumbnails() {
        this.thumbnails.clear();
        // A null media set id counts as the camera roll.
        if (CAMERA_ROLL.equals(getMediaSetId()) || getMediaSetId() == null) {
            readMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
            if (includesVideos()) {
                // Videos are appended after all the images, so each kind is newest first but the
                // two are not interleaved by date.
                readMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * type is 0 for images and 1 for videos and is copied into each thumbnail.
     */
    private void readMediaStore(Uri collection, int type) {
        Context context = getContext();
        // With no context, nothing is added for this kind.
        if (context == null) {
            return;
        }
        // Only the _ID column is read; each item's uri is rebuilt from the collection uri and that
        // id, so id 42 gives the collection uri followed by /42. Rows come newest first by
        // DATE_ADDED.
        Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor leaves this kind out of the list without an error.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long mediaId = cursor.getLong(0);
                ThumbnailBuilder builder = new ThumbnailBuilder();
                builder.uri = ContentUris.withAppendedId(collection, mediaId);
                builder.id = String.valueOf(mediaId);
                builder.type = type;
                this.thumbnails.add(new Thumbnail(builder));
            }
        } finally {
            // Closing in finally keeps the cursor from leaking if building a thumbnail throws.
            cursor.close();
        }
    }

    public void onThumbnailTapped(Thumbnail thumbnail) {
        // A screen handed only a thumbnail handler picks through it when it is a picker too.
        PickerListener picker = this.pickerHandler != null ? this.pickerHandler : this.thumbnailHandler instanceof PickerListener ? (PickerListener) this.thumbnailHandler : null;
        if (picker != null) {
            picker.onThumbnailIdClicked(thumbnail.id);
            picker.onThumbnailSelected(thumbnail);
        }
        // Skipped when the handler is the picker itself, so an object that is both is not told
        // twice.
        if (this.thumbnailHandler != null && this.thumbnailHandler != picker) {
            this.thumbnailHandler.onThumbnailClick(thumbnail, null);
        }
        if (picker instanceof ThumbnailPickerHandler) {
            // The list is copied, so later changes to the handler's selection show only when the
            // next tap pushes them here.
            setSelectedThumbnails(ImmutableList.copyOf(((ThumbnailPickerHandler) picker).selectedThumbnails));
        }
    }

    public void setSelectedThumbnails(ImmutableList selected) {
        this.selectedThumbnails = selected;
        this.adapter.notifyDataSetChanged();
    }

    public final Activity requireHostActivity() {
        Activity activity = getHostActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    private boolean isSelected(Thumbnail thumbnail) {
        for (Object selected : this.selectedThumbnails) {
            Thumbnail other = (Thumbnail) selected;
            // When the selected thumbnail has a uri, only uris are compared; ids are compared only
            // when it has none, and a null id never matches.
            if (other.uri != null ? other.uri.equals(thumbnail.uri) : thumbnail.id != null && thumbnail.id.equals(other.id)) {
                return true;
            }
        }
        return false;
    }

    private final class ThumbnailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return thumbnails.size();
        }

        @Override
        public Object getItem(int position) {
            return thumbnails.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids are not stable across a reload.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            // Square cells a third of the grid's width; before layout the width is 0, and a
            // 240-pixel size is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMN_COUNT : 240;
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Thumbnail thumbnail = thumbnails.get(position);
            imageView.setImageURI(thumbnail.uri);
            // Selected cells are drawn at half opacity.
            imageView.setAlpha(isSelected(thumbnail) ? 0.5f : 1.0f);
            return imageView;
        }
    }
}
