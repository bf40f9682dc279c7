/*
 * Builds a GIF search panel around a MediaComponentBuilder and turns the panel's callbacks into
 * payloads for the parent's eventHandler. A0n creates a rounded background and a
 * MessengerExternalMediaLoader from query, contentRating and mediaTypes, and stores both in a
 * MediaComponentState. A13 carries those two values from one state object to another, and A0a
 * reads them back when it builds the panel. A0a registers event handlers whose ids match the cases
 * in Ak4, and each handler carries the ComponentContext as params[0]. Ak4 switches on that id,
 * finds the receiver through getEventHandler and sends a payload through dispatchEvent, which
 * wraps it in an EventWrapper.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.yoga.YogaEdge;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;

public final class GifPluginComponent extends Component {
    /**
     * Passed unchanged to the close button builder in A0a, as the first argument of A1e(size, 3).
     */
    @Comparable(type = 3)
    public int sizeValue;
    /**
     * Search text handed to the media loader when A0n creates it; A0a does not read it, so a later
     * change reaches the loader only if A0n runs again.
     */
    @Comparable(type = 13)
    public String query;
    /**
     * Starts as the shared defaultMediaTypes list and is read only in A0n, where it is passed to
     * the loader.
     */
    @Comparable(type = 5)
    public ImmutableList mediaTypes = defaultMediaTypes;
    /**
     * Receiver for every payload this component sends; getEventHandler reads it from the component
     * found in the context, and when it is null each case in Ak4 sends nothing.
     */
    public EventHandler eventHandler;

    /**
     * Defaults to "AGE_APPROPRIATE" and, like query, reaches only the loader built in A0n.
     */
    @Comparable(type = 13)
    public String contentRating = "AGE_APPROPRIATE";
    /**
     * Built in the constructor from the context's ServiceLocator; A0n looks up its logger at index
     * 0 through it.
     */
    public ScopedProvider componentInjector;

    /**
     * Holds the background drawable and the loader between A0n and A0a; A1O returns this same
     * object.
     */
    @Comparable(type = 14)
    private MediaComponentState stateHolder;
    /**
     * Being static, this is set before any instance initializer copies it into mediaTypes.
     */
    public static final ImmutableList defaultMediaTypes = MediaTypeDefaults.MEDIA_TYPES;

    /**
     * In the shown code the state object's fields are set only by A0n or A13, not here.
     */
    public GifPluginComponent(Context context) {
        super("GifPluginComponent");
        ServiceLocator componentScope = ServiceLocator.get(context);
        this.componentInjector = new ScopedProvider(1, componentScope);
        this.stateHolder = new MediaComponentState();
    }

    @Override
    public Object Ak4(EventHandler handler, Object event) {
        switch (handler.id) {
            // Item chosen in the panel: only a MessengerExternalMediaResource with a non-null
            // MediaResource produces a GifSelectedAction; any other media, or a null resource, is
            // logged and dropped. The position from the event is passed on unchanged.
            case -1640855808: {
                MediaSelectionEvent mediaSelectionEvent = (MediaSelectionEvent) event;
                ComponentContext context = (ComponentContext) handler.params[0];
                ExternalMedia selectedMedia = mediaSelectionEvent.media;
                int position = mediaSelectionEvent.position;

                if (!(selectedMedia instanceof MessengerExternalMediaResource)) {
                    Logger.logError("GifPluginComponent",
                            "Gif plugin expected a MessengerExternalMediaResource but got a different MessengerExternalMedia");
                } else {
                    MediaResource selectedResource = ((MessengerExternalMediaResource) selectedMedia).mediaResource;

                    if (selectedResource == null) {
                        Logger.logError("GifPluginComponent", "Got null MediaResource");
                    } else {
                        EventHandler gifPluginEventHandler = getEventHandler(context);

                        if (gifPluginEventHandler != null) {
                            dispatchEvent(gifPluginEventHandler, new GifSelectedAction(selectedResource, position));
                        }
                    }
                }
                return null;
            }
            // Close button click: sends the shared AlwaysEnabled2.INSTANCE payload, which carries
            // no data from the click event.
            case -1341831205: {
                EventHandler clickHandler = getEventHandler((ComponentContext) handler.params[0]);
                if (clickHandler != null) {
                    dispatchEvent(clickHandler, AlwaysEnabled2.INSTANCE);
                }
                return null;
            }
            // Search text changed: forwards the new text tagged as a GIF query.
            case -1274238432: {
                SearchTextEvent textEvent = (SearchTextEvent) event;

                ComponentContext textContext = (ComponentContext) handler.params[0];
                String query = textEvent.text;

                EventHandler stickerEventHandler = getEventHandler(textContext);

                if (stickerEventHandler != null) {
                    dispatchEvent(stickerEventHandler, new SearchQueryAction(MediaItemType.GIF, query));
                }
                return null;
            }
            // Errors are handed to ComponentUtils.handleEvent with the context captured when the
            // handler was created.
            case -1048037474: {
                ComponentContext previewContext = (ComponentContext) handler.params[0];
                ErrorEvent clickEvent = (ErrorEvent) event;

                ComponentUtils.handleEvent(previewContext, clickEvent);
                return null;
            }
            // Preview request: sends a RequestPreviewAction carrying REQUEST_PREVIEW, and only
            // when a receiver exists.
            case -1002741508: {
                ComponentContext ctx = (ComponentContext) handler.params[0];
                EventHandler videoPreviewHandler = getEventHandler(ctx);

                if (videoPreviewHandler != null) {
                    GifSearchEvent gifSearchEvent = GifSearchEvent.REQUEST_PREVIEW;
                    ContentSearchRequestBuilder contentSearchRequestBuilder = new ContentSearchRequestBuilder();
                    contentSearchRequestBuilder.objectType = "gif";
                    Preconditions.checkNotNull("gif", "objectType");
                    // The request is built and discarded; only the preview action is dispatched
                    new ContentSearchRequest(contentSearchRequestBuilder);
                    dispatchEvent(videoPreviewHandler, new RequestPreviewAction(gifSearchEvent));
                }
                return null;
            }
            // Follows the same path as the preview case above, except that the action carries null
            // instead of a GifSearchEvent.
            case 1672929885: {
                ComponentContext ctx = (ComponentContext) handler.params[0];
                EventHandler videoPreviewHandler = getEventHandler(ctx);

                if (videoPreviewHandler != null) {
                    ContentSearchRequestBuilder contentSearchRequestBuilder = new ContentSearchRequestBuilder();
                    contentSearchRequestBuilder.objectType = "gif";
                    Preconditions.checkNotNull("gif", "objectType");
                    new ContentSearchRequest(contentSearchRequestBuilder);
                    dispatchEvent(videoPreviewHandler, new RequestPreviewAction(null));
                }
                return null;
            }
            // Search results: the count comes from the list, 0 when results is null and
            // results.size() otherwise, so a list of 12 gives 12. contentRating is sent as null
            // and the error is passed through as is.
            case 1980750267: {
                SearchResultsEvent searchResultsEvent = (SearchResultsEvent) event;
                ComponentContext searchResultsContext = (ComponentContext) handler.params[0];
                boolean isPending = searchResultsEvent.isPending;
                String query = searchResultsEvent.query;

                Throwable error = searchResultsEvent.error;
                ImmutableList results = searchResultsEvent.results;

                EventHandler searchResultsEventHandler = getEventHandler(searchResultsContext);

                if (searchResultsEventHandler != null) {
                    dispatchEvent(searchResultsEventHandler, new SearchResultsUpdate(
                            MediaItemType.GIF, query, results == null ? 0 : results.size(), isPending, null, results,
                            error));
                }
                return null;
            }
        }

        // Ids with no matching case end up here and are ignored.
        return null;
    }

    @Override
    public StateContainer A1O() {
        return this.stateHolder;
    }

    @Override
    public void A13(StateContainer sourceState, StateContainer targetState) {
        MediaComponentState oldState = (MediaComponentState) sourceState;
        MediaComponentState newState = (MediaComponentState) targetState;

        newState.messengerExternalMediaLoader = oldState.messengerExternalMediaLoader;
        newState.roundedCornerBackground = oldState.roundedCornerBackground;
    }

    @Override
    public boolean A1C() {
        return true;
    }

    @Override
    public void A0n(ComponentContext c) {
        MutableRef roundedCornerBackgroundRef = new MutableRef();
        MutableRef messengerExternalMediaLoaderRef = new MutableRef();

        String query = this.query;
        String contentRating = this.contentRating;

        ImmutableList mediaTypes = this.mediaTypes;

        // The logger at index 0 of componentInjector is handed to the loader.
        APAProviderShape0S0000000 messengerVideoEventLogger =
                (APAProviderShape0S0000000) ServiceLocator.lookup(0, 26878, this.componentInjector);

        // The background uses the BACKGROUND color token with a corner radius of 8, the same
        // recipe StickersContentSearchComponent uses.
        ImageDataBuilder roundedCornerBackgroundBuilder = new ImageDataBuilder(c.A09);
        roundedCornerBackgroundBuilder.color = ColorResolver2.resolve(c.A09, ColorToken.BACKGROUND);
        roundedCornerBackgroundBuilder.cornerRadius = 8;
        BackgroundDrawable2 roundedCornerBackground = new BackgroundDrawable2(roundedCornerBackgroundBuilder);
        roundedCornerBackgroundRef.set(roundedCornerBackground);

        // The pixel offset of this dimension resource becomes the loader's width argument.
        int width = c.A02().getDimensionPixelOffset(2132082847);
        MessengerExternalMediaLoader messengerExternalMediaLoader;

        try {
            // The loader captures query, contentRating and mediaTypes as they are at this moment;
            // the false and null arguments are fixed.
            messengerExternalMediaLoader = new MessengerExternalMediaLoader(
                    messengerVideoEventLogger,
                    width,
                    false,
                    query,
                    contentRating,
                    null,
                    mediaTypes);
        } catch (Throwable th) {
            throw th;
        }

        // The MutableRef values are read back and cast to their field types; the background is
        // stored as a Drawable.
        messengerExternalMediaLoaderRef.set(messengerExternalMediaLoader);
        this.stateHolder.roundedCornerBackground =
                (Drawable) roundedCornerBackgroundRef.value;
        this.stateHolder.messengerExternalMediaLoader =
                (MessengerExternalMediaLoader) messengerExternalMediaLoaderRef.value;
    }

    @Override
    public Component A0a(ComponentContext componentContext) {
        int size = this.sizeValue;
        MediaComponentState stateHolder = this.stateHolder;

        MessengerExternalMediaLoader externalMediaLoader = stateHolder.messengerExternalMediaLoader;

        Drawable roundedCornerBackground = stateHolder.roundedCornerBackground;

        Component mediaComponentBuilder = new MediaComponentBuilder(componentContext.A09);
        MediaComponentBuilder mediaComponentBuilder2 = (MediaComponentBuilder) mediaComponentBuilder;

        ResourceResolver resourceResolver = componentContext.A0B;

        Component parentComponent = componentContext.A04;
        // The builder's A08 is assigned only when the context has a component.
        if (parentComponent != null)
            mediaComponentBuilder.A08 = parentComponent.A06;

        mediaComponentBuilder2.emptyTextRes = 2131825973;
        mediaComponentBuilder2.hintTextRes = 2131832815;

        // Each handler here carries the context as params[0], which Ak4 casts back; its id must
        // equal a case in Ak4 or the event is ignored.
        mediaComponentBuilder2.itemSelectedHandler = ComponentUtils.newEventHandler(componentContext, -1640855808, new Object[]{componentContext});
        mediaComponentBuilder2.previewRequestHandler = ComponentUtils.newEventHandler(componentContext, -1002741508, new Object[]{componentContext});

        mediaComponentBuilder2.background = roundedCornerBackground;
        mediaComponentBuilder2.spacing = resourceResolver.A03(2132082719);
        mediaComponentBuilder2.resultsHandler = ComponentUtils.newEventHandler(componentContext, 1980750267, new Object[]{componentContext});
        mediaComponentBuilder2.queryChangedHandler = ComponentUtils.newEventHandler(componentContext, -1274238432, new Object[]{componentContext});

        // Close button: its click handler uses the id that Ak4 turns into AlwaysEnabled2.INSTANCE,
        // and sizeValue goes into the A1e call paired with 3.
        ComponentBuilderCBuilderShape0_0S0100000 closeButtonBuilder = ButtonComponentBuilder2.create(componentContext);
        ((LayoutBuilder2) closeButtonBuilder).clickHandler(ComponentUtils.newEventHandler(componentContext, -1341831205, new Object[]{componentContext}));
        closeButtonBuilder.A1e(size, 3);
        ((LayoutBuilder2) closeButtonBuilder).contentDescriptionRes(2131825975);
        closeButtonBuilder.A1e(2131232082, 8);
        ((LayoutBuilder2) closeButtonBuilder).paddingRes(YogaEdge.A04, 2132082690);
        Component textComponent = (ButtonComponentBuilder2) closeButtonBuilder.A00;

        // A null A00 leaves closeButton null; otherwise the result of A1L() on it is stored.
        mediaComponentBuilder2.closeButton = textComponent == null ? null : textComponent.A1L();

        // The search icon is built like the close button but gets no click handler, and it has
        // fixed values in the A1e slot the close button fills from sizeValue.
        ComponentBuilderCBuilderShape0_0S0100000 searchIconBuilder = ButtonComponentBuilder2.create(componentContext);
        searchIconBuilder.A1e(-7829368, 3);
        searchIconBuilder.A1e(2131233140, 8);
        ((LayoutBuilder2) searchIconBuilder).paddingRes(YogaEdge.A04, 2132082726);
        Component textComponent2 = (ButtonComponentBuilder2) searchIconBuilder.A00;

        mediaComponentBuilder2.searchIcon = textComponent2 == null ? null : textComponent2.A1L();
        // The loader comes from state, so the same instance is reused by every call to A0a until
        // the state changes.
        mediaComponentBuilder2.mediaLoader = externalMediaLoader;

        return mediaComponentBuilder;
    }

    /**
     * Casts the context's A04 component to GifPluginComponent, so a context holding another
     * component type throws ClassCastException; a null A04 yields null, and the caller then sends
     * nothing.
     */
    private static EventHandler getEventHandler(ComponentContext context) {
        Component component = context.A04;

        return component == null ? null : ((GifPluginComponent) component).eventHandler;
    }

    /**
     * Wraps the payload in a new EventWrapper and calls Ak4 on the event dispatcher of the
     * handler's owner; the handler is not null-checked here, so callers test it first.
     */
    private static void dispatchEvent(EventHandler event, EventPayload2 eventPayload) {
        EventWrapper eventWrapper = new EventWrapper();
        eventWrapper.payload = eventPayload;
        event.owner.getEventDispatcher().Ak4(event, eventWrapper);
    }
}
