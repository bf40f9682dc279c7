/*
 * Captures every argument of an ad break card's call-to-action click so the click can run later,
 * on whatever gets the runnable. run passes the first sixteen fields to the card component's click
 * dispatch. It then collapses the card with the last two fields.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentContext;

/**
 * A click on an ad break card's call to action in landscape, held so it can run later: it runs
 * the click, then collapses the card.
 */
public final class DispatchClickRunnable implements Runnable {
    public final ComponentContext c;
    public final View view;
    public final FeedProps storyModel;
    public final AdBreakController3 hostProps;
    public final String videoId;
    public final ButtonKind buttonKind;
    public final CtaClickLogger ctaClickLogger;
    public final AttachmentTracker attachmentTracker;
    /**
     * Two providers of the same type, told apart only by the position each takes in the dispatch
     * call.
     */
    public final APAProviderShape0S0000000 attachmentKindAction;
    public final APAProviderShape0S0000000 leadGenAction;
    public final AdRegistry adRegistry;
    public final AdBreakLogger breakLogger;
    public final CommercialBreakInfoTracker breakInfoTracker;
    public final Clock4 clock;
    public final CommercialBreakConfig breakConfig;
    public final LogContext cardKey;
    /**
     * Used only by the collapse step, never by the click dispatch.
     */
    public final AdGatekeeper adBreakConfig;
    public final AdBreakStateListener2 collapseListener;

    /**
     * Stores each argument as given with no checks, so a null reaches dispatchClick or
     * collapseContextCard unchanged when run executes.
     */
    public DispatchClickRunnable(ComponentContext c, View view, FeedProps storyModel, AdBreakController3 hostProps, String videoId, ButtonKind buttonKind,
            CtaClickLogger ctaClickLogger, AttachmentTracker attachmentTracker, APAProviderShape0S0000000 attachmentKindAction,
            APAProviderShape0S0000000 leadGenAction, AdRegistry adRegistry, AdBreakLogger breakLogger, CommercialBreakInfoTracker breakInfoTracker,
            Clock4 clock, CommercialBreakConfig breakConfig, LogContext cardKey, AdGatekeeper adBreakConfig, AdBreakStateListener2 collapseListener) {
        this.c = c;
        this.view = view;
        this.storyModel = storyModel;
        this.hostProps = hostProps;
        this.videoId = videoId;
        this.buttonKind = buttonKind;
        this.ctaClickLogger = ctaClickLogger;
        this.attachmentTracker = attachmentTracker;
        this.attachmentKindAction = attachmentKindAction;
        this.leadGenAction = leadGenAction;
        this.adRegistry = adRegistry;
        this.breakLogger = breakLogger;
        this.breakInfoTracker = breakInfoTracker;
        this.clock = clock;
        this.breakConfig = breakConfig;
        this.cardKey = cardKey;
        this.adBreakConfig = adBreakConfig;
        this.collapseListener = collapseListener;
    }

    @Override
    public final void run() {
        // The click goes first and the collapse follows in the same run. If dispatchClick throws,
        // the exception leaves run and the card is not collapsed.
        AdBreakNonInterruptiveCardComponent.dispatchClick(c, view, storyModel, hostProps, videoId, buttonKind, ctaClickLogger, attachmentTracker,
                attachmentKindAction, leadGenAction, adRegistry, breakLogger, breakInfoTracker, clock, breakConfig, cardKey);
        // Reached only after dispatchClick returns normally.
        AdBreakNonInterruptiveCardComponent.collapseContextCard(c, adBreakConfig, collapseListener);
    }
}
