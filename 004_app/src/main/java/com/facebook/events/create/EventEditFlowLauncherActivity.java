/*
 * Launches the event edit flow. It reads the event id and the referring analytics surface and
 * mechanism from its Intent, shows a cancelable progress dialog, and submits a GraphQL query for
 * that event to a background task manager, together with a callback that holds the dialog.
 * Services come from the ServiceLocator before anything else, because the error path needs the
 * logger. A missing event id ends the activity at once through finishWithError, and destroying the
 * activity cancels the manager's pending work.
 */
package com.facebook.events.create;

import android.app.Activity;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.AnalyticsUtils;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.EditFlowCancelListener;
import app.livingroom.EditDialogCallback;
import app.livingroom.ErrorReporter7;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.LoggerProvider2;
import app.livingroom.ProgressDialog2;
import app.livingroom.ScreenMetrics2;
import app.livingroom.ScreenMetrics3;
import app.livingroom.ServiceLocator;
import app.livingroom.StringTable;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

public class EventEditFlowLauncherActivity extends FbFragmentActivity{
    public BackgroundTaskManager dialogManager;
    public String eventId;
    public GraphServiceClient graphQlExecutor;
    public GraphQLEventsLoggerActionSurface actionSurface;
    public GraphQLEventsLoggerActionMechanism actionMechanism;
    public ScreenMetrics2 sizeProvider;
    public ErrorReporter7 logger;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        // Passing zero for both animation resources turns off the enter and exit transitions for
        // this activity.
        this.overridePendingTransition(0, 0);
        ServiceLocator injector = ServiceLocator.get(this);
        // Must be assigned before the event id check, since finishWithError reports through this
        // logger.
        this.logger = LoggerProvider2.get(injector);
        this.graphQlExecutor = GraphServiceClient.get(injector);
        this.sizeProvider = ScreenMetrics2.get(injector);
        this.dialogManager = BackgroundTaskManager.get(injector);
        this.eventId = this.getIntent().getStringExtra("event_id");
        if (this.eventId == null) {
            // The else branch is skipped, so no dialog is shown, no query is sent, and the surface
            // and mechanism fields stay null.
            finishWithError(this, new IllegalArgumentException("Event ID must not be null"));
        }else {
            String refModule = this.getIntent().getStringExtra("ref_module");
            GraphQLEventsLoggerActionSurface surface;
            if (refModule != null) {
                // Without a ref_module extra the surface falls back to EDIT_FLOW_DEFAULT.
                surface = AnalyticsUtils.fromString(refModule);
            } else {
                surface = GraphQLEventsLoggerActionSurface.EDIT_FLOW_DEFAULT;
            }

            this.actionSurface = surface;
            String refMechanism = this.getIntent().getStringExtra("ref_mechanism");
            GraphQLEventsLoggerActionMechanism mechanism;
            if (refMechanism != null) {
                // Unlike EventAnalyticsParams.getActionMechanism, an unmatched string is kept here
                // as UNRECOGNIZED; only a missing extra gives UNSPECIFIED.
                mechanism = (GraphQLEventsLoggerActionMechanism)EnumHelper.parse(refMechanism, GraphQLEventsLoggerActionMechanism.UNRECOGNIZED);
            } else {
                mechanism = GraphQLEventsLoggerActionMechanism.UNSPECIFIED;
            }

            this.actionMechanism = mechanism;
            ProgressDialog2 dialog = new ProgressDialog2(this, 5);
            dialog.setMessage(this.getText(2131824244));
            dialog.setIndeterminate(true);
            // Cancelable, so the user can back out while the query runs; the cancel listener is
            // attached after the dialog is shown.
            dialog.setCancelable(true);
            dialog.show();
            dialog.setOnCancelListener(new EditFlowCancelListener(this));
            BackgroundTaskManager taskManager = this.dialogManager;
            GraphServiceClient client = this.graphQlExecutor;
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(207);
            query.putStringArgument(this.eventId, 43);
            short argumentKey = 80;
            // Besides the event id, the query carries a pixel size read from a dimension resource
            // and the current screen width and height.
            query.putIntArgument(this.getResources().getDimensionPixelSize(2132082730), argumentKey);
            query.putNamedInt(StringTable.get(229), ((ScreenMetrics3)this.sizeProvider).getWidth());
            query.putNamedInt(StringTable.get(755), ((ScreenMetrics3)this.sizeProvider).getHeight());
            // The response future is submitted under the tag "EDIT_DIALOG_TAG" and paired with a
            // callback that also holds the progress dialog.
            taskManager.submit("EDIT_DIALOG_TAG", GraphServiceClient.wrap(client.execute(GraphQLRequest.create(query))), new EditDialogCallback(this, dialog));
        }
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        // Asks the task manager to cancel all of its tasks, including the edit query submitted on
        // create, after the superclass teardown.
        this.dialogManager.cancelAll();
    }

    /**
     * Reports the error, then finishes with result code RESULT_CANCELED and
     * extra_edit_canceled set to true.
     */
    public static void finishWithError(EventEditFlowLauncherActivity activity, Throwable error) {
        // Reported under the tag "EventCreationActivity" no matter which caller hit the error.
        activity.logger.report("EventCreationActivity", error);
        Intent intent = new Intent();
        intent.putExtra("extra_edit_canceled", true);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        ((FbFragmentActivity) activity).finish();
    }
}
