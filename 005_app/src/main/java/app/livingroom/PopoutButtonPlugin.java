/*
 * Shows a popout button on the player only when the current params, player origin, player type and
 * media all pass PopoutEligibility checks. For a FadingPopoutButtonPlugin, its popoutEnabled flag
 * must also be set. onParamsUpdated stores the params and recomputes visibility, and
 * PopoutStateSubscriber recomputes or hides the button on guest-state changes. A click dispatches
 * PopoutClickEvent on the event bus.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.graphql.model.GraphQLMedia;

public class PopoutButtonPlugin extends RichVideoPlayerPlugin {
    private final View.OnClickListener clickListener;
    public PopoutEligibility popoutEligibility;
    public PopoutLauncher popoutLauncher;
    public final ImageView popoutButton;
    private RichVideoPlayerParams videoData;

    /**
     * A plain instance always counts as enabled; only the fading subclass can turn the button off
     * here.
     */
    private final boolean isPopoutEnabled() {
        if (!(this instanceof FadingPopoutButtonPlugin)) {
            return true;
        }
        return ((FadingPopoutButtonPlugin) this).popoutEnabled;
    }

    @Override
    public final void onReset() {
        // onReset removes the click listener but leaves the button's visibility as it was.
        popoutButton.setOnClickListener(null);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean z) {
        videoData = params;
        updatePopoutButton();
    }

    /**
     * Every nested check must pass to reach the visible branch. Any failure falls through to hide
     * the button, including having no player or no stored params. isEnabled is checked twice, once
     * in each of two nested conditions.
     */
    public final void updatePopoutButton() {
        if (this.richVideoPlayer != null) {
            RichVideoPlayerParams params = this.videoData;
            if (params != null && this.popoutEligibility.isEligible(params)) {
                PopoutEligibility eligibility = this.popoutEligibility;
                PlayerOrigin playerOrigin = this.richVideoPlayer.getPlayerOrigin();
                if (eligibility.isEnabled() && playerOrigin != null && !VideoTypeHelper.isBlockedOrigin(playerOrigin)) {
                    PopoutEligibility eligibility2 = this.popoutEligibility;
                    PlayerType playerType = this.richVideoPlayer.getPlayerType();
                    if (eligibility2.isEnabled() && !PlayerType.EXCLUDED_FROM_POPOUT.equals(playerType)) {
                        GraphQLMedia video = FeedUnitExtractor.getMedia(this.videoData);
                        if (video != null && this.popoutEligibility.isMediaSupported(video)) {
                            setPopoutButtonVisible(true);
                            return;
                        }
                    }
                }
            }
        }
        setPopoutButtonVisible(false);
    }

    @Override
    public String getLogContextTag() {
        return "PopoutButtonPlugin";
    }

    public void setPopoutButtonVisible(boolean z) {
        // Example: z true on a fading plugin whose flag is false gives z2 false. The button then
        // becomes GONE (8) with no click listener.
        boolean z2 = z && isPopoutEnabled();
        int visibility = z2 ? View.VISIBLE : 8;
        View.OnClickListener onClickListener = z2 ? this.clickListener : null;
        this.popoutButton.setVisibility(visibility);
        this.popoutButton.setOnClickListener(onClickListener);
        if (z2) {
            // The launcher is told only when the button is actually shown.
            this.popoutLauncher.onButtonShown(this.popoutButton);
        }
    }

    public PopoutButtonPlugin(Context context) {
        this(context, null);
    }

    public PopoutButtonPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PopoutButtonPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        popoutEligibility = new PopoutEligibility(serviceLocator);
        popoutLauncher = PopoutLauncher.getInstance(serviceLocator);
        setContentView(2132279958);
        popoutButton = (ImageView) findPluginView(2131302465);
        clickListener = new PopoutClickListener(this);
        subscribeEvents(new PopoutStateSubscriber(this));
    }
}
