/*
 * Runs a multi-page lead form inside a fragment. A22 resolves the injected helpers. onCreateView
 * uses them to build a LeadGenFormModel from the fragment arguments, tag the logger with
 * attributes of the form, restore pending answers, build a FormState over a ViewPager, wire the
 * form, footer and checkout views, and register event handlers on the shared event bus. Back
 * presses are logged and either open a confirmation bottom sheet or step back one page through
 * FormState. LeadGenManager's accumulatedTime, startTime and paused fields are updated by onPause,
 * onResume and A16, and are read to compute time spent. A16 unregisters the same handlers and
 * listeners that onCreateView registered, then writes pending answers to the cache.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class LeadGenUserInputFormFragment extends BaseFragment implements PageContentFragment {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.fragment.LeadGenUserInputFormFragment";
    /**
     * Holds the bundle given to onCreateView, which may be null. It is the fallback source when
     * restoring pending answers, and A16 writes the pending entry back into it.
     */
    public Bundle savedState;
    public View rootView;
    public ViewTreeObserver viewTreeObserver;
    public LinearLayout contentContainer;
    public LinearLayout footerContainer;
    public ViewPager viewPager;
    public APAProviderShape0S0000000 auxiliaryProvider;
    /**
     * Built in A22. onCreateView uses it as the parent of the page provider and as the source of
     * the clock, event bus and logger instances handed to FormState.
     */
    public APAProviderShape0S0000000 formStateProvider;
    public ScopeSnapshot scopeSnapshot;
    public LeadGenCacheHolder cacheHolder;
    public LeadGenFormModel formModel;
    public LeadGenPropsFactory propsFactory;
    public ContextScopedHolder2 eventBus;
    public StoryPageCallbacks pageCallbacks;
    public LeadGenLogger logger;
    /**
     * Shared timer. Elapsed time is computed as accumulatedTime plus uptimeMillis minus startTime,
     * so it is only meaningful after onResume has set startTime.
     */
    public LeadGenManager timeTracker;
    public ConfigHolder2 config;
    public LeadGenLayoutHelper layoutHelper;
    public PagerHelper pagerHelper;
    public ScrollChangedListener scrollChangedListener;
    public FormState formState;
    public LeadGenSubmissionCache submissionCache;
    public LeadGenEventLogger eventLogger;
    public LeadGenFormView formView;
    public FormActionCallbacks formActionCallbacks;
    public LeadGenFragment2 footerView;
    public LeadGenCheckoutView checkoutView;
    /** Shown while the form is being submitted. */
    public View submitSpinner;
    public AnimatedOverlayView overlayView;
    /**
     * Maps each field key to its position in the form section's field list, e.g. keys [email,
     * phone] give {email=0, phone=1}.
     */
    public ImmutableMap questionIndexByKey;
    /**
     * LinkedHashSet keeps the first-insertion order and drops repeats, so each index or key
     * appears once in the comma-joined tag written by onClose.
     */
    public LinkedHashSet answeredQuestionIndexes;
    public LinkedHashSet answeredQuestionKeys;
    /**
     * Maps every field key to that field's first choice, or to the empty string when the field has
     * none.
     */
    public Map initialAnswers;
    /**
     * Reset to false in onCreateView. onClose logs the quit-without-submission event only while it
     * is false.
     */
    public boolean submitted;
    /**
     * Each handler receives this fragment. All seven are registered on eventBus in onCreateView
     * and unregistered in A16, so a handler added here must be added to both lists.
     */
    public final AnswerEventHandler answerEventHandler = new AnswerEventHandler(this);
    public final AbstractEventHandler typeaheadEventHandler = new TypeaheadEventHandler(this);
    public final PaymentEventHandler paymentEventHandler = new PaymentEventHandler(this);
    public final LayoutVisibilityHandler layoutVisibilityHandler = new LayoutVisibilityHandler(this);
    public final ValidationEventHandler validationEventHandler = new ValidationEventHandler(this);
    public final FormResetHandler formResetHandler = new FormResetHandler(this);
    public final ProgressVisibilityHandler progressVisibilityHandler = new ProgressVisibilityHandler(this);

    /**
     * Builds the fragment and passes a bundle to A1M. When a pending entry is given, a new Bundle
     * copy receives it under LEADGEN_FORM_PENDING_INPUT, which leaves the caller's bundle
     * unchanged. onCreateView reads that key from A0H only for forms with a canvas.
     */
    public static LeadGenUserInputFormFragment newInstance(Bundle bundle, LeadGenFormPendingInputEntry leadGenFormPendingInputEntry, FormActionCallbacks formActionCallbacks) {
        LeadGenUserInputFormFragment leadGenUserInputFormFragment = new LeadGenUserInputFormFragment();
        if (leadGenFormPendingInputEntry == null) {
            leadGenUserInputFormFragment.A1M(bundle);
        } else {
            Bundle bundle2 = new Bundle(bundle);
            bundle2.putParcelable("LEADGEN_FORM_PENDING_INPUT", leadGenFormPendingInputEntry);
            leadGenUserInputFormFragment.A1M(bundle2);
        }
        // A null callbacks argument leaves formActionCallbacks null, so navigateBack falls through
        // to logging the close instead of calling onBack.
        if (formActionCallbacks != null) {
            leadGenUserInputFormFragment.formActionCallbacks = formActionCallbacks;
        }
        return leadGenUserInputFormFragment;
    }

    // Stores the current answers in the form cache and, if given, in the bundle.
    private void savePendingInput(Bundle bundle) {
        LeadGenFormModel leadGenFormModel = this.formModel;
        // Does nothing until onCreateView has set both formModel and formState, so calls made
        // before the view exists store nothing.
        if (leadGenFormModel != null && this.formState != null) {
            String formKey = leadGenFormModel.deferredAction.getFormKey();
            FormState formState = this.formState;
            // The entry records the page index as well as the answers, so a restored form can
            // reopen on the same page. ImmutableMap.copyOf snapshots the answers, so later edits
            // to formState do not change a stored entry.
            LeadGenFormPendingInputEntry leadGenFormPendingInputEntry = new LeadGenFormPendingInputEntry(formKey, formState.currentPageIndex, ImmutableMap.copyOf(formState.answers));
            LeadGenCacheHolder leadGenCacheHolder = this.cacheHolder;
            // A null or empty form key skips the cache, but the entry is still written to the
            // bundle when one is given.
            if (!Strings.isNullOrEmpty(formKey)) {
                leadGenCacheHolder.cache.put(formKey, leadGenFormPendingInputEntry);
            }
            if (bundle != null) {
                bundle.putParcelable("LEADGEN_FORM_PENDING_INPUT", leadGenFormPendingInputEntry);
            }
        }
    }

    /**
     * On the checkout page, when canShowCheckout is false, nothing is changed and the previous
     * state stays.
     */
    public static void updateCheckoutVisibility(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        // On the contact info page only the checkout view is hidden. Footer visibility and padding
        // there are left to updateFooterVisibility.
        if (leadGenUserInputFormFragment.formState.isOnContactInfoPage()) {
            leadGenUserInputFormFragment.checkoutView.setVisibility(View.GONE);
        } else if (!leadGenUserInputFormFragment.formState.isOnCheckoutPage()) {
            leadGenUserInputFormFragment.checkoutView.setVisibility(View.GONE);
            leadGenUserInputFormFragment.contentContainer.setPadding(0, 0, 0, (int) leadGenUserInputFormFragment.A0n().getDimension(2132082803));
            leadGenUserInputFormFragment.footerContainer.setVisibility(View.VISIBLE);
        } else if (canShowCheckout(leadGenUserInputFormFragment.formModel.getFormSection())) {
            leadGenUserInputFormFragment.checkoutView.setupView(leadGenUserInputFormFragment.formState);
            leadGenUserInputFormFragment.checkoutView.setVisibility(View.VISIBLE);
            leadGenUserInputFormFragment.footerContainer.setVisibility(View.GONE);
            leadGenUserInputFormFragment.contentContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Decides footer visibility and bottom padding. Off the checkout page, or when the page type
     * is SHOWS_FOOTER, the footer shows with standard padding unless this is the contact info
     * page. On that page it shows with 20 extra pixels only when no question is unanswered, e.g. 0
     * unanswered gives padding equal to the dimension plus 20, while 2 unanswered hides it. With
     * no form host it returns without changing anything. Every other case hides the footer and
     * clears the padding.
     */
    public static void updateFooterVisibility(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        if (!leadGenUserInputFormFragment.formState.isOnCheckoutPage() || leadGenUserInputFormFragment.formState.getCurrentPageType() == FieldInputType.SHOWS_FOOTER) {
            if (!leadGenUserInputFormFragment.formState.isOnContactInfoPage()) {
                leadGenUserInputFormFragment.footerContainer.setVisibility(View.VISIBLE);
                leadGenUserInputFormFragment.contentContainer.setPadding(0, 0, 0, (int) leadGenUserInputFormFragment.A0n().getDimension(2132082803));
                return;
            }
            LeadGenContactInfoView leadGenContactInfoView = (LeadGenContactInfoView) leadGenUserInputFormFragment.formState.currentPage.formHost;
            if (leadGenContactInfoView == null) {
                return;
            }
            if (leadGenContactInfoView.getUnansweredQuestionNumber() == 0) {
                leadGenUserInputFormFragment.footerContainer.setVisibility(View.VISIBLE);
                leadGenUserInputFormFragment.contentContainer.setPadding(0, 0, 0, (int) leadGenUserInputFormFragment.A0n().getDimension(2132082803) + 20);
                return;
            }
        }
        leadGenUserInputFormFragment.footerContainer.setVisibility(View.GONE);
        leadGenUserInputFormFragment.contentContainer.setPadding(0, 0, 0, 0);
    }

    /**
     * Returns false for a null section or for a section containing any INLINE_SELECT, SELECT or
     * DATE_TIME_PICKER field. For example, a section with only text and email fields returns true.
     */
    public static boolean canShowCheckout(LeadGenSection leadGenSection) {
        return (leadGenSection == null || leadGenSection.containsFieldType(GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) || leadGenSection.containsFieldType(GraphQLLeadGenInfoFieldInputType.SELECT) || leadGenSection.containsFieldType(GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER)) ? false : true;
    }

    /**
     * Past the first page, clears focus and returns whatever goToPreviousPage reports. On the
     * first page it always returns false. It calls formActionCallbacks.onBack only when the form
     * has a canvas, this is the privacy policy page and callbacks are set; otherwise it logs the
     * form as closed.
     */
    public static boolean navigateBack(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        FormState formState = leadGenUserInputFormFragment.formState;
        if (formState.currentPageIndex > 0) {
            formState.clearFocus();
            return leadGenUserInputFormFragment.formState.goToPreviousPage();
        }
        if (leadGenUserInputFormFragment.formModel.hasCanvas() && leadGenUserInputFormFragment.formState.isOnPrivacyPolicyPage()) {
            FormActionCallbacks formActionCallbacks = leadGenUserInputFormFragment.formActionCallbacks;
            if (formActionCallbacks != null) {
                formActionCallbacks.onBack();
                return false;
            }
        }
        leadGenUserInputFormFragment.logger.logFormClosed();
        return false;
    }

    @Override
    public final void A16() {
        super.A16();
        this.formState.clearFocus();
        LeadGenFormView leadGenFormView = this.formView;
        leadGenFormView.continueButton.setOnClickListener(null);
        ((EventBus2) leadGenFormView.eventBus).unregister(leadGenFormView.formStateListener);
        ((EventBus2) leadGenFormView.eventBus).unregister(leadGenFormView.formEventListener);
        LeadGenFragment2 leadGenFragment = this.footerView;
        leadGenFragment.primaryButton.setOnClickListener(null);
        leadGenFragment.secondaryButton.setOnClickListener(null);
        leadGenFragment.tertiaryButton.setOnClickListener(null);
        LeadGenLayoutHelper leadGenLayoutHelper = this.layoutHelper;
        ((EventDispatcher) leadGenLayoutHelper.eventBus).unregister(leadGenLayoutHelper.layoutEventHandler);
        ((EventDispatcher) leadGenLayoutHelper.eventBus).unregister(leadGenLayoutHelper.scrollEventHandler);
        FormState formState = this.formState;
        // Only ViewPager children that implement LeadGenFormHost are released; other children are
        // skipped.
        for (int i = 0; i < formState.pagesContainer.getChildCount(); i++) {
            View childAt = formState.pagesContainer.getChildAt(i);
            if (childAt instanceof LeadGenFormHost) {
                ((LeadGenFormHost) childAt).release();
            }
        }
        this.pagerHelper.listener = null;
        ((EventDispatcher) this.eventBus).unregister(this.progressVisibilityHandler);
        ((EventDispatcher) this.eventBus).unregister(this.answerEventHandler);
        ((EventDispatcher) this.eventBus).unregister(this.typeaheadEventHandler);
        ((EventDispatcher) this.eventBus).unregister(this.validationEventHandler);
        ((EventDispatcher) this.eventBus).unregister(this.formResetHandler);
        ((EventDispatcher) this.eventBus).unregister(this.paymentEventHandler);
        ((EventDispatcher) this.eventBus).unregister(this.layoutVisibilityHandler);
        ScrollChangedListener scrollChangedListener = this.scrollChangedListener;
        if (scrollChangedListener != null) {
            this.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener);
        }
        // savedState may be null, in which case only the cache receives the entry.
        savePendingInput(this.savedState);
        this.formActionCallbacks = null;
        this.checkoutView = null;
        LeadGenManager leadGenManager = this.timeTracker;
        leadGenManager.accumulatedTime = 0L;
        leadGenManager.startTime = 0L;
        leadGenManager.paused = false;
    }

    @Override
    public final void A18() {
        super.A18();
        // Passes true, and A19 passes false, along with the props provider's orientation-lock
        // flag. A18 calls it after super, and A19 calls it before super.
        ViewUtils.updateOrientation(A0t(), this.formModel.deferredAction.propsProvider.isOrientationLocked(), true);
    }

    @Override
    public final void A19() {
        ViewUtils.updateOrientation(A0t(), this.formModel.deferredAction.propsProvider.isOrientationLocked(), false);
        super.A19();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 1 is handled. Any result other than RESULT_OK counts as
        // leaving the typeahead with no location.
        if (1 - i == 0) {
            if (i2 == Activity.RESULT_OK) {
                ((EventDispatcher) this.eventBus).dispatch(new AddressResult((Address) intent.getParcelableExtra("extra_typeahead_selected_address"), intent.getStringExtra("extra_location_text")));
            } else {
                this.logger.logEvent("exit_from_typeahead_without_location");
            }
        }
    }

    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        savePendingInput(bundle);
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        // The cast fails with ClassCastException if A0O does not implement StoryPageCallbacks.
        this.pageCallbacks = (StoryPageCallbacks) super.A0O;
        Injector injector = Injector.get(getContext());
        this.scopeSnapshot = new ScopeSnapshot(1, injector);
        this.formStateProvider = new APAProviderShape0S0000000(injector, 1321);
        this.config = ConfigHolder2.getInstance(injector);
        StoryPositionHelper.getInstance(injector);
        this.timeTracker = LeadGenManager.getInstance(injector);
        ClockProvider.getInstance(injector);
        this.pagerHelper = new PagerHelper(injector);
        // The shared cache holder is created at most once under the class lock. Creation happens
        // only when ScopeGuard.enter returns a guard, and exit runs in finally so the scope is
        // left even if construction throws.
        if (LeadGenCacheHolder.instance == null) {
            synchronized (LeadGenCacheHolder.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(LeadGenCacheHolder.instance, injector);
                if (scopeGuard != null) {
                    try {
                        injector.getApplicationInjector();
                        LeadGenCacheHolder.instance = new LeadGenCacheHolder();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        this.cacheHolder = LeadGenCacheHolder.instance;
        this.logger = LeadGenLogger.getInstance(injector);
        this.submissionCache = LeadGenSubmissionCache.getInstance(injector);
        this.eventBus = ContextScopedHolder2.getInstance(injector);
        this.auxiliaryProvider = new APAProviderShape0S0000000(injector, 1320);
        this.eventLogger = LeadGenEventLogger.getInstance(injector);
        this.propsFactory = new LeadGenPropsFactory(injector);
        DataProvider.getInstance(injector);
    }

    /**
     * Returns null when there is no current page or the page has no form host.
     */
    public final ScrollableContainer getContentScrollView() {
        QuestionPage questionPage = this.formState.currentPage;
        if (questionPage != null) {
            LeadGenFormHost leadGenFormHost = questionPage.formHost;
            if (leadGenFormHost != null) {
                return leadGenFormHost.getContentScrollView();
            }
        }
        return null;
    }

    @Override
    public final void onClose() {
        String separator = String.valueOf(',');
        this.logger.addTag(StringUtil.concat("answered_question_keys:", Joiner.on(separator).join(this.answeredQuestionKeys)));
        this.logger.addTag(StringUtil.concat("answered_question_indexes:", Joiner.on(separator).join(this.answeredQuestionIndexes)));
        if (!this.submitted) {
            this.logger.logEventWithPage("cta_lead_gen_quit_form_without_submission", this.formState.currentPageIndex);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Only logs when the submit spinner overlay is visible; it does not block the back
        // navigation below.
        if (this.overlayView.getVisibility() == View.VISIBLE) {
            this.logger.logEvent("back_while_spinning_on_submit");
        }
        FormState formState = this.formState;
        // Past the first page the logged event names the screen being left: privacy policy, review
        // screen when enabled, or the question pages. On the first page, abandon_form is logged
        // instead.
        if (formState.currentPageIndex > 0) {
            LeadGenLogger leadGenLogger;
            String event;
            String section;
            String target;
            if (formState.isOnPrivacyPolicyPage()) {
                leadGenLogger = this.logger;
                event = "click_back_on_privacy_policy_screen";
                section = "legal_content";
                target = "legal_content";
            } else {
                boolean reviewScreenEnabled = StoryPositionHelper.isReviewScreenEnabled(this.formModel.getLinkDetails());
                leadGenLogger = this.logger;
                if (reviewScreenEnabled) {
                    event = "click_back_on_review_screen";
                    section = "review_screen";
                    target = "review_screen";
                } else {
                    event = "cta_lead_gen_back_to_prev_page_click";
                    section = "questions";
                    target = "questions";
                }
            }
            leadGenLogger.logEventWithParams(event, EventParams.create(section, "navigate_form", "click", target, null, null, null));
        } else {
            this.logger.logEventWithParams("cta_lead_gen_back_button_click", EventParams.create("questions", "abandon_form", "back_button", null, null, null, null));
        }
        // Without a context no confirmation dialog is considered, and the press goes straight to
        // navigateBack.
        if (getContext() != null) {
            boolean showConfirmation = false;
            // The confirmation is only considered on the first page of a form without a canvas.
            if (this.formState.currentPageIndex <= 0 && !this.formModel.hasCanvas()) {
                LeadGenManager leadGenManager = this.timeTracker;
                long timeSpent = leadGenManager.accumulatedTime + SystemClock.uptimeMillis() - leadGenManager.startTime;
                LeadGenFormHost leadGenFormHost = this.formState.currentPage.formHost;
                int answered = 0;
                // Counts fields with non-empty values. A null or empty field list counts as zero
                // answered.
                if (leadGenFormHost != null && leadGenFormHost.getFields() != null && !leadGenFormHost.getFields().isEmpty()) {
                    Iterator it = leadGenFormHost.getFields().iterator();
                    while (it.hasNext()) {
                        if (!TextUtils.isEmpty(((InputFieldEntry) it.next()).value)) {
                            answered++;
                        }
                    }
                }
                // Asks for confirmation after at least 26000 ms with at least min(field count, 2)
                // answers. E.g. a 1-field form with 30 s elapsed and 1 answer shows it, while a
                // 5-field form with only 1 answer does not.
                if (timeSpent >= 26000L && answered >= Math.min(this.formModel.getFormSection().fields.size(), 2)) {
                    showConfirmation = true;
                }
            }
            if (showConfirmation) {
                // Adds the secondary button first and the primary second, both with default
                // placement. The strings come from resources, and dismissal runs
                // FormDismissRunnable.
                ImmutableList.Builder builder = new ImmutableList.Builder();
                DialogButtonBuilder negativeButton = DialogButtonFactory.create(getContext().getString(2131827175), new ConfirmationNegativeClickListener(this));
                ButtonPlacement placement = ButtonPlacement.DEFAULT;
                negativeButton.style = ButtonStyle.SECONDARY;
                negativeButton.placement = placement;
                builder.add(negativeButton.build());
                DialogButtonBuilder positiveButton = DialogButtonFactory.create(getContext().getString(2131827174), new FormPositiveClickListener(this));
                positiveButton.style = ButtonStyle.PRIMARY;
                positiveButton.placement = placement;
                builder.add(positiveButton.build());
                BottomSheetBuilder bottomSheetBuilder = BottomSheetFactory.create(getContext(), builder.build());
                bottomSheetBuilder.title = DialogTitleBuilder.create(getContext().getString(2131827176)).build();
                bottomSheetBuilder.onDismiss = new FormDismissRunnable(this);
                bottomSheetBuilder.build().show(true);
                this.logger.logEvent("confirmation_dialog_shown");
                // Returning true consumes the back press, so the page does not change while the
                // sheet is open.
                return true;
            }
        }
        return navigateBack(this);
    }

    @Override
    public final void onBeforeClose() {
        // Only the first page posts anything. Later pages return without logging.
        if (this.formState.currentPageIndex == 0) {
            LeadGenEventLogger leadGenEventLogger = this.eventLogger;
            Context context = getContext();
            LeadGenFormModel leadGenFormModel = this.formModel;
            long loggingId = this.logger.loggingId;
            Map map = LeadGenEventLogger.buildExtras(leadGenFormModel);
            // Stores the logger's id as a decimal string under a key taken from the shared string
            // constants.
            map.put(StringConstants5.getString(245), StringUtil.concatLong("", loggingId));
            LeadGenManager leadGenManager = leadGenEventLogger.timeTracker;
            map.put("time_spent", StringUtil.concatLong("", leadGenManager.accumulatedTime + SystemClock.uptimeMillis() - leadGenManager.startTime));
            ContextDataCollector contextDataCollector = new ContextDataCollector(map);
            LeadGenTestConfig leadGenTestConfig = leadGenFormModel.deferredAction.testConfig;
            // Posting happens only when a test config exists, has impression logging enabled and
            // has a non-empty endpoint.
            if (leadGenTestConfig != null && leadGenTestConfig.impressionLoggingEnabled && !TextUtils.isEmpty(leadGenTestConfig.endpoint)) {
                leadGenEventLogger.poster.post(leadGenTestConfig.endpoint, contextDataCollector, context);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LeadGenManager leadGenManager = this.timeTracker;
        // The paused flag stops a second onPause from counting the same span twice, e.g. startTime
        // 1000 and a pause at 4000 add 3000 once.
        if (!leadGenManager.paused) {
            leadGenManager.paused = true;
            leadGenManager.accumulatedTime += SystemClock.uptimeMillis() - leadGenManager.startTime;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LeadGenManager leadGenManager = this.timeTracker;
        // Restarting startTime here means time spent while paused is never added to
        // accumulatedTime.
        leadGenManager.paused = false;
        leadGenManager.startTime = SystemClock.uptimeMillis();
    }

    /**
     * When the form section's field list is null, only the inflated view is returned. formState,
     * formView and the other fields stay unset, and the event handlers are never registered.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2132214998, viewGroup, false);
        this.rootView = view;
        this.savedState = bundle;
        LeadGenFormModel create = this.propsFactory.create(super.A0H);
        this.formModel = create;
        if (create.getFormSection().fields != null) {
            LeadGenLogger leadGenLogger = this.logger;
            LeadGenFormModel leadGenFormModel = this.formModel;
            LeadGenDeferredAction leadGenDeferredAction = leadGenFormModel.deferredAction;
            leadGenLogger.init(leadGenDeferredAction);
            LeadGenPropsProvider leadGenPropsProvider = leadGenDeferredAction.propsProvider;
            if (leadGenPropsProvider.getLoggingTag() != null) {
                leadGenLogger.addTag(leadGenPropsProvider.getLoggingTag());
            }
            leadGenLogger.addTag(LeadGenPropsProvider.describe(leadGenDeferredAction.propsProvider));
            if (leadGenFormModel.hasContextCard()) {
                leadGenLogger.addTag("has_context_card");
            } else {
                leadGenLogger.addTag("no_context_card");
            }
            if (leadGenFormModel.hasDisclaimer()) {
                leadGenLogger.addTag("has_disclaimer");
            } else {
                leadGenLogger.addTag("no_disclaimer");
            }
            leadGenLogger.addTag(leadGenFormModel.hasCanvas() ? "has_canvas" : "no_canvas");
            ContextCardInfo contextCard = LeadGenFormModel.getContextCard(leadGenFormModel);
            // Set only when a context card exists and has a photo URI.
            boolean z = false;
            if (contextCard != null && contextCard.photoUri != null) {
                z = true;
            }
            leadGenLogger.addTag(z ? "has_context_custom_photo" : "no_context_custom_photo");
            if (leadGenFormModel.getFormSection() != null && leadGenFormModel.getFormSection().hasNameField()) {
                leadGenLogger.addTag("has_name_field");
            } else {
                leadGenLogger.addTag("no_name_field");
            }
            if (leadGenDeferredAction.checkoutInfo != null) {
                leadGenLogger.addTag("has_checkout");
            }
            String dynamicItemId = leadGenDeferredAction.getDynamicItemId();
            if (!StringUtil.isNullOrEmpty(dynamicItemId)) {
                leadGenLogger.addTag(StringUtil.concat("dynamic_item_id:", dynamicItemId));
            }
            LeadGenLinkDetails linkDetails = leadGenFormModel.getLinkDetails();
            if (linkDetails != null) {
                String experimentName = linkDetails.experimentName;
                leadGenLogger.addTag(StringUtil.concat("qau experiment name: ", experimentName == null ? "none" : experimentName));
                String experimentGroup = linkDetails.experimentGroup;
                leadGenLogger.addTag(StringUtil.concat("qau experiment group: ", experimentGroup == null ? "none" : experimentGroup));
                ImmutableList qualityFeatures = linkDetails.qualityFeatures;
                leadGenLogger.addTag(StringUtil.concat("quality features: ", qualityFeatures != null ? qualityFeatures.toString() : "none"));
            }
            leadGenLogger.addTag(leadGenFormModel.getFormSection().containsFieldType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP_WITH_TYPEAHEAD)
                    ? "has_store_lookup_with_typeahead" : "no_store_lookup_with_typeahead");
            // Counts SELECT and INLINE_SELECT fields, e.g. fields SELECT, TEXT, INLINE_SELECT give
            // mcq_question_number:2.
            int mcqQuestionNumber = 0;
            LeadGenSection leadGenSection = leadGenFormModel.getFormSection();
            if (leadGenSection != null) {
                Iterator it = leadGenSection.fields.iterator();
                while (it.hasNext()) {
                    GraphQLLeadGenInfoFieldInputType type = ((InputFieldInfo) it.next()).inputType;
                    if (type == GraphQLLeadGenInfoFieldInputType.SELECT || type == GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) {
                        mcqQuestionNumber++;
                    }
                }
            }
            leadGenLogger.addTag(StringUtil.concatInt("mcq_question_number:", mcqQuestionNumber));
            // linkKind 0, 1 and 2 add website, messenger and phone link tags. Any other value adds
            // no tag.
            switch (leadGenFormModel.linkKind) {
                case 0:
                    leadGenLogger.addTag("website_link");
                    break;
                case 1:
                    leadGenLogger.addTag("messenger_link");
                    break;
                case 2:
                    leadGenLogger.addTag("phone_link");
                    break;
                default:
                    break;
            }
            if (leadGenFormModel.getLinkSections() != null) {
                LinkSectionModels linkSections = leadGenFormModel.getLinkSections();
                if (linkSections.nameModel != null || linkSections.urlModel != null || linkSections.imageModel != null) {
                    leadGenLogger.addTag("nt_refactor_experiment");
                }
            }
            // The first three sections are always present. A review screen excludes legal_content,
            // e.g. no review screen, a disclaimer and no checkout give
            // form_sections:questions,thank_you_screen,submitting,legal_content.
            ArrayList arrayList = new ArrayList();
            arrayList.add("questions");
            arrayList.add("thank_you_screen");
            arrayList.add("submitting");
            if (StoryPositionHelper.isReviewScreenEnabled(leadGenFormModel.getLinkDetails())) {
                arrayList.add("review_screen");
            } else {
                boolean hasLegalContent = StoryPositionHelper.hasLegalContent(leadGenFormModel);
                if (leadGenFormModel.hasDisclaimer() || hasLegalContent) {
                    arrayList.add("legal_content");
                }
            }
            if (leadGenFormModel.deferredAction.checkoutInfo != null) {
                arrayList.add("check_out_screen");
            }
            StringBuilder sb = new StringBuilder("form_sections:");
            // Adds a comma after every entry but the last, so the tag never ends with a separator.
            for (int i = 0; i <= arrayList.size() - 1; i++) {
                if (i == arrayList.size() - 1) {
                    sb.append((String) arrayList.get(i));
                } else {
                    sb.append((String) arrayList.get(i));
                    sb.append(",");
                }
            }
            leadGenLogger.addTag(sb.toString());
            boolean eligibleForNewDesign = false;
            if (leadGenDeferredAction != null) {
                LeadGenTestConfig leadGenTestConfig = leadGenDeferredAction.testConfig;
                if (leadGenTestConfig != null) {
                    eligibleForNewDesign = leadGenTestConfig.eligibleForNewDesignMcqTest;
                }
            }
            if (eligibleForNewDesign) {
                leadGenLogger.addTag("eligible_for_new_design_mcq_test");
            }
            LeadGenLogger leadGenLogger2 = this.logger;
            leadGenLogger2.addTag("scrollable_design");
            // Only this check logs an exposure (LOG_EXPOSURE). The second reads the flag without those
            // params.
            if (((ExperimentConfig) leadGenLogger2.experimentsProvider.instance).getBooleanWithOptions(282754877032205L, ConfigDefaults.LOG_EXPOSURE)) {
                leadGenLogger2.addTag("deeplinking_experiment");
            }
            if (((ExperimentConfig) leadGenLogger2.experimentsProvider.instance).getBoolean(282754876966668L)) {
                leadGenLogger2.addTag("has_deeplinking_from_newsfeed");
            } else {
                leadGenLogger2.addTag("no_deeplinking_from_newsfeed");
            }
            // Answer tracking starts empty for each created view, so onClose only reports
            // answers from this view.
            this.submitted = false;
            this.answeredQuestionKeys = new LinkedHashSet();
            this.answeredQuestionIndexes = new LinkedHashSet();
            LeadGenFormModel leadGenFormModel2 = this.formModel;
            ImmutableMap.Builder builder = ImmutableMap.builder();
            ImmutableList immutableList2 = leadGenFormModel2.getFormSection().fields;
            // Duplicate field keys make ImmutableMap.Builder.build throw IllegalArgumentException.
            for (int i2 = 0; i2 < immutableList2.size(); i2++) {
                builder.put(((InputFieldInfo) immutableList2.get(i2)).fieldKey, i2);
            }
            this.questionIndexByKey = builder.build();
            LeadGenFormModel leadGenFormModel3 = this.formModel;
            HashMap hashMap3 = new HashMap();
            ImmutableList immutableList3 = leadGenFormModel3.getFormSection().fields;
            for (int i3 = 0; i3 < immutableList3.size(); i3++) {
                if (!TextUtils.isEmpty(((InputFieldInfo) immutableList3.get(i3)).getFirstChoice())) {
                    hashMap3.put(((InputFieldInfo) immutableList3.get(i3)).fieldKey, ((InputFieldInfo) immutableList3.get(i3)).getFirstChoice());
                } else {
                    hashMap3.put(((InputFieldInfo) immutableList3.get(i3)).fieldKey, "");
                }
            }
            this.initialAnswers = hashMap3;
            this.viewPager = (ViewPager) ViewFinder.findById(view, 2131300431);
            this.footerContainer = (LinearLayout) ViewFinder.findById(view, 2131300435);
            this.contentContainer = (LinearLayout) ViewFinder.findById(view, 2131300434);
            LeadGenFormPendingInputEntry leadGenFormPendingInputEntry;
            // Canvas forms restore only from the fragment arguments. Other forms prefer the cache
            // entry for the form key and fall back to the saved bundle only when the cache has
            // none.
            if (this.formModel.hasCanvas()) {
                leadGenFormPendingInputEntry = (LeadGenFormPendingInputEntry) super.A0H.getParcelable("LEADGEN_FORM_PENDING_INPUT");
            } else {
                LeadGenCacheHolder leadGenCacheHolder = this.cacheHolder;
                String formKey = this.formModel.deferredAction.getFormKey();
                if (Strings.isNullOrEmpty(formKey)) {
                    leadGenFormPendingInputEntry = null;
                } else {
                    leadGenFormPendingInputEntry = (LeadGenFormPendingInputEntry) leadGenCacheHolder.cache.get(formKey);
                }
                if (leadGenFormPendingInputEntry == null && this.savedState != null) {
                    leadGenFormPendingInputEntry = (LeadGenFormPendingInputEntry) this.savedState.getParcelable("LEADGEN_FORM_PENDING_INPUT");
                }
            }
            APAProviderShape0S0000000 aPAProviderShape0S0000000 = this.formStateProvider;
            ViewPager viewPager = this.viewPager;
            LeadGenFormModel leadGenFormModel4 = this.formModel;
            FormState formState;
            // The catch rethrows the same throwable, so any failure building FormState propagates
            // unchanged.
            try {
                APAProviderShape0S0000000 pageProvider = new APAProviderShape0S0000000(aPAProviderShape0S0000000, 1316);
                ClockProvider.getInstance(aPAProviderShape0S0000000);
                ContextScopedHolder2 contextScopedHolder2 = ContextScopedHolder2.getInstance(aPAProviderShape0S0000000);
                LeadGenLogger leadGenLogger3 = LeadGenLogger.getInstance(aPAProviderShape0S0000000);
                formState = new FormState(pageProvider, contextScopedHolder2, viewPager, leadGenFormModel4, leadGenFormPendingInputEntry, leadGenLogger3);
            } catch (Throwable e) {
                throw e;
            }
            this.formState = formState;
            this.formView = (LeadGenFormView) ViewFinder.findById(view, 2131299320);
            this.checkoutView = (LeadGenCheckoutView) ViewFinder.findById(view, 2131301246);
            this.overlayView = (AnimatedOverlayView) ViewFinder.findById(view, 2131304292);
            this.footerView = (LeadGenFragment2) ViewFinder.findById(view, 2131300423);
            // formView is set up before the footer, and refreshActionButton runs after both have
            // the same formState.
            this.formView.setUpView(this.formModel.getFormInfo(), this.formModel.getLinkDetails(), this.formModel.deferredAction, this.formState, this.formActionCallbacks);
            LeadGenFragment2 leadGenFragment = this.footerView;
            LeadGenFormModel leadGenFormModel5 = this.formModel;
            leadGenFragment.setUpView(leadGenFormModel5.deferredAction, this.pageCallbacks, leadGenFormModel5.getFooterModel(), this.formState, false, this.formActionCallbacks);
            this.formView.refreshActionButton();
            // This event is dispatched before this fragment's own handlers are registered below.
            if (this.config.shouldShowConfirmation(this.formModel.deferredAction)) {
                ((EventDispatcher) this.eventBus).dispatch(new ConfirmationDialogEvent());
            }
            // Footer runs before checkout because, on the checkout page, updateCheckoutVisibility
            // may hide the footer and zero the padding that updateFooterVisibility set.
            updateFooterVisibility(this);
            updateCheckoutVisibility(this);
            Context context = getContext();
            LeadGenFragment2 leadGenFragment2 = this.footerView;
            // Created here rather than in A22 because it needs the footer view. A16 unregisters
            // the two handlers this helper exposes.
            this.layoutHelper = new LeadGenLayoutHelper(context, leadGenFragment2);
            ((View) this.formView).setVisibility(View.VISIBLE);
            ((View) this.footerView).setVisibility(View.VISIBLE);
            ((EventDispatcher) this.eventBus).register(this.progressVisibilityHandler);
            ((EventDispatcher) this.eventBus).register(this.answerEventHandler);
            ((EventDispatcher) this.eventBus).register(this.typeaheadEventHandler);
            ((EventDispatcher) this.eventBus).register(this.validationEventHandler);
            ((EventDispatcher) this.eventBus).register(this.formResetHandler);
            ((EventDispatcher) this.eventBus).register(this.paymentEventHandler);
            ((EventDispatcher) this.eventBus).register(this.layoutVisibilityHandler);
            PageSelectionListener pageSelectionListener = new PageSelectionListener(this);
            this.viewPager.setOnPageChangeListener(pageSelectionListener);
            PagerHelper pagerHelper = this.pagerHelper;
            // A16 clears this listener. The ViewPager page listener is replaced by the next
            // setOnPageChangeListener call.
            pagerHelper.listener = new PagerHelperListener(this);
            this.formView.pagerHelper = pagerHelper;
            LeadGenLayoutHelper leadGenLayoutHelper = this.layoutHelper;
            ((EventDispatcher) leadGenLayoutHelper.eventBus).register(leadGenLayoutHelper.layoutEventHandler);
            ((EventDispatcher) leadGenLayoutHelper.eventBus).register(leadGenLayoutHelper.scrollEventHandler);
            this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this));
        }
        return this.rootView;
    }
}
