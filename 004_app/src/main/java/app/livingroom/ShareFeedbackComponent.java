/*
 * Builds a survey panel with a divider, a centred title from feedback.A8i(407), a centred subtitle
 * from A8i(137), and one centred text button per entry of feedback.A8g(56). Each button carries a
 * click handler whose params hold the context and its own option model. When an option is clicked,
 * dispatchOnEvent resolves a router and a logger through scopedProvider. For a message-business
 * option that has a URL, it logs the event and launches the router. It then maps the option's key
 * to a log action and a shared-with-business flag, and passes both to surveyFragment.A1z.
 * MESSAGE_BUSINESS buttons also receive a second handler that only logs the survey event.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.text.Layout;

import com.facebook.businessintegrity.mlex.survey.MLEXSurveyDialogFragment;
import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyButtonKey;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Share feedback component for the MLEX feedback survey.
 * Displays a title, a subtitle and one button per survey option.
 */
public final class ShareFeedbackComponent extends Component {

    @Comparable(type = 13)
    public GSTModelShape1S0000000 feedbackModel;

    @Comparable(type = 13)
    public String surveyCode;

    @Comparable(type = 3)
    public int surveyId;

    @Comparable(type = 13)
    public String businessUrl;

    @Comparable(type = 13)
    public MLEXSurveyDialogFragment surveyFragment;

    @Comparable(type = 13)
    public String surveyTag;

    /**
     * Created in the constructor with 2 and used for the router and logger lookups at click time.
     */
    public ScopeSnapshot scopedProvider;

    public ShareFeedbackComponent(Context context) {
        super("MLEXShareFeedbackComponent");
        ServiceLocator service = ServiceLocator.get(context);
        this.scopedProvider = new ScopeSnapshot(2, service);
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        GSTModelShape1S0000000 feedback = this.feedbackModel;

        FlexBoxBuilder container = ContainerFactory.create(context);
        container.alignSelf(YogaAlign.A03);
        container.paddingRes(YogaEdge.TOP, 2132082688);
        container.backgroundAttr(2130969540);

        // Divider
        ComponentBuilderCBuilderShape0_0S0300000 divider =
                DividerBuilderFactory.create(context);
        divider.A29(2131230867, 19);
        divider.A0G(0.0f);
        divider.A1D(YogaEdge.VERTICAL, 16.0f);
        container.attachChildNode(divider.A1z());

        // Title
        ComponentBuilderCBuilderShape0_0S0300000 title =
                TextComponent.create(context, 0, 2132410934);
        title.A2n(false, 3);
        title.A2l(feedback.A8i(407), 6);
        title.A2n(false, 6);
        title.A1N(YogaEdge.HORIZONTAL, 2132082719);
        title.A1F(YogaEdge.BOTTOM, 8.0f);
        title.A2I(Layout.Alignment.ALIGN_CENTER);
        container.attachChildNode(title.A21());

        // Subtitle
        ComponentBuilderCBuilderShape0_0S0300000 subtitle =
                TextComponent.create(context, 0, 2132410935);
        subtitle.A2n(false, 3);
        subtitle.A2l(feedback.A8i(137), 6);
        subtitle.A2n(false, 6);
        subtitle.A1N(YogaEdge.HORIZONTAL, 2132082719);
        subtitle.A1N(YogaEdge.BOTTOM, 2132082719);
        subtitle.A2I(Layout.Alignment.ALIGN_CENTER);
        container.attachChildNode(subtitle.A21());

        // Button list
        ImmutableList buttons = feedback.A8g(56);
        Iterator iter = buttons.iterator();
        while (iter.hasNext()) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) iter.next();

            ComponentBuilderCBuilderShape0_0S0300000 btn =
                    TextComponent.create(context, 0, 2132410939);
            btn.A2n(false, 3);
            btn.A2l(item.A8i(508), 6);
            btn.A2I(Layout.Alignment.ALIGN_CENTER);
            btn.A2n(false, 7);
            btn.A1N(YogaEdge.VERTICAL, 2132082719);
            // Putting the item into params lets one shared case tell the buttons apart at click
            // time without reading props.
            btn.A04(
                    ComponentUtils.newEventHandler(context, -2098163384,
                            new Object[] {context, item}));

