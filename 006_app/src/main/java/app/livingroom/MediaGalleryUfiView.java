/*
 * Builds the gallery's UFI overlay in code: a bottom-aligned column of attribution label, counts
 * text, likes and shares pills, and a row of glyph buttons. The view joins the listener list of a
 * MediaGalleryUfiState it looks up, and keeps its place there across attach and detach. Callers
 * set the stories, flags and click listeners through setters and public fields, then call bind,
 * which reads them to decide what shows. Flags must be set before the setters that read them,
 * since a listener already set is not rewired when disableTagging changes.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The UFI of a media gallery over its photos: the attribution, the counts and the likes and
 * shares of the shown story, and its buttons.
 */
public class MediaGalleryUfiView extends FrameLayout {
    public final ScopeSnapshot componentContext;
    /**
     * Mode changes made through this state's setMode reach the view through ufiStateListener.
     */
    public final MediaGalleryUfiState ufiState;
    /**
     * Kept in a field so the very same instance can be removed from and added back to the state's
     * listener list.
     */
    public final MediaGalleryUfiListener ufiStateListener;
    /** The label under the photo naming where it comes from; hooks show it. */
    public final FadingView attributionLabel;
    public final View likesRoot;
    public final ClickableView sharesRoot;
    public final View menuButton;
    public final TextView countsView;
    /**
     * Primary opens offer details, secondary tags the location and tertiary saves the offer, going
     * by the glyphs and labels the constructor gives them.
     */
    public GlyphButton primaryButton;
    public GlyphButton secondaryButton;
    public GlyphButton tertiaryButton;
    public UfiPopover popover;
    public OverlayBinding overlayBinding;
    /** The story whose feedback the UFI shows; null while none is bound. */
    public FeedProps currentStoryProps;
    public GraphQLStory targetStory;
    public GraphQLStory containerStory;
    public MediaGalleryFragment galleryFragment;
    public UfiLogger ufiLogger;
    public FeedSource feedSource;
    public MessageUfiEnvironment messageUfiEnvironment;
    public MediaGalleryEnvironment environment;
    public LogContext logContext;
    public FeedEntryPoint surface;
    public String trackingCodes;
    /**
     * Read when the location listener is set and when the tagging mode is applied.
     */
    public boolean disableFeedback;
    public boolean disableTagging;
    public boolean disableComments;
    public boolean disableLikes;
    public boolean disableShare;
    public boolean disableSave;
    /**
     * When true, bind hides the whole view and returns before reading any other flag.
     */
    public boolean hideUfi;
    public boolean hideHeader;
    public boolean hideFooter;
    public boolean showAttribution;
    public boolean offerSaved;
    public String postId;
    public String feedbackSource;
    public String eventId;
    public String albumId;
    public String sourceId;
    public String ownerId;
    public String mediaSetId;
    /** The description of the photo for screen readers, as the user saved it. */
    public String altText;
    public Bundle reportingExtras;
    private View.OnClickListener locationListener;
    private View.OnClickListener saveOfferListener;
    private View.OnClickListener offerDetailsListener;

    public MediaGalleryUfiView(Context context) {
        this(context, null);
    }

    public MediaGalleryUfiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.componentContext = new ScopeSnapshot(3, ServiceLocator.get(context));
        // The looked-up object is cast to MediaGalleryUfiState; an object of another type would
        // throw ClassCastException.
        this.ufiState = (MediaGalleryUfiState) ServiceLocator.get(0, 17515, this.componentContext);
        this.ufiStateListener = new UfiModeListener(this);
        // Registering here lets a view that is never attached still hear mode changes; after that,
        // onAttachedToWindow and onDetachedFromWindow keep the list up to date.
        this.ufiState.listeners.add(this.ufiStateListener);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.attributionLabel = new OverlayText(context);
        this.attributionLabel.setTextColor(Color.WHITE);
        // Stays hidden until a hook shows it for the story.
        this.attributionLabel.setVisibility(View.GONE);
        column.addView(this.attributionLabel);
        this.countsView = new TextView(context);
        this.countsView.setTextColor(Color.WHITE);
        column.addView(this.countsView);
        LinearLayout pills = new LinearLayout(context);
        // Declared as View but built as a TextView, so setting its text color needs a cast.
        this.likesRoot = new TextView(context);
        ((TextView) this.likesRoot).setTextColor(Color.WHITE);
        pills.addView(this.likesRoot);
        this.sharesRoot = new ClickableView(context);
        pills.addView(this.sharesRoot);
        column.addView(pills);
        LinearLayout buttons = new LinearLayout(context);
        this.primaryButton = new GlyphButton(context);
        this.secondaryButton = new GlyphButton(context);
        this.tertiaryButton = new GlyphButton(context);
        buttons.addView(this.primaryButton);
        buttons.addView(this.secondaryButton);
        buttons.addView(this.tertiaryButton);
        this.menuButton = new GlyphButton(context);
        buttons.addView(this.menuButton);
        column.addView(buttons);
        // Each key shows its glyph, white over the photo, and says what it does.
        GlyphButton[] keys = {this.primaryButton, this.secondaryButton, this.tertiaryButton, (GlyphButton) this.menuButton, this.sharesRoot};
        // The three arrays run in parallel: index i of glyphs and labels belongs to keys[i], so
        // they must keep the same length and order. sharesRoot fits in the GlyphButton array, so
        // ClickableView is a GlyphButton.
        int[] glyphs = {android.R.drawable.ic_menu_info_details, android.R.drawable.ic_menu_mylocation, android.R.drawable.ic_menu_save, android.R.drawable.ic_menu_more, android.R.drawable.ic_menu_share};
        int[] labels = {R.string.media_gallery_offer_details, R.string.media_gallery_tag_location, R.string.media_gallery_save_offer, R.string.media_gallery_more_options, R.string.media_gallery_share};
        for (int i = 0; i < keys.length; i++) {
            keys[i].setImageResource(glyphs[i]);
            keys[i].setGlyphColor(Color.WHITE);
            keys[i].setContentDescription(context.getString(labels[i]));
        }
        // The column fills the width and hugs the bottom edge, leaving the photo above it
        // uncovered.
        addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public final void setTargetStory(GraphQLStory story) {
        this.targetStory = story;
        // A null story clears both fields; otherwise currentStoryProps becomes a new FeedProps
        // wrapping the story.
        this.currentStoryProps = story == null ? null : FeedProps.of(story);
    }

