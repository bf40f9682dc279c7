/*
 * Sends apk-scan reports to an error reporter under the apk_scan category, attaching a JSON extra
 * only for the duration of one report.
 */
package app.livingroom;

import org.json.JSONObject;

public final class ApkScanLogger {
    private final ErrorReporter7 logger;
    public ScopeSnapshot injector;

    public ApkScanLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.logger = LoggerProvider2.create(injectorContext);
    }

    public final void logEvent(String str, JSONObject jSONObject, Throwable th) {
        ErrorReporter7 errorReporter7 = this.logger;
        // A null JSON object is stored as the text "null". The extra is removed after logging so
        // it does not ride along on later, unrelated reports.
        errorReporter7.setExtra("apkscan_extras", String.valueOf(jSONObject));
        if (th == null) {
            this.logger.log("apk_scan", str);
        } else {
            this.logger.logException("apk_scan", str, th);
        }
        this.logger.clearExtra("apkscan_extras");
    }
}
