/*
 * Runs through onCreate, onCreateView and onViewCreated in order. onCreate reads the path and
 * optional variables from the arguments and builds the template context, host and route context.
 * onCreateView stacks the bars, a pull-to-refresh content frame and a bottom bar. onViewCreated
 * fetches unless a template is already held. fetchScreen keeps at most one task in fetchTask and
 * registers fetchCallback on it. Results arrive through handleFetched, which posts to the main
 * thread, and renderScreen rebuilds the content and bars from the template field; retry and
 * onDestroy destroy any running task first.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.litho.ComponentContext;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A native template screen: fetches the screen at its path, parses the template tree it gets and
 * renders it, with the screen's top and bottom bars as its actions. A failed fetch shows an error
 * that retries when tapped; pulling down fetches again.
 */
public class ScreenFragment extends BaseFragment {
    public static final String ARG_SCREEN_PATH = "screen_path";
    public static final String ARG_VARIABLES = "screen_variables";
    private static final String HOST_NAME = "FbScreenFragment";
    /**
     * Shared by all instances; getAndIncrement gives each fragment a distinct id (1, then 2, and
     * so on) even when fragments are created on different threads.
     */
    private static final AtomicLong NEXT_FRAGMENT_ID = new AtomicLong(1);

    public final long fragmentId = NEXT_FRAGMENT_ID.getAndIncrement();
    public ServiceLocator serviceContext;
    public String screenPath;
    public String loggingId;
    public PerformanceMarker perfMarker;
    public TemplateContext templateContext;
    public ScreenHost host;
    public RouteContext routeContext;
    public boolean hasVariables;
    public VariableController variables;
    public ScreenTemplate template;
    public boolean isLoading;
    public SwipeRefreshLayout refreshLayout;
    public FrameLayout contentView;
    public LinearLayout barsView;
    public FrameLayout bottomBarView;
    /**
     * Holds at most one task: fetchScreen, retry and onDestroy call destroy on the old one before
     * replacing it or dropping it.
     */
    private ConfigFetchTask fetchTask;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread the fetch callback uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * These listeners are created once per fragment and reused on every render, so rebuilt bars
     * and error views all report to the same objects.
     */
    private final ScreenFetchCallback fetchCallback = new ScreenFetchCallback(this);
    private final ScreenActionListener eventListener = new ScreenEventListener(this);
    private final SecondaryActionListener secondaryActionListener = new ScreenSecondaryActionListener(this);
    private final RetryListener retryListener = new ScreenRetryListener(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = getContext();
        this.serviceContext = ServiceLocator.get(context);
        Bundle arguments = getArguments();
        this.screenPath = arguments != null ? arguments.getString(ARG_SCREEN_PATH) : null;
        Bundle screenVariables = arguments != null ? arguments.getBundle(ARG_VARIABLES) : null;
        // hasVariables records only whether the bundle existed; an empty bundle still creates a
        // controller with no entries.
        this.hasVariables = screenVariables != null;
        if (this.hasVariables) {
            this.variables = new VariableController();
            // Entries are copied while holding the state's lock; get returns each value untyped,
            // so any bundle value type is carried over as it is.
            synchronized (this.variables.state) {
                for (String name : screenVariables.keySet()) {
                    this.variables.state.put(name, screenVariables.get(name));
                }
            }
        }
        // Built once per fragment, before any view exists, so the host and route context keep the
        // same template context when the view is recreated.
        this.templateContext = TemplateContext.create(NoOpTemplateEnvironment.INSTANCE, context, new Tracer(), new HashMap(),
                new HashMap(), true, null, null, null);
        this.host = new ScreenHost(this.templateContext);
        this.routeContext = new ScreenContext(this, this.host);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.barsView = new LinearLayout(context);
        this.barsView.setOrientation(LinearLayout.VERTICAL);
        this.refreshLayout = new SwipeRefreshLayout(context);
        this.contentView = new FrameLayout(context);
        this.refreshLayout.addView(this.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Pull-to-refresh goes through retry, which drops the running fetch before starting a new
        // one.
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                retry();
            }
        });
        root.addView(this.barsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the refresh area all the height the bars leave; -1 is
        // MATCH_PARENT width.
        root.addView(this.refreshLayout, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        this.bottomBarView = new FrameLayout(context);
        root.addView(this.bottomBarView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // When only the view is recreated, a template already held in the field is drawn again
        // without a new fetch.
        if (this.template == null) {
            fetchScreen();
        } else {
            // The result argument is null here; renderScreen works only from fragment.template.
            renderScreen(this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.fetchTask != null) {
            this.fetchTask.destroy();
            this.fetchTask = null;
        }
    }

    public String getScreenKey() {
        return this.screenPath;
    }

    /** Fetches the screen again, dropping the fetch still running. */
    public void retry() {
        if (this.fetchTask != null) {
            this.fetchTask.destroy();
            this.fetchTask = null;
        }
        fetchScreen();
    }

    private void fetchScreen() {
        if (this.fetchTask != null) {
            this.fetchTask.destroy();
            this.fetchTask = null;
        }
        this.isLoading = true;
        // refreshLayout is still null if a fetch starts before onCreateView; in that case only the
        // spinner step is skipped.
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(true);
        }
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "FbScreenQuery");
        query.putStringArgument("path", this.screenPath);
        ComponentContext componentContext = new ComponentContext(getContext());
        // The task is named with HOST_NAME; the callback is registered after execution has
        // started.
        this.fetchTask = ConfigFetchExecutor.executeNamed(componentContext,
                FetchRequestFactory.create(componentContext, FetchPolicyBuilder.forQuery(query)), HOST_NAME);
        this.fetchTask.registerCallback(this.fetchCallback);
    }

    /** Applies the fetch result on the main thread. */
    public static void handleFetched(ScreenFragment fragment, BadgeSelectorResponse result) {
        fragment.mainHandler.post(new ScreenFetchRunnable(fragment, result));
    }

    /** Shows the screen's template: its root node as the content, its bars as its actions. */
    public static void renderScreen(ScreenFragment fragment, BadgeSelectorResponse result) {
        ScreenTemplate template = fragment.template;
        Context context = fragment.getContext();
        // Returns early with no template, with a detached fragment (no context), or before
        // onCreateView has built contentView.
        if (template == null || context == null || fragment.contentView == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null && template.screenName != null) {
            activity.setTitle(template.screenName);
        }
        // Pull-to-refresh is turned off for templates that are not refreshable, and turned back on
        // by a later refreshable one.
        fragment.refreshLayout.setEnabled(template.isRefreshable);
        ViewFactoryRegistry viewFactories = ViewFactoryRegistries.fromInjector(fragment.serviceContext);
        // The content and both bar containers are cleared before views are added, so each render
        // replaces the previous views instead of stacking onto them.
        fragment.contentView.removeAllViews();
        ComponentProps2 rootNode = template.rootNode;
        if (rootNode != null) {
            // The factory is chosen by the node's type name; the content gets a
            // ScreenDataProvider, while the top and bottom bars share one ScreenAuxDataProvider.
            fragment.contentView.addView(viewFactories.getFactory(rootNode.getTypeName()).createView(rootNode, context,
                    new ScreenDataProvider(fragment), new NoopTabCallbacks()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        fragment.barsView.removeAllViews();
        fragment.bottomBarView.removeAllViews();
        ScreenDataBase barData = new ScreenAuxDataProvider(fragment);
        // The close button is added first, so it sits above the top bar in the vertical bars
        // container.
        if (template.isDismissible) {
            ImageButton closeButton = new ImageButton(context);
            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            closeButton.setContentDescription(context.getString(android.R.string.cancel));
            closeButton.setOnClickListener(view -> fragment.eventListener.onDismiss(new ScreenActionEvent(view)));
            fragment.barsView.addView(closeButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (template.topBar != null) {
            View topBar = viewFactories.getFactory(template.topBar.getTypeName()).createView(template.topBar, context, barData, new NoopTabCallbacks());
            // The click listener covers the whole bar view: a tap on the top bar counts as the
            // primary action, and a tap on the bottom bar counts as the secondary action.
            topBar.setOnClickListener(view -> fragment.eventListener.onPrimaryAction(new ScreenActionEvent(view)));
            fragment.barsView.addView(topBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (template.bottomBar != null) {
            View bottomBar = viewFactories.getFactory(template.bottomBar.getTypeName()).createView(template.bottomBar, context, barData, new NoopTabCallbacks());
            bottomBar.setOnClickListener(view -> fragment.secondaryActionListener.onSecondaryAction(new ScreenActionEvent(view)));
            fragment.bottomBarView.addView(bottomBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Replaces the content with the error view, which fetches again when tapped. */
    public static void showErrorView(ScreenFragment fragment, View errorView) {
        // Without a content view the whole method is skipped, which also leaves isLoading set.
        if (fragment.contentView == null) {
            return;
        }
        fragment.isLoading = false;
        errorView.setOnClickListener(view -> fragment.retryListener.onRetry());
        fragment.contentView.removeAllViews();
        fragment.contentView.addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
