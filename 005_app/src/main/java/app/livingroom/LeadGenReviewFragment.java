/*
 * Bottom dialog that shows the user's answers for a final review before the lead form is
 * submitted. A1J resolves services; A0r then builds the view from the A0H bundle, which supplies
 * the form model, the answer map under "review_question_data" and the page index under
 * "review_page_index". A0r lists answer rows, chooses between a submit button and a slide bar, and
 * builds disclaimer text with up to three tappable links. submitReview first scrolls overflowing
 * content to the bottom and otherwise posts progress and a ReviewSubmittedEvent, then dismisses.
 * onDismiss uses the reviewSubmitted flag to tell a submit from a back navigation. A18 and A19
 * apply and release the story's orientation setting around the dialog's visible life.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class LeadGenReviewFragment extends DialogFragmentCompat implements DialogAware {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.fragment.LeadGenReviewFragment";
    public LogContext logContext;
    public TrackingCodesProvider trackingCodesProvider;
    public APAProviderShape0S0000000 logContextProviderFactory;
    public APAProviderShape0S0000000 formProviderFactory;
    public LeadGenDeferredAction deferredAction;
    public LeadGenLinkDetails linkDetails;
    public LeadGenFormModel formPage;
    public LeadGenPropsFactory propsFactory;
    public ContextScopedHolder2 eventBus;
    public LeadGenLogger logger;
    public ScrollableContainer scrollView;
    public SlideToSubmitButton slideToSubmitButton;
    public TitleTextView submitButton;
    public ImmutableMap reviewAnswers;
    private boolean reviewSubmitted;

    /**
     * Spans the whole string with the click handler, a StyleSpan, an underline and the resolved
     * link color. An empty string gets zero-length spans.
     */
    private void styleLink(SpannableString spannableString, ClickableSpan clickableSpan) {
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ColorResolver2.resolve(getContext(), ColorToken.LINK_COLOR)), 0, spannableString.length(), 0);
    }

    /**
     * The first tap on overflowing content only scrolls to the bottom and sets the container's
     * flag. Any later tap, with the flag set, falls through and submits. Content that fits submits
     * on the first tap.
     */
    public static void submitReview(LeadGenReviewFragment leadGenReviewFragment) {
        ScrollableContainer scrollableContainer = leadGenReviewFragment.scrollView;
        boolean z = false;
        View childAt = scrollableContainer.getChildAt(0);
        if (childAt != null && scrollableContainer.getHeight() < childAt.getHeight()) {
            z = true;
        }
        // The first tap on overflowing content scrolls to the bottom instead of submitting.
        if (z) {
            // The flag here is the same one set below, which is what limits the tap-to-scroll to a
            // single occurrence.
            ScrollableContainer scrollableContainer2 = leadGenReviewFragment.scrollView;
            if (!scrollableContainer2.scrollFailureLogged) {
                if (scrollableContainer2 != null) {
                    View childAt2 = scrollableContainer2.getChildAt(scrollableContainer2.getChildCount() - 1);
                    int bottom = leadGenReviewFragment.scrollView.getBottom();
                    // Same target as in the form view: the last child's bottom plus padding, minus
                    // the visible bottom, compared with the container's bottom, and the larger
                    // value is used.
                    int bottom2 = (childAt2.getBottom() + leadGenReviewFragment.scrollView.getPaddingBottom()) - (leadGenReviewFragment.scrollView.getScrollY() + leadGenReviewFragment.scrollView.getHeight());
                    if (bottom2 > bottom) {
                        leadGenReviewFragment.scrollView.smoothScrollTo(0, bottom2);
                    } else {
                        leadGenReviewFragment.scrollView.smoothScrollTo(0, bottom);
                    }
                    if (!leadGenReviewFragment.scrollView.scrollFailureLogged) {
                        leadGenReviewFragment.logger.logEvent("scroll_to_bottom_failure");
                        leadGenReviewFragment.scrollView.scrollFailureLogged = true;
                    }
                }
                return;
            }
        }
        leadGenReviewFragment.logger.logEvent("review_screen_submit");
        // The listener is removed so a repeated tap cannot post the events twice.
        leadGenReviewFragment.submitButton.setOnClickListener(null);
        ((EventBus2) leadGenReviewFragment.eventBus).post(new ProgressVisibilityEvent(true));
        ((EventBus2) leadGenReviewFragment.eventBus).post(new ReviewSubmittedEvent());
        // The flag must be set before dismiss, because dismissing triggers onDismiss, which would
        // otherwise log a back click.
        leadGenReviewFragment.reviewSubmitted = true;
        leadGenReviewFragment.dialog.dismiss();
    }

    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must be inflated first, because every view below is looked up in it.
        View inflate = layoutInflater.inflate(2132279774, viewGroup);
        WindowManager.LayoutParams attributes = super.dialog.getWindow().getAttributes();
        attributes.gravity = 81;
        super.dialog.getWindow().setAttributes(attributes);
        // The form model, link details and deferred action are all derived from the A0H bundle.
        // Most of the code below assumes linkDetails is non-null.
        this.formPage = this.propsFactory.create(((Fragment) this).A0H);
        this.linkDetails = this.formPage.getLinkDetails();
        this.deferredAction = this.formPage.deferredAction;
        this.reviewAnswers = (ImmutableMap) ((Fragment) this).A0H.getSerializable("review_question_data");
        int i = ((Fragment) this).A0H.getInt("review_page_index");
        LeadGenSection section = this.formPage.getFormSection();
        this.scrollView = (ScrollableContainer) inflate.findViewById(2131297835);
        LeadGenDeferredAction leadGenDeferredAction = this.deferredAction;
        // A log context is created only when the deferred action and its story props exist;
        // otherwise logContext stays null.
        if (leadGenDeferredAction != null && leadGenDeferredAction.storyProps != null) {
            this.logContext = this.logContextProviderFactory.<VideoPlayerProviderFactory>A0G(this.trackingCodesProvider).createLogContext(this.deferredAction.storyProps.getKey());
            ComponentKeyFactory.withTag(this.logContext, 217);
        }
        FbTextView editLabelView = (FbTextView) inflate.findViewById(2131303031);
        // When the label text is missing, the edit view is made invisible and gets no click
        // listener.
        String str = this.linkDetails.editLabel;
        if (str != null) {
            editLabelView.setText(str);
            editLabelView.setOnClickListener(new PrivacyPolicyClickListener(this));
        } else {
            editLabelView.setVisibility(View.INVISIBLE);
        }
        FbTextView subtitleView = (FbTextView) inflate.findViewById(2131303033);
        String str2 = this.linkDetails.subtitle;
        if (str2 != null) {
            subtitleView.setText(str2);
        } else {
            subtitleView.setVisibility(View.INVISIBLE);
        }
        FbTextView headerView = (FbTextView) inflate.findViewById(2131302227);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131303051);
        LayoutInflater from = LayoutInflater.from(getContext());
        String str3 = this.linkDetails.header;
        if (str3 != null) {
            headerView.setText(str3);
        }
        // Rows are added only for fields whose singleLine is false. Each row hides its question
        // view and shows the answer stored under the field's hint. A hint missing from the map
        // gives null text.
        Iterator it = section.fields.iterator();
        while (it.hasNext()) {
            InputFieldInfo inputFieldInfo = (InputFieldInfo) it.next();
            View inflate2 = from.inflate(2132280038, null);
            FbTextView questionView = (FbTextView) inflate2.findViewById(2131302707);
            FbTextView answerView = (FbTextView) inflate2.findViewById(2131296698);
            if (!inputFieldInfo.singleLine) {
                questionView.setVisibility(View.GONE);
                answerView.setText((CharSequence) this.reviewAnswers.get(inputFieldInfo.hint));
                linearLayout.addView(inflate2);
            }
        }
        this.submitButton = (TitleTextView) (Object) inflate.findViewById(2131303053);
        this.submitButton.setText(this.formPage.getFormInfo().submitButtonText);
        this.slideToSubmitButton = (SlideToSubmitButton) inflate.findViewById(2131303052);
        // With a custom disclaimer the submit button is hidden and the slide bar is shown in its
        // place, with its thumb offset set to 0.
        if (StoryPositionHelper.hasCustomDisclaimer(this.linkDetails)) {
            this.submitButton.setVisibility(View.GONE);
            this.slideToSubmitButton.setVisibility(View.VISIBLE);
            this.slideToSubmitButton.setSlideToSubmitLabel(this.linkDetails.slideLabel);
            this.slideToSubmitButton.seekBar.setThumbOffset(0);
            this.slideToSubmitButton.seekBar.setOnSeekBarChangeListener(new ReviewSlideListener(this));
        }
        // Link 1 needs only its text. Links 2 and 3 each need both text and a URL, or they are
        // left out. The second link's span also receives the page index.
        DisclaimerContent disclaimerContent = section.disclaimer;
        DisclaimerTextHolder disclaimerTextHolder = new DisclaimerTextHolder((TextView) inflate.findViewById(2131303538));
        String str4 = disclaimerContent.baseText;
        String str5 = disclaimerContent.linkText1;
        SpannableString spannableString;
        if (str5 == null) {
            spannableString = null;
        } else {
            spannableString = new SpannableString(str5);
            styleLink(spannableString, new DisclaimerLinkSpan(this, disclaimerContent));
        }
        String str6 = disclaimerContent.linkText2;
        String str7 = disclaimerContent.linkUrl2;
        SpannableString spannableString2;
        if (str6 != null && str7 != null) {
            spannableString2 = new SpannableString(str6);
            styleLink(spannableString2, new DisclaimerSecondLinkSpan(this, i, str7));
        } else {
            spannableString2 = null;
        }
        String str8 = disclaimerContent.linkText3;
        String str9 = disclaimerContent.linkUrl3;
        SpannableString spannableString3;
        if (str8 != null && str9 != null) {
            spannableString3 = new SpannableString(str8);
            styleLink(spannableString3, new DisclaimerThirdLinkSpan(this, str9));
        } else {
            spannableString3 = null;
        }
        // The disclaimer stays hidden unless base text exists, so links without base text never
        // appear. The order is base text, link 1 directly after it, then a space and link 2, then
        // a space and link 3.
        disclaimerTextHolder.textView.setVisibility(View.GONE);
        if (str4 != null) {
            disclaimerTextHolder.textView.setText(str4);
            // LinkMovementMethod is what makes the ClickableSpans respond to taps.
            disclaimerTextHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
            if (spannableString != null) {
                disclaimerTextHolder.textView.append(spannableString);
            }
            disclaimerTextHolder.textView.setVisibility(View.VISIBLE);
            if (spannableString2 != null) {
                disclaimerTextHolder.textView.append(" ");
                disclaimerTextHolder.textView.append(spannableString2);
            }
            if (spannableString3 != null) {
                disclaimerTextHolder.textView.append(" ");
                disclaimerTextHolder.textView.append(spannableString3);
            }
        }
        // The listener is attached even when the button is hidden for the slide bar.
        this.submitButton.setOnClickListener(new ReviewSubmitClickListener(this));
        return inflate;
    }

    @Override
    public final void A16() {
        super.A16();
        // After the view is destroyed, the listener and view references are dropped, so nothing
        // holds on to views that are no longer shown.
        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
        this.slideToSubmitButton = null;
        this.scrollView = null;
    }

    @Override
    public final void A18() {
        super.A18();
        if (this.formPage.deferredAction != null && this.formPage.deferredAction.storyProps != null) {
            // The orientation setting is applied with true when the dialog starts and undone with
            // false in A19, both only when story props exist.
            ViewUtils.updateOrientation(A0t(), this.formPage.deferredAction.storyProps.shouldLockOrientation(), true);
        }
        Dialog currentDialog = super.dialog;
        if (currentDialog != null) {
            // The window layout is set after the super call, so it is applied on each start while
            // the dialog exists.
            currentDialog.getWindow().setLayout(-1, -2);
        }
    }

    @Override
    public final void A19() {
        if (this.formPage.deferredAction != null && this.formPage.deferredAction.storyProps != null) {
            // The orientation is released before the superclass handling runs.
            ViewUtils.updateOrientation(A0t(), this.formPage.deferredAction.storyProps.shouldLockOrientation(), false);
        }
        super.A19();
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        // Services are resolved here, before A0r uses the bus, the logger and the props factory.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.eventBus = ContextScopedHolder2.getInstance(serviceLocator);
        new APAProviderShape0S0000000(serviceLocator, 1317);
        this.formProviderFactory = new APAProviderShape0S0000000(serviceLocator, 1319);
        this.logger = LeadGenLogger.getInstance(serviceLocator);
        StoryPositionHelper.getInstance(serviceLocator);
        this.propsFactory = new LeadGenPropsFactory(serviceLocator);
        this.trackingCodesProvider = TrackingCodesProvider.getInstance(serviceLocator);
        this.logContextProviderFactory = VideoPlayerProviderFactory.createProvider(serviceLocator);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Logged on every dismissal not caused by a submit, before the superclass handles it.
        if (!this.reviewSubmitted) {
            this.logger.logEventWithParams("click_back_on_review_screen", EventParams.create("review_screen", "navigate_form", "click", "review_screen", null, null, null));
        }
        super.onDismiss(dialogInterface);
    }
}
