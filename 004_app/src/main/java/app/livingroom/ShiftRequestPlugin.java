/*
 * Composer attachment plugin that shows a shift request's start and end as one formatted date
 * range. It holds its host only weakly, and every model access goes through model(), whose null
 * check fails once the host is gone. canBind allows binding only when the model carries shift
 * request post data.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.base.Preconditions;
import android.text.format.DateUtils;

import java.lang.ref.WeakReference;

/** The shift swap request the post makes: the times of the shift. */
public final class ShiftRequestPlugin extends LithoAttachmentPlugin {
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public final ScopedProvider injector;

    public ShiftRequestPlugin(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        // A weak reference does not stop the host from being collected, which is why model()
        // checks the host on each call.
        this.modelHolderProvider = new WeakReference<>(host);
        this.injector = new ScopedProvider(1, injector);
    }

    private ComposerModelImpl model() {
        ComposerModelHolder host = modelHolderProvider.get();
        Preconditions.checkNotNull(host);
        return (ComposerModelImpl) host.getComposerModel();
    }

    @Override
    public boolean canBind() {
        return model().shiftRequestPostData != null;
    }

    @Override
    public Component createComponent(ComponentContext c) {
        Text text = new Text();
        // FORMAT_SHOW_DATE together with FORMAT_SHOW_TIME shows dates and times for both ends.
        // shiftRequestPostData is read with no null check, so this relies on canBind having
        // returned true.
        text.text = DateUtils.formatDateRange(componentContext.A09, model().shiftRequestPostData.startTimeMs, model().shiftRequestPostData.endTimeMs, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        return text;
    }
}
