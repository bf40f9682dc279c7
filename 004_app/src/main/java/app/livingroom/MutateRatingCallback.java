/*
 * Future callback for the survey rating mutation. Success does nothing. Failure reports a fixed
 * error key and message through an error reporter looked up in the scope of the dependencies'
 * helper.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class MutateRatingCallback implements FutureCallback {
    public final SurveyDependencies dependencies;

    @Override
    public final void onSuccess(Object obj) {}

    @Override
    public final void onFailure(Throwable th) {
        ((ErrorReporter) ServiceLocator.getScoped(0, 16967, this.dependencies.prefetcher.scope)).report(
                "Error_mutate_mlex_survey_rating", "Fail to mutate mlex feedback survey rating");
    }

    public MutateRatingCallback(SurveyDependencies surveyDependencies) {
        this.dependencies = surveyDependencies;
    }
}
