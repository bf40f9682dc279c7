/*
 * Shows a survey as a bottom dialog. onCreate builds a service scope and reads launch data from
 * the arguments. onCreateView locks portrait orientation, copies the launch ids into the survey
 * logger, logs open_survey and shows an initial component. When launch data exists, it also starts
 * an asynchronous GraphQL fetch whose handler receives a callback wrapping this fragment and a
 * holder of the LithoView. handleSurveyAction logs submit or cancel through the funnel logger and
 * dismisses for any action; onResume sizes the window.
 */
package com.facebook.businessintegrity.mlex.acesurvey;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.AceSurveyHandler;
import app.livingroom.AceSurveyLogger;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.BackKeyDismissOnUpListener;
import app.livingroom.BadgeRowPropsFactory;
import com.facebook.litho.ComponentContext;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.FetchTask;
import app.livingroom.FragmentDialog;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SurveyCallback;
import app.livingroom.SurveyDialogHolder;
import app.livingroom.SurveyLoggingServices;
import app.livingroom.SurveyRequestDefaults;
import app.livingroom.Toaster;
import app.livingroom.ToastMessage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.facebook.businessintegrity.mlex.survey.common.MLEXSurveyLaunchData;
import com.facebook.litho.LithoView;
import com.google.common.base.Strings;

import java.util.HashMap;

public class ACESurveyDialogFragment extends ListenerDialogFragment {
    public MLEXSurveyLaunchData launchData;
    public ScopeSnapshot providers;

