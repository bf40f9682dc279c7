/*
 * Drives the lip sync footer button during recording. onViewLoaded shows and wires the button only
 * when the composer's format is LIP_SYNC and the gatekeeper is on. If the format menu is showing
 * at that point, it also builds an above-anchored tooltip and schedules ShowLipsyncTooltipRunnable
 * for ten seconds later. Clicking toggles the format menu. detachView, setVisible(false) and the
 * tooltip's dismiss listener clear the tooltip, and detachView and the dismiss listener also
 * cancel the pending handler callbacks.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;

public final class LipsyncRecordingController extends LivingRoomController2 implements View.OnClickListener {
    /**
     * May be null. Every use below checks it, except ShowLipsyncTooltipRunnable.
     */
    public BroadcastHost broadcastHost;
    public final LipsyncGatekeeperHolder gatekeeper;
    public final Handler handler;
    /**
     * Non-null only between creation in onViewLoaded and dismissal. The dismiss listener,
     * detachView and setVisible(false) reset it.
     */
    public Tooltip lipsyncTooltip;

    @Override
    public final String getControllerName() {
        return "FacecastRecordingLipsyncController";
    }

    @Override
    public final void onViewSwitched(Object first, Object second, Object third) {
    }

    @Override
    public final void detachView(Object unboundView) {
        // Undoes onViewLoaded: disables and hides the view, removes the click handler, dismisses
        // any tooltip and clears every pending callback on the handler, including the delayed
        // tooltip runnable.
        View view = (View) this.view;
        view.setEnabled(false);
        view.setVisibility(View.GONE);
        view.setOnClickListener(null);
        PopoverWindow tooltip = this.lipsyncTooltip;
        if (tooltip != null) {
            tooltip.dismiss();
            this.lipsyncTooltip = null;
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onViewLoaded(Object view) {
        ClickableView clickableView = (ClickableView) view;
        // Enabled even when the button ends up hidden below.
        clickableView.setEnabled(true);
        if (isLipsyncFormatActive()) {
            clickableView.setOnClickListener(this);
            clickableView.setVisibility(View.VISIBLE);
            Context context = clickableView.getContext();
            BroadcastHost broadcastHost = this.broadcastHost;
            if (broadcastHost != null) {
                FormatMenuDrawable formatMenuDrawable = broadcastHost.composer.keyboardViewer;
                // Point at the button while the format menu is shown
                if (formatMenuDrawable != null && !formatMenuDrawable.isHidden()) {
                    // A timeout of -1 is set below, so the tooltip stays until dismissed. The
                    // runnable posted ten seconds later only calls refreshPosition, and only if
                    // the menu is still shown and presence is ONLINE.
                    this.lipsyncTooltip = new Tooltip(context, 2);
                    this.lipsyncTooltip.setMessageResource(2131824690);
                    this.lipsyncTooltip.setAnchor((View) this.view);
                    Tooltip tooltip = this.lipsyncTooltip;
                    tooltip.setTimeout(-1);
                    tooltip.setPosition(TooltipPosition.ABOVE);
                    this.lipsyncTooltip.setOnDismissListener(new LipsyncTooltipDismissListener(this));
                    this.handler.postDelayed(new ShowLipsyncTooltipRunnable(this), 10000L);
                }
            }
            return;
        }
        clickableView.setOnClickListener(null);
        clickableView.setVisibility(View.GONE);
    }

    public static final LipsyncRecordingController create(InjectorLike injectorLike) {
        return new LipsyncRecordingController(injectorLike, QuickPerfLoggerProvider.getInstance(injectorLike));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FormatMenuDrawable formatMenuDrawable;
        BroadcastHost broadcastHost = this.broadcastHost;
        // Does nothing without a host or a keyboard viewer.
        if (broadcastHost != null && (formatMenuDrawable = broadcastHost.composer.keyboardViewer) != null) {
            formatMenuDrawable.toggle();
        }
    }

    /**
     * Unlike setShown, hiding here also dismisses and clears the tooltip. Showing never creates
     * one.
     */
    public final void setVisible(boolean visible) {
        Object footerView = this.view;
        if (footerView != null) {
            ((ClickableView) footerView).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (!visible) {
            PopoverWindow tooltip = this.lipsyncTooltip;
            if (tooltip != null) {
                tooltip.dismiss();
                this.lipsyncTooltip = null;
            }
        }
    }

    /**
     * True only with a non-null host, the LIP_SYNC format selected and the gatekeeper enabled. The
     * fetch callback applies the same gatekeeper to offer the format.
     */
    public final boolean isLipsyncFormatActive() {
        BroadcastHost broadcastHost = this.broadcastHost;
        return broadcastHost != null && broadcastHost.composer.formatState.formatType == GraphQLLiveVideoComposerFormatType.LIP_SYNC
                && this.gatekeeper.gatekeepers.isEnabled(287651139755492L);
    }

    private LipsyncRecordingController(InjectorLike injectorLike, QuickPerfLoggerProvider quickPerfLoggerProvider) {
        super(quickPerfLoggerProvider);
        this.gatekeeper = new LipsyncGatekeeperHolder(injectorLike);
        // Tooltip work is posted to the main handler.
        this.handler = MainHandlerModule.provideMainHandler();
    }

    /** Shows or hides the lip sync controls. */
    public final void setShown(boolean shown) {
        if (this.view != null) {
            ((View) this.view).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
