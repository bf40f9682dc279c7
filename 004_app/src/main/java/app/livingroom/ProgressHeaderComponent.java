/*
 * Builds the survey's top row: a cancel text button, a rounded progress bar that grows to fill the
 * space between, and a trailing button whose label comes from the button model at
 * feedbackModel.A8R(432). onCreateLayout attaches click handlers by numeric id, and
 * dispatchOnEvent switches on those same ids, so each id must match on both sides. A cancel click
 * closes the survey with "cancel_report". A next click looks up the card and button keys and posts
 * a SubmitDelayedAction to the looked-up Handler after 400 ms. A submit click posts a delayed
 * SUBMIT only on the consent card and otherwise closes the survey with "submit_report".
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.businessintegrity.mlex.survey.MLEXSurveyDialogFragment;
import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyButtonKey;
import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyCardKey;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Progress header component for the MLEX feedback survey.
 * Displays a progress bar between a cancel button and a submit or next button.
 */
public final class ProgressHeaderComponent extends Component {

    @Comparable(type = 13)
    public GSTModelShape1S0000000 feedbackModel;

    @Comparable(type = 12)
    public EventHandler eventHandler;

    @Comparable(type = 13)
    public MLEXSurveyDialogFragment surveyFragment;

    @Comparable(type = 3)
    public boolean isSubmitting;

    @Comparable(type = 0)
    public float progress;

    /**
     * Built once in the constructor and passed to every ServiceLocator.getInstance call in
     * dispatchOnEvent, so services are resolved against the context the component was created
     * with.
     */
    public ScopeSnapshot scopedProvider;

    public ProgressHeaderComponent(Context context) {
        super("MLEXProgressHeaderComponent");
        ServiceLocator service = ServiceLocator.get(context);
        this.scopedProvider = new ScopeSnapshot(1, service);
    }

