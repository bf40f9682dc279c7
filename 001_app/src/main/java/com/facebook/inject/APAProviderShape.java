/*
 * Turns each create call into a reflective build made at call time. assist splits a '|'-separated
 * binding list and tries each name in order. Names starting with "create" go to a public method of
 * the factory class, and all others go to a public constructor of a class. The first object made
 * is returned. A binding that cannot take the arguments yields NONE so the next one is tried,
 * while an exception from a matched method or constructor ends the search. The wrapped injector
 * and kind are the only state, both fixed at construction.
 */
package com.facebook.inject;

import app.livingroom.GroupEventBus;
import app.livingroom.InjectorContext;
import app.livingroom.InjectorLike;
import app.livingroom.InjectorThreadStack;
import app.livingroom.MemberListController;
import app.livingroom.ScopeAwareInjector;
import app.livingroom.ScopeUnawareInjector;
import com.facebook.graphql.enums.GraphQLGroupAdminType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The app's merged assisted-injection provider: an injector view that builds objects from the
 * caller's arguments and the rest from its injector. Each build names its bindings: a create
 * method of the app's assisted factory (ProviderShapeFactory, made on this provider's kind) or a
 * class whose constructor takes the injector and then the arguments. The first binding that
 * takes the arguments builds the object.
 */
public class APAProviderShape implements InjectorContext {
    /**
     * Looked up on every factory binding; if it cannot be loaded, every create-named binding
     * yields NONE.
     */
    private static final String FACTORY = "com.facebook.inject.ProviderShapeFactory";
    /**
     * Prefix for class bindings without a dot, so "SectionsController" loads
     * app.livingroom.SectionsController; a name containing a dot is used as it stands.
     */
    private static final String PRODUCTS = "app.livingroom.";
    /**
     * Means the binding does not take these arguments; it is kept apart from null so that a
     * factory method returning null still counts as a result and stops the search.
     */
    private static final Object NONE = new Object();
    /** The binding ids under which the injector hands out assisted providers. */
    public static final int FIRST_BINDING_ID = 26241;
    public static final int LAST_BINDING_ID = 27225;

    public final InjectorLike injector;
    public final int kind;

    public APAProviderShape(InjectorLike injector, int kind) {
        this.injector = injector;
        this.kind = kind;
    }

    protected final <T> T assist(String bindings, Object... args) {
        // Order decides: in "createFollowSelectionMenu|FollowOptionsMenu" the class is built only
        // when no factory method of that name takes the arguments.
        for (String binding : bindings.split("\\|")) {
            Object made = binding.startsWith("create") ? fromFactory(binding, args) : construct(binding, args);
            if (made != NONE) {
                // Unchecked cast: the type is only checked where a caller binds T to a concrete
                // type.
                return (T) made;
            }
        }
        throw new IllegalStateException("No assisted binding " + bindings + " of kind " + kind + " takes these arguments");
    }

