/*
 * Handles a tap on the preview's remove button by logging the removal and then writing a copy of
 * the current minutiae, marked removed, back into the composer model. It reaches the model and the
 * composer through the presenter's weak references, so both must still be live.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.google.common.base.Preconditions;

public final class RemoveClickListener implements View.OnClickListener {
    public final MinutiaePreviewPresenter owner;

    public RemoveClickListener(MinutiaePreviewPresenter owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onClick(View v) {
        MinutiaePreviewPresenter owner2 = this.owner;
        Object composerModelHolder = owner2.modelRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        ComposerModelHolder holder = (ComposerModelHolder) composerModelHolder;
        MinutiaeAnalyticsLogger minutiaeAnalyticsLogger = (MinutiaeAnalyticsLogger) ServiceLocator.getService(1, 8509, owner2.injector);
        MinutiaeObject minutiaeObject = ((MinutiaeSupplier) holder.getComposerModel()).getMinutiae();
        String sessionId = ((SessionIdProvider2) holder.getComposerModel()).getSessionId();
        // Logging comes first and uses the minutiae and session id as they were before the
        // removal.
        minutiaeAnalyticsLogger.analyticsLogger.log(MinutiaeAnalyticsLogger.createAnalyticsEvent("minutiae_preview_removed", minutiaeObject, sessionId));
        // With no minutiae the tap only logs, and the model is left unchanged.
        if (((MinutiaeSupplier) holder.getComposerModel()).getMinutiae() != null) {
            // The current minutiae is copied through the builder rather than changed in place, and
            // the copy differs only in removed.
            MinutiaeObjectBuilder minutiaeObjectBuilder = new MinutiaeObjectBuilder(((MinutiaeSupplier) holder.getComposerModel()).getMinutiae());
            minutiaeObjectBuilder.removed = true;
            MinutiaeObject minutiaeObject2 = new MinutiaeObject(minutiaeObjectBuilder);
            Object obj = owner2.controllerRef.get();
            Preconditions.checkNotNull(obj);
            // The edit goes through a model editor from the carrier's transition factory.
            // setMinutiaeObject stores the copy, and notifyDataChanged is called after it.
            ComposerModelEditor modelEditor = (ComposerModelEditor) ((ComposerCarrier) obj).composer.transitionFactory.createPrimaryTransition(ComposerController.MODEL_EDITOR_KEY);
            modelEditor.setMinutiaeObject(minutiaeObject2);
            ((DataChangeNotifier) modelEditor).notifyDataChanged();
        }
    }
}
