/*
 * Delayed task from InspirationSurveyHelper. It shows a survey through a data provider using the
 * application context, unless the composer is posting by the time it runs.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class SurveyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.analytics.InspirationSurveyHelper$1";
    public final InspirationSurveyHelper helper;

    public SurveyRunnable(InspirationSurveyHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        Object holder = this.helper.modelRef.get();
        // Fails if the composer holder has been collected during the delay.
        Preconditions.checkNotNull(holder);

        // Posting is checked again because the model may have changed since the survey was
        // scheduled.
        if (!ComposerEventDispatcher.isPosting((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel())) {
            DataProvider dataProvider = (DataProvider) ServiceLocator.getService(0, 25714, this.helper.injector);
            Context applicationContext = (Context) ServiceLocator.getService(1, 41360, this.helper.injector);
            dataProvider.showSurvey("783154248539945", applicationContext);
        }
    }
}
