/*
 * Runs the welcome screen of a page creation flow. onCreate resolves services and, only when the
 * fragment has arguments, starts a session: it builds a PageCreationData with the referrer and a
 * user-based session key, stores it in PageCreationStore under a separate random id, and logs the
 * funnel and start step. onCreateView and onViewCreated both read the same experiment flag, so the
 * chosen layout and the optional Litho setup stay in step. onViewCreated also builds the terms
 * text with a clickable span and wires the close button, A18 styles the shared title bar, and
 * onBackPressed logs the back tap.
 */
package com.facebook.pages.common.pagecreation.page_creation_flow_v2;

import android.text.Spanned;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.livingroom.AnalyticsEvent5;
import app.livingroom.BackPressHandler2;
import app.livingroom.BaseFragment;
import app.livingroom.CloseButton;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.ExperimentConfig3;
import app.livingroom.ExperimentStore;
import app.livingroom.FbTextView;
import app.livingroom.FunnelLogger;
import app.livingroom.IntentFactory;
import app.livingroom.PageCreationData;
import app.livingroom.PageCreationDataBuilder;
import app.livingroom.AnalyticsLogger;
import app.livingroom.PageCreationStore;
import app.livingroom.PageCreationStepTracker;
import app.livingroom.PageCreationTermsSpan;
import app.livingroom.PageCreationWelcomeAnimationTextComponent;
import app.livingroom.PageCreationWelcomeComponent;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarHolder3;
import app.livingroom.TitleBarView;
import app.livingroom.UuidGenerator;
import app.livingroom.VisibilityState2;
import app.livingroom.WelcomeCloseClickListener;
import app.livingroom.WelcomeToolbarButtonListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PageCreationWelcomeFragment extends BaseFragment implements BackPressHandler2, CallerContextable {

    public ComponentContext lithoComponent;
    public TitleBarView titleBar;
    public IFeedIntentBuilder feedIntentBuilder;

    /**
     * Passed to the animation text component as its textState in onViewCreated, so a new value
     * must be set before the view is created to take effect.
     */
    public Integer viewType = VisibilityState2.DEFAULT;
    /**
     * Random id used as the key in PageCreationStore; it differs from the sessionId held inside
     * loggingState, which is sessionKey.
     */
    public String sessionId;
    /**
     * User id followed by a second random UUID; it becomes the session id carried in every logged
     * event.
     */
    private String sessionKey;
    /**
     * Built in onCreate; every ServiceLocator.getService lookup in this class goes through it, so
     * onCreate must run before the other callbacks.
     */
    public ScopeSnapshot injector;
    public AnalyticsLogger analyticsLogger;
    public PageCreationStore pageCreationStore;
    /**
     * Stays null when the fragment had no arguments; every logging path checks it first and does
     * nothing in that case.
     */
    public PageCreationData loggingState;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The same flag is read again in onViewCreated to decide whether the Litho views get
        // filled, so both reads must agree for the layout and its setup to match.
        ExperimentStore experimentConfigHolder = (ExperimentStore) ServiceLocator.getService(3, 16412, injector);
        boolean enabled = false;
        if (((ExperimentConfig3) experimentConfigHolder.config).isEnabled(283381942389353L)) {
            enabled = true;
        }
        if (enabled) {
            return layoutInflater.inflate(2132215329, viewGroup, false);
        }
        return layoutInflater.inflate(2131492927, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        // Without an attached activity there is no window to style, so the title bar is left
        // alone.
        if (getActivity() != null) {
            TitleBarHolder3 titleBarHolder3 = (TitleBarHolder3) ServiceLocator.getService(0, 8591, injector);
            // Only a holder whose current view is a TitleBarView gets configured; any other title
            // bar keeps its own look.
            if (titleBarHolder3 != null && (titleBarHolder3.get() instanceof TitleBarView)) {
                TitleBarView pageTitleBarView = (TitleBarView) ((TitleBarHolder3) ServiceLocator.getService(0, 8591, injector)).get();
                titleBar = pageTitleBarView;
                TitleBarView titleBarView = pageTitleBarView;
                // Colours the title bar area of the activity window with a fixed colour.
                titleBarView.attachWindow(getActivity().getWindow(), Color.parseColor("#D8D5CD"));
                titleBar.setTitleBarHeight(getResources().getDimensionPixelSize(2132082737));
                titleBar.setSearchButtonVisible(false);
                titleBar.setUpButtonVisible(false);

                // A single icon button; its taps reach WelcomeToolbarButtonListener, which is set
                // at the end of this block.
                TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
                builder.iconResId = 2131232290;
                TitleBarButtonSpec build = builder.build();

                // Guava's ImmutableList.of rejects null, so a null spec falls back to ImmutableList.of()
                // instead.
                ImmutableList immutableList = build == null ? ImmutableList.of() : ImmutableList.of(build);
                titleBar.setButtonSpecs(immutableList);

                titleBar.setPrimaryActionButtonGlyphColor(
                        ColorResolver2.resolve(titleBar.getContext(), ColorToken.PRIMARY_GLYPH)
                );

                titleBar.setOnToolbarButtonListener(new WelcomeToolbarButtonListener(this));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Throws NullPointerException when the fragment isn't attached, before any getString call
        // can fail.
        Preconditions.checkNotNull(getContext());
        FbTextView fbTextView = (FbTextView) findViewById(2131301794);
        String linkText = getContext().getString(2131823384);
        // The link text is passed as the format argument, so the full message embeds it.
        SpannableString spannableString = new SpannableString(getContext().getString(2131823383, linkText));
        // The span range below comes from lengths alone. It covers the link only if the format
        // string places linkText last: a 14-character message ending in a 5-character link gives
        // the span 9 to 14.
        PageCreationTermsSpan pageCreationTermsSpan = new PageCreationTermsSpan(this);
        // The link text sits at the end of the full message
        spannableString.setSpan(pageCreationTermsSpan, spannableString.length() - linkText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fbTextView.setText(spannableString);
        // LinkMovementMethod is needed for the TextView to deliver taps to the span; without it
        // the terms link would not respond.
        fbTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ((CloseButton) findViewById(2131305168)).setOnClickListener(new WelcomeCloseClickListener(this));

        // Reads the flag again; when it is off, neither Litho view is set up and only the terms
        // text and close button are wired.
        ExperimentStore experimentConfigHolder = (ExperimentStore) ServiceLocator.getService(3, 16412, injector);
        boolean enabled = false;
        if (((ExperimentConfig3) experimentConfigHolder.config).isEnabled(283381942389353L)) {
            enabled = true;
        }
        if (enabled) {
            Preconditions.checkNotNull(getContext());
            lithoComponent = new ComponentContext(getContext());
            LithoView lithoView = (LithoView) findViewById(2131305160);
            lithoView.A0V();
            ComponentContext componentContext = lithoComponent;
            PageCreationWelcomeComponent welcomeComponent = new PageCreationWelcomeComponent(componentContext.A09);
            Component component = componentContext.A04;
            if (component != null) {
                ((Component) welcomeComponent).A08 = component.A06;
            }
            // Points the component's callbacks at this fragment.
            welcomeComponent.listener = this;
            lithoView.setComponent(welcomeComponent);
            LithoView lithoView2 = (LithoView) findViewById(2131305162);
            ComponentContext componentContext2 = lithoComponent;
            PageCreationWelcomeAnimationTextComponent pageCreationWelcomeAnimationTextComponent = new PageCreationWelcomeAnimationTextComponent();
            Component component2 = componentContext2.A04;
            if (component2 != null) {
                ((Component) pageCreationWelcomeAnimationTextComponent).A08 = component2.A06;
            }
            // Carries viewType into the animated text, which defaults to VisibilityState2.DEFAULT.
            pageCreationWelcomeAnimationTextComponent.textState = viewType;
            lithoView2.setComponent(pageCreationWelcomeAnimationTextComponent);
        }
        // The view event is logged only when onCreate created a session.
        PageCreationData pageCreationData = loggingState;
        if (pageCreationData != null) {
            analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_view", "welcome_screen", pageCreationData.referrer, pageCreationData.sessionId, "success", pageCreationData.flowSource));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // Snapshot of the locator that the lookups in this class read from through injector.
        injector = new ScopeSnapshot(4, serviceLocator);
        pageCreationStore = PageCreationStore.get(serviceLocator);
        feedIntentBuilder = IntentFactory.create(serviceLocator);
        analyticsLogger = AnalyticsLogger.getInstance(serviceLocator);
        // Without arguments no session starts: sessionId and loggingState stay null and nothing is
        // stored or logged.
        if (getArguments() != null) {
            sessionId = UuidGenerator.generate().toString();
            ViewerContext viewerContext = (ViewerContext) ServiceLocator.getService(2, 17122, injector);
            // For example a user id of "42" gives "42" followed by the 36-character UUID string;
            // this key, not the store key sessionId, goes into the data.
            sessionKey = viewerContext.mUserId.concat(UuidGenerator.generate().toString());
            // Bundle.getString returns null when no referrer was passed, so events then carry a
            // null referrer.
            String referrer = getArguments().getString("referrer");
            PageCreationDataBuilder pageCreationDataBuilder = new PageCreationDataBuilder();
            pageCreationDataBuilder.referrer = referrer;
            pageCreationDataBuilder.sessionId = sessionKey;
            PageCreationData pageCreationData = new PageCreationData(pageCreationDataBuilder);
            loggingState = pageCreationData;
            // Saves the data under the random sessionId, so readers of the store need that id
            // rather than sessionKey.
            pageCreationStore.putPageCreationData(sessionId, pageCreationData);
            // The funnel logger is resolved through the step tracker's own injector rather than
            // this fragment's.
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(0, 49375, ((PageCreationStepTracker) ServiceLocator.getService(1, 17496, injector)).injector);
            funnelLogger.log(AnalyticsEvent5.WELCOME_VIEWED);
            PageCreationData pageCreationData2 = loggingState;
            if (pageCreationData2 != null) {
                ((PageCreationStepTracker) ServiceLocator.getService(1, 17496, injector)).logStep("start_step", "welcome_step", pageCreationData2.sessionId, pageCreationData2.flowSource, pageCreationData2.referrer);
            }
        }
    }

    /**
     * Logs the back event and the tap_back step with the same session data as the view event, then
     * returns false so the press isn't reported as handled here.
     */
    @Override
    public final boolean onBackPressed() {
        PageCreationData pageCreationData = loggingState;
        if (pageCreationData != null) {
            analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_back", "welcome_screen", pageCreationData.referrer, pageCreationData.sessionId, "success", pageCreationData.flowSource));
            PageCreationStepTracker pageCreationStepTracker = (PageCreationStepTracker) ServiceLocator.getService(1, 17496, injector);
            PageCreationData pageCreationData2 = loggingState;
            pageCreationStepTracker.logStep("tap_back", "welcome_step", pageCreationData2.sessionId, pageCreationData2.flowSource, pageCreationData2.referrer);
        }
        return false;
    }

}
