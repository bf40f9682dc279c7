/*
 * Schedules a survey one second after capture. This happens only when inspiration is active,
 * nothing is posting, the mode is capture, and any effects source is usable. The composer holder
 * is held weakly and read again by SurveyRunnable, which rechecks posting when it runs.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class InspirationSurveyHelper {
    public ScopeSnapshot injector;
    public final WeakReference modelRef;

    public InspirationSurveyHelper(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.modelRef = new WeakReference(composerModelHolder);
    }

    public final void scheduleSurvey() {
        Object holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
        // A missing effects model gives a null source, and the check below treats a null source as
        // usable.
        InspirationModelWithSource inspirationSource = composerModelImpl.getEffectsModel() == null ? null : composerModelImpl.getEffectsModel().getModelWithSource();
        if (!ComposerEventDispatcher.isInspirationActive(composerModelImpl) || ComposerEventDispatcher.isPosting(composerModelImpl) || InspirationMediaSourceHelper.getComposerMode(composerModelImpl) != InspirationMode.CAPTURE) {
            return;
        }
        // The task runs on a scheduled executor after a one-second delay. Scheduling twice queues
        // two tasks, because nothing here tracks an earlier one.
        if (inspirationSource == null || InspirationModelUtils.isSourceUsable(inspirationSource.getSourceModel())) {
            ((ScheduledExecutorService) ServiceLocator.getService(2, 33961, this.injector)).schedule(new SurveyRunnable(this), 1, TimeUnit.SECONDS);
        }
    }
}
