/*
 * Reads a positive survey id from the intent and shows an AlertDialog prompt. If the user accepts,
 * it fetches the survey through the graph service, with the callbacks run on the UI executor.
 * Every exit after the prompt goes through close, which attaches the survey id to the result and
 * finishes the activity. close does nothing once the activity is already finishing, so a later
 * callback or a second button event cannot replace the first result. onActivityDestroy dismisses a
 * prompt that is still showing, so the dialog does not outlive the activity window.
 */
package com.facebook.survey.activities;

import app.livingroom.ExecutorProvider;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.base.activity.FbFragmentActivity;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Asks the user to take the survey given as the long extra "survey_id". Accepting loads the survey
 * and returns RESULT_OK with its id once it has loaded; a failed load shows an error toast and
 * leaves with RESULT_CANCELED, as does declining. Without a survey id it closes at once.
 */
public class SurveyDialogActivity extends FbFragmentActivity {
    public static final String EXTRA_SURVEY_ID = "survey_id";

    public long surveyId;
    public AlertDialog promptDialog;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // With -1 as the default, a missing extra fails the check below, just as 0 and negative
        // ids do.
        this.surveyId = getIntent().getLongExtra(EXTRA_SURVEY_ID, -1L);
        if (this.surveyId <= 0) {
            // This early exit sets RESULT_CANCELED without the id extra, unlike close.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Cancelling the dialog, for example with the back key, ends the same way as the negative
        // button.
        this.promptDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.survey_dialog_title)
                .setMessage(R.string.survey_dialog_message)
                .setPositiveButton(R.string.survey_dialog_take, (dialog, which) -> loadSurvey())
                .setNegativeButton(R.string.survey_dialog_not_now, (dialog, which) -> close(RESULT_CANCELED))
                .setOnCancelListener(dialog -> close(RESULT_CANCELED))
                .create();
        this.promptDialog.show();
    }

    public final void loadSurvey() {
        GraphQLQuery2 query = new GraphQLQuery2(Object.class, this.surveyId, "SurveyQuery");
        query.putArgument("survey_id", String.valueOf(this.surveyId));
        // Callbacks run on the UI executor, so the toast and the finish happen on the main thread.
        Futures.addCallback(GraphServiceClient.wrap(GraphServiceClient.getInstance(ServiceLocator.get(this)).query(GraphQLRequest.of(query))),
                new FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The loaded result is not read here; success only returns RESULT_OK with
                        // the id.
                        close(RESULT_OK);
                    }

                    @Override
                    public void onFailure(Throwable failure) {
                        Toast.makeText(SurveyDialogActivity.this, R.string.survey_dialog_load_failed, Toast.LENGTH_SHORT).show();
                        close(RESULT_CANCELED);
                    }
                }, ExecutorProvider.getUiExecutor(this));
    }

    public final void close(int resultCode) {
        // Guards against a second close, so the first result code that was set wins.
        if (isFinishing()) {
            return;
        }
        setResult(resultCode, new Intent().putExtra(EXTRA_SURVEY_ID, this.surveyId));
        finish();
    }

    @Override
    public void onActivityDestroy() {
        // promptDialog stays null when the id check finished the activity early, which is why it
        // is tested for null.
        if (this.promptDialog != null && this.promptDialog.isShowing()) {
            this.promptDialog.dismiss();
        }
        super.onActivityDestroy();
    }
}
