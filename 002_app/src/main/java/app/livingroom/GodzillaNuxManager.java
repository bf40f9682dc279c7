/*
 * Per-context manager that turns a fetched model into a tip dialog. getInstance returns one
 * instance per context scope. loadNux needs actionRenderers, which registerActionRenderer creates,
 * and a non-null nuxController. It walks the model down to the first tip's action and icon and
 * builds a GodzillaNuxModel. It then picks the listener registered for the action type and creates
 * a GodzillaNuxView. Finally it hands the view to the controller to bind and wire, and asks it to
 * show if the activity is still alive.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumMap;

@ContextScoped
public final class GodzillaNuxManager {

    /**
     * Shared scope-injection state. It is only touched while holding the class lock in
     * getInstance.
     */
    private static ContextScopedInjection PROD;

    public StarsTipCallback nuxListener;
    public FacecastGodzillaNuxController nuxController;
    /**
     * Read by the controller's showIfReady, where a non-null value lets a show proceed.
     */
    public String nuxId;
    /**
     * Maps each action type to its listener. The map is created on first registration, so loadNux
     * returns early until something is registered.
     */
    public EnumMap actionRenderers;
    public ListenableFuture pendingLoad;
    /**
     * Scope indices used here: 0 for the Context and 3 for the analytics logger holder.
     */
    public ScopeSnapshot injector;

    private GodzillaNuxManager(InjectorContext context) {
        injector = new ScopeSnapshot(4, context);
    }

    /**
     * Creates an instance only when enter reports a new scope, using the scope-aware injector;
     * otherwise it returns the stored one. release runs on both paths, including when construction
     * throws, after which the throwable is rethrown.
     */
    public static final GodzillaNuxManager getInstance(InjectorContext context) {
        GodzillaNuxManager instance;
        synchronized (GodzillaNuxManager.class) {
            PROD = ContextScopedInjection.obtain(PROD);
            try {
                if (PROD.enter(context)) {
                    context = (InjectorContext) PROD.getScopeAwareInjector();
                    PROD.value = new GodzillaNuxManager(context);
                }

                instance = (GodzillaNuxManager) PROD.value;
            } catch (Throwable throwable) {
                PROD.release();
                throw throwable;
            }
            PROD.release();
        }
        return instance;
    }

    public static void loadNux(GodzillaNuxManager manager, GSTModelShape1S0000000 model) {
        GodzillaNuxModel nuxModel;
        GSTModelShape1S0000000 tip;
        GSTModelShape1S0000000 action;
        GSTModelShape1S0000000 icon;
        String imageUri;
        String actionText;
        String title;
        String subtitle;
        String body;
        GraphQLLiveVideoGodzillaNuxActionType actionType;
        GraphQLLiveVideoGodzillaNuxType nuxType;
        NuxDialogListener listener;
        ImmutableList tipList;
        // Each missing level ends the load quietly, with no dialog and no change to the
        // controller.
        if (manager.actionRenderers == null || manager.nuxController == null || model == null) {
            return;
        }

        tip = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(1739723880, GSTModelShape1S0000000.class, -760197826);
        if (tip == null) {
            return;
        }

        tipList = ((GraphQLModel) tip).getModelListField(96356950, GSTModelShape1S0000000.class, -803764562);
        // Only the first tip in the list is used.
        if (tipList == null || tipList.isEmpty()) {
            return;
        }

        tip = (GSTModelShape1S0000000) tipList.get(0);
        if (tip == null) {
            return;
        }

        action = (GSTModelShape1S0000000) ((GraphQLModel) tip).getModelField(3386882, GSTModelShape1S0000000.class, 84067206);
        if (action == null) {
            return;
        }

        icon = (GSTModelShape1S0000000) ((GraphQLModel) action).getModelField(100313435, GSTModelShape1S0000000.class, 162238767);
        imageUri = icon == null ? null : icon.A8i(538);
        // A tip with no icon URI is dropped. This path never sets iconRes, so every model it
        // builds carries a URI.
        if (imageUri == null) {
            return;
        }

        // Width and height become the aspect ratio. bindContent skips a zero height.
        int width = icon.A4U(157);
        int height = icon.A4U(53);
        actionText = action.A8i(519);
        title = action.A8i(49);
        subtitle = ((GraphQLModel) action).getStringField(1671672458);
        body = action.A8i(119);


        // Missing enums become UNSET_OR_UNRECOGNIZED_ENUM_VALUE. registerActionRenderer never maps
        // that value, so such tips get the no-op listener.
        actionType = (GraphQLLiveVideoGodzillaNuxActionType) ((GraphQLModel) action).getEnumField(1583758243, GraphQLLiveVideoGodzillaNuxActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        nuxType = (GraphQLLiveVideoGodzillaNuxType) ((GraphQLModel) action).getEnumField(-1573834968, GraphQLLiveVideoGodzillaNuxType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        final GodzillaNuxModelBuilder builder = new GodzillaNuxModelBuilder();
        builder.imageUri = imageUri;
        builder.aspectWidth = width;
        builder.aspectHeight = height;
        builder.buttonText = actionText;
        builder.title = title;
        builder.subtitle = subtitle;
        builder.body = body;
        builder.actionType = actionType;
        // The footer comes from the top-level model, not from the action.
        builder.footer = model.A8i(231);
        builder.nuxType = nuxType;
        nuxModel = new GodzillaNuxModel(builder);

        listener = (NuxDialogListener) manager.actionRenderers.get(actionType);
        if (listener == null) {
            listener = new NoOpNuxListener();
        }

        final GodzillaNuxView nuxView = new GodzillaNuxView((Context) ServiceLocator.get(0, 41360, manager.injector), (AnalyticsLoggerHolder2) ServiceLocator.get(3, 25215, manager.injector));
        final FacecastGodzillaNuxController controller = manager.nuxController;

        // Replacing a view that was never unloaded is allowed, but it logs a warning.
        if (controller.nuxView != null) {
            Logger2.warn("FacecastGodzillaNuxController", "You are calling loadView() multiple times without calling unload().");
        }
        controller.nuxView = nuxView;

        // Both calls must follow the view assignment. bindContent writes text only when nuxView is
        // set, and attachListeners needs the view to set listenersAttached, which showIfReady
        // requires.
        manager.nuxController.bindContent(nuxModel);
        manager.nuxController.attachListeners(listener);

        FacecastGodzillaNuxController obj = manager.nuxController;

        StarsTipCallback callback = manager.nuxListener;

        GodzillaNuxView view = obj.nuxView;
        // The tip callback is passed on only when both it and the view exist. Otherwise the view's
        // listener stays null.
        if (view != null && callback != null) {
            view.listener = callback;
        }

        // The activity is found from the scoped Context, and a finishing or destroyed activity
        // gets no show. isDestroyed exists only from API 17, so older devices skip that check.
        FbFragmentActivity activity = (FbFragmentActivity) ContextUtils.findContextOfType((Context) ServiceLocator.get(0, 41360, manager.injector), FbFragmentActivity.class);
        if (activity != null && !activity.isFinishing()) {
            if (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed()) {
                manager.nuxController.showIfReady();
            }
        }
    }

    /**
     * Ignores the unset enum value and null listeners. A second registration for the same type
     * replaces the first.
     */
    public final void registerActionRenderer(GraphQLLiveVideoGodzillaNuxActionType actionType, NuxDialogListener listener) {
        if (actionType == GraphQLLiveVideoGodzillaNuxActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || listener == null) {
            return;
        }

        if (this.actionRenderers == null) {
            this.actionRenderers = new EnumMap(GraphQLLiveVideoGodzillaNuxActionType.class);
        }
        this.actionRenderers.put(actionType, listener);
    }
}
