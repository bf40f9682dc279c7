/*
 * The constructor inflates the editor layout into this vertical layout, then looks up each child
 * by id once and keeps it in a final field. Callers work on these fields directly. The view's only
 * behavior of its own is showing the headline's remaining character count.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * The ad creative editor: the image/video choice, the image strip with its headline and body
 * text, and the video attachments, whose add button always stays last.
 */
public final class CreativeEditView extends BaseLinearLayout {
    /**
     * Nothing in this view enforces the limit. For example, a caller that passes 25 minus a
     * 30-character headline's length to setHeadlineRemainingCharacters shows -5 in the warning
     * color.
     */
    public final int maxHeadlineLength = 25;
    public final RadioGroup mediaSourceGroup;
    public final View imageLabel;
    public final View imagePrompt;
    public final ViewGroup imageSection;
    public final View addImageButton;
    public final ViewGroup imageContainer;
    public final View addMoreImagesButton;
    public final View headlineSection;
    public final EditText headlineText;
    public final TextView headlineRemaining;
    public final View bodySection;
    public final EditText bodyText;
    public final View videoPrompt;
    public final View videoHint;
    public final View videoSection;
    public final ViewGroup attachmentContainer;
    public final View addVideoButton;

    public CreativeEditView(Context context) {
        this(context, null);
    }

    public CreativeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The orientation is set before inflation, so the inflated children stack vertically.
        setOrientation(VERTICAL);
        // Every lookup below searches this layout, so it has to be inflated before them.
        setContentView(R.layout.livingroom_boostlive_creative_edit);
        mediaSourceGroup = ViewFinder2.find(this, R.id.livingroom_boostlive_media_source);
        imageLabel = ViewFinder2.find(this, R.id.livingroom_boostlive_image_label);
        imagePrompt = ViewFinder2.find(this, R.id.livingroom_boostlive_image_prompt);
        imageSection = ViewFinder2.find(this, R.id.livingroom_boostlive_image_section);
        addImageButton = ViewFinder2.find(this, R.id.livingroom_boostlive_add_image);
        imageContainer = ViewFinder2.find(this, R.id.livingroom_boostlive_image_container);
        addMoreImagesButton = ViewFinder2.find(this, R.id.livingroom_boostlive_add_more_images);
        headlineSection = ViewFinder2.find(this, R.id.livingroom_boostlive_headline_section);
        headlineText = ViewFinder2.find(this, R.id.livingroom_boostlive_headline);
        headlineRemaining = ViewFinder2.find(this, R.id.livingroom_boostlive_headline_remaining);
        bodySection = ViewFinder2.find(this, R.id.livingroom_boostlive_body_section);
        bodyText = ViewFinder2.find(this, R.id.livingroom_boostlive_body);
        videoPrompt = ViewFinder2.find(this, R.id.livingroom_boostlive_video_prompt);
        videoHint = ViewFinder2.find(this, R.id.livingroom_boostlive_video_hint);
        videoSection = ViewFinder2.find(this, R.id.livingroom_boostlive_video_section);
        attachmentContainer = ViewFinder2.find(this, R.id.livingroom_boostlive_attachments);
        addVideoButton = ViewFinder2.find(this, R.id.livingroom_boostlive_add_video);
    }

    /** A negative count means the headline is over the limit by that many characters. */
    public final void setHeadlineRemainingCharacters(int remaining) {
        // String.valueOf is needed because setText with a bare int would treat the number as a
        // string resource id.
        headlineRemaining.setText(String.valueOf(remaining));
        // The first color marks a negative count and the second marks zero or more; both are
        // opaque ARGB values.
        headlineRemaining.setTextColor(remaining < 0 ? 0xFFD32F2F : 0xFF757575);
    }
}
