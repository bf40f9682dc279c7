/*
 * Bundles what the report dialog's handlers use. It holds the MobileConfig and Context looked up
 * from the injector, a new ReportEventLogger, and the dialog controller that close handling calls
 * back into.
 */
package app.livingroom;

import android.content.Context;

public final class ReportDialogComponents {
    public final MobileConfig service;
    public final Context context;
    public final ReportEventLogger payloadFactory;
    public final RapidReportingDialogController callback;

    public ReportDialogComponents(InjectorContext injectorContext, RapidReportingDialogController callback) {
        this.service = MobileConfigProvider.get(injectorContext);
        this.context = ContextProvider.get(injectorContext);
        this.payloadFactory = new ReportEventLogger(injectorContext);
        this.callback = callback;
    }
}
