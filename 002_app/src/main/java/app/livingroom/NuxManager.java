package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Fires interstitial triggers: the nux controllers that answer a trigger and are due, as the
 * interstitial manager keeps them, are shown in the given context and counted as shown.
 */
public final class NuxManager {
    private static volatile NuxManager sInstance;

    private final ActionRunner runner;

    private NuxManager(ActionRunner runner) {
        this.runner = runner;
    }

    public static NuxManager getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NuxManager.class) {
                if (sInstance == null) {
                    sInstance = new NuxManager(ActionRunner.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    public static NuxManager create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Shows every due controller that answers trigger. */
    public final void fireTrigger(Context context, InterstitialTrigger trigger) {
        for (InterstitialController controller : this.runner.getControllers(trigger)) {
            if (this.runner.getController(trigger, controller.getClass()) != null) {
                showController(context, trigger, controller, null);
            }
        }
    }

    /** Shows the controller of cls for trigger, handing it data, when it is due; true if it showed. */
    public final boolean show(Context context, InterstitialTrigger trigger, Class<?> cls, Object data) {
        Object controller = this.runner.getController(trigger, cls);
        return controller != null && showController(context, trigger, (InterstitialController) controller, data);
    }

    /** Shows the controller of cls for trigger through manager; the last argument is not used. */
    public static boolean triggerInterstitial(NuxManager manager, Context context, InterstitialTrigger trigger, Class<?> cls, Object data, Object extras) {
        return manager.show(context, trigger, cls, data);
    }

    /**
     * Hands the controller kept under the interstitial id, when it is the NUX items model, to the
     * callback; true if it did, so the callback goes on from there.
     */
    public final <T> boolean loadModel(Context context, String interstitialId, Class<T> cls, NuxModelCallback callback) {
        Object model = this.runner.getController(interstitialId, cls);
        if (!(model instanceof AvatarItemsResult)) {
            return false;
        }
        callback.onModelLoaded((AvatarItemsResult) model);
        return true;
    }

    /** Makes the controllers that answer trigger due again. */
    public final void reset(Context context, InterstitialTrigger trigger) {
        for (InterstitialController controller : this.runner.getControllers(trigger)) {
            this.runner.reset(controller.getInterstitialId());
        }
    }

    private boolean showController(Context context, InterstitialTrigger trigger, InterstitialController controller, Object data) {
        if (!(controller instanceof NuxSpec)) {
            return false;
        }
        ((NuxSpec) controller).onTriggered(context, trigger, data);
        this.runner.markShown(controller.getInterstitialId());
        return true;
    }

    /** Shows the controller of cls for trigger anchored on anchor, when it is due; true if it showed. */
    public final boolean triggerNux(Context context, InterstitialTrigger trigger, Class<?> cls, View anchor) {
        return show(context, trigger, cls, anchor);
    }
}
