/*
 * Litho component for a toast shown after an on-feed message is sent. onCreateLayout builds a
 * centered row holding a message text and an action text. The action carries an event handler
 * whose id and params, the context and the story info, are read back in dispatchOnEvent. On click,
 * dispatchOnEvent opens the Page thread URI with a sponsored navigation trigger, then logs a click
 * event if the event is sampled.
 */
package app.livingroom;

import com.facebook.litho.Component;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ComponentContext;

/**
 * Toast shown after a message is sent from an on-feed messaging ad; its action
 * opens the Page thread and logs the click.
 */
public final class PostSendToastComponent extends BaseComponent {
    /**
     * Read when the layout is built and captured into the click handler's params, so a click uses
     * the info from that layout pass.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public OnFeedMessagingStoryInfo storyInfo;
    public ScopeSnapshot injector;

    public PostSendToastComponent(Context context) {
        super("OnFeedMessagingPostSendToastComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // ScopeSnapshot with the value 2 over the context's ServiceLocator, used to look up the
        // click logger.
        injector = new ScopeSnapshot(2, serviceLocator);
    }

    public final Component onCreateLayout(ComponentContext c) {
        OnFeedMessagingStoryInfo info = storyInfo;
        // The row aligns items and content with YogaAlign.A03, grows to fill space, is painted
        // with a color resource and is padded vertically by 16 dip.
        LayoutBuilder2 container = RowFactory.create(c);
        YogaAlign align = YogaAlign.A03;
        container.alignItems(align);
        container.applyAlignContent(align);
        container.justifyContent(YogaJustify.A04);
        ((LayoutBuilder) container).flexGrow(1.0F);
        ((LayoutBuilder) container).backgroundColor(ColorResolver.getColor(c.androidContext, 2131099818));
        ComponentBuilderCBuilderShape0_0S0300000 message = TextComponent.create(c);
        message.A28(14.0F, 26);
        message.A29(2130969540, 50);
        message.A2n(false, 3);
        message.A29(2131828488, 58);
        message.A1F(YogaEdge.HORIZONTAL, 16.0F);
        message.A2n(false, 7);
        container.child(message);
        // The action text shares the message's size and color settings. It differs in being
        // centered, using 16 dip on the END edge instead of horizontally, and being the only child
        // with a click handler.
        ComponentBuilderCBuilderShape0_0S0300000 action = TextComponent.create(c);
        action.A28(14.0F, 26);
        action.A29(1, 63);
        action.A2I(Layout.Alignment.ALIGN_CENTER);
        action.A29(2130969540, 50);
        action.A2n(false, 3);
        action.A1F(YogaEdge.END, 16.0F);
        action.A29(2131828487, 58);
        // Click handler; dispatched to dispatchOnEvent with the context and story info.
        action.A04(ComponentUtils.newEventHandler(c, -1923607235, new Object[]{c, info}));
        action.A2n(false, 7);
        container.child(action);
        ((LayoutBuilder) container).paddingDip(YogaEdge.VERTICAL, 16.0F);
        return container.component;
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            // Must match the id given to newEventHandler in onCreateLayout; any other id falls
            // through to default and does nothing.
            case -1923607235:
                {
                    Object[] params = handler.params;
                    ComponentContext c = (ComponentContext) params[0];
                    OnFeedMessagingStoryInfo info = (OnFeedMessagingStoryInfo) params[1];
                    ToastClickLogger clickLogger = (ToastClickLogger) ServiceLocator.getService(1, 25721, injector);
                    // info.pageId fills the thread URI and must also parse as a long for the log
                    // event.
                    String pageId = info.pageId;
                    Context context = c.androidContext;
                    // The intent has only its data set, a URI built from the sponsored thread
                    // pattern and the page id. putTriggerExtra chooses the trigger's form from
                    // this URI's scheme.
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.PAGE_SPONSORED_THREAD_URI, pageId)));
                    IntentTriggerUtil.putTriggerExtra(intent,
                            NavigationTrigger.A01(StringUtil2.concat("fb_page_cta", "_newsfeed_sponsored"),
                                    NavigationTriggerType.NEWSFEED_SPONSORED_CTA, null));
                    // The launch comes before logging, so the thread opens whether or not the
                    // event is sampled.
                    IntentLauncher.launch(intent, context);
                    String loggedPageId = info.pageId;
                    String adInfo = info.adId;
                    AnalyticsEvent loggingEvent = ((AnalyticsLogger6) ServiceLocator.getService(0, 33628, clickLogger.injector))
                            .createEvent("ctm_ads_on_feed_messages_confirmation_toast_click");
                    USLEBaseShape0S0000000 clickEvent = new USLEBaseShape0S0000000(loggingEvent, 168);
                    // Only sampled events get the ad id and page id attached and logged; in every
                    // case the method returns null.
                    if (((AnalyticsEventBuilder) clickEvent).isSampled()) {
                        ((AnalyticsEventBuilder) clickEvent.A0H(StringPool.getConstant(6), 276)
                                .A0H(adInfo, 12)
                                .A0G(Long.parseLong(loggedPageId), 19)).log();
                        return null;
                    }
                    break;
                }
            // Error events are passed to ComponentUtils.dispatchErrorEvent, with the handler's
            // first param used as the context.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                break;
        }
        return null;
    }
}
