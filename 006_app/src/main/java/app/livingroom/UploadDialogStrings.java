/*
 * Supplies two upload dialog texts. Each one is read from a remote config value and falls back to
 * a local string resource when that value is not set.
 */
package app.livingroom;

import android.content.Context;

public final class UploadDialogStrings {
    public final MobileConfig config;

    public UploadDialogStrings(InjectorContext injectorContext) {
        super();
        this.config = MobileConfigProvider.create(injectorContext);
    }

    public final String getSlowUploadText(Context context) {
        return this.config.getStringOrDefault(848599638409805L, context.getString(2131832294));
    }

    public final String getCancelUploadText(Context context) {
        // The fallback formats one resource with a second resource as its argument.
        return this.config.getStringOrDefault(848599638671953L, context.getString(2131832329, context.getString(2131832287)));
    }
}
