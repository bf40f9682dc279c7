/*
 * Handles a tap on the install button. It logs the view click, forwards the tap to the click
 * listener kept in the shared browse state, and then, while a funnel is active, records the click
 * with the CTA config flag.
 */
package app.livingroom;

import android.view.View;

public final class InstallButtonClickListener implements View.OnClickListener {
    public final LogContext logContext;
    public final WatchAndBrowseState state;

    public InstallButtonClickListener(WatchAndBrowseState watchandbrowsestate, LogContext logContext) {
        this.state = watchandbrowsestate;
        this.logContext = logContext;
    }

    @Override
    public final void onClick(View view) {
        ViewLoggingHelper.logClick(view, 255);
        View.OnClickListener onClickListener = this.state.clickListener;
        // The context-aware handler runs only when the listener supports it and a log context
        // exists. Otherwise plain onClick runs, which requires state.clickListener to be non-null.
        if (!(onClickListener instanceof ContextClickListener) || this.logContext == null) {
            onClickListener.onClick(view);
        } else {
            ((ContextClickListener) onClickListener).handleClick(view, this.logContext);
        }
        WatchAndMoreEventLogger eventLogger = this.state.eventLogger;
        WatchAndMoreEvent event = WatchAndMoreEvent.WEBVIEW_INSTALL_BUTTON_CLICKED;
        // The flag is read on every click, even when no funnel is active and nothing gets logged.
        boolean ctaEnabled = ((ConfigReader) this.state.configHolder.instance).getBoolean(287337607732377L);
        AnalyticsEvent4 funnel = eventLogger.currentEvent;
        // Logs the click with the CTA flag only while a funnel is active.
        if (funnel != null) {
            FunnelLogger funnelLogger = eventLogger.funnelLogger;
            // toString gives the lowercase action string, "webview_install_button_clicked".
            String actionName = event.toString();
            AnalyticsParams payload = AnalyticsParams.create();
            payload.put("watch_and_install_cta_enabled", ctaEnabled);
            funnelLogger.logAction(funnel, actionName, null, payload);
        }
    }
}
