package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data-fetch surface of one screen (binding 8959): bound to its host activity or fragment with
 * the surface's props and logging configuration, it fetches the queries put under their keys and
 * shows in its LithoView what the renderer builds from the latest response, failed ones included
 * (the renderer's default while there is none).
 */
public class FriendListDataController {
    public final InjectorLike injector;
    public Object host;
    public Object props;
    public LoggingConfiguration loggingConfiguration;
    public ComponentContext componentContext;
    public ComponentFactory4 renderer;
    public Component rootComponent;
    public LithoView lithoView;
    public BadgeSelectorResponse response;
    public final Map<String, Object> queries = new LinkedHashMap<>();
    private final State state = new State();
    private final BinderState binderState = new BinderState();

    /** What the surface shares with its screen: the controller its list scrolls with, once one is attached, and its data listener. */
    public static final class State {
        public Object controller;
        public Object dataListener;
    }

    public FriendListDataController(InjectorLike injector) {
        this.injector = injector;
    }

    /** A new surface for each screen. */
    public static FriendListDataController getInstance(InjectorLike injector) {
        return new FriendListDataController(injector);
    }

    public static FriendListDataController get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static FriendListDataController create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** The list components this surface built for its screen. */
    public BinderState getBinderState() {
        return binderState;
    }

    public State getState() {
        return state;
    }

    /** The host's context: the activity or context itself, or a fragment's context. */
    public Context getContext() {
        Object host = this.host;
        if (host instanceof Fragment) {
            return ((Fragment) host).getContext();
        }
        return host instanceof Context ? (Context) host : null;
    }

    /** Binds the surface to its host with the props its queries are made from; the response starts empty. */
    public void bind(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        this.host = host;
        this.props = props;
        this.loggingConfiguration = loggingConfiguration;
        this.response = BadgeSelectorResponse.empty();
        Context context = getContext();
        if (context != null && (this.componentContext == null || this.componentContext.getAndroidContext() != context)) {
            this.componentContext = new ComponentContext(context);
        }
        FetchQueryBase dataFetch = context == null ? null : props instanceof ModuleProvider2 ? ((ModuleProvider2) props).createDataFetch(context)
                : props instanceof DataFetchProps ? ((DataFetchProps) props).createDataFetch(context) : null;
        FetchPolicyBuilder query = dataFetch == null && props instanceof DataFetchProps ? ((DataFetchProps) props).createQuery() : null;
        if (query != null) {
            putQuery(props.getClass().getName(), query);
        }
        if (dataFetch != null) {
            dataFetch.buildRequest().registerCallback(new FetchCallback4() {
                @Override
                public void onResult(Object response) {
                    setResponse((BadgeSelectorResponse) response);
                }
            });
        }
    }

    public void bind(Object host, Object props, LoggingConfiguration loggingConfiguration, Object dataListener) {
        this.state.dataListener = dataListener;
        bind(host, props, loggingConfiguration);
    }

    public void init(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void initialize(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void bindData(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void attach(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void attachToActivity(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void attachFragment(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void load(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void loadSections(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void fetch(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    public void setup(Object host, Object props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
    }

    /** Binds the surface to the activity that shows it as a sheet; the sheet's component is its props. */
    public void showSheet(Object activity, Object sheetProps, LoggingConfiguration loggingConfiguration) {
        bind(activity, sheetProps, loggingConfiguration);
    }

    /** What the surface shows for the current response. */
    protected Component buildRoot(ComponentContext c) {
        if (this.rootComponent != null) {
            return this.rootComponent;
        }
        BadgeSelectorResponse response = this.response;
        return response == null || response == BadgeSelectorResponse.empty()
                ? this.renderer.buildSectionDefault(c) : this.renderer.buildSection(c, response);
    }

    /** The LithoView of the surface, showing what the renderer builds; kept until the surface is released. */
    public LithoView createView(ComponentFactory4 renderer) {
        this.renderer = renderer;
        this.rootComponent = null;
        return show();
    }

    protected LithoView show() {
        if (this.componentContext == null) {
            throw new IllegalStateException("FriendListDataController used before it was bound");
        }
        this.lithoView = LithoView.A04(this.componentContext, buildRoot(this.componentContext));
        return this.lithoView;
    }

    public LithoView render(ComponentFactory4 renderer) {
        return createView(renderer);
    }

    public LithoView buildView(ComponentFactory4 renderer) {
        return createView(renderer);
    }

    public LithoView createSurface(ComponentFactory4 renderer) {
        return createView(renderer);
    }

    public LithoView createList(ComponentFactory4 renderer) {
        return createView(renderer);
    }

    public LithoView attachSection(ComponentFactory4 renderer) {
        return createView(renderer);
    }

    /** The LithoView of the surface showing component itself. */
    public LithoView buildView(Component component) {
        this.rootComponent = component;
        return show();
    }

    /** Shows the response and renders again. */
    public void setResponse(BadgeSelectorResponse response) {
        this.response = response;
        LithoView view = this.lithoView;
        if (view != null && this.componentContext != null) {
            view.setComponent(buildRoot(this.componentContext));
        }
    }

    /** Sends the query, with the cache policy and lifetime it came with; its answer or failure is shown on the main thread. */
    private void send(Object request) {
        FetchPolicyBuilder policy = request instanceof FetchPolicyBuilder ? (FetchPolicyBuilder) request : FetchPolicyBuilder.create(request);
        GraphQLRequest graphQLRequest = new GraphQLRequest(policy.query);
        graphQLRequest.cachePolicy = policy.cachePolicy;
        graphQLRequest.cacheTtlMs = policy.ttlSeconds * 1000L;
        Futures.addCallback(GraphServiceClient.getInstance(this.injector).execute(graphQLRequest), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                setResponse(new BadgeSelectorResponse(result, FetchRequestKind.FROM_SERVER, null));
            }

            @Override
            public void onFailure(Throwable error) {
                setResponse(new BadgeSelectorResponse(null, FetchRequestKind.FROM_SERVER, error));
            }
        }, MainThreadExecutor.getInstance());
    }

    /** Fetches every kept query again; with none, renders the current response again. */
    public void refresh() {
        if (this.queries.isEmpty()) {
            setResponse(this.response);
            return;
        }
        for (Object request : this.queries.values()) {
            send(request);
        }
    }

    public void reload() {
        refresh();
    }

    /** Keeps the query under its key, in place of the one before, and fetches it. */
    public void putQuery(String key, Object request) {
        this.queries.put(key, request);
        send(request);
    }

    public void publishUpdate(String key, Object request) {
        putQuery(key, request);
    }

    public void updateData(String key, Object request) {
        putQuery(key, request);
    }

    public void mutate(String key, Object request) {
        putQuery(key, request);
    }

    /** Lets go of the host when it is the one the surface is bound to. */
    public void unbind(Object host) {
        if (this.host == host) {
            this.host = null;
        }
    }

    /** Unmounts the view and lets go of it. */
    public void release() {
        LithoView view = this.lithoView;
        if (view != null) {
            view.A0V();
            this.lithoView = null;
        }
    }
}
