package app.livingroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the app's activities from a context.
 */
public class ActivityLauncher {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    /**
     * Starts intent from context with options, which may be null. A context that is not an
     * activity starts it in a new task.
     */
    /**
     * Starts fetching the ticketing model of the event the props name. Stand-in: the ticketing
     * server is not here, so the fetch ends at once with an error.
     */
    public static ConfigFetchTask create(Context context, Object cachePolicy, BuyTicketModelProps props) {
        final String eventId = props.eventId;
        BaseEmitter emitter = new BaseEmitter() {
            @Override
            public void onStart() {
                emit(new BasePagedState(null, new IllegalStateException("No ticketing server to fetch event " + eventId + " from"), 0));
            }
        };
        return new ConfigFetchTask(emitter, "EventBuyTicketModelDataFetch");
    }

    /**
     * Starts fetching the data of the surface the props describe, with the launch's arguments.
     * Stand-in: the GraphQL server is not here, so the fetch ends at once with an error.
     */
    public static ConfigFetchTask launch(Context context, Object props, Bundle arguments) {
        final String surface = props == null ? "Surface" : props.getClass().getSimpleName();
        BaseEmitter emitter = new BaseEmitter() {
            @Override
            public void onStart() {
                emit(new BasePagedState(null, new IllegalStateException("No server to fetch " + surface + " from"), 0));
            }
        };
        return new ConfigFetchTask(emitter, surface + "DataFetch");
    }

    /** Starts fetching the query the route props make, in a fetch context holding them. */
    public static ConfigFetchTask createFetchTask(Context context, Bundle arguments, DataFetchProps props) {
        FetchContext2 fetchContext = new FetchContext2(context, props);
        return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, props.createQuery()));
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }

    /** Starts intent from activity for its result under requestCode; with no activity nothing starts. */
    public static void startActivityForResult(Intent intent, int requestCode, Activity activity) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public final void launch(Intent intent) {
        startActivity(this.context, intent, null);
    }

    /**
     * Starts the data fetch of the surface props make, for activity; extras are the launching
     * intent's, which the props were made from. A surface with no fetch gives a task that never
     * answers.
     */
    public static ConfigFetchTask start(Activity activity, Bundle extras, ModuleProvider2 props) {
        FetchQueryBase dataFetch = props.createDataFetch(activity);
        return dataFetch != null ? dataFetch.buildRequest() : new ConfigFetchTask(props.key);
    }

    /**
     * The intent that opens a group member's header surface in the app's fragment host, carrying
     * the header's args as extras.
     */
    public static Intent createIntent(Activity activity, MemberHeaderArgs args) {
        Intent intent = new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(activity)).get());
        intent.putExtra("user_id", args.userId);
        intent.putExtra("group_id", args.sectionId);
        intent.putExtra("profile_id", args.profileId);
        intent.putExtra("use_new_layout", args.useNewLayout);
        intent.putExtra("cache_ttl", args.cacheTtl);
        intent.putExtra("tracking_tag", args.trackingTag);
        return intent;
    }
}
