/*
 * Decides, by testing the runtime type of this object in a fixed order, how long to wait and which
 * interstitial to fire for a view. getDelayMs and triggerInterstitial both branch only on that
 * type, so a subclass gets behavior here by being one of the tested types; any other subclass gets
 * a zero delay and no dispatch. Each firing branch reads the composer model from its host and
 * checks its own conditions. It then looks up a TriggerDispatcher through ServiceLocator and hands
 * it a trigger, a class, the shared InspirationTriggerRouter.prefKey and an anchor.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

public abstract class BackPressHandlerBase implements CameraSwitchListener {
    @Override
    public final long getDelayMs() {
        // DelayedInterstitialTrigger is tested first, so it wins over the fixed value below.
        // Example: a ComposerTrayNuxTrigger returns 1000 and any other subclass returns 0.
        if (!(this instanceof DelayedInterstitialTrigger)) {
            if (!(this instanceof ComposerTrayNuxTrigger)) {
                return 0L;
            }
            return 1000L;
        }
        DelayedInterstitialTrigger delayedInterstitialTrigger = (DelayedInterstitialTrigger) this;
        // The delay is read as a long from the GatekeeperStore reached through the experiment
        // injector, keyed by a fixed constant; no range check is applied to it.
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(6, 18120, delayedInterstitialTrigger.holder.provider)).injector)).getLong(566789654185616L);
    }

    @Override
    public final void triggerInterstitial(View view) {
        TriggerDispatcher interstitialController;
        InterstitialTrigger interstitialTrigger;
        Class cls;
        // The order of tests matters. ToolbarBoomerangTrigger and PagesCtaTrigger only pick a
        // dispatcher, trigger and class, then fall through to the single dispatch at the end;
        // every other branch dispatches itself and returns.
        if (!(this instanceof ToolbarBoomerangTrigger)) {
            if (this instanceof ComposerAnchorNuxTrigger) {
                ComposerAnchorNuxTrigger anchorTrigger = (ComposerAnchorNuxTrigger) this;
                ComposerHost host = (ComposerHost) anchorTrigger.data.composerRef.get();
                // Throws NullPointerException when the composer reference yields no host, so this
                // branch needs a live composer.
                Preconditions.checkNotNull(host);
                ComposerModelImpl impl = (ComposerModelImpl) ((ComposerHost2) host).getComposerModel();
                NuxAnchorData anchorData = anchorTrigger.data;
                // All must hold: not shown yet, eligible, view visible, no
                // anchor yet, and the guard check false.
                if (!anchorData.shown && ((ExposureEligibilityChecker) ServiceLocator.getService(4, 18012, anchorData.provider)).isEligible(InspirationModelUtil.getPickerMode(impl), ComposerMediaUtil.getFirstMedia(impl.getAttachments()), ((ComposerModel) impl).getConfiguration().inspirationConfig) && view.getVisibility() == View.VISIBLE && !NuxAnchorData.hasAnchor(anchorTrigger.data) && !InspirationGuard.hasDisplayMode(impl)) {
                    NuxAnchorData nuxData = anchorTrigger.data;
                    InspirationTriggerRouter triggers = (InspirationTriggerRouter) ServiceLocator.getService(2, 10357, nuxData.provider);
                    // The anchor holder is made once per NuxAnchorData and reused on later calls,
                    // wrapping the view passed the first time.
                    if (nuxData.anchor == null) {
                        nuxData.anchor = new NuxAnchorHolder(nuxData, view);
                    }
                    NuxAnchorHolder anchorHolder = nuxData.anchor;
                    ((TriggerDispatcher) ServiceLocator.getService(3, 16503, triggers.injector)).dispatch(InspirationTriggerRouter.postcaptureTrigger, BoomerangPostcaptureNux.class, InspirationTriggerRouter.prefKey, anchorHolder);
                    // Marking shown after the dispatch makes the first condition above fail on
                    // every later call for this data object.
                    anchorTrigger.data.shown = true;
                    return;
                }
                return;
            } else if (!(this instanceof PagesCtaTrigger)) {
                if (!(this instanceof StickerClickTrigger)) {
                    if (!(this instanceof AutoEnhanceClickTrigger)) {
                        if (this instanceof ComposerTrayNuxTrigger) {
                            ComposerTrayNuxTrigger trayTrigger = (ComposerTrayNuxTrigger) this;
                            ComposerHost trayHost = trayTrigger.holder.composerRef.get();
                            Preconditions.checkNotNull(trayHost);
                            // Nothing is dispatched when TrayNuxGate rejects the current composer
                            // model; the view is wrapped in a TrayViewTarget rather than passed
                            // directly.
                            if (TrayNuxGate.isTrayNuxEligible((ComposerModel) ((ComposerHost2) trayHost).getComposerModel())) {
                                InspirationTriggerRouter trayTriggers = (InspirationTriggerRouter) ServiceLocator.getService(2, 10357, trayTrigger.holder.provider);
                                TrayViewTarget target = new TrayViewTarget(view);
                                ((TriggerDispatcher) ServiceLocator.getService(3, 16503, trayTriggers.injector)).dispatch(InspirationTriggerRouter.trayTrigger, TrayNux.class, InspirationTriggerRouter.prefKey, target);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    AutoEnhanceClickTrigger enhanceTrigger = (AutoEnhanceClickTrigger) this;
                    ComposerHost composerHost = enhanceTrigger.composerHost;
                    // The count comes from the trigger's own composerHost, while the media below
                    // is read from the tool's host. With zero or one attachment the check passes;
                    // with two or more nothing happens.
                    if (((ComposerModelAccessor) ((ComposerModel) ((ComposerHost2) composerHost).getComposerModel())).getAttachments().size() <= 1) {
                        ComposerHost toolHost = (ComposerHost) enhanceTrigger.tool.hostRef.get();
                        Preconditions.checkNotNull(toolHost);
                        ComposerMedia media = ComposerMediaUtil.getFirstMedia(((ComposerModelAccessor) ((ComposerHost2) toolHost).getComposerModel()).getAttachments());
                        // All three must hold: a first media exists, its type is Photo, and the
                        // gatekeeper flag is enabled.
                        if (media != null && media.mMediaItem.getMediaData().mType == MediaType.Photo && ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((ExposureGate) ServiceLocator.getService(2, 18013, enhanceTrigger.tool.injector)).provider)).isEnabled(286087771723601L)) {
                            // pending is set right after applying, so later clicks skip
                            // applyAutoEnhance while it stays true.
                            if (!enhanceTrigger.tool.pending) {
                                AutoEnhanceTool.applyAutoEnhance(enhanceTrigger.tool);
                                enhanceTrigger.tool.pending = true;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                StickerClickTrigger stickerTrigger = (StickerClickTrigger) this;
                ComposerHost stickerHost = stickerTrigger.holder.composerRef.get();
                Preconditions.checkNotNull(stickerHost);
                ComposerModelImpl impl2 = (ComposerModelImpl) ((ComposerHost2) stickerHost).getComposerModel();
                // Requires the holder's enabled flag and a sticker-capable model;
                // inspirationConfig must be non-null or checkNotNull throws.
                if (stickerTrigger.holder.enabled && InspirationModelUtil.isStickerAvailable(impl2)) {
                    InspirationTriggerRouter stickerTriggers = (InspirationTriggerRouter) ServiceLocator.getService(2, 10357, stickerTrigger.holder.provider);
                    InspirationConfiguration inspirationConfiguration = ((ComposerModel) impl2).getConfiguration().inspirationConfig;
                    Preconditions.checkNotNull(inspirationConfiguration);
                    boolean trayEnabled = inspirationConfiguration.trayEnabled;
                    ((TriggerDispatcher) ServiceLocator.getService(3, 16503, stickerTriggers.injector)).dispatch(InspirationTriggerRouter.musicTrigger, MusicNux.class, InspirationTriggerRouter.prefKey, view);
                    if (!trayEnabled) {
                        ((TriggerDispatcher) ServiceLocator.getService(3, 16503, stickerTriggers.injector)).dispatch(InspirationTriggerRouter.musicStickerTrigger, MusicStickerNux.class, InspirationTriggerRouter.prefKey, view);
                        return;
                    }
                    return;
                }
                return;
            } else {
                PagesCtaTrigger ctaTrigger = (PagesCtaTrigger) this;
                // Precondition: composerRef must yield a host here, while a null model only ends
                // the call quietly.
                ComposerModelImpl impl3 = (ComposerModelImpl) ((ComposerHost2) ctaTrigger.owner.composerRef.get()).getComposerModel();
                if (impl3 == null) {
                    return;
                }
                InspirationPagesCtaModel inspirationPagesCtaModel = impl3.inspirationPagesCtaModel;
                // A missing CTA model, or one with enabled false, means no interstitial.
                if (inspirationPagesCtaModel == null || !inspirationPagesCtaModel.enabled) {
                    return;
                }
                interstitialController = (TriggerDispatcher) ServiceLocator.getService(3, 16503, ((InspirationTriggerRouter) ServiceLocator.getService(1, 10357, ctaTrigger.owner.provider)).injector);
                interstitialTrigger = InspirationTriggerRouter.pagesCtaTrigger;
                cls = PagesCtaNux.class;
            }
        } else {
            ToolbarBoomerangTrigger boomerangTrigger = (ToolbarBoomerangTrigger) this;
            ComposerModelImpl impl4 = (ComposerModelImpl) ((ComposerHost2) boomerangTrigger.composerHost).getComposerModel();
            // Any one failing ends the call: the view must be VISIBLE, the tray available in the
            // model, and the toolbar enabled by ExposureGate.
            if (view.getVisibility() != View.VISIBLE || !InspirationModelUtil.isTrayAvailable(impl4) || !((ExposureGate) ServiceLocator.getService(5, 18013, boomerangTrigger.owner.provider)).isToolbarEnabled()) {
                return;
            }
            interstitialController = (TriggerDispatcher) ServiceLocator.getService(3, 16503, ((InspirationTriggerRouter) ServiceLocator.getService(4, 10357, boomerangTrigger.owner.provider)).injector);
            interstitialTrigger = InspirationTriggerRouter.boomerangTrigger;
            cls = InspirationBoomerangNuxTrigger.class;
        }
        // Shared dispatch for the boomerang and pages-CTA branches, anchored on the passed view
        // itself.
        interstitialController.dispatch(interstitialTrigger, cls, InspirationTriggerRouter.prefKey, view);
    }
}
