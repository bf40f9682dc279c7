/*
 * Runnable that builds the script state for a template host and stores it on the host. If building
 * throws, the host's initialized flag is set to false, the error is reported to the template
 * context, and the state field is left as it was.
 */
package app.livingroom;

import android.content.Context;

public final class StateInitTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.state.NTStateJSVM$1";
    public final NativeTemplateStateHost host;
    public final TemplateContext templateContext;
    public final Context context;

    public StateInitTask(NativeTemplateStateHost nativeTemplateStateHost, TemplateContext templateContext, Context context) {
        this.host = nativeTemplateStateHost;
        this.templateContext = templateContext;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            this.host.state = NativeTemplateStateHost.createJsState(this.templateContext, this.context);
        } catch (Exception e) {
            this.host.initialized.set(false);
            this.templateContext.reportError(e);
        }
    }
}
