/*
 * Builds and shows a NUX dialog around a Litho component, and hides or dismisses it. show turns a
 * NuxConfig into a component and a NuxDialog, then hands the dialog to a shared NuxState obtained
 * from the service locator. The state's loaded and hidden flags decide whether showing goes ahead.
 * The dialog actually appears later, when a NuxShowRunnable subscribed on the event bus runs.
 * setHidden and dismiss act on that same shared state.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class LivingRoomNuxController {
    public LivingRoomNuxBinder mDialogHolder;
    private final NuxControllerRef mListener = new NuxControllerRef(this);
    public NuxConfig mNuxConfig;
    public ScopeSnapshot mProvider;
    public boolean mIsShown;

    private LivingRoomNuxController(InjectorContext injector) {
        this.mProvider = new ScopeSnapshot(2, injector);
    }

    public static final LivingRoomNuxController create(InjectorContext injector) {
        return new LivingRoomNuxController(injector);
    }

    public final boolean show(Context context, NuxConfig nuxConfig) {
        // A controller already marked shown refuses to show again.
        if (this.mIsShown) {
            return false;
        }
        // The config is kept because the confirm click listener later reads its logging flag and
        // source from here.
        this.mNuxConfig = nuxConfig;
        ComponentContext componentContext = new ComponentContext(context);
        NuxComponent nuxComponent = new NuxComponent();
        Component component = componentContext.A04;
        if (component != null) {
            ((Component) nuxComponent).A08 = component.A06;
        }
        nuxComponent.anchor = nuxConfig.anchor;
        nuxComponent.isEditMode = nuxConfig.isEditMode;
        NuxConfig nuxConfig2 = nuxConfig;
        // Edit mode selects which string resource becomes the button text.
        String text = context.getResources().getString(nuxConfig2.isEditMode ? 2131824908 : 2131824812);
        NuxControllerRef nuxControllerRef = this.mListener;
        boolean fullScreen = nuxConfig.fullscreen;
        NuxDialogBuilder builder = new NuxDialogBuilder(context);
        builder.component = nuxComponent;
        NuxDialogBuilder builder2 = builder;
        builder2.text = text;
        builder2 = builder;
        builder2.controller = nuxControllerRef;
        builder2 = builder;
        builder2.fullscreen = fullScreen;
        // The builder only collects the values that are passed to the NuxDialog constructor.
        NuxDialog dialog = new NuxDialog(builder2.context, builder2.component, builder2.controller, builder2.text, builder2.fullscreen);
        NuxState state = (NuxState) ServiceLocator.get(0, 10526, this.mProvider);
        // A dialog already on the state only triggers a warning and is then replaced without being
        // dismissed.
        if (state.dialog != null) {
            Logger.warn("LivingRoomNuxController", "loadView() was called second time with no unlaod() before");
        }
        state.dialog = dialog;
        state = (NuxState) ServiceLocator.get(0, 10526, this.mProvider);
        // Returns false if the state is already loaded, is hidden or has no dialog. Otherwise it
        // subscribes the show runnable and marks the state loaded, so later shows on this state
        // return false.
        boolean cannotShow = state.mIsLoaded || state.mIsHidden || state.dialog == null;
        if (cannotShow) {
            return false;
        }
        ((EventBus) ServiceLocator.get(0, 61015, state.mProvider)).subscribe(new NuxShowRunnable(state));
        state.mIsLoaded = true;
        return true;
    }

    public final void setHidden(boolean hide) {
        NuxState state = (NuxState) ServiceLocator.get(0, 10526, this.mProvider);
        // Hiding also dismisses any open dialog, but unhiding does not show it again.
        state.mIsHidden = hide;
        if (state.mIsHidden) {
            NuxDialog nuxDialog = state.dialog;
            if (nuxDialog != null) {
                BaseDialog baseDialog = nuxDialog.dialog;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
            }
        }
    }

    public final void dismiss() {
        NuxState state = (NuxState) ServiceLocator.get(0, 10526, this.mProvider);
        if (state.dialog != null) {
            if (state.dialog.dialog != null) {
                state.dialog.dialog.dismiss();
            }
            // The dialog reference is cleared after dismissing, while the state's loaded flag
            // stays set.
            state.dialog = null;
        }
    }
}
