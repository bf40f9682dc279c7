/*
 * Builds a sticker search panel and, when a sticker is picked, turns it into a send request, a
 * recent-stickers update and an outgoing message. A0n stores a background drawable and a pixel
 * height in a StickerSearchState, A13 copies both into the next state, and A0a reads them to build
 * a new StickerMediaLoader and the panel on each call. A0a registers handlers whose ids match
 * cases in Ak4, and each handler carries the ComponentContext as params[0]. In the selection case
 * Ak4 reads listener and stickerSearchHandler from handler.owner and dereferences both, so these
 * props must be set on the owning component before a sticker is picked.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.google.common.base.Preconditions;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.stickers.model.Sticker;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;

public final class StickerSelectionComponent extends Component {
    /**
     * Receives the StickerResultAction built after a sticker is chosen; it is read from
     * handler.owner, not from the context.
     */
    @Comparable(type = 12)
    public EventHandler stickerSearchHandler;
    /**
     * Passed to the close button builder as the first argument of A1e(size, 3).
     */
    @Comparable(type = 3)
    public int sizeValue;
    /**
     * Receives the CLOSE_STICKER_SEARCH and MESSAGE_SEND_REQUEST events fired in Ak4.
     */
    @Comparable(type = 13)
    public SearchListener2 listener;
    /**
     * Set on the panel builder on every A0a call, so a change reaches the panel at the next build.
     */
    @Comparable(type = 13)
    public String query;
    /**
     * Receiver for CloseStickerSearchAction; the close case acts only when it is non-null.
     */
    public EventHandler eventHandler;

    /**
     * Holds the background and media height from A0n; A1O returns this object.
     */
    @Comparable(type = 14)
    private StickerSearchState stateHolder;
    /**
     * Source for the indexed lookups: indexes 0 and 2 in A0a, and 1, 3 and 4 when a sticker is
     * chosen.
     */
    public ScopedProvider componentInjector;

    /**
     * Registers under the name "StickersContentSearchComponent", the same name the sibling class
     * uses, and builds the injector from the context's ServiceLocator.
     */
    public StickerSelectionComponent(Context context) {
        super("StickersContentSearchComponent");
        ServiceLocator componentScope = ServiceLocator.get(context);
        this.componentInjector = new ScopedProvider(5, componentScope);
        this.stateHolder = new StickerSearchState();
    }

    @Override
    public Object Ak4(EventHandler handler, Object event) {
        switch (handler.id) {
            // Close click: the listener comes from handler.owner, while the receiver comes from
            // the context's A04 component; when that receiver is null, neither the listener event
            // nor the action is sent.
            case -1341831205: {
                HasEventDispatcher component = handler.owner;
                ComponentContext componentContext = (ComponentContext) handler.params[0];
                SearchListener2 searchListener = ((StickerSelectionComponent) (Object) component).listener;

                Component eventHandlerComponent = componentContext.A04;
                EventHandler selectionEventHandler = eventHandlerComponent == null ? null :
                        ((StickerSelectionComponent) eventHandlerComponent).eventHandler;

                if (selectionEventHandler != null) {
                    searchListener.createEvent(CloseStickerSearchType.CLOSE_STICKER_SEARCH).fire();
                    // result and handled are set explicitly to null and false before dispatch.
                    CloseStickerSearchAction closeAction = new CloseStickerSearchAction();
                    closeAction.result = null;
                    closeAction.handled = false;
                    // Dispatched directly, without an EventWrapper
                    selectionEventHandler.owner.getEventDispatcher().Ak4(selectionEventHandler, closeAction);
                }
                return null;
            }
            // Errors are handed to ComponentUtils.handleEvent with the context stored when the
            // handler was made.
            case -1048037474: {
                ComponentContext clickContext = (ComponentContext) handler.params[0];
                ErrorEvent clickEvent = (ErrorEvent) event;

                ComponentUtils.handleEvent(clickContext, clickEvent);
                return null;
            }
            // Sticker chosen: first fires a send request on the listener, then starts the
            // recent-stickers update, then asks the store for a message. Only a non-null message
            // is logged and sent on to stickerSearchHandler.
            case 475144985: {
                MediaSelectionEvent mediaSelectionEvent = (MediaSelectionEvent) event;
                HasEventDispatcher component = handler.owner;

                ExternalMedia selectedMedia = mediaSelectionEvent.media;
                SearchListener2 searchListener = ((StickerSelectionComponent) (Object) component).listener;

                EventHandler stickerEventHandler = ((StickerSelectionComponent) (Object) component).stickerSearchHandler;
                // These services are fetched from componentInjector on every selection, not once
                // per component.
                RecentStickersModule recentStickersModule = (RecentStickersModule) ServiceLocator.lookup(1, 25483,
                        this.componentInjector);
                StickerStoreModule stickerStoreModule = (StickerStoreModule) ServiceLocator.lookup(4, 25580,
                        this.componentInjector);
                StickerEventLogger stickerEventLogger = (StickerEventLogger) ServiceLocator.lookup(3, 33351, this.componentInjector);

                if (!(selectedMedia instanceof MessengerExternalMediaSticker)) {
                    Logger.logWarning("StickersContentSearchComponent",
                            "Stickers content search expected a MessengerExternalMediaSticker but got a different MessengerExternalMedia.");
                }

                Sticker sticker = ((MessengerExternalMediaSticker) selectedMedia).sticker;
                StickerSendRequestBuilder stickerSendRequestBuilder = new StickerSendRequestBuilder();
                // The assignment runs inside checkNotNull, so a sticker with a null id throws
                // NullPointerException with message "objectId" before any event is fired.
                Preconditions.checkNotNull(stickerSendRequestBuilder.objectId = sticker.id, "objectId");
                stickerSendRequestBuilder.objectType = "sticker";
                Preconditions.checkNotNull("sticker", "objectType");
                searchListener.createEventWithPayload(
                        MessageSendRequestType.MESSAGE_SEND_REQUEST,
                        new StickerSendRequest(stickerSendRequestBuilder))
                        .fire();

                // The sticker is passed as a Parcelable under the key "sticker" to the
                // "update_recent_stickers" operation, which is started right away.
                Bundle params = new Bundle();
                params.putParcelable("sticker", sticker);
                recentStickersModule.operationFactory.newInstance("update_recent_stickers", params).start();

                StickerRequestBuilder stickerRequestBuilder = new StickerRequestBuilder();
                // Builds a separate request, keyed by stickerId, from the same sticker for the
                // store module.
                Preconditions.checkNotNull(stickerRequestBuilder.stickerId = sticker.id, "stickerId");

                OutgoingMessage message = stickerStoreModule.createMessage(new StickerRequest(stickerRequestBuilder));

                // When createMessage returns null, nothing is logged or dispatched, although the
                // send request and the recent update above have already happened.
                if (message != null) {
                    stickerEventLogger.logEvent(StickerEventType.OUTGOING_STICKER_MESSAGE);
                    StickerResultAction stickerResultAction = new StickerResultAction();
                    stickerResultAction.message = message;
                    // Sent through EventHandler.dispatch, not through the owner's dispatcher path
                    // used for the close action.
                    stickerEventHandler.dispatch(stickerResultAction);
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

        BackgroundDrawable2 roundedCornerBackground = new BackgroundDrawable2(roundedCornerBackgroundBuilder);
        roundedCornerBackgroundRef.set(roundedCornerBackground);

        // The dimension resource is converted to pixels and stored; A0a passes it to the loader as
        // the media height.
        int mediaHeight = c.A02().getDimensionPixelOffset(2132082847);
        mediaHeightRef.set(mediaHeight);

        this.stateHolder.roundedCornerBackground =
                (Drawable) roundedCornerBackgroundRef.value;
        // Unboxes the Integer the ref holds from the set above.
        this.stateHolder.mediaHeight = (Integer) mediaHeightRef.value;
    }

    @Override
    public Component A0a(ComponentContext componentContext) {
        String query = this.query;
        int size = this.sizeValue;
        ScopedProvider componentInjector = this.componentInjector;

        // The cache at index 0 and the logger at index 2 are both passed to the loader.
        StickerSearchCache stickerSearchCache = (StickerSearchCache) ServiceLocator.lookup(0, 24848, componentInjector);
        APAProviderShape0S0000000 messengerVideoEventLogger =
                (APAProviderShape0S0000000) ServiceLocator.lookup(2, 26706, componentInjector);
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

        mediaComponentBuilder2.hintTextRes = 2131832821;
        mediaComponentBuilder2.query = query;

        StickerMediaLoader stickerMediaLoader;

        try {
            stickerMediaLoader = new StickerMediaLoader(messengerVideoEventLogger, mediaHeight, "NONE",
                    stickerSearchCache);
        } catch (Throwable th) {
            throw th;
        }

        mediaComponentBuilder2.mediaLoader = stickerMediaLoader;
        // Only the selection handler is registered on this panel; no results or query-change
        // handler is set here.
        mediaComponentBuilder2.itemSelectedHandler = ComponentUtils.newEventHandler(componentContext, 475144985, new Object[]{componentContext});
        mediaComponentBuilder2.background = roundedCornerBackground;
        // A size percentage of 100 is applied to the panel builder through A0G.
        Component.A0G(mediaComponentBuilder).sizePercent(100.0f);
        mediaComponentBuilder2.spacing = resourceResolver.A03(2132082719);

        // Close button whose click handler id leads to the close case in Ak4.
        ComponentBuilderCBuilderShape0_0S0100000 closeButtonBuilder = ButtonComponentBuilder2.create(componentContext);
        ((LayoutBuilder2) closeButtonBuilder).clickHandler(ComponentUtils.newEventHandler(componentContext, -1341831205, new Object[]{componentContext}));
        closeButtonBuilder.A1e(size, 3);
        ((LayoutBuilder2) closeButtonBuilder).contentDescriptionRes(2131832819);
        ((LayoutBuilder2) closeButtonBuilder).paddingRes(YogaEdge.A04, 2132082690);
        closeButtonBuilder.A1e(2131232082, 8);
        Component textComponent = (ButtonComponentBuilder2) closeButtonBuilder.A00;

        mediaComponentBuilder2.closeButton = textComponent == null ? null : textComponent.A1L();

        ComponentBuilderCBuilderShape0_0S0100000 searchIconBuilder = ButtonComponentBuilder2.create(componentContext);
        // The search icon gets fixed values in the A1e slot the close button fills from sizeValue,
        // and no click handler.
        searchIconBuilder.A1e(-7829368, 3);
        searchIconBuilder.A1e(2131233140, 8);
        ((LayoutBuilder2) searchIconBuilder).paddingRes(YogaEdge.A04, 2132082726);
        Component textComponent2 = (ButtonComponentBuilder2) searchIconBuilder.A00;

        mediaComponentBuilder2.searchIcon = textComponent2 == null ? null : textComponent2.A1L();
        mediaComponentBuilder2.emptyTextRes = 2131832823;

        return mediaComponentBuilder;
    }
}