    /**
     * Shared by the cancel and submit paths; the next path does not call it. The window token
     * comes from the clicked view, and flag 0 requests no extra hide behaviour.
     */
    private static void hideKeyboard(ComponentContext c, View v) {
        InputMethodManager imm =
                (InputMethodManager) c.mContext.getSystemService("input_method");
        // When no text input currently holds the keyboard, the call is skipped.
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        // Props are copied into locals once so the whole layout reads one consistent set of
        // values.
        float currentProgress = this.progress;
        GSTModelShape1S0000000 feedback = this.feedbackModel;
        boolean submitting = this.isSubmitting;

        // The same model lookup is repeated in dispatchOnEvent; there it is null-checked, here it
        // is dereferenced directly.
        GSTModelShape1S0000000 dismissButton = feedback.A8R(432);
        String dismissText = dismissButton.A8i(508);

        FlexLayoutBuilder rootLayout = RowFactory.create(context);
        rootLayout.alignSelf(YogaAlign.A08);

        // Cancel button
        ComponentBuilderCBuilderShape0_0S0300000 cancelButton =
                TextComponent.create(context, 0, 2132410939);
        cancelButton.A2n(false, 3);
        cancelButton.A29(2131827889, 58);
        cancelButton.A1N(YogaEdge.ALL, 2132082719);
        cancelButton.A0G(0.0f);
        cancelButton.A0Y(2131827889);
        cancelButton.A1V("android.widget.Button");
        // Id -1254653778 routes this click to the cancel case, and context is stored as params[0]
        // for hideKeyboard.
        cancelButton.A04(
                ComponentUtils.newEventHandler(
                        context, -1254653778, new Object[] {context}));
        rootLayout.attachChildNode(cancelButton.A21());

        // Progress bar
        DeterminateProgressComponent progressBar = new DeterminateProgressComponent();
        com.facebook.litho.ResourceResolver resolver = context.mResourceResolver;
        Component parent = context.mComponentScope;
        // The bar's owner key is taken from the enclosing component scope and is left unset when
        // there is no scope.
        if (parent != null) {
            progressBar.ownerGlobalKey = parent.globalKey;
        }
        progressBar.progress = currentProgress;
        // A single-element array gives the bar one fill colour.
        progressBar.colors = new int[] {
                ColorResolver2.resolve(
                        context.mContext, ColorToken.BLUE_35_FIX_ME)
        };
        progressBar.trackColor = resolver.resolveColor(2131099650);
        CommonProps progressLayout = Component.getCommonProps(progressBar);
        progressLayout.flexGrow(1.0f);
        progressLayout.alignSelf(YogaAlign.A03);
        // The horizontal padding is a dimension resolved from 35.0f, so the gap scales with screen
        // density instead of being fixed pixels.
        progressLayout.paddingDip(
                YogaEdge.HORIZONTAL, resolver.resolveDimension(35.0f));
        progressBar.rounded = true;
        rootLayout.attachChildNode(progressBar);

        // Submit button
        boolean isSubmitCard =
                dismissButton.A5S() == GraphQLMLEXFeedbackSurveyButtonKey.SUBMIT;
        int textStyle = isSubmitCard ? 2132410940 : 2132410939;
        ComponentBuilderCBuilderShape0_0S0300000 submitButton =
                TextComponent.create(context, 0, textStyle);
        submitButton.A2n(false, 3);
        submitButton.A2l(dismissText, 6);
        submitButton.A05(dismissText);
        submitButton.A1V("android.widget.Button");

        // Only a submit card that is already submitting gets background 2131100156. Every other
        // combination, including a non-submit card while submitting, gets 2131100133.
        int bgColor = (!isSubmitCard || !submitting) ? 2131100133 : 2131100156;
        submitButton.A29(bgColor, 52);
        submitButton.A1N(YogaEdge.ALL, 2132082719);
        submitButton.A0G(0.0f);

        // The same condition disables the button, so a second submit tap cannot fire while
        // isSubmitting is true.
        boolean enabled = !isSubmitCard || !submitting;
        submitButton.A08(enabled);

        // The button key is read again here and selects case 1468662096 for SUBMIT and -216699319
        // for anything else.
        EventHandler handler =
                ComponentUtils.newEventHandler(
                        context,
                        (dismissButton.A5S() == GraphQLMLEXFeedbackSurveyButtonKey.SUBMIT)
                                ? 1468662096
                                : -216699319,
                        new Object[] {context});
        submitButton.A04(handler);

        rootLayout.attachChildNode(submitButton.A21());

        return rootLayout.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Declared outside the switch so the cases that break can share the delayed post after it;
        // every path that breaks assigns all four.
        EventHandler parentHandler;
        Handler mainHandler;
        GraphQLMLEXFeedbackSurveyCardKey cardKey;
        GraphQLMLEXFeedbackSurveyButtonKey btnKey;
        switch (eventHandler.id) {
            case -1254653778:
                {
                    // Cancel button click
                    ClickEvent clickEvent = (ClickEvent) eventState;
                    HasEventDispatcher dispatcher = eventHandler.mHasEventDispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    View v = clickEvent.view;
                    MLEXSurveyDialogFragment survey =
                            ((ProgressHeaderComponent) dispatcher).surveyFragment;
                    hideKeyboard(c, v);
                    survey.A1z("cancel_report", false);
                    return null;
                }
            // Error events are forwarded with the context saved in params[0] of the handler.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent(
                        (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            // The dispatcher is cast back to this component type to read the props that were
            // current when the handler was created.
            case -216699319:
                {
                    // Next button click on a non-submit card
                    ProgressHeaderComponent self =
                            (ProgressHeaderComponent) eventHandler.mHasEventDispatcher;
                    GSTModelShape1S0000000 feedback = self.feedbackModel;
                    parentHandler = self.eventHandler;
                    mainHandler = (Handler) ServiceLocator.getInstance(
                            0, 33956, this.scopedProvider);
                    GSTModelShape1S0000000 btn = feedback.A8R(432);
                    // A missing button model or a null card key returns without posting anything.
                    if (btn != null) {
                        cardKey = btn.getEnumValue(
                                -1505424727,
                                GraphQLMLEXFeedbackSurveyCardKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        if (cardKey != null) {
                            btnKey = btn.A5S();
                            // Leaving the switch runs the postDelayed below, handing the card's
                            // own button key to the parent handler after 400 ms.
                            break;
                        }
                    }
                    return null;
                }
            case 1468662096:
                {
                    // Submit button click
                    ClickEvent clickEvent = (ClickEvent) eventState;
                    HasEventDispatcher dispatcher = eventHandler.mHasEventDispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    View v = clickEvent.view;
                    ProgressHeaderComponent self = (ProgressHeaderComponent) dispatcher;
                    GSTModelShape1S0000000 feedback = self.feedbackModel;
                    MLEXSurveyDialogFragment survey = self.surveyFragment;
                    parentHandler = self.eventHandler;
                    mainHandler = (Handler) ServiceLocator.getInstance(
                            0, 33956, this.scopedProvider);
                    hideKeyboard(c, v);
                    // The lookup is null-checked. A null model skips the consent check and falls
                    // through to closing the survey.
                    GraphQLModel btn = feedback.A8R(432);
                    if (btn != null) {
                        GraphQLMLEXFeedbackSurveyCardKey currentCardKey =
                                btn.getEnumValue(
                                        -1505424727,
                                        GraphQLMLEXFeedbackSurveyCardKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        cardKey = GraphQLMLEXFeedbackSurveyCardKey.FEEDBACK_CONSENT_CARD;
                        // Example: on FEEDBACK_CONSENT_CARD, SUBMIT and that card key are posted
                        // to the parent handler. On any other card, the survey closes at once with
                        // "submit_report".
                        if (currentCardKey == cardKey) {
                            btnKey = GraphQLMLEXFeedbackSurveyButtonKey.SUBMIT;
                            break;
                        }
                    }
                    survey.A1z("submit_report", false);
                    return null;
                }
            default:
                return null;
        }
        // Hand the pressed button to the parent handler after a short delay
        mainHandler.postDelayed(
                new SubmitDelayedAction(parentHandler, btnKey, cardKey),
                400L);
        return null;
    }
}