    public final void setContainerStory(GraphQLStory story) {
        this.containerStory = story;
    }

    public final void setShowAttribution(boolean showAttribution) {
        this.showAttribution = showAttribution;
    }

    public final void setTrackingCodes(String trackingCodes) {
        this.trackingCodes = trackingCodes;
    }

    /** The location button tags or edits the photo's place; tagging must be allowed. */
    public final void setLocationButtonOnClickListener(View.OnClickListener listener) {
        this.locationListener = listener;
        // The listener is stored even when tagging is disabled, but the button then gets null;
        // disableTagging must already be set when this is called.
        this.secondaryButton.setOnClickListener(this.disableTagging ? null : listener);
    }

    public final void setSaveOfferOnClickListener(View.OnClickListener listener) {
        this.saveOfferListener = listener;
        this.tertiaryButton.setOnClickListener(listener);
    }

    public final void setOfferDetailsButtonOnClickListener(View.OnClickListener listener) {
        this.offerDetailsListener = listener;
        this.primaryButton.setOnClickListener(listener);
    }

    /** The location button shows in tagging mode, and in any mode while tagging is allowed. */
    public static void setTaggingMode(MediaGalleryUfiView view, MediaGalleryUfiMode mode) {
        // Example: with disableTagging true, PEOPLE hides the button and TAGGING shows it; with
        // tagging allowed it shows in every mode.
        view.secondaryButton.setVisibility(mode == MediaGalleryUfiMode.TAGGING || !view.disableTagging ? View.VISIBLE : View.GONE);
    }

    /** MediaItemType.HIDDEN hides the UFI for the menu; any other state shows it. */
    public final void applyMenuState(Integer state) {
        // Compared with equals, so a null state shows the UFI instead of throwing.
        setVisibility(MediaItemType.HIDDEN.equals(state) ? View.GONE : View.VISIBLE);
    }

    /** Shows the bound story's counts and the buttons the launch allows. */
    public final void bind() {
        if (this.hideUfi) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The target story comes first and the container story is the fallback; with neither, the
        // counts hide.
        GraphQLStory story = this.targetStory != null ? this.targetStory : this.containerStory;
        GraphQLFeedback feedback = story == null ? null : story.getFeedback();
        if (feedback == null || this.disableFeedback) {
            this.countsView.setVisibility(View.GONE);
        } else {
            this.countsView.setVisibility(View.VISIBLE);
            // Only the likers count is shown, as a plain number.
            this.countsView.setText(String.valueOf(feedback.getLikersCount()));
        }
        // Disabling forces GONE; otherwise each pill keeps the visibility it already had, so bind
        // never shows a pill that was hidden elsewhere.
        this.likesRoot.setVisibility(this.disableLikes ? View.GONE : this.likesRoot.getVisibility());
        this.sharesRoot.setVisibility(this.disableShare ? View.GONE : this.sharesRoot.getVisibility());
        // Without alt text the view's content description is left as it was, not cleared.
        if (this.altText != null) {
            setContentDescription(this.altText);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener from being listed twice, whether it is still there
        // from the constructor or from an earlier attach; CopyOnWriteArrayList.remove drops one
        // occurrence.
        this.ufiState.listeners.remove(this.ufiStateListener);
        this.ufiState.listeners.add(this.ufiStateListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view stops hearing mode changes until it is attached again.
        this.ufiState.listeners.remove(this.ufiStateListener);
    }
}
