/*
 * Base class for the live-broadcast controllers, which keeps the host that every subclass is built
 * with. It also holds two methods that work out the controller's concrete type with a fixed chain
 * of instanceof checks, and the first check that matches wins. release() undoes whatever that type
 * attached to shared registries, dialogs, futures and executors. getControllerName() returns the
 * label that ViewBindingController's performance markers use as their CONTROLLER annotation. A
 * subclass that appears earlier in either chain gets only that branch, so the order of the checks
 * decides which teardown or name applies.
 */
package app.livingroom;

import android.app.Dialog;

import com.facebook.base.activity.FbFragmentActivity;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ControllerBase {
    /**
     * Supplies the performance logger and the tracing switch that decide whether performance
     * markers are emitted.
     */
    public final ControllerHost host;

    public ControllerBase(ControllerHost controllerHost) {
        this.host = controllerHost;
    }

    /**
     * Teardown entry point. Each branch clears references and listeners for one controller type,
     * and a type that matches no check falls through with nothing done.
     */
    public final void release() {
        // The order of these checks matters: for example, FormDialogController is tested before
        // ViewBindingController, so it gets only its dialog teardown and not unloadView().
        if (!(this instanceof LiveShoppingFormatController)) {
            if (!(this instanceof TorchButtonController)) {
                if (!(this instanceof FormFooterController)) {
                    if (!(this instanceof FormDialogController)) {
                        if (!(this instanceof FacecastPrivacyController)) {
                            if (!(this instanceof AudioOnlyController)) {
                                if (!(this instanceof ViewBindingController)) {
                                    if (!(this instanceof OfflineBroadcastController)) {
                                        // Only the recording controller does work here, and all of
                                        // that work sits behind the broadcastHost null check
                                        // below.
                                        if (this instanceof EndingCountdownState) {
                                            EndingCountdownState recording = (EndingCountdownState) this;
                                            BroadcastHost broadcastHost = recording.broadcastHost;
                                            // broadcastHost is set to null at the end of this
                                            // block, so a second release() call skips the whole
                                            // block.
                                            if (broadcastHost != null) {
                                                ((ComposerLogSink) broadcastHost.getEventRegistry()).removeListener(recording.reactionListener);
                                                ((ComposerLogSink) recording.broadcastHost.getStateManager()).removeListener(recording.commentListener);
                                                CopyrightMonitor copyrightMonitor = recording.copyrightMonitor;
                                                if (copyrightMonitor != null && !copyrightMonitor.executor.isShutdown()) {
                                                    copyrightMonitor.stopMonitor();
                                                    copyrightMonitor.executor.shutdown();
                                                    CopyrightMonitor.logEvent(copyrightMonitor, "copyright_monitor_stop");
                                                }
                                                recording.pluginSet.remove(recording.dataListener);
                                                CopyrightListener copyrightListener = recording.copyrightListener;
                                                if (copyrightListener != null) {
                                                    recording.pluginSet.remove(copyrightListener);
                                                    recording.copyrightListener = null;
                                                }
                                                // These fields are cleared only after the listeners
                                                // have been removed, because the removal calls above
                                                // still read them.
                                                recording.dataListener = null;
                                                recording.surface = null;
                                                recording.presenter = null;
                                                recording.broadcastHost = null;
                                            }
                                        }
                                    } else {
                                        // The offline controller holds no registrations here, so
                                        // releasing it only drops its references and resets online
                                        // to false.
                                        OfflineBroadcastController offline = (OfflineBroadcastController) this;
                                        offline.liveStatusListener = null;
                                        offline.viewRef = null;
                                        offline.timer = null;
                                        offline.online = false;
                                    }
                                } else {
                                    ((ViewBindingController) this).unloadView();
                                }
                            } else {
                                // View-bound controllers that reach the ViewBindingController
                                // check above are torn down through unloadView(), which unbinds
                                // data before it releases the view.
                                AudioOnlyController audioOnly = (AudioOnlyController) this;
                                ActivityLifecycleListener activityLifecycleListener = audioOnly.alert;
                                // The lifecycle listener is detached from its activity only while
                                // it still holds one, and activity is then set to null so the
                                // removal is not repeated.
                                if (activityLifecycleListener != null) {
                                    FbFragmentActivity fbFragmentActivity = activityLifecycleListener.activity;
                                    if (fbFragmentActivity != null) {
                                        fbFragmentActivity.removeActivityListener(activityLifecycleListener);
                                        activityLifecycleListener.activity = null;
                                    }
                                }
                                ((ComposerLogSink) ((BroadcastHost) audioOnly.broadcastHost).host.audioRegistry).removeListener(audioOnly);
                                ((ComposerLogSink) ((BroadcastHost) audioOnly.broadcastHost).getStateManager()).removeListener(audioOnly);
                            }
                        } else {
                            // The privacy model is dropped first. Then any pending request is
                            // cancelled, with cancel(true) allowing the running task to be
                            // interrupted.
                            FacecastPrivacyController privacy = (FacecastPrivacyController) this;
                            privacy.privacyModel = null;
                            ListenableFuture listenableFuture = privacy.pendingFuture;
                            if (listenableFuture != null) {
                                listenableFuture.cancel(true);
                            }
                            // The audience selector sheet is closed and the reference cleared, so
                            // a second release finds nothing to close.
                            AudienceSelectorHost selector = privacy.optionSelector;
                            if (selector != null) {
                                selector.sheet.close();
                                privacy.optionSelector = null;
                            }
                        }
                    } else {
                        // The dialog is dismissed only if one is showing, and the field is nulled
                        // so that a later release does not dismiss it again.
                        FormDialogController formDialog = (FormDialogController) this;
                        formDialog.presenter = null;
                        Dialog dialog = formDialog.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            formDialog.dialog = null;
                        }
                    }
                } else {
                    // The footer owns child controllers: it releases them recursively through
                    // release() and unloads its footer view after removing its panel visibility
                    // listener.
                    FormFooterController footer = (FormFooterController) this;
                    footer.owner.inspirationPanel.removeVisibilityListener(footer.visibilityListener);
                    ((ViewBindingController) footer.footerView).unloadView();
                    ((ControllerBase) footer.footerController).release();
                    ((ControllerBase) footer.dialogController).release();
                }
            } else {
                // The torch button had registered itself with the broadcast host's listener
                // registry, so release only unregisters it.
                TorchButtonController torch = (TorchButtonController) this;
                ((ComposerLogSink) torch.owner.broadcastHost.listenerRegistry).removeListener(torch);
            }
        } else {
            LiveShoppingFormatController shopping = (LiveShoppingFormatController) this;
            ShoppingFormatHandle handle = shopping.shoppingHandle;
            // A null shopping handle means nothing was registered, so there is nothing to remove.
            if (handle != null) {
                ((ComposerLogSink) shopping.owner.broadcastHost.shoppingRegistry).removeListener(handle);
            }
        }
    }

    /**
     * Returns a fixed label for each concrete type, tested in this order. For example, a
     * SocialButtonController gets "LiveFeedbackSocialButtonController".
     */
    public String getControllerName() {
        if (!(this instanceof LiveShoppingFormatController)) {
            if (!(this instanceof TorchButtonController)) {
                if (!(this instanceof FormFooterController)) {
                    if (!(this instanceof EffectsButtonController)) {
                        if (!(this instanceof CaptureButtonController)) {
                            if (!(this instanceof DonationController)) {
                                if (!(this instanceof FormDialogController)) {
                                    if (!(this instanceof FacecastPrivacyController)) {
                                        if (!(this instanceof PermissionController)) {
                                            if (!(this instanceof AudioOnlyController)) {
                                                if (!(this instanceof OfflineBroadcastController)) {
                                                    if (!(this instanceof EndingCountdownState)) {
                                                        if (!(this instanceof ConversationTabContextViewController)) {
                                                            if (!(this instanceof LiveEventsListCoordinator)) {
                                                                if (!(this instanceof LiveEventsNuxController)) {
                                                                    if (!(this instanceof SocialButtonController)) {
                                                                        // This is the fallback: any controller that matches
                                                                        // none of the checks above and is not a
                                                                        // LiveFeedbackPresenter is labelled
                                                                        // "LiveInteractiveAlertViewController".
                                                                        return !(this instanceof LiveFeedbackPresenter) ? "LiveInteractiveAlertViewController" : "LiveFeedbackInputContainerController";
                                                                    }
                                                                    return "LiveFeedbackSocialButtonController";
                                                                }
                                                                return "LiveEventsNuxController";
                                                            }
                                                            return "LiveEventsListCoordinator";
                                                        }
                                                        return "LivingRoomConversationTabContextViewController";
                                                    }
                                                    return "FacecastRecordingController";
                                                }
                                                return "OfflineBroadcastController";
                                            }
                                            return "FacecastAudioOnlyController";
                                        }
                                        return "FacecastPermissionController";
                                    }
                                    return "FacecastComposerPrivacyController";
                                }
                                return "FormDialogController";
                            }
                            return "FacecastDonationController";
                        }
                        return "FacecastCaptureButtonController";
                    }
                    return "FacecastEffectsButtonController";
                }
                return "FacecastFormFooterController";
            }
            return "FacecastTorchButtonController";
        }
        return "LiveShoppingFormatController";
    }
}
