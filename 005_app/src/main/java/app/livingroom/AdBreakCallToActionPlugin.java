/*
 * Shows a call-to-action button over the video while an ad break's profile badge is visible. When
 * player params change, onParamsUpdated looks up the break state for the current media id. If the
 * video ad policy allows the badge, it shows the container, builds the Litho button into ctaView
 * and registers playerListener on the action event bus; otherwise it hides the container. onReset
 * clears startPosition and unregisters that same listener instance.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AdBreakCallToActionPlugin extends RichVideoPlayerPlugin {
    /**
     * Litho host for the button; each setup call gives it a freshly built ComponentTree.
     */
    public final LithoView ctaView;

    /**
     * A single listener instance built around this plugin, so that register and unregister on the
     * event bus act on the same object.
     */
    private final AdBreakCtaVisibilitySubscriber playerListener = new AdBreakCtaVisibilitySubscriber(this);
    public ScopeSnapshot injector;
    public View container;
    /**
     * Set by every lookup that runs, including to null when the tracker finds no break for the
     * media id.
     */
    public AdBreakStateMachine2 adBreak;
    public int startPosition = 0;

    /**
     * Inflates the plugin layout and caches the container and the LithoView, so both ids must
     * exist in that layout for the cast and the later visibility calls to work.
     */
    public AdBreakCallToActionPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ServiceLocator locator = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(5, locator);

        setContentView(2132279303);

        container = getView(2131297802);
        ctaView = (LithoView) getView(2131297868);
    }

    /**
     * Builds the button component and mounts it in ctaView, rebuilding the tree from scratch on
     * every call; adBreakId becomes the button's text.
     */
    private void setupAdBreakCallToActionButton(FeedProps feedProps, String adBreakId) {
        ComponentContext componentContext = new ComponentContext(getContext());

        JsonNode trackingCodes = ((TrackingCodesProvider) ServiceLocator.getService(3,
                9688, injector)).getTrackingCodes(feedProps);

        Component mainComponent;
        // Without tracking codes the button is still shown, just without the logging wrapper,
        // after an error report that names this method.
        if (trackingCodes == null) {
            ((ErrorReporter7) ServiceLocator.getService(4,
                    16967, injector)).report(StringUtil2.concatStrings("AdBreakCallToActionPlugin",
                    ".setupAdBreakCallToActionButton"),
                    "Logging Component could not be created: getTrackingCodeFromModel returned null");

            ComponentBuilderCBuilderShape3_0S0300000 builder = AdBreakCallToActionButtonComponent.create(componentContext);
            // The props go on the component as its text below does, each marked set for the check.
            ((AdBreakCallToActionButtonComponent) builder.A02).buttonStyle = ButtonKind.CALL_TO_ACTION_BUTTON_ON_VIDEO;
            ((AdBreakCallToActionButtonComponent) builder.A02).storyModel = feedProps;
            ((AdBreakCallToActionButtonComponent) builder.A02).textColor = 32770;
            ((BitSet) builder.A00).set(0, 3);
            ((AdBreakCallToActionButtonComponent) builder.A02).text = adBreakId;
            // Bits 0 to 2 were set above, so all three required props count as supplied and the
            // check passes.
            LayoutBuilder2.checkRequiredProps(3, (BitSet) builder.A00, ((String[]) builder.A01));
            mainComponent = (AdBreakCallToActionButtonComponent) builder.A02;
        } else {
            ComponentBuilderCBuilderShape3_0S0300000 builder;

            builder = TrackingCodesComponent.create(componentContext);
            ComponentBuilderCBuilderShape3_0S0300000 p2 = AdBreakCallToActionButtonComponent.create(componentContext);
            // The props go on the component as its text below does, each marked set for the check.
            ((AdBreakCallToActionButtonComponent) p2.A02).buttonStyle = ButtonKind.CALL_TO_ACTION_BUTTON_ON_VIDEO;
            ((AdBreakCallToActionButtonComponent) p2.A02).storyModel = feedProps;
            ((AdBreakCallToActionButtonComponent) p2.A02).textColor = 32770;
            ((BitSet) p2.A00).set(0, 3);
            ((AdBreakCallToActionButtonComponent) p2.A02).text = adBreakId;
            LayoutBuilder2.checkRequiredProps(3, (BitSet) p2.A00, ((String[]) p2.A01));
            // The finished button becomes the child of the tracking component, so the codes and
            // the logging tag sit around it rather than on the button itself.
            builder.A1l((AdBreakCallToActionButtonComponent) p2.A02);
            builder.A1p(trackingCodes);

            ((TrackingCodesComponent) builder.A02).shouldPropagateLoggingTag = true;
            mainComponent = builder.A1d();
        }

        // All three options are off, so the tree lays out on the calling thread and mounts the
        // whole component at once, with no diffing against the previous layout.
        ComponentTree.Builder b = ComponentTree.A04(componentContext, mainComponent);
        b.incrementalMount = false;
        b.asyncLayout = false;
        b.layoutDiffing = false;
        ComponentTree tree = b.build();
        ctaView.setComponentTree(tree);
    }

    @Override
    public final void onReset() {
        startPosition = 0;
        ((ActionEventBus) ServiceLocator.getService(1,
                9139, injector)).unregister(playerListener);
    }

    @Override
    public final void onParamsUpdated(
            RichVideoPlayerParams params,
            boolean sameVideo) {

        // startPosition takes the playlist position clamped at 0, so -1 becomes 0 and 4 stays 4.
        startPosition = Math.max(0,
            params.playerParams.playlistPosition);

        final GraphQLMedia currentMedia = FeedUnitExtractor.getMedia(params);

        final String origin = currentMedia != null
                ? currentMedia.AId()
                : null;

        // When the media or its id is missing, nothing here changes and the container keeps its
        // previous visibility.
        if (origin != null) {
            adBreak = ((CommercialBreakInfoTracker) ServiceLocator.getService(
                            0,
                            33050,
                            injector)).getBreakState(origin);

            // When the tracker has no break, the container is likewise left as it was.
            if (adBreak != null) {
                final FeedProps feedProps = adBreak.feedProps;

                if (((VideoAdPolicy) ServiceLocator.getService(
                                    2,
                                    33034,
                                    injector)).isProfileBadgeVisible(feedProps)) {

                    // The container is shown before the button is built, and the listener is
                    // registered only in this branch.
                    container.setVisibility(View.VISIBLE);
                    setupAdBreakCallToActionButton(feedProps, origin);

                    boolean hasFeedProps = adBreak != null;
                    ((ComponentHost) ctaView).setVisibility(hasFeedProps ? View.VISIBLE : View.GONE);
                    ((ActionEventBus) ServiceLocator.getService(1,
                                9139, injector)).register(playerListener);
                } else {
                    container.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakCountdownWithCallToActionPlugin";
    }
}
