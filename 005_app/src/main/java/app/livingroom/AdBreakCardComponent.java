/*
 * Shows the preview image of an ad story's video and sends taps on it to the card delegate.
 * onCreateLayout reads the preview URI from the story's media and tags the image's click handler
 * with PREVIEW_CLICK. dispatchOnEvent matches that id, looks up the break state for cardKey,
 * fetches the delegate's services through injectorScope and passes everything to handleClick.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaEdge;

/**
 * The preview of a long ad video at the start of an ad break card, 16:9. A tap hands the ad to the
 * card delegate, as a click on the card does when no call to action applies.
 */
public final class AdBreakCardComponent extends Component {
    /**
     * Links the click handler made in onCreateLayout to the branch in dispatchOnEvent. Both must
     * use this same id, and events with any other id are ignored.
     */
    private static final int PREVIEW_CLICK = 1839262553;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakController3 environment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String cardKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersistentState persistentState;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasCta;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CardDelegate cardDelegate;
    public ScopeSnapshot injectorScope;

    public AdBreakCardComponent(Context context) {
        super("AdBreakCardComponent");
        this.injectorScope = new ScopeSnapshot(5, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GraphQLMedia media = this.storyModel == null ? null : FeedUnitExtractor.getMedia((GraphQLStory) this.storyModel.feedUnit);
        GraphQLImage preview = media == null ? null : media.getPreviewImage();
        String uri = preview == null ? null : preview.getUri();
        // With no preview URI the layout is null, so nothing is drawn and nothing can be tapped.
        if (uri == null) {
            return null;
        }
        FrescoImageComponent image = new FrescoImageComponent(c.androidContext);
        image.imageUri = Uri.parse(uri);
        image.aspectRatio = 16.0F / 9.0F;
        // The preview is 76 dp tall with a call to action and 54 dp without. At density 2 that is
        // 152 or 108 px, and the 16:9 ratio sets the width from that height.
        int height = c.resourceResolver.dpToPx(this.hasCta ? 76.0F : 54.0F);
        Component.getOrCreateCommonProps(image)
                .heightPx(height)
                .marginPx(YogaEdge.END, c.resourceResolver.dpToPx(8.0F))
                .clickHandler(ComponentUtils.newEventHandler(c, PREVIEW_CLICK, new Object[]{c}));
        return image;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != PREVIEW_CLICK) {
            return null;
        }
        AdBreakCardComponent card = (AdBreakCardComponent) (Object) eventHandler.component;
        // Without a delegate or a story the tap is dropped. Every branch returns null, so the
        // event never carries a result back.
        if (card.cardDelegate == null || card.storyModel == null) {
            return null;
        }
        GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) card.storyModel.feedUnit);
        // Story, key and delegate come from the card the handler carries, not from this, but
        // services are fetched through this instance's injectorScope.
        AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.getService(0, 33050, this.injectorScope)).getBreakState(card.cardKey);
        // If the card key has no registered break state, the origin falls back to DEFAULT and the
        // player type to null.
        PlayerOrigin playerOrigin = breakState == null ? PlayerOrigin.DEFAULT : breakState.getOrigin();
        PlayerType playerType = breakState == null ? null : breakState.playerType;
        PlaybackEligibilityChecker checker = ((com.facebook.inject.APAProviderShape0S0000000) ServiceLocator.getService(1, 27173, this.injectorScope)).A12(FeedProps.of(card.storyModel.feedUnit), media, -1);
        card.cardDelegate.handleClick(card.storyModel, FeedItemUtils.unwrapStory(card.storyModel), media, card.persistentState, playerType, card.cardKey,
                (AdEventLogger) ServiceLocator.getService(2, 33051, this.injectorScope), playerOrigin, checker,
                (PlayerRegistry) ServiceLocator.getService(3, 33017, this.injectorScope), (AdGatekeeper) ServiceLocator.getService(4, 49426, this.injectorScope));
        return null;
    }
}
