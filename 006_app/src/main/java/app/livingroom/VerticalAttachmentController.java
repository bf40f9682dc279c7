/*
 * Shows a tray attachment's picture in an ImageView that sizes its bounds to the picture and fits
 * it inside them, and passes taps on to the listener. The tray drives it through bindMedia and
 * unbind for content, onShow and onHide for visibility, and setScaleAndAlpha while it animates.
 * The media field is the state they share: the click handler reads it, and binding writes it.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.data.MediaData;

/**
 * The tray's default attachment: the media's picture at full width, scaled with the tray. It takes
 * any media the controllers before it in the tray did not.
 */
public class VerticalAttachmentController implements AttachmentController {
    /**
     * Made once per controller and handed out by getView, so the tray always holds this same view.
     */
    protected final ImageView view;
    protected final AttachmentListener listener;
    /**
     * Null until media is set or bound, and again after unbind; while it is null, taps report
     * nothing.
     */
    protected ComposerMedia media;
    /**
     * Starts at 1.0, so getScale reports full size before the tray first scales the view.
     */
    private float scale = 1.0f;
    public AttachmentOptions options;
    public boolean attachmentsLocked;

    /**
     * Builds the view and its click handling; subclasses such as the video controller call it
     * directly.
     */
    protected VerticalAttachmentController(Context context, AttachmentListener listener) {
        this.view = new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.listener = listener;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no media, or while attachments are locked, is dropped without telling
                // the listener.
                if (media != null && !attachmentsLocked) {
                    VerticalAttachmentController.this.listener.onAttachmentClicked(media);
                }
            }
        });
    }

    public VerticalAttachmentController(FragmentManager fragmentManager, Integer position, Integer index, String sessionId,
            boolean allowsVideo, boolean allowsAudio, AttachmentListener listener, AttachmentOptions options,
            ComposerModelHolder model, AttachmentSettings settings, boolean isForeground, boolean attachmentsLocked,
            CaptionEditText scrollContainer, Context context, BackgroundTaskManager taskManager) {
        // The view and click handling come from the two-argument constructor; from the other
        // arguments only options and the lock flag are kept.
        this(context, listener);
        this.options = options;
        this.attachmentsLocked = attachmentsLocked;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public ComposerMedia getMedia() {
        return media;
    }

    @Override
    public void setEventListener(ComposerEvent eventListener) {
    }

    @Override
    public void setScaleAndAlpha(float scale) {
        // One number drives size and opacity together: 0.5 gives half size at half alpha.
        this.scale = scale;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(scale);
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onHide() {
        // INVISIBLE rather than GONE, so the view keeps its space in the layout while hidden.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onShow() {
        view.setVisibility(View.VISIBLE);
    }

    /** The tray refreshes its controllers with onAttach and onRecycle; the media stays bound. */
    @Override
    public void onRecycle() {
    }

    @Override
    public void setMedia(ComposerMedia media) {
        // Only records the media; the picture stays as it was until bindMedia runs.
        this.media = media;
    }

    @Override
    public void bindMedia(ComposerMedia media) {
        this.media = media;
        // A null media, or one with no media item, clears the picture rather than failing.
        view.setImageURI(media == null || media.mMediaItem == null ? null : media.mMediaItem.getUri());
    }

    /** Takes any media. */
    @Override
    public boolean hasSlideshowData(ComposerMedia media) {
        return media != null;
    }

    @Override
    public void unbind() {
        view.setImageURI(null);
        media = null;
    }

    @Override
    public void onMediaDataUpdated(MediaData mediaData, boolean isRefreshable) {
        // Reloads the picture from the media already held; the data passed in is not read.
        bindMedia(media);
    }
}
