/*
 * Performs the composer's deferred setup after its layout has drawn for the first time, using the
 * controller, flags and state carried by a ComposerPrivacyConfig. It removes leftover sticky and
 * overlay views from a ComposerActivity host, registers several components with the controller's
 * component registry and marks the model as having a pending upload. It then dispatches
 * ON_FIRST_DRAW and starts background work: a verb fetch for the tagged place, an optional
 * contacts delta sync and the composer defaults. Nothing runs when the fragment has no view, so a
 * run that arrives after the view is gone does nothing.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLocationInfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.activity.ComposerActivity;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.APAProviderShape0S0000000;

public final class AfterFirstDrawRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.activity.ComposerFragment$36$1";
    /**
     * Holds the controller, the tagging and editable flags and the posting target; run reads it
     * once at the start.
     */
    public final ComposerPrivacyConfig listenerState;

    public AfterFirstDrawRunnable(ComposerPrivacyConfig listener) {
        this.listenerState = listener;
    }

    @Override
    public final void run() {
        ComposerPrivacyConfig state = this.listenerState;
        ComposerController fragment = state.composer;
        boolean isTagging = state.isTagging;
        boolean isEditable = state.isEditable;
        // A0q() supplies the fragment's view; a null result means the view is gone, and the whole
        // setup is skipped.
        ViewGroup contentView = (ViewGroup) ((Fragment) fragment).A0q();
        if (contentView != null) {
            Context activity = ((Fragment) fragment).getContext();
            boolean isComposerActivity = activity instanceof ComposerActivity;
            if (isComposerActivity) {
                activity = ((Fragment) fragment).getContext();
                ComposerActivity composerActivity = (ComposerActivity) activity;
                // Only a ComposerActivity host has these two views. Each one found is detached
                // from the container looked up by id and its field is set to null, so a later run
                // has nothing left to remove.
                if (composerActivity.stickyView != null || composerActivity.overlayView != null) {
                    ViewGroup decorView = (ViewGroup)((FbFragmentActivity) composerActivity).getViewById(2131297669);
                    View stickyView = composerActivity.stickyView;
                    if (stickyView != null) {
                        decorView.removeView(stickyView);
                        composerActivity.stickyView = null;
                    }
                    View overlayView = composerActivity.overlayView;
                    if (overlayView != null) {
                        decorView.removeView(overlayView);
                        composerActivity.overlayView = null;
                    }
                }
            }
            // The picker fetcher is built from a provider taken from the locator and from the
            // composer delegate. It is registered so the registry can pass it model changes and
            // lifecycle events.
            APAProviderShape0S0000000 lightweightPickerFetcherProvider =
                    (APAProviderShape0S0000000) ServiceLocator.getInstance(26514, fragment.injectionContext);
            ComponentRegistry3 componentRegistry = fragment.componentRegistry;
            ComposerDataProviderDelegate composerDelegate = fragment.composerDelegate;
            LightweightPickerFetcher lightweightPickerFetcher = new LightweightPickerFetcher(lightweightPickerFetcherProvider, composerDelegate);
            componentRegistry.register(lightweightPickerFetcher);
            // Opens an edit on the model, sets the pending-upload flag and publishes it;
            // notifyDataChanged is what makes the edit reach listeners.
            ComposerModelEditor modelEditor =
                    (ComposerModelEditor) fragment.transitionFactory.createPrimaryTransition(ComposerController.MODEL_EDITOR_KEY);
            modelEditor.setHasPendingUpload(true);
            ((DataChangeNotifier) modelEditor).notifyDataChanged();
            // The title bar button controller is created only when the view found under this id is
            // still a ViewStub, and that stub is handed to the controller.
            View titleBarButtonView = fragment.rootView.findViewById(2131297713);
            boolean isViewStub = titleBarButtonView instanceof ViewStub;
            if (isViewStub) {
                APAProviderShape0S0000000 psrProvider =
                        (APAProviderShape0S0000000) ServiceLocator.getInstance(26384, fragment.injectionContext);
                ComponentRegistry3 psrRegistry = fragment.componentRegistry;
                ComposerDataProviderDelegate psrDelegate = fragment.composerDelegate;
                ViewStub stubView = (ViewStub) titleBarButtonView;
                ComposerTitleBarButtonController buttonController = new ComposerTitleBarButtonController(psrProvider, psrDelegate, stubView);
                psrRegistry.register(buttonController);
            }
            // An optional trigger controller is registered and then attached; when none is set,
            // this block is skipped.
            ComposerTriggerController triggerController = (ComposerTriggerController) fragment.triggerController;
            boolean hasTriggerController = triggerController != null;
            if (hasTriggerController) {
                componentRegistry = fragment.componentRegistry;
                triggerController = (ComposerTriggerController) fragment.triggerController;
                componentRegistry.register(triggerController);
                triggerController = (ComposerTriggerController) fragment.triggerController;
                triggerController.attach();
            }
            // ON_FIRST_DRAW is dispatched only after the registrations above, so those components
            // are already in the registry when it goes out.
            ComposerEvent firstDrawEvent = ComposerEvent.ON_FIRST_DRAW;
            componentRegistry = fragment.componentRegistry;
            componentRegistry.dispatch(firstDrawEvent);
            // prepareComposer runs only when neither the tagging nor the editable flag is set; if
            // either is set, this step is skipped.
            if (!(isTagging || isEditable)) {
                ComposerController.prepareComposer(fragment);
            }
            // The music controller is registered after the first-draw dispatch, so it is not in
            // the registry when that event goes out.
            APAProviderShape0S0000000 musicControllerProvider =
                    (APAProviderShape0S0000000) ServiceLocator.getInstance(26606, fragment.injectionContext);
            ComponentRegistry3 musicControllerRegistry = fragment.componentRegistry;
            ComposerDataProviderDelegate musicControllerDelegate = fragment.composerDelegate;
            MusicController musicController = new MusicController(musicControllerProvider, musicControllerDelegate);
            musicControllerRegistry.register(musicController);
            // The tagged place's id becomes the minutiae manager's pending key, or null when no
            // place is tagged. The manager is then marked changed, and activity verbs are fetched
            // with a null third argument.
            ComposerModelImpl composerModel = (ComposerModelImpl) fragment.componentRegistry.getComposerModel();
            ComposerLocationInfo composerData = composerModel.getLocationInfo();
            CheckinPlace taggedPlace = composerData.mTaggedPlace;
            MinutiaeManager minutiaeManager = (MinutiaeManager) ServiceLocator.getInstance(41354, fragment.injectionContext);
            String placeId = taggedPlace != null ? taggedPlace.getPlaceId() : null;
            minutiaeManager.setPendingKey(placeId);
            minutiaeManager.changed = true;
            MinutiaeManager.fetchVerbs(minutiaeManager, ComposerTagCategory.ACTIVITIES, null);
            // A boolean read from the locator decides whether a contacts delta sync starts. The
            // operation runs with an empty Bundle, priority 1 and a caller context built from the
            // service's class.
            boolean supportsMessengerContacts = (boolean)((Boolean) ServiceLocator.getInstance(9063, fragment.injectionContext));
            if (supportsMessengerContacts) {
                ContactsSyncService contactsSyncService = (ContactsSyncService) ServiceLocator.getIndexed(0, 8482, fragment.injectionContext);
                BlueServiceOperationFactory operationFactory =
                        (BlueServiceOperationFactory) ServiceLocator.getIndexed(0, 33613, contactsSyncService.injector);
                String operationType = "sync_contacts_delta";
                Bundle params = new Bundle();
                int priority = 1;
                Class componentClass = contactsSyncService.getClass();
                CallerContext callerContext = CallerContext.fromClass(componentClass);
                OperationFuture syncOperation = operationFactory.newInstance(operationType, params,
                        priority, callerContext).start();
            }
            // Composer defaults are applied on every run, whatever the page-target check below
            // decides.
            ComposerDefaultsSetup composerDefaultsSetup =
                    (ComposerDefaultsSetup) ServiceLocator.getInstance(8454, fragment.injectionContext);
            composerDefaultsSetup.apply();
            String traceTag = "setupPageComposerDefaultDestinationsPreference";
            // The trace section brackets the page-target registration; end is reached on the
            // normal path whether or not the composer targets a page.
            TraceSection.begin(traceTag);
            ComposerContextState pageComposerState =
                    (ComposerContextState) fragment.componentRegistry.getComposerState();
            // When the composer state targets a page, a WeakNoOpLifecycleListener over the
            // composer delegate is registered with the registry.
            if (pageComposerState.isPageTarget()) {
                ServiceLocator.getInstance(26637, fragment.injectionContext);
                ComponentRegistry3 pageComposerRegistry = fragment.componentRegistry;
                ComposerDataProviderDelegate pageComposerDelegate = fragment.composerDelegate;
                WeakNoOpLifecycleListener pageComposerListener =
                        new WeakNoOpLifecycleListener(pageComposerDelegate);
                pageComposerRegistry.register(pageComposerListener);
                pageComposerRegistry.register(pageComposerListener);
            }
            TraceSection.end();
        }
    }
}