            GraphQLMLEXFeedbackSurveyButtonKey btnKey = item.A5S();
            // Only MESSAGE_BUSINESS options get handler 1803022739; all other buttons pass null to
            // A18.
            EventHandler handler =
                    (btnKey == GraphQLMLEXFeedbackSurveyButtonKey.MESSAGE_BUSINESS)
                            ? ComponentUtils.newEventHandler(
                                    context, 1803022739, new Object[] {context})
                            : null;
            btn.A18(handler);
            container.attachChildNode(btn.A21());
        }

        return container.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -2098163384:
                {
                    // Survey option button click
                    HasEventDispatcher dispatcher = eventHandler.mHasEventDispatcher;
                    Object[] params = eventHandler.params;
                    ComponentContext c = (ComponentContext) params[0];
                    GSTModelShape1S0000000 button = (GSTModelShape1S0000000) params[1];

                    ShareFeedbackComponent self = (ShareFeedbackComponent) dispatcher;
                    MLEXSurveyDialogFragment survey = self.surveyFragment;
                    String tag = self.surveyTag;
                    String code = self.surveyCode;
                    int id = self.surveyId;
                    String url = self.businessUrl;

                    ScopeSnapshot service = this.scopedProvider;

                    PageCtaRouter shareLauncher = (PageCtaRouter) ServiceLocator.getInstance(
                            1, 8974, service);
                    FeedbackSurveyLogger logger = (FeedbackSurveyLogger) ServiceLocator.getInstance(
                            0, 8639, service);

                    boolean sharedWithBusiness = true;
                    GraphQLMLEXFeedbackSurveyButtonKey btnKey = button.A5S();

                    // The event is logged and the router's source and url are set whenever url is
                    // non-null. Launching additionally needs a non-empty url, so an empty string
                    // logs but opens nothing.
                    if (btnKey == GraphQLMLEXFeedbackSurveyButtonKey.MESSAGE_BUSINESS && url != null) {
                        logger.logSurveyEventWithTarget(tag, id, code, "feedback_survey");
                        shareLauncher.source = "MLEX_CUSTOMER_FEEDBACK";
                        Context ctx = c.mContext;
                        shareLauncher.url = url;
                        if (!Strings.isNullOrEmpty(url)) {
                            PageCtaRouter.launch(shareLauncher, ctx, url);
                        }
                    }

                    String logAction;
                    // Trace: SHARE_FEEDBACK_WITH_BUSINESS gives "share_feedback" and true.
                    // SHARE_FEEDBACK_ANONYMOUS gives "share_feedback" and false. MESSAGE_BUSINESS
                    // gives "message_business" and true. Any other key gives "message_business"
                    // and false.
                    if (btnKey != GraphQLMLEXFeedbackSurveyButtonKey.SHARE_FEEDBACK_WITH_BUSINESS
                            && btnKey != GraphQLMLEXFeedbackSurveyButtonKey.SHARE_FEEDBACK_ANONYMOUS) {
                        logAction = "message_business";
                        if (btnKey != GraphQLMLEXFeedbackSurveyButtonKey.MESSAGE_BUSINESS) {
                            sharedWithBusiness = false;
                        }
                    } else {
                        logAction = "share_feedback";
                        if (btnKey != GraphQLMLEXFeedbackSurveyButtonKey.SHARE_FEEDBACK_WITH_BUSINESS) {
                            sharedWithBusiness = false;
                        }
                    }

                    // This runs for every option click, including a message-business click whose
                    // URL was null.
                    survey.A1z(logAction, sharedWithBusiness);
                    return null;
                }
            // Error events are forwarded with the context stored in params[0].
            case -1048037474:
                ComponentUtils.dispatchErrorEvent(
                        (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            // This handler reads only survey identifiers from the dispatching component and logs
            // without a target, unlike the logging call in the click case.
            case 1803022739:
                {
                    // Logs the message business option
                    ShareFeedbackComponent self =
                            (ShareFeedbackComponent) eventHandler.mHasEventDispatcher;
                    String tag = self.surveyTag;
                    String code = self.surveyCode;
                    int id = self.surveyId;
                    ((FeedbackSurveyLogger) ServiceLocator.getInstance(0, 8639, this.scopedProvider))
                            .logSurveyEvent(tag, id, code, "feedback_survey");
                    return null;
                }
            default:
                return null;
        }
    }
}
