package app.livingroom;

import android.content.Context;
import android.graphics.Point;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.composer.media.ComposerMedia;
import com.google.common.base.Optional;

/**
 * A composer attachment at full width: the media's picture, with its face tags over it when it
 * has a tags view. A tap opens the editor for tagging, unless it falls on a face box.
 */
public class VerticalAttachmentView extends FrameLayout {
    public final ImageView imageView;
    /** Where the last touch on the view was, in its coordinates. */
    public final Point touchPoint = new Point();
    /** The tags view over the picture, when the media has one; its face boxes take their taps. */
    public Optional faceTagLayer = Optional.absent();
    public AttachmentListener attachmentListener;
    public ComposerMedia media;
    public boolean taggingDisabled;

    public VerticalAttachmentView(Context context) {
        super(context);
        this.imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnTouchListener(new TouchPositionListener(this));
        setOnClickListener(new TapPositionClickListener(this));
    }

    public void bind(ComposerMedia media, AttachmentListener attachmentListener) {
        this.media = media;
        this.attachmentListener = attachmentListener;
        imageView.setImageURI(media == null || media.mMediaItem == null ? null : media.mMediaItem.getUri());
    }
}
