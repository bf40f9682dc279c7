/*
 * Shows the language prompt when run, either straight from bindView or later through the player it
 * was registered with. It records that the prompt was shown for the media, wires three click
 * listeners and fades the root view in. All views and the model come from bindView.
 */
package app.livingroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class LanguageTaggingReveal extends DelayedPlayerTask {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ui.ChannelFeedLanguageTaggingPartDefinition$2";
    public final ActionCallback4 context;
    public final LanguageTaggingPartDefinition languageTagging;
    public final ImageView closeButton;
    public final LinearLayout expandButton;
    public final LinearLayout optionsContainer;
    public final LanguageTaggingModel options;
    public final AnimatedOverlayView titleView;
    public final AnimatedOverlayView subtitleView;
    public final View rootView;
    public final FeedProps story;
    public final LinearLayout tapTarget;

    public LanguageTaggingReveal(LanguageTaggingPartDefinition languageTagging, float initialDelay, float finalDelay, LanguageTaggingModel options, LinearLayout tapTarget, ActionCallback4 callback, FeedProps story, ImageView closeButton, LinearLayout expandButton, LinearLayout optionsContainer, AnimatedOverlayView subtitleView, AnimatedOverlayView titleView, View rootView) {
        super(initialDelay, finalDelay);
        this.languageTagging = languageTagging;
        this.options = options;
        this.tapTarget = tapTarget;
        this.context = callback;
        this.story = story;
        this.closeButton = closeButton;
        this.expandButton = expandButton;
        this.optionsContainer = optionsContainer;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        // The list holds exactly the marker while it is saved and is then emptied, so the user's
        // later taps start from an empty list.
        this.options.selectedLanguages.clear();
        this.options.selectedLanguages.add("SHOWN");
        this.languageTagging.languageManager.saveSelectedLanguages(this.options.mediaId, this.options.selectedLanguages);
        this.options.selectedLanguages.clear();
        // The tap target saves with isShow true, the close button redraws the story, and the view
        // in the expandButton slot saves the user's picks with isShow false.
        this.tapTarget.setOnClickListener(new LanguageTaggingShowListener(this));
        this.closeButton.setOnClickListener(new LanguageTaggingFeedbackListener(this));
        this.expandButton.setOnClickListener(new LanguageTaggingTapListener(this));
        this.optionsContainer.setVisibility(View.VISIBLE);
        this.subtitleView.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.VISIBLE);
        this.rootView.setVisibility(View.VISIBLE);
        // The root starts from alpha 0 and animates to 1 for a fade-in.
        this.rootView.setAlpha(0.0f);
        this.rootView.animate().alpha(1.0f);
    }
}