    private Object fromFactory(String name, Object[] args) {
        Class factory = load(FACTORY);
        if (factory == null) {
            return NONE;
        }
        // getDeclaredMethods has no fixed order, so among overloads of one name that all take the
        // arguments, which one runs is not fixed; only public methods with an exact count and
        // boxed-type match qualify.
        for (Method method : factory.getDeclaredMethods()) {
            if (method.getName().equals(name) && Modifier.isPublic(method.getModifiers()) && accepts(method.getParameterTypes(), 0, args)) {
                Object target = null;
                // An instance method runs on this provider if it already is a factory, otherwise
                // on a new factory made from a constructor taking exactly (this provider, kind);
                // nothing is cached, so each call makes its own factory.
                if (!Modifier.isStatic(method.getModifiers())) {
                    target = factory.isInstance(this) ? this : newInstance(construct(factory, new Object[]{this, kind}, false));
                    if (target == null) {
                        return NONE;
                    }
                }
                try {
                    // Exceptions thrown inside the method reach the caller unwrapped through
                    // rethrow rather than as InvocationTargetException.
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return NONE;
    }

    private Object construct(String name, Object[] args) {
        Class product = load(name.contains(".") ? name : PRODUCTS + name);
        // Modifier reports interfaces as abstract too, so a binding naming an interface or
        // abstract class is skipped instead of failing in newInstance.
        if (product == null || Modifier.isAbstract(product.getModifiers())) {
            return NONE;
        }
        Object made = newInstance(construct(product, args, true));
        return made != null ? made : NONE;
    }

    /** The constructor of type taking args, after a leading injector where withInjector allows. */
    private Object[] construct(Class type, Object[] args, boolean withInjector) {
        // Only public constructors are tried, in reflection's order; for each one, the
        // exact-argument form is checked before the form with a leading injector.
        for (Constructor constructor : type.getConstructors()) {
            Class[] params = constructor.getParameterTypes();
            if (accepts(params, 0, args)) {
                return new Object[]{constructor, args};
            }
            // The leading parameter must accept this provider itself, not the wrapped injector:
            // for args (a, b), a constructor (InjectorContext, A, B) gets {this, a, b}.
            if (withInjector && params.length == args.length + 1 && params[0].isInstance(this) && accepts(params, 1, args)) {
                Object[] all = new Object[params.length];
                all[0] = this;
                System.arraycopy(args, 0, all, 1, args.length);
                return new Object[]{constructor, all};
            }
        }
        return null;
    }

    private static Object newInstance(Object[] found) {
        if (found == null) {
            return null;
        }
        try {
            return ((Constructor) found[0]).newInstance((Object[]) found[1]);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * No widening: an Integer argument fits an int, Integer or Number parameter but not a long. A
     * null argument fits any reference parameter and no primitive one, so nulls let more bindings
     * match.
     */
    private static boolean accepts(Class[] params, int from, Object[] args) {
        if (params.length - from != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            Class param = params[from + i];
            if (args[i] == null ? param.isPrimitive() : !box(param).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lets isInstance test a boxed argument against a primitive parameter; byte is the case the
     * final branch leaves.
     */
    private static Class box(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        return type == short.class ? Short.class : Byte.class;
    }

    /**
     * Class.forName also initialises the class; a class that is absent or fails to link or
     * initialise counts as no binding.
     */
    private static Class load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /**
     * Errors are thrown here; runtime exceptions are returned as they are and checked ones are
     * wrapped, so callers write throw rethrow(...) and the compiler sees each path end.
     */
    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    }

    @Override
    public InjectorContext getApplicationInjector() {
        // Products built with this provider as their injector resolve their own dependencies
        // through the wrapped injector.
        return injector.getApplicationInjector();
    }

    @Override
    public ScopeAwareInjector getScopeAwareInjector() {
        return injector.getScopeAwareInjector();
    }

    @Override
    public ScopeUnawareInjector getScopeUnawareInjector() {
        return injector.getScopeUnawareInjector();
    }

    @Override
    public InjectorThreadStack getInjectorThreadStack() {
        return injector.getInjectorThreadStack();
    }

    @Override
    public Object getScope(Class annotation) {
        return injector.getScope(annotation);
    }

    @Override
    public Object getInstance(int id) {
        return injector.getInstance(id);
    }

    public final <T> T createActionsDelegate(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return assist("CommentActionsDelegate", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public final <T> T createController(Object arg0) {
        // The createController overloads differ by arity: one argument builds the
        // SectionsController class, and three go to the factory method
        // createThreadViewComposerController.
        return assist("SectionsController", arg0);
    }

    public final <T> T createController(Object arg0, Object arg1, Object arg2) {
        return assist("createThreadViewComposerController", arg0, arg1, arg2);
    }

    public final <T> T createEffectLoader(Object arg0, Object arg1) {
        return assist("createEffectLoader", arg0, arg1);
    }

    public final <T> T createEffectProviderFactory(Object arg0, Object arg1, Object arg2) {
        return assist("EffectProviderFactory", arg0, arg1, arg2);
    }

    public final <T> T createEffectsController(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return assist("EffectsController", arg0, arg1, arg2, arg3, arg4);
    }

    public final <T> T createFaceBoxOverlay(Object arg0, Object arg1) {
        return assist("FaceBoxOverlay", arg0, arg1);
    }

    public final <T> T createFollowOptionsMenu(Object arg0, Object arg1, Object arg2, Object arg3) {
        return assist("createFollowSelectionMenu|FollowOptionsMenu", arg0, arg1, arg2, arg3);
    }

    public final <T> T createForPlayer(Object arg0) {
        return assist("PlayerItemSource", arg0);
    }

    public final <T> T createForUuid(Object arg0) {
        return assist("PageCreationTaskManager", arg0);
    }

    public final <T> T createGateway(Object arg0, Object arg1) {
        return assist("createComposerModelGateway|ModelGateway", arg0, arg1);
    }

    public final <T> T createHTTPDataSource(Object arg0) {
        return assist("createHTTPDataSource", arg0);
    }

    public final <T> T createHintPresenter(Object arg0, Object arg1) {
        return assist("HintPresenter", arg0, arg1);
    }

    public final <T> T createItemCache(Object arg0) {
        return assist("ItemCache", arg0);
    }

    public final <T> T createMediaLimits(Object arg0) {
        return assist("MediaLimits", arg0);
    }

    public final MemberListController createMemberListController(String groupFeedId, GraphQLGroupAdminType adminType) {
        // Built with new, not assist: this provider is the injector argument, and the group event
        // bus is fetched through it.
        return new MemberListController(this, GroupEventBus.getInstance(this), groupFeedId, adminType);
    }

    public final <T> T createMemberListSpec(Object arg0, Object arg1) {
        return assist("createGroupAdminRoleController|GroupAdminRoleController", arg0, arg1);
    }

    public final <T> T createMenu(Object arg0) {
        return assist("createFriendRowMenuView", arg0);
    }

    public final <T> T createOverlayModel(Object arg0, Object arg1, Object arg2, Object arg3) {
        return assist("OverlayModel", arg0, arg1, arg2, arg3);
    }

    public final <T> T createPickerHandler(Object arg0, Object arg1) {
        return assist("createThumbnailPickerHandler|ThumbnailPickerHandler", arg0, arg1);
    }

    public final <T> T createProvider(Object arg0) {
        // Kind 27036 selects the lifecycle observer, whose class is named in full so the
        // app.livingroom prefix is not added; any other kind gets the permissions requester.
        if (kind == 27036) {
            return assist("createGemstoneActivityLifecycleObserver|com.facebook.timeline.gemstone.common.activity.GemstoneActivityLifecycleObserver", arg0);
        }
        return assist("createRuntimePermissionsRequester|RuntimePermissionsRequester", arg0);
    }

    /**
     * Neither name starts with create, so both are classes, and UserListFetchParams is tried
     * before BaseFetchQuery.
     */
    public final <T> T createQuery(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return assist("UserListFetchParams|BaseFetchQuery", arg0, arg1, arg2, arg3, arg4);
    }

    public final <T> T createRenderer(Object arg0) {
        return assist("createSwipeableFrameRenderer", arg0);
    }

    public final <T> T forActivity(Object arg0) {
        return assist("createRuntimePermissionsRequester|RuntimePermissionsRequester", arg0);
    }

    public final <T> T getVisitGroupRequest(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return assist("VisitGroupRequest", arg0, arg1, arg2, arg3, arg4);
    }

    public final <T> T newDataProvider(Object arg0, Object arg1) {
        return assist("LyricsTrayDataProvider", arg0, arg1);
    }
}
