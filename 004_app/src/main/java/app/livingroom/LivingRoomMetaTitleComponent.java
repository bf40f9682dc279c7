/*
 * Renders a living-room header as a column with two text rows. The first row is a status line
 * taken from a second-screen item, a location subtitle, a meta title or an event name. The second
 * row shows a subscribe prompt, a queue count or a watch-on-TV text. The queue count lives in a
 * state container that is seeded from the meta title model and later replaced by updates posted
 * through the queue count manager. The column is wrapped in a lifecycle wrapper: its attach
 * handler registers a QueueSubscription under the model's key and starts the data-store
 * subscription, and its detach handler undoes both only while the map entry is still this
 * component's own.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.facebook.graphql.enums.GraphQLLivingRoomContentItemType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;

public final class LivingRoomMetaTitleComponent extends Component {

    /**
     * Style used unless another is set. Its background, subtitle and title colors feed the column
     * background and both text rows.
     */
    public static final LivingRoomStyle DEFAULT_STATE = LivingRoomStyle.DEFAULT_STYLE;

    /**
     * Required for rendering. When this model or its key A8i(231) is null, onCreateLayout returns
     * null, and the same key is used as the subscription id on attach and detach.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 metaTitleModel;

    /**
     * Optional. When its A8T(3) entry exists, that entry is used instead of stateData, both for
     * the subtitle and for the queue row's winner text.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 titleModel;

    /**
     * Set as the column's click handler in onCreateLayout.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler layoutStyle;

    /**
     * Read by casting it to PrivacyOptionSource or GSTModelShape2S0000000. It is the fallback
     * source of the subtitle and winner text when titleModel has no A8T(3) entry.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object stateData;

    /**
     * Only its A2O(..., 1) item is read. When that item's type is SECOND_SCREEN, both rows switch
     * to their second-screen form.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object queueData;

    /**
     * When true, a non-empty subtitle gets a gray streaming-presence prefix joined by a middle
     * dot.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isAdminView;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LivingRoomStyle state = LivingRoomMetaTitleComponent.DEFAULT_STATE;

    /**
     * Scope used by both lifecycle handlers to look up the queue count manager.
     */
    public ScopeSnapshot injector;

    /**
     * Holds the count that onCreateLayout reads. Each shallow copy gets a new container, which
     * createInitialState or transferState then fills.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private LivingRoomQueueCountState queueCountState;

    /**
     * The subscription this instance put into the manager on attach. Detach compares the map entry
     * against it to tell whether that entry is still this instance's own.
     */
    private QueueSubscription registeredSubscription;

    public LivingRoomMetaTitleComponent(final Context context) {
        super("LivingRoomMetaTitleComponent");
        // The injector scope is built from the locator for the given context.
        final ServiceLocator appInjector = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, appInjector);
        this.queueCountState = new LivingRoomQueueCountState();
    }

    public final Component onCreateLayout(final ComponentContext c) {
        final GSTModelShape1S0000000 metaTitleModel = this.metaTitleModel;
        final EventHandler layoutStyle = this.layoutStyle;
        final Object stateData = this.stateData;
        final boolean isAdminView = this.isAdminView;
        final LivingRoomStyle state = this.state;
        final Object queueData = this.queueData;
        final GSTModelShape1S0000000 titleModel = this.titleModel;
        // A snapshot of the state container. A later count update shows only after a new layout
        // pass reads it again.
        final int queueCount = this.queueCountState.queueCount;

        // A header without a key is not rendered at all, so no wrapper exists and no subscription
        // is ever attached for it.
        if (metaTitleModel == null ||
                metaTitleModel.A8i(231) == null) {
            return null;
        }

        // The wrapper is returned instead of the column, so the attach and detach handlers set
        // below follow the header's lifecycle.
        final LifecycleWrapperComponent wrapper = new LifecycleWrapperComponent(c.androidContext);
        final Component scope = c.componentScope;
        if (scope != null) {
            ((Component) wrapper).ownerGlobalKey = scope.globalKey;
        }
        final CommonProps wrapperProps = Component.getCommonProps(wrapper);
        wrapperProps.flexGrow(0.0F);
        wrapperProps.flexShrink(1.0F);

        final ColumnBuilder column = Column2.create(c);
        ((Component.Builder) column).flexGrow(0.0F);
        ((Component.Builder) column).flexShrink(1.0F);
        ((Component.Builder) column).clickHandler(layoutStyle);
        final YogaAlign align = YogaAlign.A05;
        column.alignItems(align);
        column.alignContent(align);
        ((Component.Builder) column).paddingDip(YogaEdge.VERTICAL, 12.0F);
        ((Component.Builder) column).backgroundColor(state.backgroundColor);

        // The status text comes back already colored, so it is passed to the text builder
        // unchanged.
        final CharSequence statusText = getStatusText(
                c,
                metaTitleModel,
                titleModel,
                stateData,
                queueData,
                state,
                isAdminView);
        final ComponentBuilderCBuilderShape0_0S0300000 statusLabel = TextBuilderFactory.create(c);
        statusLabel.A29(2, 29);
        statusLabel.A2J(TextUtils.TruncateAt.END, 1);
        statusLabel.A29(142, 71);
        statusLabel.A2l(statusText, 5);
        statusLabel.A1F(YogaEdge.HORIZONTAL, 12.0F);
        column.child(statusLabel.A1v());

        // The queue text is uncolored and gets the title color on the next lines; null stays null
        // through colorText.
        final CharSequence queueStatusText =
                getQueueStatusText(c, metaTitleModel, queueData, titleModel, stateData, queueCount);
        final ComponentBuilderCBuilderShape0_0S0300000 queueLabel = TextBuilderFactory.create(c);
        queueLabel.A29(198, 71);
        queueLabel.A2l(colorText(c, state.titleColor, queueStatusText), 5);
        queueLabel.A1F(YogaEdge.HORIZONTAL, 12.0F);
        queueLabel.A1D(YogaEdge.TOP, 4.0F);
        column.child(queueLabel.A1v());

        final Component content = column.component;
        // The delegate is null when the column builder produced no component.
        wrapper.delegate = content == null ? null : content.makeShallowCopy();
        // These ids match the attach and detach cases in dispatchOnEvent, which reads the context
        // back from params[0].
        wrapper.onAttachedHandler = ComponentUtils.newEventHandler(c, 674185997, new Object[]{c});
        wrapper.onDetachedHandler = ComponentUtils.newEventHandler(c, 1985406718, new Object[]{c});
        return wrapper;
    }

    /**
     * First derives the subtitle, then picks the text with ordered branches. The subtitle comes
     * from titleModel's A8T(3) entry, or else from stateData: its TextModel text first, then the
     * A8i(508) fallback, with an empty result turned into null. Example: there is no second-screen
     * item and no title entry, stateData's text is empty, its fallback gives "Kitchen", the meta
     * title flag is off and isAdminView is false. The result is "Kitchen" in the subtitle color.
     */
    private static CharSequence getStatusText(
            final ComponentContext c,
            final GSTModelShape1S0000000 metaTitleModel,
            final GSTModelShape1S0000000 titleModel,
            final Object stateData,
            final Object queueData,
            final LivingRoomStyle state,
            final boolean isAdminView) {

        String subtitle = null;
        final GSTModelShape2S0000000 locationTitle =
                titleModel == null ? null : titleModel.A8T(3);
        if (locationTitle != null) {
            final TextModel location = locationTitle.A4T();
            subtitle = location != null ? location.getText() : "";
            if (TextUtils.isEmpty(subtitle)) {
                final GSTModelShape1S0000000 locationText = locationTitle.A8R(2);
                subtitle = locationText == null ? null : locationText.A8i(508);
                if (TextUtils.isEmpty(subtitle)) {
                    subtitle = null;
                }
            }
        } else if (stateData != null) {
            final TextModel location = GSTModelShape2S0000000.A01((PrivacyOptionSource) stateData, -415025862, 447559301);
            subtitle = location != null ? location.getText() : "";
            if (TextUtils.isEmpty(subtitle)) {
                final GSTModelShape1S0000000 locationText = GSTModelShape1S0000000.A1W((PrivacyOptionSource) stateData, 2, -415025862, 447559301);
                subtitle = locationText == null ? null : locationText.A8i(508);
                if (TextUtils.isEmpty(subtitle)) {
                    subtitle = null;
                }
            }
        }

        // Each step of this chain guards the cast and lookup in the next one. getQueueStatusText
        // repeats the same check, so both rows agree on the second-screen case.
        final boolean isSecondScreen = queueData != null &&
                GSTModelShape1S0000000.A2O((PrivacyOptionSource) queueData, 1) != null &&
                GSTModelShape1S0000000.A0o((PrivacyOptionSource) GSTModelShape1S0000000.A2O((PrivacyOptionSource) queueData, 1), -2028623322) == GraphQLLivingRoomContentItemType.SECOND_SCREEN;

        CharSequence text;
        boolean preformatted = false;
        // Branch order decides precedence. A second-screen item comes first, then the case with
        // neither stateData nor a title entry, then the flagged meta title, and only then the
        // subtitle or the formatted event name.
        if (isSecondScreen) {
            final GraphQLModel media = GSTModelShape1S0000000.A1R((PrivacyOptionSource) GSTModelShape1S0000000.A2O((PrivacyOptionSource) queueData, 1), 58);
            final GSTModelShape1S0000000 video = media == null ? null : media.A4K(154231331, GSTModelShape1S0000000.class, -1470425562);
            text = video == null ? null : video.A8i(310);
            if (text == null) {
                text = c.getString(R.string.game_on_tv);
            }
        } else if (stateData == null && locationTitle == null) {
            text = c.getString(R.string.game_on_tv);
        } else if (metaTitleModel.A8j(68) && !TextUtils.isEmpty(metaTitleModel.A8i(125))) {
            text = metaTitleModel.A8i(125);
        } else {
            if (!TextUtils.isEmpty(subtitle)) {
                text = colorText(c, state.subtitleColor, subtitle);
                // The prefix goes in front of the already colored subtitle, so the two parts keep
                // their separate colors.
                if (isAdminView) {
                    final SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(colorText(c, R.color.text_color_gray, c.getString(R.string.im_presence_status_current_streaming)))
                            .append(" \u00b7 ")
                            .append(text);
                    text = builder;
                }
                // Marks the text as already colored, so the return below leaves it as it is.
                preformatted = true;
            } else {
                final GSTModelShape1S0000000 event = metaTitleModel.A8R(290);
                final String eventName = event == null ? null : event.A8i(310);
                text = LivingRoomNameFormatter.format(c.androidContext, eventName);
            }
        }

        // Every other branch gets the subtitle color here. With a color of 0 the text is returned
        // unchanged.
        return preformatted ? text : colorText(c, state.subtitleColor, text);
    }

    /**
     * Builds the second row. It is empty for a second-screen item, and shows the subscribe prompt
     * when there is neither stateData nor a title entry. When the meta title flag holds it shows
     * the count text; otherwise it shows a name read from a winner model, with watch-on-TV text as
     * the fallback. Example: with no title entry and stateData whose location text is empty, it
     * returns queueCountText directly, and a count of 3 gives the plural description for 3.
     */
    private static CharSequence getQueueStatusText(
            final ComponentContext c,
            final GSTModelShape1S0000000 metaTitleModel,
            final Object queueData,
            final GSTModelShape1S0000000 titleModel,
            final Object stateData,
            final int queueCount) {

        final GraphQLModel place =
                titleModel == null ? null : titleModel.A8T(3);
        final boolean isSecondScreen = queueData != null &&
                GSTModelShape1S0000000.A2O((PrivacyOptionSource) queueData, 1) != null &&
                GSTModelShape1S0000000.A0o((PrivacyOptionSource) GSTModelShape1S0000000.A2O((PrivacyOptionSource) queueData, 1), -2028623322) == GraphQLLivingRoomContentItemType.SECOND_SCREEN;

        String text;
        if (isSecondScreen) {
            text = "";
        } else if (stateData == null && place == null) {
            text = c.getString(R.string.liveroom_queue_subscribe_live_video);
        } else if (metaTitle(metaTitleModel)) {
            text = queueCountText(c, queueCount);
        } else {
            Object eventWinner;

            if (place == null) {
                final TextModel locationTitle = GSTModelShape2S0000000.A01((PrivacyOptionSource) stateData, -415025862, 447559301);
                if (locationTitle != null && !TextUtils.isEmpty(locationTitle.getText())) {
                    // A true A0L check on the first id reads A4V(8); otherwise A4V(9) is read.
                    if (GSTModelShape2S0000000.A0L(stateData, -415025862)) {
                        eventWinner = ((GSTModelShape2S0000000) stateData).A4V(8);
                    } else {
                        GSTModelShape2S0000000.A0L(stateData, 447559301);
                        eventWinner = ((GSTModelShape2S0000000) stateData).A4V(9);
                    }
                } else {
                    // An empty location text skips the winner lookup and shows the count text
                    // instead.
                    return queueCountText(c, queueCount);
                }
            } else {
                eventWinner = place.A4K(106164915, GSTModelShape1S0000000.class, 1039636890);
            }

            if (eventWinner != null) {
                text = GSTModelShape1S0000000.A3Q((PrivacyOptionSource) eventWinner, 310, 1039636890);
            } else {
                text = null;
            }

            // Reached when there is no winner model or it has no name; both cases show the
            // watch-on-TV string.
            if (text == null) {
                text = c.getString(R.string.watch_live_on_tv);
            }
        }

        return text;
    }

    /**
     * Wraps the whole text in a foreground span whose color is resolved through ColorResolver. A
     * color of 0 or null text returns the input unchanged, so a null text comes back as null.
     */
    private static CharSequence colorText(
            final ComponentContext c,
            final int textColor,
            final CharSequence text) {

        CharSequence colored;
        if (textColor != 0 && text != null) {
            final SpannableString span = new SpannableString(text);
            span.setSpan(new ForegroundColorSpan(ColorResolver.resolve(c.androidContext, textColor)), 0, text.length(), 0);
            colored = span;
        } else {
            colored = text;
        }

        return colored;
    }

    /**
     * Same test as the meta-title branch in getStatusText. When it holds, the status row shows
     * A8i(125) and the queue row shows the count.
     */
    private static boolean metaTitle(final GSTModelShape1S0000000 metaTitleModel) {
        return metaTitleModel.A8j(68) && !TextUtils.isEmpty(metaTitleModel.A8i(125));
    }

    /**
     * A positive count selects the quantity form for that count and passes the count as the format
     * argument. Zero and negative counts show the subscribe prompt instead.
     */
    private static String queueCountText(
            final ComponentContext c,
            final int count) {

        return
                count > 0 ?
                        c.getResources().getQuantityString(R.plurals.video_live_queue_description, count, Integer.valueOf(count))
                        :
                        c.getString(R.string.liveroom_queue_subscribe_live_video);
    }

    /**
     * Seeds the count from metaTitleModel.A8R(1323).A4U(22), or 0 when that is absent.
     * A null metaTitleModel also seeds 0.
     */
    public final void createInitialState(final ComponentContext c) {
        final StateHolder5 queueCount = new StateHolderImpl();
        final GSTModelShape1S0000000 queueCountModel = metaTitleModel == null ? null : metaTitleModel.A8R(1323);
        queueCount.set(queueCountModel != null ? queueCountModel.A4U(22) : 0);
        queueCountState.queueCount = (Integer) queueCount.value;
    }

    /**
     * Copies only queueCount from the previous container into the next one.
     */
    public final void transferState(final StateContainer previous, final StateContainer next) {
        final LivingRoomQueueCountState previousState = (LivingRoomQueueCountState) previous;
        ((LivingRoomQueueCountState) next).queueCount = previousState.queueCount;
    }

    /**
     * Reports that this component keeps state, which lives in queueCountState.
     */
    public final boolean hasState() {
        return true;
    }

    /**
     * Each copy gets its own empty container instead of sharing this one. Its count then comes
     * from createInitialState or transferState.
     */
    @Override
    public final Component makeShallowCopy() {
        final LivingRoomMetaTitleComponent copy = (LivingRoomMetaTitleComponent) super.makeShallowCopy();
        copy.queueCountState = new LivingRoomQueueCountState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return queueCountState;
    }

    /**
     * Routes events by handler id. The error id goes to the shared error dispatch, the two ids
     * registered in onCreateLayout run attach and detach, and any other id does nothing.
     */
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object event) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case 674185997:
                {
                    // Attached: register the component and start the queue count subscription
                    final HasEventDispatcher owner = eventHandler.owner;
                    final ComponentContext c = (ComponentContext) eventHandler.params[0];
                    // The model comes from the event owner, and the owner also records the
                    // subscription. The injector is read from this instance.
                    final GSTModelShape1S0000000 model = ((LivingRoomMetaTitleComponent) (Object) owner).metaTitleModel;
                    final LivingRoomQueueCountManager manager = (LivingRoomQueueCountManager) ServiceLocator.getInstance(0, 9039, injector);
                    final String subscriptionId = model.A8i(231);
                    if (subscriptionId != null) {
                        final QueueSubscription subscription = new QueueSubscription(model, subscriptionId, c);
                        // Registration happens before the subscribed check. A second component
                        // with the same id therefore replaces this map entry even when no new
                        // data-store subscription starts.
                        manager.subscribers.put(subscriptionId, subscription);
                        ((LivingRoomMetaTitleComponent) (Object) owner).registeredSubscription = subscription;
                        // The path is the fixed prefix plus the id. A path that is already
                        // subscribed is not subscribed again.
                        if (!((CrfDataStore) ServiceLocator.getInstance(0, 27417, manager.injector))
                                .isSubscribed(StringUtil.concat("/living_room_queue_count_subscription/", subscriptionId))) {
                            // Query 296 takes the id as argument 60 and is sent with the
                            // subscription fetch policy. Results go to the manager's shared
                            // callback on the executor from the manager's scope.
                            final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(296);
                            query.A0H(subscriptionId, 60);
                            final QueryRequest request = QueryRequest.of(query);
                            request.setFetchPolicy(FetchPolicy.SUBSCRIPTION);
                            final ScopeSnapshot managerInjector = manager.injector;
                            ((CrfDataStore) ServiceLocator.getInstance(0, 27417, managerInjector))
                                    .subscribe(StringUtil.concat("/living_room_queue_count_subscription/", subscriptionId), request, manager.subscriber,
                                    (ExecutorService) ServiceLocator.getInstance(1, 33947, managerInjector));
                            return null;
                        }
                    }
                    break;
                }
            case 1985406718:
                {
                    // Detached: stop the subscription and forget the component
                    final GSTModelShape1S0000000 model = ((LivingRoomMetaTitleComponent) (Object) eventHandler.owner).metaTitleModel;
                    final LivingRoomQueueCountManager manager = (LivingRoomQueueCountManager) ServiceLocator.getInstance(0, 9039, injector);
                    final String subscriptionId = model.A8i(231);
                    if (subscriptionId != null) {
                        // A component attached later with the same key owns the entry and the
                        // subscription, so they stay.
                        if (manager.subscribers.get(subscriptionId) != ((LivingRoomMetaTitleComponent) (Object) eventHandler.owner).registeredSubscription) {
                            return null;
                        }
                        if (((CrfDataStore) ServiceLocator.getInstance(0, 27417, manager.injector))
                                .isSubscribed(StringUtil.concat("/living_room_queue_count_subscription/", subscriptionId))) {
                            ((CrfDataStore) ServiceLocator.getInstance(0, 27417, manager.injector))
                                    .unsubscribe(StringUtil.concat("/living_room_queue_count_subscription/", subscriptionId));
                        }
                        // Once the entry is removed, the queue count callback drops any later
                        // payloads for this id.
                        manager.subscribers.remove(subscriptionId);
                        return null;
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }
}
