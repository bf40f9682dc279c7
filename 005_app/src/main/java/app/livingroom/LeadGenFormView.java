/*
 * Drives the action-button area of a multi-page lead form and decides what a press on it does.
 * setUpView must run first: it stores the link details, deferred action and shared FormState,
 * finds the three candidate controls (a continue button and two slide-to-submit bars) and
 * registers the two listeners on the event bus. refreshActionButton and
 * updateDisclaimerAcceptButton then pick which control is visible and set its label, enabled state
 * and listener from the page type, the custom disclaimer and a design flag.
 * handleActionButtonClick logs the press, validates the current page and then auto-scrolls,
 * advances a page, posts a review event, or ends in launchCheckout or submitForm. submitForm
 * unregisters both listeners, so no further bus events reach the view.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.facebook.payments.checkout.model.CheckoutLaunchParams;
import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.model.PaymentItemType;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class LeadGenFormView extends BaseLinearLayout {
    public ContinueButton continueButton;
    public LeadGenDeferredAction deferredAction;
    public LeadGenLinkDetails linkDetails;
    public FormController formController;
    public FormState pageState;
    public FormActionCallbacks callbacks;
    private ActionLinkInfo actionLinkInfo;
    private NewSlideToSubmitButton newSlideToSubmitButton;
    private SlideToSubmitButton slideToSubmitButton;
    /**
     * Each listener is created once per view, so setUpView registers the same instances that
     * submitForm later unregisters.
     */
    public final AbstractEventHandler formStateListener = new FormStateListenerImpl(this);
    public final FormEventListener formEventListener = new FormEventListener(this);
    private final View.OnClickListener actionButtonClickListener = new ActionButtonClickListener(this);
    /**
     * These four services are resolved in the constructor from the service locator of the view's
     * context, before setUpView runs.
     */
    public ScopeSnapshot scope;
    public LeadGenLogger logger;
    public ContextScopedHolder2 eventBus;
    public CheckoutLauncher checkoutLauncher;
    /** Moves the form's pager; set by the fragment that hosts the form. */
    public PagerHelper pagerHelper;

    public LeadGenFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout must be inflated here, because setUpView finds the three buttons in it by id.
        setContentView(2132214975);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scope = new ScopeSnapshot(1, serviceLocator);
        this.logger = LeadGenLogger.getInstance(serviceLocator);
        this.eventBus = ContextScopedHolder2.getInstance(serviceLocator);
        this.checkoutLauncher = new CheckoutLauncher(serviceLocator);
    }

    /**
     * Makes the new-design bar the only visible control. The other two are set INVISIBLE, not
     * GONE, so their layout space stays reserved and the button area does not shift.
     */
    private void showNewSlideToSubmitButton() {
        NewSlideToSubmitButton newButton = this.newSlideToSubmitButton;
        if (newButton != null) {
            newButton.setVisibility(View.VISIBLE);
            // The label can only be set once setUpView has stored the link details; before that,
            // only visibility changes.
            LeadGenLinkDetails leadGenLinkDetails = this.linkDetails;
            if (leadGenLinkDetails != null) {
                this.newSlideToSubmitButton.setSlideToSubmitLabel(leadGenLinkDetails.slideLabel);
            }
        }
        SlideToSubmitButton slideButton = this.slideToSubmitButton;
        if (slideButton != null) {
            slideButton.setVisibility(View.INVISIBLE);
        }
        ContinueButton button = this.continueButton;
        if (button != null) {
            button.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs in two phases: it first logs an event that depends on the current page, then acts on
     * the validation result. Because logging comes first, a press is logged even when validation
     * fails or the press only triggers a scroll.
     */
    public static void handleActionButtonClick(LeadGenFormView leadGenFormView) {
        // The same click parameters serve the review-screen event both before the last page and on
        // it.
        AnalyticsParams clickParams = EventParams.create("questions", "navigate_form", "click", "questions", null, null, null);
        // Before the last page the event depends on the current page's type. The review-screen
        // case is tested first, because a LeadGenSection would also match the question-screen
        // branch below. A page matching no branch logs nothing.
        if (!leadGenFormView.pageState.isOnLastPage()) {
            FormState pageState = leadGenFormView.pageState;
            if (StoryPositionHelper.isReviewScreen(leadGenFormView.linkDetails)
                    && pageState.formPages.get(pageState.currentPageIndex) instanceof LeadGenSection) {
                leadGenFormView.logger.logEventWithParams("click_next_to_see_review_screen", clickParams);
            } else if (leadGenFormView.pageState.isOnMcqPage()) {
                leadGenFormView.logger.logEventWithParams("click_next_on_mcq_screen",
                        EventParams.create("mcq_screen", "navigate_form", "autoscroll", "mcq_screen", null, null, null));
            } else if ((pageState.formPages.get(pageState.currentPageIndex) instanceof ExtendedFieldData)
                    || (pageState.formPages.get(pageState.currentPageIndex) instanceof LeadGenSection)
                    || (pageState.formPages.get(pageState.currentPageIndex) instanceof PrivacySection)
                    || leadGenFormView.pageState.isOnQuestionPage()) {
                leadGenFormView.logger.logEventWithParams("click_next_on_question_screen",
                        EventParams.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
            } else if (pageState.formPages.get(pageState.currentPageIndex) instanceof PersonalInfoReviewSection) {
                leadGenFormView.logger.logEventWithParams("click_next_on_personal_info_review_screen",
                        EventParams.create("personal_info_review_screen", "navigate_form", "autoscroll", "personal_info_review_screen", null, null, null));
            }
        } else if (!StoryPositionHelper.isReviewScreen(leadGenFormView.linkDetails)) {
            leadGenFormView.logger.logEventWithParams("click_submit_on_form",
                    EventParams.create("questions", "submit_form", null, "questions", null, null, null));
        } else {
            leadGenFormView.logger.logEventWithParams("click_next_to_see_review_screen", clickParams);
        }
        // Validation runs after logging, and its result drives every branch below.
        FieldInputType type = leadGenFormView.pageState.validateCurrentPage();
        FormState pageState2 = leadGenFormView.pageState;
        // Short-circuit order matters: autoScrollToPrivacyPolicy runs only on a last page of type
        // ExtendedFieldData. When it returns true it has consumed the press, and the user must
        // press again to go on.
        if (!(pageState2.formPages.get(pageState2.currentPageIndex) instanceof ExtendedFieldData)
                || !leadGenFormView.pageState.isOnLastPage()
                || !autoScrollToPrivacyPolicy(leadGenFormView, type)) {
            // While a confirmation page is not yet shown, the press only posts a scroll event and
            // the validation result is ignored.
            if (leadGenFormView.pageState.isOnConfirmationPage() && !leadGenFormView.deferredAction.confirmationShown) {
                ((EventBus2) leadGenFormView.eventBus).post(new ScrollEvent2());
                return;
            }
            if (type == FieldInputType.NO_ERROR) {
                // The last page has three outcomes. In the review flow a FormSubmitEvent is posted
                // and the review dialog takes over. A checkout product starts checkout. Otherwise
                // the form is submitted directly.
                if (leadGenFormView.pageState.isOnLastPage()) {
                    if (StoryPositionHelper.isReviewScreen(leadGenFormView.linkDetails)) {
                        ((EventBus2) leadGenFormView.eventBus).post(new FormSubmitEvent());
                    } else if (leadGenFormView.deferredAction.checkoutProduct != null) {
                        launchCheckout(leadGenFormView);
                    } else {
                        submitForm(leadGenFormView);
                    }
                } else {
                    // In the review flow the answers are posted before advancing. The map is an
                    // immutable copy, so later edits to the live answers do not change it.
                    if (StoryPositionHelper.isReviewScreen(leadGenFormView.linkDetails)) {
                        FormState pageState3 = leadGenFormView.pageState;
                        if ((pageState3.formPages.get(pageState3.currentPageIndex) instanceof LeadGenSection)
                                || (pageState3.formPages.get(pageState3.currentPageIndex) instanceof PrivacySection)
                                || leadGenFormView.pageState.isOnQuestionPage()) {
                            ImmutableMap answers = ImmutableMap.copyOf(leadGenFormView.pageState.answers);
                            ((EventBus2) leadGenFormView.eventBus).post(new FormAnswersEvent(answers));
                        }
                    }
                    leadGenFormView.pageState.goToNextPage();
                }
                // onPageAdvanced also fires after a last-page submit or checkout launch, not only
                // after a real page change.
                FormActionCallbacks formActionCallbacks = leadGenFormView.callbacks;
                if (formActionCallbacks != null) {
                    formActionCallbacks.onPageAdvanced();
                }
            } else {
                // The validation failure is logged only when callbacks exist and the user is on a
                // last page outside the review flow.
                FormActionCallbacks formActionCallbacks2 = leadGenFormView.callbacks;
                if (formActionCallbacks2 != null) {
                    formActionCallbacks2.onValidationFailed();
                    if (leadGenFormView.pageState.isOnLastPage() && !StoryPositionHelper.isReviewScreen(leadGenFormView.linkDetails)) {
                        leadGenFormView.logger.logValidationFailure(type);
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a checkout product with a non-null product is set. It registers a result
     * receiver, builds launch parameters and then starts the checkout screen.
     */
    public static void launchCheckout(LeadGenFormView leadGenFormView) {
        CheckoutProductInfo checkoutProductInfo = leadGenFormView.deferredAction.checkoutProduct;
        if (checkoutProductInfo != null && checkoutProductInfo.product != null) {
            leadGenFormView.logger.logEvent("cta_lead_gen_proceed_to_checkout_button_click");
            CheckoutLauncher launcher = leadGenFormView.checkoutLauncher;
            Context context = leadGenFormView.getContext();
            LeadGenDeferredAction leadGenDeferredAction = leadGenFormView.deferredAction;
            String formId = leadGenDeferredAction.formId;
            String receiverId = leadGenDeferredAction.receiverId;
            // The product list always holds exactly this one product.
            ImmutableList of = ImmutableList.of(checkoutProductInfo.product);
            CheckoutProductInfo checkoutProductInfo2 = leadGenFormView.deferredAction.checkoutProduct;
            // Extra data is built as JSON: one line item with quantity 1 and the price as an
            // amount string plus a currency. For example, product "p1" at 9.99 USD gives
            // {"product_id":"p1","quantity":1,"price":{"amount":"9.99","currency":"USD"}}. That
            // array is then put next to the subscription fields.
            ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance);
            objectNode.put("product_id", checkoutProductInfo2.productId);
            objectNode.put("quantity", 1);
            ObjectNode objectNode2 = new ObjectNode(JsonNodeFactory.instance);
            objectNode2.put("amount", checkoutProductInfo2.price.amount.toString());
            objectNode2.put("currency", checkoutProductInfo2.price.currency);
            objectNode.put("price", objectNode2);
            ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
            arrayNode.add(objectNode);
            ObjectNode objectNode3 = new ObjectNode(JsonNodeFactory.instance);
            objectNode3.put("is_subscription", checkoutProductInfo2.isSubscription);
            objectNode3.put("subscription_period", checkoutProductInfo2.subscriptionPeriod);
            objectNode3.put(StringConstants2.$const$string(192), arrayNode);
            CheckoutResultListener checkoutResultListener = new CheckoutResultListener(leadGenFormView);
            UuidGenerator.get().toString();
            // The registration is stored on the launcher before the intent is built. Its receiver
            // wraps a listener that calls back into this view.
            launcher.checkoutCallback = new CheckoutRegistration(context, new CheckoutResultReceiver(checkoutResultListener));
            if (of == null || of.isEmpty()) {
                throw new IllegalArgumentException("ProductList cannot be null and empty on launching checkout");
            }
            // The form id becomes the checkout session id, and the receiver id is passed to the
            // core builder.
            CheckoutCoreBuilder builder = CheckoutLaunchParamsCore.A00(CheckoutMode.LEAD_GEN, PaymentItemType.LEAD_GEN, receiverId);
            builder.sessionId = formId;
            builder.products = of;
            // The success and done intents share one action, so a filter with only two actions
            // covers all three outcomes.
            builder.successIntent = new Intent("com.facebook.nativecheckout.checkout.success");
            builder.cancelIntent = new Intent("com.facebook.nativecheckout.checkout.cancel");
            builder.doneIntent = new Intent("com.facebook.nativecheckout.checkout.success");
            CheckoutLaunchParamsCore checkoutLaunchParamsCore = new CheckoutLaunchParamsCore(builder);
            LaunchParamsBuilder checkoutParamsBuilder = new LaunchParamsBuilder(checkoutLaunchParamsCore);
            checkoutParamsBuilder.extraData = objectNode3;
            CheckoutLaunchParams checkoutLaunchParams = new CheckoutLaunchParams(checkoutParamsBuilder);
            Intent intent = launcher.intentFactory.createIntent(context, checkoutLaunchParams);
            CheckoutRegistration checkoutCallback = launcher.checkoutCallback;
            // Listen for the checkout result before starting the checkout screen.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.facebook.nativecheckout.checkout.success");
            filter.addAction("com.facebook.nativecheckout.checkout.cancel");
            // Registered as not exported, so only broadcasts from this app reach the receiver.
            // Registration comes before launch so that no result is missed.
            ContextCompat.registerReceiver(checkoutCallback.context, checkoutCallback.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            ((SecureContextHelper) AppServices.get().getService()).launch(intent, context);
        }
    }

    /**
     * Detaches the click listener and unregisters both bus listeners first, so a second press or a
     * later form-state event cannot act on the form again. It then shows progress and either
     * reports a preview or submits.
     */
    public static void submitForm(LeadGenFormView leadGenFormView) {
        leadGenFormView.continueButton.setOnClickListener(null);
        ((EventBus2) leadGenFormView.eventBus).unregister(leadGenFormView.formStateListener);
        ((EventBus2) leadGenFormView.eventBus).unregister(leadGenFormView.formEventListener);
        ((EventBus2) leadGenFormView.eventBus).post(new ProgressVisibilityEvent(true));
        FormController controller = leadGenFormView.formController;
        LeadGenDeferredAction leadGenDeferredAction = leadGenFormView.deferredAction;
        // Answers, secondary answers and the page index are captured now, so the callbacks see the
        // state at the moment of submission.
        ImmutableMap copyOf = ImmutableMap.copyOf(leadGenFormView.pageState.answers);
        ImmutableMap copyOf2 = ImmutableMap.copyOf(leadGenFormView.pageState.secondaryAnswers);
        int i = leadGenFormView.pageState.currentPageIndex;
        boolean isPreview;
        // With flag 4 set on the story props the form is always a preview. Otherwise it is a
        // preview only when the session registry maps the session key to READY. A null or unknown
        // key gives UNKNOWN, so the form is not a preview.
        if (!FlagUtils.hasFlag(leadGenDeferredAction.storyProps.getFlags(), 4)) {
            LeadGenSessionRegistry leadGenSessionRegistry = controller.sessionRegistry;
            String sessionKey = leadGenDeferredAction.getSessionKey();
            FeedViewerType feedViewerType = sessionKey != null && leadGenSessionRegistry.sessions.containsKey(sessionKey)
                    ? (FeedViewerType) leadGenSessionRegistry.sessions.get(sessionKey)
                    : FeedViewerType.UNKNOWN;
            isPreview = feedViewerType == FeedViewerType.READY;
        } else {
            isPreview = true;
        }
        // In preview mode the form is reported as a preview instead of being submitted.
        if (isPreview) {
            // In preview mode nothing is sent; the result handler only receives "PREVIEW".
            controller.resultHandler.onResult("PREVIEW");
        } else {
            String formId = leadGenDeferredAction.formId;
            // Without a form id no submit request is made.
            if (formId != null) {
                String sessionKey = leadGenDeferredAction.getSessionKey();
                // The failure callback gets the page index captured above along with the form id.
                controller.submitter.submit(sessionKey, new SubmitSuccessCallback(controller, leadGenDeferredAction, copyOf, copyOf2), new SubmitFailureCallback(controller, i, formId));
            }
        }
    }

    /**
     * All three must hold: the config enables the new design for this deferred action, the form
     * has a custom disclaimer, and the current page is the last one. The page state is read only
     * when the first two are true.
     */
    public static boolean useNewDesignSlideToSubmit(LeadGenFormView leadGenFormView) {
        return ((ConfigHolder2) ServiceLocator.getScopedInstance(0, 33589, leadGenFormView.scope)).isNewDesignEnabled(leadGenFormView.deferredAction)
                && StoryPositionHelper.hasCustomDisclaimer(leadGenFormView.linkDetails)
                && leadGenFormView.pageState.isOnLastPage();
    }

    /**
     * Returns true when it has taken over the press, whether or not it actually scrolled. The
     * caller then stops without advancing or submitting.
     */
    public static boolean autoScrollToPrivacyPolicy(LeadGenFormView leadGenFormView, FieldInputType fieldInputType) {
        FormState pageState = leadGenFormView.pageState;
        LeadGenFormHost leadGenFormHost = pageState.currentPage != null ? pageState.currentPage.formHost : null;
        // With no form host, the label falls back to "UNKNOWN_SCROLL_STATE".
        String labelOfCurrentPage = leadGenFormHost == null ? "UNKNOWN_SCROLL_STATE" : leadGenFormHost.getFieldLabel(pageState.currentPageIndex);
        // Scrolling is needed unless the content is known to fit in the scroll view.
        boolean needsScroll = true;
        // needsScroll stays true when there is no host or no scroll view. It becomes false only
        // when the first child fits. For example, a child 1200 tall in an 800-tall container needs
        // a scroll, while a 600-tall child does not.
        if (leadGenFormHost != null) {
            ScrollableContainer contentScrollView = leadGenFormHost.getContentScrollView();
            if (contentScrollView != null) {
                needsScroll = false;
                View childAt = contentScrollView.getChildAt(0);
                if (childAt != null && contentScrollView.getHeight() < childAt.getHeight()) {
                    needsScroll = true;
                }
            }
        }
        if (!needsScroll) {
            leadGenFormView.logger.logDebugEvent("no_privacy_scroll_needed");
        }
        if (needsScroll && labelOfCurrentPage != "HAS_SCROLLED_TO_BOTTOM") {
            // Scrolling happens only when the page validated. A failed page still takes the path
            // to the log below and returns true.
            if (fieldInputType == FieldInputType.NO_ERROR) {
                FormState pageState2 = leadGenFormView.pageState;
                LeadGenFormHost leadGenFormHost2 = pageState2.currentPage != null ? pageState2.currentPage.formHost : null;
                if (leadGenFormHost2 != null) {
                    ScrollableContainer contentScrollView2 = leadGenFormHost2.getContentScrollView();
                    if (contentScrollView2 != null) {
                        View childAt2 = contentScrollView2.getChildAt(contentScrollView2.getChildCount() - 1);
                        int bottom = contentScrollView2.getBottom();
                        // The remaining distance is the last child's bottom plus bottom padding,
                        // minus the visible bottom. For example, child bottom 1500, padding 20,
                        // scrollY 0 and height 800 give 720. Against a container bottom of 900,
                        // the scroll goes to 900, since it uses the larger of the two values.
                        int bottom2 = (childAt2.getBottom() + contentScrollView2.getPaddingBottom()) - (contentScrollView2.getScrollY() + contentScrollView2.getHeight());
                        if (bottom2 > bottom) {
                            contentScrollView2.smoothScrollTo(0, bottom2);
                        } else {
                            contentScrollView2.smoothScrollTo(0, bottom);
                        }
                        // This event is logged at most once per scroll container, tracked by the
                        // container's own flag.
                        if (!contentScrollView2.scrollFailureLogged) {
                            pageState2.logger.logEvent("scroll_to_bottom_failure");
                            contentScrollView2.scrollFailureLogged = true;
                        }
                    }
                }
            }
            leadGenFormView.logger.logEventWithParams("auto_scroll_to_privacy_policy", EventParams.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
            return true;
        }
        return false;
    }

    private void setNewDesignSlideToSubmitButton(boolean z) {
        // The flag passed to the listener is false from refreshActionButton and true from the
        // disclaimer-page setup.
        this.newSlideToSubmitButton.seekBar.setOnSeekBarChangeListener(new NewDesignSlideListener(this, z));
    }

    private void setSlideToSubmitButton(boolean z) {
        this.slideToSubmitButton.seekBar.setOnSeekBarChangeListener(new SlideToSubmitListener(this, z));
    }

    /**
     * Uses three tiers in order: the new-design bar, the older slide bar when a custom disclaimer
     * exists, and otherwise the continue button with a disclaimer-accept listener. The enabled
     * flag z is applied to the new bar and the continue button, but not to the older slide bar.
     */
    private void setupCustomDisclaimerPageAcceptButton(boolean z) {
        if (useNewDesignSlideToSubmit(this)) {
            showNewSlideToSubmitButton();
            this.newSlideToSubmitButton.setEnabled(z);
            setNewDesignSlideToSubmitButton(true);
            return;
        }
        if (StoryPositionHelper.hasCustomDisclaimer(this.linkDetails)) {
            this.slideToSubmitButton.setVisibility(View.VISIBLE);
            // A checkout product's button label takes precedence over the link details' slide
            // label.
            CheckoutProductInfo checkoutProductInfo = this.deferredAction.checkoutProduct;
            SlideToSubmitButton slideButton = this.slideToSubmitButton;
            if (checkoutProductInfo != null) {
                slideButton.setSlideToSubmitLabel(checkoutProductInfo.buttonLabel);
            } else {
                slideButton.setSlideToSubmitLabel(this.linkDetails.slideLabel);
            }
            this.continueButton.setVisibility(View.INVISIBLE);
            this.newSlideToSubmitButton.setVisibility(View.INVISIBLE);
            setSlideToSubmitButton(true);
            return;
        }
        CheckoutProductInfo checkoutProductInfo2 = this.deferredAction.checkoutProduct;
        ContinueButton button = this.continueButton;
        if (checkoutProductInfo2 != null) {
            button.setText(checkoutProductInfo2.buttonLabel);
        } else {
            // Without a checkout product, the continue button shows the submit text from the
            // action link info.
            button.setText(this.actionLinkInfo.submitButtonText);
        }
        this.continueButton.setEnabled(z);
        this.continueButton.setOnClickListener(new DisclaimerAcceptClickListener(this));
    }

    /**
     * On disclaimer and confirmation pages, the button is set up by the disclaimer path in a
     * disabled state; updateDisclaimerAcceptButton enables it later. On other pages the tiers are
     * the new-design bar, then the older slide bar, then the continue button.
     */
    public final void refreshActionButton() {
        if (!this.pageState.isOnCustomDisclaimerPage() && !this.pageState.isOnConfirmationPage()) {
            if (useNewDesignSlideToSubmit(this)) {
                showNewSlideToSubmitButton();
                setNewDesignSlideToSubmitButton(false);
                return;
            }
            // The older slide bar is used only on the last page of a form with a custom
            // disclaimer, outside the review flow.
            if (StoryPositionHelper.hasCustomDisclaimer(this.linkDetails) && this.pageState.isOnLastPage() && !StoryPositionHelper.isReviewScreen(this.linkDetails)) {
                this.slideToSubmitButton.setVisibility(View.VISIBLE);
                CheckoutProductInfo checkoutProductInfo = this.deferredAction.checkoutProduct;
                SlideToSubmitButton slideButton = this.slideToSubmitButton;
                if (checkoutProductInfo != null) {
                    slideButton.setSlideToSubmitLabel(checkoutProductInfo.buttonLabel);
                } else {
                    slideButton.setSlideToSubmitLabel(this.linkDetails.slideLabel);
                }
                this.continueButton.setVisibility(View.INVISIBLE);
                this.newSlideToSubmitButton.setVisibility(View.INVISIBLE);
                setSlideToSubmitButton(false);
                return;
            }
            // Fallback: the continue button, enabled and visible, with both slide bars hidden.
            this.continueButton.setEnabled(true);
            this.slideToSubmitButton.setVisibility(View.INVISIBLE);
            this.newSlideToSubmitButton.setVisibility(View.INVISIBLE);
            this.continueButton.setVisibility(View.VISIBLE);
            // The label is the submit text, or the checkout label if there is a product, only on a
            // last page outside the review flow; every other page shows the link text.
            if (this.pageState.isOnLastPage() && !StoryPositionHelper.isReviewScreen(this.linkDetails)) {
                CheckoutProductInfo checkoutProductInfo2 = this.deferredAction.checkoutProduct;
                ContinueButton button = this.continueButton;
                if (checkoutProductInfo2 != null) {
                    button.setText(checkoutProductInfo2.buttonLabel);
                } else {
                    button.setText(this.actionLinkInfo.submitButtonText);
                }
            } else {
                this.continueButton.setText(this.actionLinkInfo.linkText);
            }
            // The continue button's listener is reset here because the disclaimer path may have
            // installed a different one.
            this.continueButton.setOnClickListener(this.actionButtonClickListener);
            return;
        }
        setupCustomDisclaimerPageAcceptButton(false);
    }

    /**
     * Callers may call this on any page; it acts only on disclaimer or confirmation pages, where z
     * sets the enabled state.
     */
    public final void updateDisclaimerAcceptButton(boolean z) {
        if (!this.pageState.isOnCustomDisclaimerPage() && !this.pageState.isOnConfirmationPage()) {
            return;
        }
        setupCustomDisclaimerPageAcceptButton(z);
    }

    /**
     * Must run before any other method, since they all read the page state, link details, deferred
     * action and the buttons found here.
     */
    public void setUpView(ActionLinkInfo actionLinkInfo, LeadGenLinkDetails leadGenLinkDetails, LeadGenDeferredAction leadGenDeferredAction, FormState pageState, FormActionCallbacks formActionCallbacks) {
        this.actionLinkInfo = actionLinkInfo;
        this.linkDetails = leadGenLinkDetails;
        this.deferredAction = leadGenDeferredAction;
        this.pageState = pageState;
        this.continueButton = (ContinueButton) ViewFinder2.find(this, 2131301535);
        this.slideToSubmitButton = (SlideToSubmitButton) ViewFinder2.find(this, 2131303836);
        this.newSlideToSubmitButton = (NewSlideToSubmitButton) ViewFinder2.find(this, 2131301247);
        // Initial visibility: the new-design bar alone when it applies. Otherwise the continue
        // button is hidden if the older slide bar will be used, the older slide bar is hidden if
        // not, and the new bar is always hidden.
        if (useNewDesignSlideToSubmit(this)) {
            showNewSlideToSubmitButton();
        } else {
            if (StoryPositionHelper.hasCustomDisclaimer(this.linkDetails) && this.pageState.isOnLastPage() && !StoryPositionHelper.isReviewScreen(this.linkDetails)) {
                this.continueButton.setVisibility(View.INVISIBLE);
            } else {
                this.slideToSubmitButton.setVisibility(View.INVISIBLE);
            }
            this.newSlideToSubmitButton.setVisibility(View.INVISIBLE);
        }
        ((EventBus2) this.eventBus).register(this.formStateListener);
        ((EventBus2) this.eventBus).register(this.formEventListener);
        // Callbacks are stored only after registration, and they stay null until this point.
        this.callbacks = formActionCallbacks;
    }
}
