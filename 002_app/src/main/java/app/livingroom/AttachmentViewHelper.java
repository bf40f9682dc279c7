/*
 * photo sizes a Litho column from the photo's dimensions and backs it with a drawable from load,
 * which decodes only local files, on the calling thread. placeholder gives the same kind of column
 * at the fixed square with the grey fill.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.youth.threadview.model.photo.Photo;

/**
 * Lays out photo attachments: each photo in a box of its aspect ratio, at most 200 dp wide, showing
 * the picture when it is a file on the device and a grey placeholder otherwise.
 */
public final class AttachmentViewHelper {
    public static final float MAX_WIDTH_DP = 200.0F;
    /** Opaque 0xFFE4E6EB. */
    public static final int PLACEHOLDER_COLOR = -1776917;

    public final ComponentContext renderContext;

    public AttachmentViewHelper(ComponentContext renderContext) {
        this.renderContext = renderContext;
    }

    public Component photo(ComponentContext c, Photo photo) {
        float width = MAX_WIDTH_DP;
        float height = MAX_WIDTH_DP;
        // Height follows the ratio: a 400 by 300 photo gives 200 by 150 dp. A missing or zero side
        // keeps the 200 dp square.
        if (photo.width > 0 && photo.height > 0) {
            height = MAX_WIDTH_DP * photo.height / photo.width;
        }
        Drawable picture = load(photo.thumbnailUri != null ? photo.thumbnailUri : photo.uri);
        return Column.create(c).widthDip(width).heightDip(height).background(picture != null ? picture : new ColorDrawable(PLACEHOLDER_COLOR)).build();
    }

    public Component placeholder(ComponentContext c) {
        return Column.create(c).widthDip(MAX_WIDTH_DP).heightDip(MAX_WIDTH_DP).backgroundColor(PLACEHOLDER_COLOR).build();
    }

    private Drawable load(String uri) {
        if (uri == null) {
            return null;
        }
        Uri parsed = Uri.parse(uri);
        // A uri with no scheme or with the file scheme is read as a path; content or web uris give
        // null, and so the grey fill.
        String path = parsed.getScheme() == null || "file".equals(parsed.getScheme()) ? parsed.getPath() : null;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        // A failed decode or a missing render context both fall back to the placeholder.
        if (bitmap == null || this.renderContext == null) {
            return null;
        }
        return new BitmapDrawable(this.renderContext.A09.getResources(), bitmap);
    }
}
