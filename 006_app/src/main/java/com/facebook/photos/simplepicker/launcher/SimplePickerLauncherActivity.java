/*
 * onActivityCreate reads the launch settings, wires up the grid and checks the photo permission.
 * With the permission granted, loadMedia runs at once; otherwise it runs once
 * onRequestPermissionsResult grants it. loadMedia fills mediaUris from the image store and sets a
 * grid adapter that reads that same list. A tap passes the chosen uri to pick, which builds the
 * result intent and finishes. mediaUris is the shared state: both the click listener and the
 * adapter index into it by position.
 */
package com.facebook.photos.simplepicker.launcher;

import app.livingroom.PickerFinishClickListener;
import app.livingroom.IpcExtraKeys;
import app.livingroom.MediaType;
import app.livingroom.R;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

import java.util.ArrayList;
import java.util.List;

/**
 * The simple media picker: asks for the photo permission, then shows the device's photos newest
 * first. A tap returns the photo's uri, also as a one-item "extra_media_items" list and as the
 * edit gallery bundle the photo screens read (and the launch settings) with RESULT_OK; back leaves
 * with RESULT_CANCELED. When the permission is refused a dialog says so and its button finishes.
 */
public class SimplePickerLauncherActivity extends FbFragmentActivity {
    public static final String EXTRA_LAUNCHER_SETTINGS = "extra_simple_picker_launcher_settings";
    public static final String EXTRA_MEDIA_URI = "extra_simple_picker_media_uri";
    /**
     * Matched in onRequestPermissionsResult, so results of any other permission request are
     * ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Grid position i shows mediaUris.get(i), and a tap there returns it; loadMedia refills the
     * list before it sets a new adapter.
     */
    public final List<Uri> mediaUris = new ArrayList<>();
    public Parcelable launcherSettings;
    public GridView mediaGrid;
    public TextView emptyView;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.simple_picker_launcher_activity);
        // May be null; pick passes it back only when it is present.
        this.launcherSettings = getIntent().getParcelableExtra(EXTRA_LAUNCHER_SETTINGS);
        this.mediaGrid = (GridView) findViewById(R.id.simple_picker_grid);
        this.emptyView = (TextView) findViewById(R.id.simple_picker_empty);
        // The empty view is shown while no adapter is set or the adapter has no items, so it
        // appears before loadMedia and when the query finds no images.
        this.mediaGrid.setEmptyView(this.emptyView);
        // Indexes mediaUris by the tapped position, which relies on the adapter being built from
        // that same list.
        this.mediaGrid.setOnItemClickListener((parent, view, position, id) -> pick(this.mediaUris.get(position)));
        String permission = photoPermission();
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            requestPermissions(new String[] {permission}, PERMISSION_REQUEST_CODE);
        }
    }

    private static String photoPermission() {
        // From API 33, image access needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty grantResults counts as refused and shows the dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            // setCancelable(false) stops back or an outside tap from closing the dialog, so the OK
            // button is the only way out.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.simple_picker_permission_denied)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new PickerFinishClickListener(this))
                    .show();
        }
    }

    public final void loadMedia() {
        // Cleared first so that a second call does not add duplicates.
        this.mediaUris.clear();
        // Only _ID is projected, and rows are sorted by DATE_ADDED descending, so the newest photo
        // sits at position 0. If query returns null, the list stays empty and the grid shows the
        // empty view.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is _ID, the only column projected; for id 42 the uri is
                    // EXTERNAL_CONTENT_URI with /42 appended.
                    this.mediaUris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                }
            } finally {
                // The finally block closes the cursor even if reading throws.
                cursor.close();
            }
        }
        this.mediaGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mediaUris.size();
            }

            @Override
            public Object getItem(int position) {
                return mediaUris.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when the grid passes one; any other case gets a new
                // view.
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAdjustViewBounds(true);
                imageView.setImageURI(mediaUris.get(position));
                return imageView;
            }
        });
    }

    public final void pick(Uri mediaUri) {
        // The uri goes back in several forms: as the intent data, under EXTRA_MEDIA_URI, and
        // inside the media item list and edit gallery bundle built below.
        Intent result = new Intent().setData(mediaUri).putExtra(EXTRA_MEDIA_URI, mediaUri);
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        // Filled from the uri alone: its last path segment (for example "42"), the uri string, the
        // photo type and invalid coordinates. The remaining values are zero or null.
        MediaData mediaData = new MediaData(0, mediaUri.getLastPathSegment(), MediaData.INVALID_COORDINATE, MediaData.INVALID_COORDINATE, 0, null, MediaType.Photo, null, mediaUri.toString(), 0);
        // ContentUris.parseId reads the trailing number, 42 for .../images/media/42. It throws
        // NumberFormatException if the last segment is not a number.
        mediaItems.add(new MediaItem(new LocalMediaData(mediaData, ContentUris.parseId(mediaUri), 0)));
        result.putParcelableArrayListExtra("extra_media_items", mediaItems);
        result.putExtra(IpcExtraKeys.EXTRA_KEY, new EditGalleryIpcBundle(mediaUri, null, null, null));
        // The launch settings are echoed back only if the caller sent them.
        if (this.launcherSettings != null) {
            result.putExtra(EXTRA_LAUNCHER_SETTINGS, this.launcherSettings);
        }
        // setResult must come before finish so that the caller receives RESULT_OK with this
        // intent.
        setResult(RESULT_OK, result);
        finish();
    }
}
