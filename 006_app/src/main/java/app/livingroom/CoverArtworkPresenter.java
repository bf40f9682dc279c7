package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.Image;
import com.facebook.spherical.photo.model.SphericalPhotoParams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the cover artwork chosen on the screen: its preview in the header, and the artwork and
 * footer views once something is chosen. The last choice is kept for the screen's context.
 */
@ContextScoped
public final class CoverArtworkPresenter {
    public static ContextScopedInjection injection;
    public final InjectorContext injector;
    public String mediaUri = "";
    public String mediaFbId = "";
    public String mediaSource = "";
    public String mediaType = "";
    public boolean isSpherical;
    public boolean isVideo;
    public SphericalPhotoParams sphericalParams;

    public CoverArtworkPresenter(InjectorContext injector) {
        this.injector = injector;
    }

    public final void bindArtwork(String uri, String fbId, String source, String type, boolean spherical, boolean video, LithoView headerView, LithoView artworkView, LithoView footerView, SphericalPhotoParams params) {
        this.mediaUri = uri;
        this.mediaFbId = fbId;
        this.mediaSource = source;
        this.mediaType = type;
        this.isSpherical = spherical;
        this.isVideo = video;
        this.sphericalParams = params;
        Image preview = new Image();
        preview.drawable = loadPreview(headerView.getContext(), uri);
        headerView.setComponent(preview);
        int chosen = uri.isEmpty() ? View.GONE : View.VISIBLE;
        artworkView.setVisibility(chosen);
        footerView.setVisibility(chosen);
    }

    /** The media as a drawable when it is on the device (a file or content uri), else null. */
    private static Drawable loadPreview(Context context, String uri) {
        if (uri.isEmpty()) {
            return null;
        }
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return Drawable.createFromPath(parsed.getPath());
        }
        if ("content".equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(parsed)) {
                return Drawable.createFromStream(in, uri);
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
        return null;
    }
}
