/*
 * A tile that shows an ad image thumbnail with a delete button, an overlay and a caption, all
 * found in one inflated layout. Callers load a thumbnail URL, which is parsed, loaded and also
 * kept as imageUri, and they store the image hash separately, so the two getters return whatever
 * was last stored. hideControls and showControls switch the overlay, delete button and caption
 * together. The delete click listener is supplied from outside.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

/**
 * This view shows an Ad image thumbnail and a delete button
 */
public final class AdImageAttachmentView extends BaseLinearLayout implements CallerContextable {
    public CommentBadgeView deleteButton;
    /**
     * One static caller context, built from this class, is passed with every thumbnail load made
     * by any instance.
     */
    private static final CallerContext callerContext =
            CallerContext.A05(AdImageAttachmentView.class);
    public DraweeImageView thumbnailView;
    public String imageUri;
    public String imageHash;
    public View overlay;
    public GlyphButton caption;

    public AdImageAttachmentView(Context context) {
        super(context);
        // The layout must be inflated before the find calls below, because they look up its child
        // views by id; the caption is the view whose id is video_length.
        setContentView(R.layout.livingroom_boostlive_image_attachment);
        setOrientation(VERTICAL);
        deleteButton = ViewFinder2.find(this, R.id.remove_ad_image_button);
        thumbnailView = ViewFinder2.find(this, R.id.ad_image_thumbnail);
        overlay = ViewFinder2.find(this, R.id.image_overlay);
        caption = ViewFinder2.find(this, R.id.video_length);
    }

    public final void hideControls() {
        overlay.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        caption.setVisibility(View.GONE);
    }

    public final void showControls() {
        overlay.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        caption.setVisibility(View.VISIBLE);
    }

    public String getImageHash() {
        return imageHash;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setAdImageThumbnail(String thumbnailUrl) {
        // The URL is parsed and handed to the image view before it is stored, so getImageUri
        // reports the URL of the last load that was requested.
        thumbnailView.setImageURI(Uri.parse(thumbnailUrl), callerContext);
        imageUri = thumbnailUrl;
    }

    public void setDeleteImageOnClickListener(View.OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }

    public void setImageHash(String str) {
        imageHash = str;
    }
}
