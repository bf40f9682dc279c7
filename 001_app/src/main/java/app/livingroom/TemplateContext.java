package app.livingroom;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * What a native template is rendered in: the Android context, the environment that logs and
 * reports, the state of its nodes by id and name, and the context it was made inside, if any.
 * Contexts made inside another share its store.
 */
public class TemplateContext {
    public final TemplateEnvironment environment;
    public final Context androidContext;
    public final Context context;
    public final Tracer tracer;
    // The spec of each node type, by type, shared with the contexts made from this one.
    public final Map templateRegistry;
    public final Map stateValueProviders;
    public final boolean isRoot;
    public final TemplateContext parent;
    // The state of the context this one was made from, shared by the templates both render.
    public final Object state;
    public final Object listener;
    public final UniversalTemplateContextStore store;
    public final TemplateRoot root;
    public final TemplateRoot templateRoot;
    private final ModelIdMap modelIdMap = new ModelIdMap();
    public VariableController variables;
    public VariableSnapshot keyBuilder;
    /** The prop key of the value this context binds to its result view. */
    public int key;
    /** When set, views are looked up first by the tag prefixed with this context's hash, then by their plain tag. */
    public boolean useHashedTag;
    /** The surface the templates are shown on, as their analytics name it; null when none is given. */
    public String callSite;

    protected TemplateContext(TemplateEnvironment environment, Context androidContext, Tracer tracer, Map templateRegistry,
            Map stateValueProviders, boolean isRoot, TemplateContext parent, Object state, Object listener) {
        this.environment = environment;
        this.androidContext = androidContext;
        this.context = androidContext;
        this.tracer = tracer;
        this.templateRegistry = templateRegistry;
        this.stateValueProviders = stateValueProviders;
        this.isRoot = isRoot;
        this.parent = parent;
        this.state = state;
        this.listener = listener;
        this.store = parent != null ? parent.store : new UniversalTemplateContextStore();
        this.root = new TemplateRoot(modelIdMap, this);
        this.templateRoot = root;
    }

    public static TemplateContext create(TemplateEnvironment environment, Context androidContext, Tracer tracer, Map templateRegistry,
            Map stateValueProviders, boolean isRoot, TemplateContext parent, Object state, Object listener) {
        return new TemplateContext(environment, androidContext, tracer, templateRegistry, stateValueProviders, isRoot, parent, state, listener);
    }

    /** Sets the named state of the context, found here or in the contexts it was made inside. */
    public static void applyUpdate(TemplateContext context, String name, Object value) {
        TemplateStateValue stateValue = ModelIdMap.findState(context.modelIdMap, name, context, true);
        if (stateValue != null) {
            stateValue.setValue(value);
        }
    }

    /** Sets the named state; a path into the state's value is not supported. */
    public void dispatchStateUpdate(String name, List path, Object value) {
        if (!path.isEmpty()) {
            throw new IllegalArgumentException("State updates into a path of " + name + " are not supported");
        }
        applyUpdate(this, name, value);
    }

    /** A context like this one, made inside the same parent, with the same variables. */
    public TemplateContext copy() {
        TemplateContext copy = new TemplateContext(environment, androidContext, tracer, templateRegistry, stateValueProviders, isRoot, parent, state, listener);
        copy.variables = variables;
        copy.keyBuilder = keyBuilder;
        return copy;
    }

    /** The spec registered for the node's type. */
    public ComponentSpec getFactory(ComponentProps2 node) {
        ComponentSpec spec = (ComponentSpec) templateRegistry.get(node.getType());
        if (spec == null) {
            throw new IllegalStateException("No spec registered for template type " + node.getType());
        }
        return spec;
    }

    /** The piece of the template made for node in this context, such as an action to run. */
    public ScopedComponent getComponent(ComponentProps2 node) {
        return (ScopedComponent) getFactory(node).create(node, this);
    }

    /** The image view factory the image node resolves to in this context. */
    public ImageViewFactory resolveImageViewFactory(ComponentProps2 node) {
        return (ImageViewFactory) node.resolveCached(ImageViewFactory.class, this);
    }

    public ScopedComponent createAction(ComponentProps2 node) {
        return getComponent(node);
    }

    public ScopedComponent getAction(ComponentProps2 node) {
        return getComponent(node);
    }

    /** The context whose registry holds this context's templates: this one. */
    public TemplateContext getTemplateRegistry() {
        return this;
    }

    /** The template type registered under name in context's registry; null when there is none. */
    public String getTemplate(String name, TemplateContext context) {
        return context.templateRegistry != null && context.templateRegistry.containsKey(name) ? name : null;
    }

    /** Re-renders the template from params: each param sets the template state of its name. */
    public void renderTemplate(String template, List children, Map params) {
        for (Object entry : params.entrySet()) {
            applyUpdate(this, (String) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
    }

    public ModelIdMap getState() {
        return modelIdMap;
    }

    public ModelIdMap getModelIdMap() {
        return modelIdMap;
    }

    /**
     * The object of the given type that the host gave this context, or the contexts it was made
     * inside, as state or listener; null when there is none.
     */
    public Object getDependency(Class type) {
        for (TemplateContext context = this; context != null; context = context.parent) {
            if (type.isInstance(context.state)) {
                return context.state;
            }
            if (type.isInstance(context.listener)) {
                return context.listener;
            }
        }
        return null;
    }

    public Tracer getTracer() {
        return tracer;
    }

    /** The provider that reads the state a load template of this type refers to. */
    public StateValueProvider getStateValueProvider(ComponentProps2 template) {
        return (StateValueProvider) stateValueProviders.get(template.getType());
    }

    public ExperimentsProvider experiments() {
        return environment.getExperiments();
    }

    public void trace(String message) {
        environment.logDebug(message);
    }

    /** Hands the error to the environment and fails. */
    public void reportError(Throwable error) {
        environment.reportError();
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        throw new IllegalStateException(error);
    }

    public void reportFatalException(RuntimeException exception) {
        reportError(exception);
    }

    /** Reports the exception to the environment, which decides whether it is fatal. */
    public void reportException(Exception exception) {
        if (!environment.handleException(exception.getMessage(), exception, androidContext)) {
            reportError(exception);
        }
    }

    public void report(RuntimeException exception) {
        reportException(exception);
    }
}
