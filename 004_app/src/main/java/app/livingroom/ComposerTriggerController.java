/*
 * Coordinates composer interstitials: one trigger picked by the host store for the composer
 * action, a list of trigger views passed in, and four fixed child controllers for photos,
 * location, tags and privacy. Nothing new is shown while hasActiveController reports something
 * active or while suppressed is set. attach wires up the tooltip interstitial and trigger views
 * and then tries to show the trigger. Model updates retry the trigger, and composer events let
 * each child controller ask to be shown or hidden. Failures in show or hide are logged and
 * swallowed.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ComposerTriggerController implements AttachmentHost {
    /**
     * The action the host store is asked about when picking which interstitial to show as the
     * composer trigger.
     */
    public static final InterstitialTrigger COMPOSER_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER);
    public final ControllerDependencies dependencies;
    public final ImmutableList controllers;
    private final ErrorReporter7 logger;
    public final ActionRunner hostStore;
    private final ViewGroup hostView;
    /**
     * The trigger currently shown, if any; dismissTrigger clears it together with visibilityState.
     */
    private ComposerPlugin activeTrigger;
    /**
     * When true, no trigger or child controller is newly shown, but HIDE events still hide child
     * controllers.
     */
    public boolean suppressed = false;
    /**
     * Null until a trigger is shown, then SHOWN; reset to null when the trigger is dismissed.
     */
    public Integer visibilityState = null;

    public ComposerTriggerController(ActionRunner actionRunner, ErrorReporter7 logger, APAProviderShape0S0000000 injector, ViewGroup hostView, ViewGroup overlayView, ComposerModelHolder modelProvider, ComposerWrapper listener, ImmutableList triggers) {
        super();
        this.hostStore = actionRunner;
        this.logger = logger;
        Context context = ContextProvider.get(injector);
        ActionRunner store = ActionRunner.getInstance(injector);
        new APAProviderShape0S0000000(injector, 425);
        new APAProviderShape0S0000000(injector, 428);
        APAProviderShape0S0000000 fragmentProvider = new APAProviderShape0S0000000(injector, 427);
        APAProviderShape0S0000000 visibilityProvider = new APAProviderShape0S0000000(injector, 429);
        this.dependencies = new ControllerDependencies(context, store, fragmentProvider, visibilityProvider, hostView, overlayView, modelProvider, listener, triggers);
        // The order of this list is the order in which onStateChange offers events, so when
        // several controllers ask to show on one event, the photo handler wins first.
        this.controllers = ImmutableList.of(new ComposerPhotoEventHandler(this.dependencies.contentView, this.dependencies.overlayView, this.dependencies.modelProvider), new ComposerLocationEventHandler(this.dependencies.contentView, this.dependencies.overlayView, this.dependencies.modelProvider), new ComposerViewTagHandler(this.dependencies.fragmentProvider, this.dependencies.contentView, this.dependencies.overlayView, this.dependencies.modelProvider), new PrivacyDialog(this.dependencies.visibilityProvider, this.dependencies.modelProvider, this.dependencies.listener));
        this.hostView = hostView;
    }

    public final void attach() {
        ControllerDependencies dependencies = this.dependencies;
        // Before any trigger can show, the tooltip interstitial fetched by this id gets the
        // content view as its anchor and the model provider.
        ComposerAudienceTooltipController tooltipController = (ComposerAudienceTooltipController) dependencies.store.getInterstitial("4544");
        tooltipController.anchorView = dependencies.contentView;
        tooltipController.composerModelProvider = dependencies.modelProvider;
        Iterator iterator = dependencies.triggers.iterator();
        while (iterator.hasNext()) {
            ((ComposerPluginView) iterator.next()).attachView(dependencies.context, dependencies.contentView);
        }
        // Runs after the trigger views are attached, so hasActiveController sees their state.
        tryShowTrigger();
    }

    private void tryShowTrigger() {
        ComposerPlugin plugin = null;
        // Without a host view nothing is ever shown here, and activeTrigger stays null.
        if (this.hostView != null) {
            boolean hasActiveController = hasActiveController();
            if (!hasActiveController && !this.suppressed) {
                plugin = this.hostStore.getController(COMPOSER_TRIGGER, ComposerPlugin.class);
                if (plugin != null) {
                    this.activeTrigger = plugin;
                    showController(plugin);
                    this.visibilityState = VisibilityState2.SHOWN;
                }
            }
        }
    }

    /**
     * Checks the tooltip interstitial first, then each trigger view, then each child controller,
     * and returns at the first active one.
     */
    public final boolean hasActiveController() {
        ControllerDependencies dependencies = this.dependencies;
        ImmutableList graphQLModelList = this.controllers;
        // Any active plugin, trigger view or controller counts as active
        int length = VisibilityState2.statesOf(1).length;
        // The same tooltip check repeats once per entry of statesOf(1); if that array is empty,
        // the tooltip is not consulted at all.
        for (int i = 0; i < length; i++) {
            if (((ComposerPlugin) dependencies.store.getInterstitial("4544")).isActive()) {
                return true;
            }
        }
        Iterator iterator = dependencies.triggers.iterator();
        while (iterator.hasNext()) {
            if (((ComposerPluginView) iterator.next()).isActive()) {
                return true;
            }
        }
        iterator = graphQLModelList.iterator();
        while (iterator.hasNext()) {
            if (((InterstitialController3) iterator.next()).isActive()) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final void onUpdate(Object a, Object b) {
        // Every update retries the trigger, so it can appear once nothing else is active.
        tryShowTrigger();
    }

    public final void onStateChange(ComposerEvent event) {
        // While anything is active the event is dropped entirely, so children get no HIDE either.
        if (!hasActiveController()) {
            Iterator it = this.controllers.iterator();
            boolean shown = false;
            while (it.hasNext()) {
                InterstitialController3 controller = (InterstitialController3) it.next();
                Integer onEvent = controller.onEvent(event);
                // Only the first SHOW per event is honoured, and suppressed blocks all of them.
                // The == compares Integer references, so onEvent must return the VisibilityState2
                // constant itself and not an equal value.
                if (onEvent == VisibilityState2.SHOW && !shown && !this.suppressed) {
                    showController(controller);
                    shown = true;
                } else if (onEvent == VisibilityState2.HIDE) {
                    hideController(controller, true);
                }
            }
        }
    }

    private void showController(InterstitialController3 controller) {
        // A RuntimeException from one controller is logged with both class names and not rethrown,
        // so the loops over the other controllers keep going.
        try {
            controller.show();
        } catch (RuntimeException e) {
            this.logger.report(StringUtil2.concat(getClass().getName(), "#show failed with controller ", controller.getClass().getName()), e);
        }
    }

    private void hideController(InterstitialController3 controller, boolean dismiss) {
        try {
            controller.setHidden(dismiss);
        } catch (RuntimeException e) {
            this.logger.report(StringUtil2.concat(getClass().getName(), "#hide failed with controller ", controller.getClass().getName()), e);
        }
    }

    /**
     * Hides every child controller and then the trigger. With dismiss true, the trigger's interstitial
     * is also marked seen for good.
     */
    public final void hideControllers(boolean dismiss) {
        // Child controllers are hidden before the trigger.
        Iterator it = this.controllers.iterator();
        while (it.hasNext()) {
            hideController((InterstitialController3) it.next(), dismiss);
        }
        dismissTrigger(this, dismiss);
    }

    public static final void dismissTrigger(ComposerTriggerController composerTriggerController, boolean dismiss) {
        ComposerPlugin plugin = composerTriggerController.activeTrigger;
        // When no trigger is active the method does nothing, so a second call has no effect.
        if (plugin != null) {
            composerTriggerController.hideController(plugin, dismiss);
            if (dismiss) {
                // The id is read before activeTrigger is cleared below; the trigger must also be
                // an InterstitialController, or the cast fails.
                composerTriggerController.hostStore.markSeen(((InterstitialController) composerTriggerController.activeTrigger).getInterstitialId());
            }
            // Clearing both fields lets tryShowTrigger ask the host store for a trigger again.
            composerTriggerController.activeTrigger = null;
            composerTriggerController.visibilityState = null;
        }
    }
}
