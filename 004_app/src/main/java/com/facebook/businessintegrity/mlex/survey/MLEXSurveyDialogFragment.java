/*
 * Loads a feedback survey by id and code when the view is created and shows a loading line until
 * the query answers. On an answer it replaces that line with a header and an options component,
 * both of which hold this fragment. A result without the expected model counts as a failure and
 * leaves only an error line. A1z and showSurvey each close the dialog; A1z needs the scope made in
 * onCreate, and showSurvey passes on whatever surveyLaunchData holds.
 */
package com.facebook.businessintegrity.mlex.survey;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsLogger;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.MainThreadExecutor;
import app.livingroom.ProgressHeaderComponent;
import app.livingroom.R;
import app.livingroom.ResultBase;
import app.livingroom.ResultCallback6;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareFeedbackComponent;
import app.livingroom.ToastMessage;
import app.livingroom.Toaster;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.businessintegrity.mlex.acesurvey.ACESurveyDialogFragment;
import com.facebook.businessintegrity.mlex.survey.common.MLEXFeedbackLaunchData;
import com.facebook.businessintegrity.mlex.survey.common.MLEXSurveyLaunchData;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * The MLEX feedback survey about a business: a header with cancel and submit, then the options to
 * share the feedback or message the business. Every way out reports its action and closes the
 * dialog.
 */
public class MLEXSurveyDialogFragment extends ListenerDialogFragment implements ResultCallback6 {
    /**
     * A snapshot of services made in onCreate. The query in onCreateView and the logger and
     * toaster in A1z are resolved from it, so none of these may run before onCreate.
     */
    public ScopeSnapshot scope;
    public int surveyId;
    public String surveyCode;
    public String surveyTag;
    public String businessUrl;
    public TextView statusView;
    public LithoView lithoView;
    /** The ad feedback the dialog was opened for (argument "feedback_launch_data"); null when none. */
    public MLEXFeedbackLaunchData feedbackLaunchData;
    /** The survey a feedback rating leads to, set before showSurvey. */
    public MLEXSurveyLaunchData surveyLaunchData;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.scope = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        Bundle args = getArguments();
        // Without arguments every survey field keeps its default: surveyId is 0, and the strings
        // and feedbackLaunchData are null. Those defaults go into the query.
        if (args != null) {
            this.surveyId = args.getInt("survey_id");
            this.surveyCode = args.getString("survey_code");
            this.surveyTag = args.getString("survey_tag");
            this.businessUrl = args.getString("business_url");
            this.feedbackLaunchData = (MLEXFeedbackLaunchData) args.getParcelable("feedback_launch_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.statusView = new TextView(context);
        // The status line shows loading until the query answers; onSuccess hides it and onFailure
        // overwrites it with the error text.
        this.statusView.setText(R.string.loading);
        root.addView(this.statusView);
        this.lithoView = new LithoView(context);
        root.addView(this.lithoView);
        // The query is sent each time the view is created, keyed by surveyId and surveyCode.
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "MLEXFeedbackSurveyQuery");
        query.putVariable("survey_id", this.surveyId);
        query.putVariable("survey_code", this.surveyCode);
        GraphServiceClient client = (GraphServiceClient) ServiceLocator.getInstance(0, 27315, this.scope);
        // The future's outcome comes back to this fragment's onSuccess or onFailure through the
        // executor that MainThreadExecutor supplies.
        FutureCallbacks.addCallback(client.query(GraphQLRequest.create(query)), this, MainThreadExecutor.getInstance());
        return root;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result that is not a ResultBase, or whose value is not the expected model (null
        // included), goes to onFailure with no throwable, and onFailure only shows the error text.
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
        if (!(value instanceof GSTModelShape1S0000000)) {
            onFailure(null);
            return;
        }
        GSTModelShape1S0000000 feedback = (GSTModelShape1S0000000) value;
        Context context = this.lithoView.getContext();
        ComponentContext componentContext = new ComponentContext(context);
        // The header and the options both hold this fragment and the same feedback model; the
        // options also get the survey id, code, tag and business URL read in onCreate.
        ProgressHeaderComponent header = new ProgressHeaderComponent(context);
        header.feedbackModel = feedback;
        header.surveyFragment = this;
        ShareFeedbackComponent options = new ShareFeedbackComponent(context);
        options.feedbackModel = feedback;
        options.surveyFragment = this;
        options.surveyId = this.surveyId;
        options.surveyCode = this.surveyCode;
        options.surveyTag = this.surveyTag;
        options.businessUrl = this.businessUrl;
        this.statusView.setVisibility(View.GONE);
        this.lithoView.setComponent(Column.create(componentContext).child(header).child(options).build());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.statusView.setText(R.string.mlex_survey_error);
    }

    /**
     * Reports how the survey was left (cancel_report, submit_report, share_feedback or
     * message_business, and whether the business sees the feedback) and closes the dialog. Only a
     * submit thanks the user.
     */
    public final void A1z(String action, boolean sharedWithBusiness) {
        AnalyticsEvent event = new AnalyticsEvent("mlex_feedback_survey_action");
        event.addParam("action", action);
        event.addParam("shared_with_business", sharedWithBusiness);
        // Example: leaving by share_feedback with the business told logs action share_feedback,
        // shared_with_business true and the survey id, and shows no toast.
        event.addParam("survey_id", this.surveyId);
        ((AnalyticsLogger) ServiceLocator.getInstance(1, 17031, this.scope)).log(event);
        if ("submit_report".equals(action)) {
            ((Toaster) ServiceLocator.getInstance(2, 17659, this.scope)).show(new ToastMessage(R.string.mlex_survey_submitted));
        }
        // Dismissal comes after logging on every path, so each call is reported before the dialog
        // closes.
        dismiss();
    }

    /** Opens the survey fragment.surveyLaunchData names in place of the feedback dialog, which closes. */
    public static void showSurvey(MLEXSurveyDialogFragment fragment, View view, ComponentContext componentContext) {
        ACESurveyDialogFragment survey = new ACESurveyDialogFragment();
        Bundle args = new Bundle();
        // surveyLaunchData is passed as is; if it was never set, the new dialog gets a null
        // survey_data argument.
        args.putParcelable("survey_data", fragment.surveyLaunchData);
        survey.setArguments(args);
        // The new survey is shown on this fragment's manager before this dialog is dismissed.
        survey.show(fragment.getFragmentManager(), "ace_survey");
        fragment.dismiss();
    }
}
