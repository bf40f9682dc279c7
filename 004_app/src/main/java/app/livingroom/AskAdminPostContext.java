/*
 * Bundles what the ask-admin-to-post click handler needs: a context and an analytics holder taken
 * from the injector, the composer's target data read at construction, and the listener that clicks
 * are forwarded to.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.base.Preconditions;

public final class AskAdminPostContext {
    public final Context context;
    public final DialogInterface.OnClickListener listener;
    public final AnalyticsHolder logger;
    public final ComposerTargetData targetData;

    public AskAdminPostContext(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, DialogInterface.OnClickListener onClickListener) {
        this.context = ContextProvider.getContext(injectorContext);
        this.logger = new AnalyticsHolder(injectorContext);
        // A null model holder throws NullPointerException here, before the model is read.
        Preconditions.checkNotNull(composerModelHolder);
        this.targetData = ((TargetDataSupplier) composerModelHolder.getComposerModel()).getTargetData();
        this.listener = onClickListener;
    }
}