    /**
     * Every action, known or not, ends in dismiss(), while a null action throws
     * NullPointerException from the string switch.
     */
    public final void handleSurveyAction(String action) {
        switch (action) {
            case "submit_report": {
                AceSurveyLogger aceSurveyLogger2 = (AceSurveyLogger) ServiceLocator.getService(1, 9187, providers);
                // The funnel is started and ended immediately, tagged with the action name, before
                // the plain event is logged.
                aceSurveyLogger2.funnelLogger.logFunnelStart(AnalyticsEvent5.REPORT_EVENT, "submit_report");
                aceSurveyLogger2.funnelLogger.endFunnel(AnalyticsEvent5.REPORT_EVENT);
                AceSurveyLogger.logEvent(aceSurveyLogger2, "submit_report");
                ((Toaster) ServiceLocator.getService(2, 17659, providers)).show(new ToastMessage(2131827893));
                break;
            }
            case "cancel_report": {
                AceSurveyLogger aceSurveyLogger = (AceSurveyLogger) ServiceLocator.getService(1, 9187, providers);
                aceSurveyLogger.funnelLogger.logFunnelStart(AnalyticsEvent5.REPORT_EVENT, "cancel_report");
                aceSurveyLogger.funnelLogger.endFunnel(AnalyticsEvent5.REPORT_EVENT);
                AceSurveyLogger.logEvent(aceSurveyLogger, "cancel_report");
                break;
            }
            default:
                break;
        }
        dismiss();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The key listener is attached only when a dialog object exists.
        if (((DialogFragmentCompat) this).dialog != null) {
            ((DialogFragmentCompat) this).dialog.setOnKeyListener(new BackKeyDismissOnUpListener());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // The scope must be built here, because onCreateView reads its services through it.
        this.providers = new ScopeSnapshot(4, serviceLocator);
        ((DialogFragmentCompat) this).setStyle(2, 2132412047);
        Bundle bundle2 = ((Fragment) this).A0H;
        // Without survey_data, launchData stays null, so the logger keeps its prior ids and no
        // fetch starts.
        if (bundle2 != null && bundle2.containsKey("survey_data")) {
            this.launchData = (MLEXSurveyLaunchData) bundle2.getParcelable("survey_data");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        // The superclass dialog is discarded and replaced by a FragmentDialog with this animation
        // style.
        return new FragmentDialog(this, getContext(), 2132411182);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (findActivity() != null) {
            // 1 is SCREEN_ORIENTATION_PORTRAIT.
            findActivity().setRequestedOrientation(1);
        }
        Context context = getContext();
        Context context2 = context;
        LithoView lithoView = new LithoView(context2);
        ComponentContext componentContext = new ComponentContext(context2);
        AceSurveyLogger aceSurveyLogger = (AceSurveyLogger) ServiceLocator.getService(1, 9187, this.providers);
        MLEXSurveyLaunchData mLEXSurveyLaunchData = this.launchData;
        if (mLEXSurveyLaunchData != null) {
            aceSurveyLogger.surveyId = mLEXSurveyLaunchData.surveyId;
            aceSurveyLogger.pageId = mLEXSurveyLaunchData.pageId;
            aceSurveyLogger.adAccountId = mLEXSurveyLaunchData.adAccountId;
            aceSurveyLogger.storyId = mLEXSurveyLaunchData.storyId;
        }
        // Experiment params are reset to an empty map on every view creation.
        aceSurveyLogger.experimentParams = new HashMap<>();
        AceSurveyLogger.logEvent(aceSurveyLogger, "open_survey");
        // This component is shown first; the holder below wraps the same LithoView and context for
        // the fetch callback.
        lithoView.setComponent((BadgeRowPropsFactory) BadgeRowPropsFactory.create(componentContext).component);
        SurveyDialogHolder surveyDialogHolder = new SurveyDialogHolder(this, lithoView, componentContext);
        if (this.launchData != null) {
            SurveyLoggingServices surveyLoggingServices = (SurveyLoggingServices) ServiceLocator.getService(0, 9191, this.providers);
            SurveyCallback surveyCallback = new SurveyCallback(this, surveyDialogHolder);
            MLEXSurveyLaunchData mLEXSurveyLaunchData2 = this.launchData;
            GQSQStringShape0S0000000_0 surveyQuery = new GQSQStringShape0S0000000_0(96);
            surveyQuery.setParam(mLEXSurveyLaunchData2.surveyId, 5);
            surveyQuery.setParam(mLEXSurveyLaunchData2.pageId, 90);
            surveyQuery.setParam(mLEXSurveyLaunchData2.adAccountId, 104);
            String str2 = mLEXSurveyLaunchData2.dfxType;
            // A null or empty value is sent as "", so both the dfx_type and context_data variables
            // are always present.
            if (Strings.isNullOrEmpty(str2)) {
                str2 = "";
            }
            ((GraphQLQuery2) surveyQuery).putVariable("dfx_type", str2);
            str2 = mLEXSurveyLaunchData2.contextData;
            if (Strings.isNullOrEmpty(str2)) {
                str2 = "";
            }
            ((GraphQLQuery2) surveyQuery).putVariable("context_data", str2);
            // Defaults are applied only after all variables are set.
            SurveyRequestDefaults.applyDefaults(surveyQuery);
            GraphQLRequest create = GraphQLRequest.create(surveyQuery);
            AceSurveyHandler aceSurveyHandler = new AceSurveyHandler(surveyLoggingServices, surveyCallback);
            FetchTask fetchTask = surveyLoggingServices.configStore.fetch(create);
            // The fetch task runs under the key "ace_survey_fetch", and its result goes to the
            // handler built from the logging services and the callback.
            surveyLoggingServices.networkClient.startTask("ace_survey_fetch", fetchTask, aceSurveyHandler);
        }
        return lithoView;
    }

    @Override
    public final void onResume() {
        Window window = ((DialogFragmentCompat) this).dialog.getWindow();
        window.setGravity(80);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        // The 650 dip height becomes 1300 px at density 2.0 and 1950 px at density 3.0.
        attributes.height = (int) TypedValue.applyDimension(1, 650.0f, getContext().getResources().getDisplayMetrics());
        window.setAttributes(attributes);
        super.onResume();
    }
}
