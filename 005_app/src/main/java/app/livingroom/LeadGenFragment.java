/*
 * Builds a lead form screen in code and runs its submit. onFragmentCreate takes the shared session
 * logger, a separate analytics logger, the link router and the deferred action held by the shared
 * logger. It also registers the field update subscriber on the event bus and restarts the form
 * timer; A15 unregisters the subscriber. Each edit of the answer field is dispatched on the bus,
 * and a confirmed submit sends fieldUpdateValue with the form and session ids. A successful submit
 * hides the form and shows the thank-you view, and finishForm logs the close, flushes the log and
 * zeroes the timer.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A lead form: a fixed header with the X-out, the question the viewer answers, the privacy
 * policy link and the submit button. A confirmed submit sends the answer and, once it is taken,
 * swaps the form for the thank-you page.
 */
public final class LeadGenFragment extends BaseFragment {
    public ScopeSnapshot injectionContext;
    public LeadGenLogger logger;
    public LeadGenLogger analyticsLogger;
    public LeadGenLinkRouter router;
    public LeadGenFormConfig formConfig;
    public LeadGenDeferredAction deferredAction;
    public String sessionId;
    public String fieldUpdateValue;
    public boolean showingThankYouPage;
    public FinishListener closeHandler;
    public ContextScopedHolder2 eventBus;
    public final ThreadEventSubscriber fieldUpdateSubscriber = new ThreadEventSubscriber(this);
    public ScrollView formView;
    public TextView thankYouView;
    public EditText answerView;
    private InjectorContext injector;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        InjectorContext injector = this.injector = Injector.get(getContext());
        this.injectionContext = new ScopeSnapshot(2, injector);
        // getInstance hands back one process-wide logger, so this fragment writes into the same
        // session as the rest of the form; create at the next line makes a logger of its own that
        // keeps the confirmation sheet's events apart from that session.
        this.logger = LeadGenLogger.getInstance(injector);
        this.analyticsLogger = LeadGenLogger.create(injector);
        this.router = LeadGenLinkRouter.getInstance(injector);
        // The deferred action is whatever the shared logger last received through
        // addDeferredAction or init; when it is null, formConfig stays null and the session id can
        // come only from the arguments.
        this.deferredAction = this.logger.deferredAction;
        if (this.deferredAction != null) {
            this.formConfig = this.deferredAction.formConfig;
            this.sessionId = this.deferredAction.getSessionKey();
        }
        Bundle args = getArguments();
        // The argument is a fallback, used only when the deferred action gave no key (no action,
        // no story props, or a null key from them).
        if (this.sessionId == null && args != null) {
            this.sessionId = args.getString("lead_gen_session_id");
        }
        // A handler set before creation is kept; the default one finishes the hosting activity,
        // and closing does the same as finishing.
        if (this.closeHandler == null) {
            this.closeHandler = new FinishListener() {
                @Override
                public void onClose() {
                    onFinish();
                }

                @Override
                public void onFinish() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            };
        }
        this.eventBus = ContextScopedHolder2.getInstance(injector);
        // Paired with the unregister in A15; without that, the bus would keep the subscriber, and
        // through it this fragment, after the fragment is gone.
        this.eventBus.register(this.fieldUpdateSubscriber);
        LeadGenManager timer = LeadGenManager.getInstance(injector);
        // Starts the time on the form afresh: nothing accumulated, counting from the current
        // uptime, not paused.
        if (timer != null) {
            timer.accumulatedTime = 0L;
            timer.startTime = SystemClock.uptimeMillis();
            timer.paused = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText(args != null ? args.getString("lead_gen_title") : null);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton xOut = new ImageButton(context);
        xOut.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        xOut.setContentDescription(context.getString(android.R.string.cancel));
        xOut.setOnClickListener(new XOutClickListener(this));
        header.addView(xOut);
        root.addView(header);

        this.formView = new ScrollView(context);
        this.formView.setOnTouchListener(new HideKeyboardTouchListener(this));
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        this.answerView = new EditText(context);
        this.answerView.setHint(args != null ? args.getString("lead_gen_question") : null);
        this.answerView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            // Fires once per edit with the whole current text, not the change, so each event
            // carries the full answer; eventBus is set in onFragmentCreate, which runs before the
            // view is built.
            @Override
            public void afterTextChanged(Editable text) {
                eventBus.dispatch(new FieldUpdateEvent(text.toString()));
            }
        });
        form.addView(this.answerView);
        String privacyUrl = args != null ? args.getString("lead_gen_privacy_url") : null;
        // The privacy line is added only when the arguments carry a URL; the span covers the whole
        // label, from 0 to its length.
        if (privacyUrl != null) {
            TextView privacy = new TextView(context);
            SpannableString link = new SpannableString(context.getString(R.string.lead_gen_privacy_policy));
            link.setSpan(new LinkClickableSpan(this, privacyUrl), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacy.setText(link);
            // Without LinkMovementMethod the TextView would not pass taps to the span, and the
            // link would not open.
            privacy.setMovementMethod(LinkMovementMethod.getInstance());
            form.addView(privacy);
        }
        Button submit = new Button(context);
        submit.setText(R.string.lead_gen_submit);
        // The button does not send; it only opens the confirmation sheet, and the send happens
        // from there.
        submit.setOnClickListener(view -> showSubmitConfirmation(this));
        form.addView(submit);
        this.formView.addView(form);
        // A height of 0 with weight 1 lets the form take all the height the header and the
        // thank-you view leave.
        root.addView(this.formView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        this.thankYouView = new TextView(context);
        this.thankYouView.setText(R.string.lead_gen_thank_you);
        // Hidden until showThankYouPage swaps it in for the form.
        this.thankYouView.setVisibility(View.GONE);
        root.addView(this.thankYouView);
        return root;
    }

    @Override
    public void A15() {
        this.eventBus.unregister(this.fieldUpdateSubscriber);
        super.A15();
    }

    /** Asks before sending: the sheet's submit logs and sends, closing it only logs. */
    public static void showSubmitConfirmation(final LeadGenFragment fragment) {
        Context context = fragment.getContext();
        final FixedHeaderPositiveClickListener positiveListener = new FixedHeaderPositiveClickListener(fragment);
        // The positive listener runs before submitForm, so its work comes ahead of the request.
        DialogButtonBuilder submitButton = DialogButtonFactory.create(context.getString(R.string.lead_gen_submit), view -> {
            positiveListener.onClick(view);
            submitForm(fragment);
        });
        submitButton.style = ButtonStyle.PRIMARY;
        submitButton.placement = ButtonPlacement.STACKED;
        BottomSheetBuilder builder = BottomSheetFactory.create(context, ImmutableList.of(submitButton.build()));
        builder.title = DialogTitleBuilder.create(context.getString(R.string.lead_gen_confirm_title)).build();
        builder.onDismiss = new FixedHeaderDismissRunnable(fragment);
        builder.build().show(true);
        // Logged on the separate analytics logger, not in the form's session.
        fragment.analyticsLogger.logEvent("confirmation_dialog_shown");
    }

    /** Sends the answer; the thank-you page follows when it is taken, an error toast otherwise. */
    public static void submitForm(final LeadGenFragment fragment) {
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(0);
        if (fragment.deferredAction != null) {
            // With no deferred action the form_id is left out, while session_id and answer are put
            // even when they are null.
            input.putString("form_id", fragment.deferredAction.getFormId());
        }
        input.putString("session_id", fragment.sessionId);
        input.putString("answer", fragment.fieldUpdateValue);
        LeadGenDeepLinkUserInfoCreateMutation mutation = new LeadGenDeepLinkUserInfoCreateMutation();
        mutation.setVariable("input", input);
        // Logged before the request is made, so a click is recorded whether or not the send
        // succeeds.
        fragment.logger.logEvent("cta_lead_gen_submit_click");
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The callbacks run through the main-thread handler because the success path changes view
        // visibility and the failure path shows a toast.
        FutureCallbacks.addCallback(GraphServiceClient.get(fragment.injector).mutate(GraphQLRequest.forMutation(mutation)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                showThankYouPage(fragment);
            }

            @Override
            public void onFailure(Throwable throwable) {
                fragment.logger.logEvent("cta_lead_gen_submit_failed");
                // The fragment may have been detached by the time the request fails; then there is
                // no context and the toast is skipped, though the failure is still logged.
                Context context = fragment.getContext();
                if (context != null) {
                    Toast.makeText(context, R.string.lead_gen_submit_error, Toast.LENGTH_SHORT).show();
                }
            }
        }, mainHandler::post);
    }

    public static void showThankYouPage(LeadGenFragment fragment) {
        // finishForm reads this flag to tell a sent form from a quit one.
        fragment.showingThankYouPage = true;
        if (fragment.deferredAction != null) {
            fragment.deferredAction.complete = true;
        }
        // formView is null when the view was never built; thankYouView is created in the same
        // method, so it is set whenever formView is.
        if (fragment.formView != null) {
            fragment.formView.setVisibility(View.GONE);
            fragment.thankYouView.setVisibility(View.VISIBLE);
        }
        fragment.logger.logImpression("thank_you_screen_shown");
    }

    /** Ends the form's session: an unsent form counts as quit, and the time on it starts over. */
    public static void finishForm(LeadGenFragment fragment) {
        // A form closed before the thank-you page counts as quit without submission.
        if (!fragment.showingThankYouPage) {
            fragment.logger.logEvent("cta_lead_gen_quit_form_without_submission");
        }
        fragment.logger.logFormClosed();
        // flush empties the shared logger's event list, ending this batch.
        fragment.logger.flush();
        LeadGenManager timer = LeadGenManager.getInstance(fragment.injector);
        if (timer != null) {
            // Unlike the restart in onFragmentCreate, startTime goes to 0 here, leaving the timer
            // stopped until the next form starts it.
            timer.accumulatedTime = 0L;
            timer.startTime = 0L;
            timer.paused = false;
        }
    }
}
