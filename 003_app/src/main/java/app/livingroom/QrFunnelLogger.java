/*
 * Wraps a FunnelLogger obtained from the injector and writes QR code funnel actions to it. These
 * include plain actions, permission results, and save, share or import failures. Permission
 * results carry the denied and never-ask lists as comma-joined strings. Failures are tagged with
 * the exception's simple class name and carry its message.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class QrFunnelLogger {
    public final FunnelLogger funnelLogger;

    public QrFunnelLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
    }

    /**
     * Joins with commas and no spaces, so {"a","b"} gives "a,b"; a null or empty array gives an
     * empty string.
     */
    private static String join(String[] strArr) {
        StringBuilder sb = new StringBuilder();
        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(strArr[i]);
            }
        }
        return sb.toString();
    }

    public final void logSaveException(Exception exc) {
        AnalyticsParams create = AnalyticsParams.create();
        create.put("msg", exc.getMessage());
        // The tag is the exception's simple class name, so an IOException is logged with the tag
        // IOException.
        this.funnelLogger.appendActionWithPayload(AnalyticsEvent5.QR_CODE_FUNNEL, "EXCEPTION_ON_SAVE", exc.getClass().getSimpleName(), create);
    }

    public final void logShareException(Exception exc) {
        AnalyticsParams create = AnalyticsParams.create();
        create.put("msg", exc.getMessage());
        this.funnelLogger.appendActionWithPayload(AnalyticsEvent5.QR_CODE_FUNNEL, "EXCEPTION_ON_SHARE", exc.getClass().getSimpleName(), create);
    }

    public final void logPermissionsNotGranted(String str, String[] strArr, String[] strArr2) {
        AnalyticsParams create = AnalyticsParams.create();
        create.put("not_granted", join(strArr));
        create.put("never_ask", join(strArr2));
        // str becomes the action tag, so each permission name, such as camera, is logged as its
        // own tag.
        this.funnelLogger.appendActionWithPayload(AnalyticsEvent5.QR_CODE_FUNNEL, "CHECK_PERMS_NOT_GRANTED", str, create);
    }

    public final void logEvent(String str) {
        this.funnelLogger.appendAction(AnalyticsEvent5.QR_CODE_FUNNEL, str);
    }

    public final void logImportException(Throwable th) {
        AnalyticsParams create = AnalyticsParams.create();
        create.put("msg", th.getMessage());
        this.funnelLogger.appendActionWithPayload(AnalyticsEvent5.QR_CODE_FUNNEL, "EXCEPTION_ON_IMPORT_FILE", th.getClass().getSimpleName(), create);
    }
}
