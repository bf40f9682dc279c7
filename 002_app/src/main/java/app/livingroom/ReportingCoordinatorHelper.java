/*
 * Starts the reporting flows for content: a negative feedback dialog fragment, a rapid reporting
 * dialog driven by RapidReportingDialogController, or a coordinator dialog fragment that first
 * fetches report metadata over GraphQL. showReportingForStory chooses between the first two flows.
 * showReportingConfig and showDialog go straight to the controller, and showDialogForData hands
 * the controller prepared state. showReportingCoordinator shows its fragment at once, links the
 * fragment back to this helper, and leaves the rest to MetadataFetchCallback once the fetch
 * finishes.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.flatbuffers.helpers.FlatBufferModelHelper;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.negativefeedback.ui.NegativeFeedbackDialogFragment;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.rapidreporting.model.DialogStateData;
import com.facebook.reportingcoordinator.ReportingCoordinatorDialogFragment;

public final class ReportingCoordinatorHelper {
    private final GraphServiceClient graphQlExecutor;
    private final ViewerContextProvider settings;
    public final ErrorReporter fragmentManagerProvider;
    private final RapidReportingDialogController dialogController;
    /**
     * Holds the most recent fragment made by showReportingCoordinator and is null until that
     * method runs.
     */
    public ReportingCoordinatorDialogFragment coordinatorFragment;
    public final BackgroundTaskManager feedbackStore;

    public ReportingCoordinatorHelper(InjectorContext lp) {
        new ScopeSnapshot(1, lp);
        this.feedbackStore = BackgroundTaskManager.create(lp);
        this.settings = ViewerContextProvider2.getInstance(lp);
        this.graphQlExecutor = GraphServiceClient.create(lp);
        this.fragmentManagerProvider = ErrorReporter.getInstance(lp);
        // The controller is built once and reused by showDialog and showDialogForData, so the
        // context and state fields set on it carry over between calls.
        RapidReportingDialogController rapidReportingDialogController = new RapidReportingDialogController(lp, new APAProviderShape0S0000000(lp, 1993), new APAProviderShape0S0000000(lp, 1994));
        this.dialogController = rapidReportingDialogController;
    }

    public static final ReportingCoordinatorHelper create(InjectorContext lp) {
        return new ReportingCoordinatorHelper(lp);
    }

    /**
     * Static, so it needs no helper instance. With an action type, the fragment comes from
     * NegativeFeedbackDialogFragment.create; without one, the arguments bundle is built by hand
     * with a responsible user of -1. Either way, the fragment is shown under the tag string4.
     */
    public static void showNegativeFeedbackDialog(FragmentManager fragmentManagerBase, String string, String string2, String string3, String string4, DialogResultListener dialogResultListener, Bundle bundle, GraphQLNegativeFeedbackActionType graphQLNegativeFeedbackActionType) {
        ArgsBundles argsBundles = new ArgsBundles();
        // string and bundle are each added only when non-null.
        if (string != null) {
            argsBundles.args.putString(StringTable.$const$string(42), string);
        }
        if (bundle != null) {
            argsBundles.extras.putBundle("analytics_params", bundle);
        }
        NegativeFeedbackDialogFragment fragment;
        if (graphQLNegativeFeedbackActionType != null) {
            fragment = NegativeFeedbackDialogFragment.create(string2, string3, null, null, argsBundles.extras, graphQLNegativeFeedbackActionType);
        } else {
            Bundle extras = argsBundles.extras;
            fragment = new NegativeFeedbackDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("node_token", string2);
            arguments.putString("location", string3);
            arguments.putLong("responsible_user", -1L);
            arguments.putBundle("extras", extras);
            ((Fragment)fragment).A1M(arguments);
        }
        ((ListenerDialogFragment)fragment).addListener(dialogResultListener == null ? null : new DialogResultAdapter(dialogResultListener));
        fragment.show(fragmentManagerBase, string4);
    }

    public final void showReportingForStory(Context context, FeedProps feedProps, String string, NegativeFeedbackListener resultListener) {
        NegativeFeedbackActionsUnit negativeFeedbackActionsUnit = (NegativeFeedbackActionsUnit)feedProps.unit;
        // Only stories whose type model has boolean field 236 set go to the rapid reporting
        // dialog; any other unit, including a story with no type model, falls back to the negative
        // feedback dialog.
        if (negativeFeedbackActionsUnit instanceof GraphQLStory) {
            GQLTypeModelTree typeModel = ((GraphQLStory)negativeFeedbackActionsUnit).getTypeModelTree();
            if (typeModel != null && typeModel.getBooleanField(236)) {
                this.showReportingConfig(context, negativeFeedbackActionsUnit.getNodeToken(), string, null, null, resultListener);
                return;
            }
        }
        // The fallback passes the unit's JSON as the first argument and uses the tag
        // "ReportingCoordinator"; it passes no result listener, analytics bundle or action type.
        ReportingCoordinatorHelper.showNegativeFeedbackDialog(FragmentManagerSource.create(context).getFragmentManager(), FlatBufferModelHelper.toJson(feedProps).toString(), negativeFeedbackActionsUnit.getNodeToken(), string, "ReportingCoordinator", null, null, null);
    }

    public final void showDialog(Context context, DialogConfig dialogConfig) {
        this.dialogController.startDialog(context, dialogConfig);
    }

    public final void showDialogForData(Context context, DialogStateData dialogData) {
        Activity activity = (Activity)ContextUtils.findContextOfType(context, Activity.class);
        // isDestroyed is only called on API 17 or newer, where Activity provides it; below that, a
        // live activity counts as not destroyed.
        boolean destroyed = Build.VERSION.SDK_INT >= 17 && activity != null ? activity.isDestroyed() : false;
        // Nothing is shown, logged or stored when the context has no Activity or the activity is
        // finishing or destroyed.
        if (activity != null && !activity.isFinishing() && !destroyed) {
            RapidReportingDialogController rapidReportingDialogController = this.dialogController;
            // The controller's state must be assigned first, because it is read back from the
            // controller for the additional-data check below.
            rapidReportingDialogController.mContext = context;
            rapidReportingDialogController.mDialogStateData = dialogData;
            ReportEventLogger eventLogger = (ReportEventLogger)ServiceLocator.get(1, 25928, rapidReportingDialogController.mInjectorThatCreated);
            DialogConfig config = dialogData.config;
            eventLogger.logOpen(config.entryPoint, config.feature, config.graphQlId);
            ((ReportEventLogger)ServiceLocator.get(1, 25928, rapidReportingDialogController.mInjectorThatCreated)).logTitle(dialogData.config.title);
            DialogStateData stateData = rapidReportingDialogController.mDialogStateData;
            // The metadata string is logged only when no additional data is attached, and null
            // metadata logs null.
            if (stateData.additionalData == null) {
                ChevronTagsLogger chevronTagsLogger = (ChevronTagsLogger)ServiceLocator.get(2, 17139, rapidReportingDialogController.mInjectorThatCreated);
                GSTModelShape1S0000000 metadata = stateData.metadata;
                chevronTagsLogger.log(metadata == null ? null : metadata.getStringField(231));
            }
            RapidReportingDialogController.setupViewState(rapidReportingDialogController, context, DialogState.FEEDBACK);
        }
    }

    public final void showReportingCoordinator(Context context, String string, String string2, String string3, String string4, NegativeFeedbackListener resultListener) {
        FragmentManager fragmentManagerBase = FragmentManagerSource.create(context).getFragmentManager();
        ReportingCoordinatorDialogFragment fragment = new ReportingCoordinatorDialogFragment();
        // The fragment is shown before the fetch starts and receives this helper in its helper
        // field.
        this.coordinatorFragment = fragment;
        fragment.helper = this;
        ((BaseDialogFragment)fragment).show(fragmentManagerBase, "ReportingCoordinator");
        DialogConfigBuilder dialogConfigBuilder = new DialogConfigBuilder();
        dialogConfigBuilder.graphQlId = string;
        dialogConfigBuilder.entryPoint = string3;
        dialogConfigBuilder.listener = resultListener;
        // A null string4 leaves the builder's feature untouched and adds no frx_entry_point
        // argument.
        if (string4 != null) {
            dialogConfigBuilder.feature = string4;
        }
        DialogConfig config = dialogConfigBuilder.build();
        DialogStateData data = new DialogStateData(config);
        GraphQLQueryString query = new GraphQLQueryString(904);
        // The id and the entry point go in as numbered query arguments, and the entry point is
        // skipped when null.
        query.putStringArgument(string, 73);
        if (string3 != null) {
            query.putStringArgument(string3, 61);
        }
        if (string4 != null) {
            query.putString("frx_entry_point", string4);
        }
        GraphQLRequest request = GraphQLRequest.create(query);
        request.setViewerContext(this.settings.getViewerContext());
        // The fetch is registered with the background task manager under FETCH_METADATA;
        // MetadataFetchCallback receives the built dialog state, the context, the fragment
        // manager, and the string2, id and entry point values.
        this.feedbackStore.submit(ReportingFetchType.FETCH_METADATA, this.graphQlExecutor.execute(request), FailureHandler.create(new MetadataFetchCallback(this, data, context, fragmentManagerBase, string2, string, string3)));
    }

    /**
     * Unlike showReportingCoordinator, all five values are assigned even when null, and the dialog
     * opens right away with no fetch.
     */
    public final void showReportingConfig(Context context, String string, String string2, String string3, String string4, NegativeFeedbackListener resultListener) {
        DialogConfigBuilder dialogConfigBuilder = new DialogConfigBuilder();
        dialogConfigBuilder.graphQlId = string;
        dialogConfigBuilder.entryPoint = string2;
        dialogConfigBuilder.feature = string3;
        dialogConfigBuilder.title = string4;
        dialogConfigBuilder.listener = resultListener;
        this.showDialog(context, dialogConfigBuilder.build());
    }
}
