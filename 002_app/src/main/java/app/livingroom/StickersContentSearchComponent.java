/*
 * Builds a sticker search panel that reports each panel event back to the parent as a payload:
 * close, query change, selection and results. A0n stores a rounded background and a pixel height
 * in a StickerSearchState, A13 copies both into the next state, and A0a reads them to create a
 * StickerMediaLoader on each build. A0a registers handlers whose ids match the cases of Ak4, and
 * each handler carries the ComponentContext as params[0]. Ak4 finds the receiver by casting that
 * context's A04 component to this class and sends the payload through dispatchEvent, which wraps
 * it in an EventWrapper.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.stickers.model.Sticker;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;

public final class StickersContentSearchComponent extends Component {
    /**
     * Passed to the close button builder as the first argument of A1e(size, 3).
     */
    @Comparable(type = 3)
    public int sizeValue;
    /**
     * Set on the panel builder at each A0a call.
     */
    @Comparable(type = 13)
    public String query;
    /**
     * Defaults to "AGE_APPROPRIATE" and goes to a new loader in each A0a call, so a change applies
     * at the next build, unlike the GIF component, whose loader is made once in A0n.
     */
    @Comparable(type = 13)
    public String contentRating = "AGE_APPROPRIATE";
    /**
     * Receiver for every payload; each case in Ak4 sends nothing when it is null.
     */
    public EventHandler eventHandler;
    /**
     * Only index 0 is looked up through it, in A0a.
     */
    public ScopedProvider componentInjector;

    /**
     * Holds the background and height from A0n; A1O returns this object.
     */
    @Comparable(type = 14)
    private StickerSearchState stateHolder;

    public StickersContentSearchComponent(Context context) {
        super("StickersContentSearchComponent");
        ServiceLocator componentScope = ServiceLocator.get(context);
        this.componentInjector = new ScopedProvider(2, componentScope);
        this.stateHolder = new StickerSearchState();
    }

    @Override
    public Object Ak4(EventHandler handler, Object event) {
        switch (handler.id) {
            // Close click: sends the shared AlwaysEnabled2.INSTANCE payload to the receiver.
            case -1341831205: {
                ComponentContext cancelContext = (ComponentContext) handler.params[0];
                Component textComponent = cancelContext.A04;
                EventHandler cancelEventHandler = textComponent == null ? null : ((StickersContentSearchComponent) textComponent).eventHandler;

                if (cancelEventHandler != null) {
                    dispatchEvent(cancelEventHandler, AlwaysEnabled2.INSTANCE);
                }
                return null;
            }
            // Search text changed: forwards the new text tagged as a sticker query.
            case -1274238432: {
                SearchTextEvent textEvent = (SearchTextEvent) event;

                ComponentContext textContext = (ComponentContext) handler.params[0];
                String query = textEvent.text;

                Component textComponent = textContext.A04;
                EventHandler stickerEventHandler = textComponent == null ? null : ((StickersContentSearchComponent) textComponent).eventHandler;

                if (stickerEventHandler != null) {
                    dispatchEvent(stickerEventHandler, new SearchQueryAction(MediaItemType.STICKER, query));
                }
                return null;
            }
            // Errors are handed to ComponentUtils.handleEvent with the stored context.
            case -1048037474: {
                ComponentContext previewContext = (ComponentContext) handler.params[0];
                ErrorEvent clickEvent = (ErrorEvent) event;

                ComponentUtils.handleEvent(previewContext, clickEvent);
                return null;
            }
            // Sticker chosen: the sticker is only reported to the parent with its position; unlike
            // StickerSelectionComponent, no send request or recent update happens here.
            case 475144985: {
                MediaSelectionEvent mediaSelectionEvent = (MediaSelectionEvent) event;
                ComponentContext context = (ComponentContext) handler.params[0];
                ExternalMedia selectedMedia = mediaSelectionEvent.media;
                int position = mediaSelectionEvent.position;

                if (!(selectedMedia instanceof MessengerExternalMediaSticker)) {
                    Logger.logWarning("StickersContentSearchComponent",
                            "Stickers content search expected a MessengerExternalMediaSticker but got a different MessengerExternalMedia.");
                }
                Sticker sticker = ((MessengerExternalMediaSticker) selectedMedia).sticker;

                Component textComponent = context.A04;
                EventHandler selectionEventHandler = textComponent == null ? null : ((StickersContentSearchComponent) textComponent).eventHandler;

                if (selectionEventHandler != null) {
                    dispatchEvent(selectionEventHandler, new StickerSelectedAction(sticker, position));
                }
                return null;
            }
            // Results: the count is 0 when results is null and the list size otherwise, so 5 items
            // give 5; contentRating comes from the event, not from this component's prop.
            case 1980750267: {
                SearchResultsEvent searchResultsEvent = (SearchResultsEvent) event;

                ComponentContext searchResultsContext = (ComponentContext) handler.params[0];
                boolean isPending = searchResultsEvent.isPending;

                String query = searchResultsEvent.query;
                Throwable error = searchResultsEvent.error;
                ImmutableList results = searchResultsEvent.results;

                String contentRating = searchResultsEvent.contentRating;
                Component textComponent = searchResultsContext.A04;
                EventHandler searchResultsEventHandler = textComponent == null ? null :
                        ((StickersContentSearchComponent) textComponent).eventHandler;

                if (searchResultsEventHandler != null) {
                    dispatchEvent(searchResultsEventHandler, new SearchResultsUpdate(
                            MediaItemType.STICKER, query, results == null ? 0 : results.size(), isPending, contentRating,
                            results, error));
                }
                return null;
            }
        }

        return null;
    }

    @Override
    public StateContainer A1O() {
        return this.stateHolder;
    }

    @Override
    public void A13(StateContainer sourceState, StateContainer targetState) {
        StickerSearchState oldState = (StickerSearchState) sourceState;
        StickerSearchState newState = (StickerSearchState) targetState;

        newState.mediaHeight = oldState.mediaHeight;
        newState.roundedCornerBackground = oldState.roundedCornerBackground;
    }

    @Override
    public boolean A1C() {
        return true;
    }

    @Override
    public void A0n(ComponentContext c) {
        MutableRef roundedCornerBackgroundRef = new MutableRef();
        MutableRef mediaHeightRef = new MutableRef();

        ImageDataBuilder roundedCornerBackgroundBuilder = new ImageDataBuilder(c.A09);
        roundedCornerBackgroundBuilder.color = ColorResolver2.resolve(c.A09, ColorToken.BACKGROUND);
        roundedCornerBackgroundBuilder.cornerRadius = 8;
        BackgroundDrawable2 roundedCornerBackground = new BackgroundDrawable2(roundedCornerBackgroundBuilder);
        roundedCornerBackgroundRef.set(roundedCornerBackground);

        // Pixel height read from a dimension resource and later handed to the loader by A0a.
        int mediaHeight = c.A02().getDimensionPixelOffset(2132082847);
        mediaHeightRef.set(mediaHeight);

        this.stateHolder.roundedCornerBackground =
                (Drawable) roundedCornerBackgroundRef.value;
        this.stateHolder.mediaHeight = (Integer) mediaHeightRef.value;
    }

    @Override
    public Component A0a(ComponentContext componentContext) {
        String query = this.query;
        int size = this.sizeValue;
        String contentRating = this.contentRating;

        APAProviderShape0S0000000 messengerVideoEventLogger =
                (APAProviderShape0S0000000) ServiceLocator.lookup(0, 26706, this.componentInjector);
        StickerSearchState stateHolder = this.stateHolder;

        Drawable roundedCornerBackground = stateHolder.roundedCornerBackground;
        int mediaHeight = stateHolder.mediaHeight;

        Component mediaComponentBuilder = new MediaComponentBuilder(componentContext.A09);
        MediaComponentBuilder mediaComponentBuilder2 = (MediaComponentBuilder) mediaComponentBuilder;

        ResourceResolver resourceResolver = componentContext.A0B;

        Component parentComponent = componentContext.A04;
        if (parentComponent != null) {
            mediaComponentBuilder.A08 = parentComponent.A06;
        }

        mediaComponentBuilder2.hintTextRes = 2131832820;
        mediaComponentBuilder2.query = query;

        StickerMediaLoader stickerMediaLoader;

        try {
            // The loader gets the contentRating prop, and null where StickerSelectionComponent
            // passes a cache.
            stickerMediaLoader = new StickerMediaLoader(messengerVideoEventLogger, mediaHeight, contentRating, null);
        } catch (Throwable th) {
            throw th;
        }
        mediaComponentBuilder2.mediaLoader = stickerMediaLoader;
        // Three handlers are registered here, and their ids lead to the selection, results and
        // query-change cases in Ak4.
        mediaComponentBuilder2.itemSelectedHandler = ComponentUtils.newEventHandler(componentContext, 475144985, new Object[]{componentContext});
        mediaComponentBuilder2.resultsHandler = ComponentUtils.newEventHandler(componentContext, 1980750267, new Object[]{componentContext});
        mediaComponentBuilder2.queryChangedHandler = ComponentUtils.newEventHandler(componentContext, -1274238432, new Object[]{componentContext});
        mediaComponentBuilder2.background = roundedCornerBackground;
        Component.A0G(mediaComponentBuilder).sizePercent(100.0f);
        mediaComponentBuilder2.spacing = resourceResolver.A03(2132082719);

        // Close button whose click handler id leads to the AlwaysEnabled2 case in Ak4.
        ComponentBuilderCBuilderShape0_0S0100000 closeButtonBuilder = ButtonComponentBuilder2.create(componentContext);
        ((LayoutBuilder2) closeButtonBuilder).clickHandler(ComponentUtils.newEventHandler(componentContext, -1341831205, new Object[]{componentContext}));
        closeButtonBuilder.A1e(size, 3);
        ((LayoutBuilder2) closeButtonBuilder).contentDescriptionRes(2131832818);
        ((LayoutBuilder2) closeButtonBuilder).paddingRes(YogaEdge.A04, 2132082690);
        closeButtonBuilder.A1e(2131232082, 8);
        Component textComponent = (ButtonComponentBuilder2) closeButtonBuilder.A00;

        mediaComponentBuilder2.closeButton = textComponent == null ? null : textComponent.A1L();

        // The search icon gets fixed values in the A1e slot the close button fills from sizeValue,
        // and no click handler.
        ComponentBuilderCBuilderShape0_0S0100000 searchIconBuilder = ButtonComponentBuilder2.create(componentContext);
        searchIconBuilder.A1e(-7829368, 3);
        searchIconBuilder.A1e(2131233140, 8);
        ((LayoutBuilder2) searchIconBuilder).paddingRes(YogaEdge.A04, 2132082726);
        Component textComponent2 = (ButtonComponentBuilder2) searchIconBuilder.A00;

        mediaComponentBuilder2.searchIcon = textComponent2 == null ? null : textComponent2.A1L();
        mediaComponentBuilder2.emptyTextRes = 2131832822;

        return mediaComponentBuilder;
    }

    /**
     * Wraps the payload in a new EventWrapper and calls Ak4 on the event dispatcher of the
     * handler's owner; callers check the handler for null before calling.
     */
    private static void dispatchEvent(EventHandler event, EventPayload2 eventPayload) {
        EventWrapper eventWrapper = new EventWrapper();
        eventWrapper.payload = eventPayload;
        event.owner.getEventDispatcher().Ak4(event, eventWrapper);
    }
}
