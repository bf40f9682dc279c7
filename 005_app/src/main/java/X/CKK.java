package X;

import android.content.ComponentName;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Handler;

import app.livingroom.AnalyticsLogger;
import app.livingroom.BotDetectionController;
import app.livingroom.ContextProvider;
import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;
import app.livingroom.ProviderFactory;
import app.livingroom.ResourcesProvider;
import app.livingroom.ScopeGuard;
import app.livingroom.StringConstants2;
import app.livingroom.UserIdProvider;
import app.livingroom.UserScopedInjection;

import com.facebook.accessibility.logging.TouchExplorationStateChangeDetector;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.api.feedcache.db.FeedRankingDbInsertionCoordinator;
import com.facebook.api.feedcache.db.service.FeedDbCommandExecutor;
import com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions;
import com.facebook.audience.snacks.addtostorycta.poganimation.controller.AddToStoryPogAnimationAppForegroundDetector;
import com.facebook.audience.snacks.prefetch.StoriesVideoBackgroundPrefetchRequestCancelJob;
import com.facebook.audience.util.PrefetchUtils;
import com.facebook.bladerunner.MQTTProtocolImp;
import com.facebook.bladerunner.RTLogger;
import com.facebook.businessintegrity.botdetection_fb4a.BDController;
import com.facebook.cameracore.mediapipeline.arclass.remotesource.graphql.GraphQLARClassRemoteSource;
import com.facebook.clientsideranking.storage.CRFEvictStaleContentController;
import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.common.activitycleaner.ActivityStackResetter;
import com.facebook.common.classmarkers.loaders.ClassMarkerLoader;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.errorreporting.memory.LeakMemoryDumper;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.noncriticalinit.NonCriticalInitializer;
import com.facebook.device.resourcemonitor.ResourceManager;
import com.facebook.device.resourcemonitor.ResourceMonitor;
import com.facebook.entitypresence.EntityPresenceManager;
import com.facebook.fbreact.autoupdater.fbhttp.ReactNativeResourcesImpl;
import com.facebook.feed.analytics.livevpvs.LiveVpvController;
import com.facebook.feed.performance.InterruptionStateManager;
import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.flipper.inject.SonarInitializer;
import com.facebook.flipper.inject.SonarModule;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.graphservice.asset.GraphServiceAsset;
import com.facebook.growth.sem.SemColdStartLogger;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.networkstatelogger.NetworkStateLogger;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.livefeed.LiveFeedClientQEStore;
import com.facebook.livefeed.client.AndroidLifecycleHandler;
import com.facebook.livefeed.client.LiveFeedClient;
import com.facebook.livefeed.client.LiveFeedDebugLogger;
import com.facebook.liveset.feed.ImportantStoryWithVpvHandler;
import com.facebook.messaging.analytics.perf.MessagingInteractionStateManager;
import com.facebook.messaging.analytics.perf.PostStartupTracker;
import com.facebook.messaging.analytics.reliability.AggregatedReliabilityLogger;
import com.facebook.mobileconfigadapter.MobileConfigAdapter;
import com.facebook.omnistore.mqtt.MessagePublisher;
import com.facebook.pages.common.services.bookmark.BookAppointmentCatcherNuxTrigger;
import com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper;
import com.facebook.payments.transactionhub.HubLandingActivityComponentHelper;
import com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.push.mqtt.service.MqttClientStateManager;
import com.facebook.reactivesocket.LithiumClient;
import com.facebook.resources.impl.DrawableCounterLogger;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.search.voyager.loader.VoyagerDataPrefetcher;
import com.facebook.selfupdate2.uri.SelfUpdateActivityUriMapHelper;
import com.facebook.socal.app.activity.SocalAppDelegatingActivity;
import com.facebook.socal.login.encryption.SocalPasswordEncryptionKeyFetcherAppJob;
import com.facebook.stall.profilo.FpsLoggerListenerExperimentController;
import com.facebook.storage.cask.fbapps.controllers.FBEvictionPluginController;
import com.facebook.storage.cask.fbapps.controllers.FBMaxSizePluginController;
import com.facebook.storage.cask.fbapps.controllers.FBStaleRemovalPluginController;
import com.facebook.storage.trash.FbTrashManager;
import com.facebook.tigon.nativeservice.NativeTigonServiceHolder;
import com.facebook.tigon.nativeservice.authed.NativeAuthedTigonServiceHolder;
import com.facebook.tigon.tigonliger.TigonLigerService;
import com.facebook.timeline.profilemedia.sync.LiveProfilePictureAppJob;
import com.facebook.ui.choreographer.DefaultChoreographerWrapper_API15;
import com.facebook.ui.titlebar.abtest.WhiteChromeActivityStack;
import com.facebook.video.ads.debug.VideoAdsDebugViewController;
import com.facebook.video.channelfeed.activity.ChannelFeedActivityUriMapHelper;
import com.facebook.video.channelfeed.ui.videoview.ChannelInlineRichVideoPlayerPluginSelector;
import com.facebook.video.chromecast.CastDevicesManager;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.video.liveupdates.BroadcastStatusUpdateManager;
import com.facebook.voltron.fbdownloader.FbAppJobScheduledPrefetcher;
import com.facebook.voltron.fbdownloader.FbAppModuleDownloaderInitHandler;
import com.facebook.xanalytics.provider.NativeXAnalyticsProvider;
import com.facebook.zero.carriersignal.CarrierSignalController;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.http.HttpHost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Maps a binding index to the object that satisfies it and builds that object on demand from the
 * injector passed in. Cases take one of three shapes. Some return a fresh object on every call.
 * Some keep one process-wide instance in a static field, built once from the application injector.
 * Some keep an instance in a ContextScopedInjection or UserScopedInjection holder, whose enter
 * decides on each call whether to build.
 */
public final class CKK {
    /**
     * Returns the object bound to index, and the caller casts it. Only the low 13 bits of index
     * count. Per-call objects use the injector as given. Shared singletons are built from
     * injector.getApplicationInjector(), so they never hold on to a narrower caller injector. Some
     * indices return null or a boxed Boolean instead of a built object, and an index with no case
     * throws.
     */
    public static Object get(int index, InjectorContext injector) {
        // The mask keeps bits 0 to 12, so 8197 (0x2005) selects case 5 and -1 becomes 8191. Every
        // masked value from 1315 to 8191 has no case and reaches the default. Anything carried in
        // the higher bits is ignored here.
        switch (index & 0x1fff) {
            case 0:
                return FbHttpRequestProcessor.A01(injector);
            case 1:
                // This is the unlocked first check. Once Bgj.A02 is set, later calls return it
                // without taking the class lock.
                if (Bgj.A02 == null) {
                    // The class lock serializes construction. ScopeGuard.enter re-reads the field
                    // under this lock, so a thread that lost the race does not build a second Bgj.
                    synchronized (Bgj.class) {
                        // ScopeGuard.enter receives the field's current value and the caller's
                        // injector, and construction runs only when it returns a non-null scope.
                        // With a null scope nothing is built and the field comes back unchanged,
                        // which can still be null.
                        ScopeGuard scope = ScopeGuard.enter(Bgj.A02, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                Bgj.A02 = new Bgj();
                            } finally {
                                // Sits in finally so the scope is released even when the
                                // constructor throws. A failed build leaves Bgj.A02 as it was, and
                                // the next call tries again.
                                scope.close();
                            }
                        }
                    }
                }
                // Can be null if ScopeGuard.enter declined to build and nothing had set the field
                // before.
                return Bgj.A02;
            case 2:
                // Shared singleton; the check, scope and finally follow case 1.
                if (Bh9.A06 == null) {
                    synchronized (Bh9.class) {
                        ScopeGuard scope = ScopeGuard.enter(Bh9.A06, injector);
                        if (scope != null) {
                            try {
                                // Built from the application injector, not the caller's, because
                                // the instance is stored statically and shared by every later
                                // caller.
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Bh9.A06 = new Bh9(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Bh9.A06;
            case 3:
                return BhB.A00(injector);
            case 4:
                return new BhL(injector);
            case 5:
                {
                    // BhO gets Bi8 and BhY from the same factories that indices 9 and 8 use, so it
                    // sees whatever those return to direct lookups.
                    Bi8 bi = Bi8.A00(injector);
                    BhY y = BhY.A00(injector);
                    // A new CSL is made for each BhO, just as case 335 makes one per lookup.
                    CSL csl = new CSL(injector);
                    return new BhO(injector, bi, y, csl);
                }
            case 6:
                return new VideoAdsDebugViewController(injector);
            case 7:
                // Shared singleton built from the application injector; see case 1.
                if (BhX.A01 == null) {
                    synchronized (BhX.class) {
                        ScopeGuard scope = ScopeGuard.enter(BhX.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                BhX.A01 = new BhX(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return BhX.A01;
            case 8:
                return BhY.A00(injector);
            case 9:
                return Bi8.A00(injector);
            case 10:
                return BiA.A00(injector);
            case 11:
                return BiB.A00(injector);
            case 12:
                return BiG.A02(injector);
            case 13:
                return BiO.A00(injector);
            case 14:
                {
                    BiW instance;
                    // Holds BiW's class lock for the whole lookup, construction included, so two
                    // threads never work on the holder at the same time.
                    synchronized (BiW.class) {
                        // ContextScopedInjection.obtain receives the current holder, and its result
                        // is written back to BiW.A01 before use. All the steps below read the
                        // field, so the field and the holder are the same object from here on.
                        ContextScopedInjection holder = BiW.A01 = ContextScopedInjection.obtain(BiW.A01);
                        ContextScopedInjection current;
                        try {
                            // enter decides from the caller's injector whether to build here. When
                            // it returns false, whatever the holder already stores is returned.
                            if (holder.enter(injector)) {
                                // The injector used for construction comes from the holder, not
                                // from the caller, so the instance belongs to the holder's scope.
                                InjectorContext scopedInjector = (InjectorContext) BiW.A01.getScopeAwareInjector();
                                // The new instance is stored in the holder first and then read
                                // back from it below.
                                BiW.A01.value = new BiW(scopedInjector);
                            }
                            // Reads the holder after any construction, so the caller gets the
                            // stored instance and not a local copy.
                            current = BiW.A01;
                            instance = (BiW) current.value;
                        } catch (Throwable e) {
                            // release pairs with the ContextScopedInjection.obtain call above. This
                            // path runs it once before rethrowing, and the success path runs it
                            // once further down, so exactly one release follows each obtain.
                            BiW.A01.release();
                            throw e;
                        }
                        // Lies outside the try, so it runs only on success; on failure the catch
                        // has already called release.
                        current.release();
                    }
                    // This is whatever the holder stores, which is null if it never received an
                    // instance.
                    return instance;
                }
            case 15:
                return new BiX(injector);
            case 16:
                {
                    BiY instance;
                    // Same holder steps as case 14: built from the holder's injector only when
                    // enter accepts, and release runs once on either path.
                    synchronized (BiY.class) {
                        ContextScopedInjection holder = BiY.A06 = ContextScopedInjection.obtain(BiY.A06);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BiY.A06.getScopeAwareInjector();
                                BiY.A06.value = new BiY(scopedInjector);
                            }
                            current = BiY.A06;
                            instance = (BiY) current.value;
                        } catch (Throwable e) {
                            BiY.A06.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 17:
                // Shared singleton built from the application injector; see case 1.
                if (Bib.A01 == null) {
                    synchronized (Bib.class) {
                        ScopeGuard scope = ScopeGuard.enter(Bib.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Bib.A01 = new Bib(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Bib.A01;
            case 18:
                return new Bid(injector);
            case 19:
                return new Bif(injector);
            case 20:
                return new Bih(injector);
            case 21:
                return Bij.A00(injector);
            case 22:
                {
                    J4n j4n = J4n.A00(injector);
                    _9Dl dl = _9Dl.A00(injector);
                    return new Bik(injector, j4n, dl);
                }
            case 23:
                // Shared singleton built from the application injector; see case 1.
                if (Bir.A03 == null) {
                    synchronized (Bir.class) {
                        ScopeGuard scope = ScopeGuard.enter(Bir.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Bir.A03 = new Bir(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Bir.A03;
            case 24:
                return new Biz(injector);
            case 25:
                return new Bj1(injector);
            case 26:
                return Bj4.A01(injector);
            case 27:
                {
                    BjH instance;
                    // Same holder steps as case 14.
                    synchronized (BjH.class) {
                        ContextScopedInjection holder = BjH.A08 = ContextScopedInjection.obtain(BjH.A08);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BjH.A08.getScopeAwareInjector();
                                ContextScopedInjection target = BjH.A08;
                                // Dependencies are resolved from the holder's injector, not the
                                // caller's, so they come from the same scope as the BjH they feed.
                                A71 a = A71.A00(scopedInjector);
                                _2Ww ww = _2Ww.A00(scopedInjector);
                                target.value = new BjH(scopedInjector, a, ww);
                            }
                            current = BjH.A08;
                            instance = (BjH) current.value;
                        } catch (Throwable e) {
                            BjH.A08.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 28:
                return BjU.A00(injector);
            case 29:
                return Bja.A00(injector);
            case 30:
                return new Bjb(injector);
            case 31:
                return new Bjf(injector);
            case 32:
                return new Bjg(injector);
            case 33:
                return new Bji(injector);
            case 34:
                return Bjl.A00(injector);
            case 35:
                return new Bjm(injector);
            case 36:
                // Shared singleton; see case 1.
                if (Bjo.A02 == null) {
                    synchronized (Bjo.class) {
                        ScopeGuard scope = ScopeGuard.enter(Bjo.A02, injector);
                        if (scope != null) {
                            try {
                                // Bjo receives only the AKr, resolved from the application
                                // injector, and not the injector itself.
                                AKr kr = GYj.A00(injector.getApplicationInjector());
                                Bjo.A02 = new Bjo(kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Bjo.A02;
            case 37:
                return Bjr.A01(injector);
            case 38:
                {
                    Bjt instance;
                    // Same holder steps as case 14.
                    synchronized (Bjt.class) {
                        ContextScopedInjection holder = Bjt.A03 = ContextScopedInjection.obtain(Bjt.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bjt.A03.getScopeAwareInjector();
                                Bjt.A03.value = new Bjt(scopedInjector);
                            }
                            current = Bjt.A03;
                            instance = (Bjt) current.value;
                        } catch (Throwable e) {
                            Bjt.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 39:
                return new Bk4(injector);
            case 40:
                return new BkB(injector);
            case 41:
                return new BkP(injector);
            case 42:
                return new BkQ(injector);
            case 43:
                {
                    BkS instance;
                    // Same holder steps as case 14.
                    synchronized (BkS.class) {
                        ContextScopedInjection holder = BkS.A02 = ContextScopedInjection.obtain(BkS.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BkS.A02.getScopeAwareInjector();
                                ContextScopedInjection target = BkS.A02;
                                // Bja is resolved from the holder's injector; index 29 reaches the
                                // same Bja factory directly.
                                Bja bja = Bja.A00(scopedInjector);
                                target.value = new BkS(scopedInjector, bja);
                            }
                            current = BkS.A02;
                            instance = (BkS) current.value;
                        } catch (Throwable e) {
                            BkS.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 44:
                {
                    BkT instance;
                    // Same holder steps as case 14.
                    synchronized (BkT.class) {
                        ContextScopedInjection holder = BkT.A02 = ContextScopedInjection.obtain(BkT.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BkT.A02.getScopeAwareInjector();
                                BkT.A02.value = new BkT(scopedInjector);
                            }
                            current = BkT.A02;
                            instance = (BkT) current.value;
                        } catch (Throwable e) {
                            BkT.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 45:
                {
                    Bkc instance;
                    // Same holder steps as case 14.
                    synchronized (Bkc.class) {
                        ContextScopedInjection holder = Bkc.A05 = ContextScopedInjection.obtain(Bkc.A05);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bkc.A05.getScopeAwareInjector();
                                Bkc.A05.value = new Bkc(scopedInjector);
                            }
                            current = Bkc.A05;
                            instance = (Bkc) current.value;
                        } catch (Throwable e) {
                            Bkc.A05.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 46:
                return new Bke(injector);
            case 47:
                return new Bko(injector);
            case 48:
                return new Bkp(injector);
            case 49:
                return new Bkq(injector);
            case 50:
                return new Bkr(injector);
            case 51:
                return new Bks(injector);
            case 52:
                return new Bkx(injector);
            case 53:
                {
                    Bl1 instance;
                    // Same holder steps as case 14.
                    synchronized (Bl1.class) {
                        ContextScopedInjection holder = Bl1.A01 = ContextScopedInjection.obtain(Bl1.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bl1.A01.getScopeAwareInjector();
                                Bl1.A01.value = new Bl1(scopedInjector);
                            }
                            current = Bl1.A01;
                            instance = (Bl1) current.value;
                        } catch (Throwable e) {
                            Bl1.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 54:
                {
                    Bl2 instance;
                    // Same holder steps as case 14.
                    synchronized (Bl2.class) {
                        ContextScopedInjection holder = Bl2.A02 = ContextScopedInjection.obtain(Bl2.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bl2.A02.getScopeAwareInjector();
                                Bl2.A02.value = new Bl2(scopedInjector);
                            }
                            current = Bl2.A02;
                            instance = (Bl2) current.value;
                        } catch (Throwable e) {
                            Bl2.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 55:
                return new Bl6(injector);
            case 56:
                return new Bl7(injector);
            case 57:
                {
                    _3DQ dq = _3DQ.A04(injector);
                    // Bl8 receives only the _3DQ and not the injector, and a new one is built on
                    // each call.
                    return new Bl8(dq);
                }
            case 58:
                return new BlB(injector);
            case 59:
                {
                    BlH instance;
                    // Same holder steps as case 14.
                    synchronized (BlH.class) {
                        ContextScopedInjection holder = BlH.A01 = ContextScopedInjection.obtain(BlH.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BlH.A01.getScopeAwareInjector();
                                BlH.A01.value = new BlH(scopedInjector);
                            }
                            current = BlH.A01;
                            instance = (BlH) current.value;
                        } catch (Throwable e) {
                            BlH.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 60:
                return new BlL(injector);
            case 61:
                return new BlM(injector);
            case 62:
                return new BlO(injector);
            case 63:
                return BlV.A00(injector);
            case 64:
                return BlW.A00(injector);
            case 65:
                return Ble.A01(injector);
            case 66:
                return Bm7.A00(injector);
            case 67:
                {
                    Context context = ContextProvider.getContext(injector);
                    Bjl bjl = Bjl.A00(injector);
                    // A new BmA is built on each call, from the caller's context and Bjl; it does
                    // not receive the injector.
                    return new BmA(context, bjl);
                }
            case 68:
                return new BmQ(injector);
            case 69:
                {
                    Context context = ContextProvider.getContext(injector);
                    Bjl bjl = Bjl.A00(injector);
                    CRm rm = CRm.A01(injector);
                    ProviderFactory bi = ProviderFactory.get(33315, injector);
                    // BmS receives the context, Bjl, CRm and the ProviderFactory handle, but not
                    // the injector itself.
                    return new BmS(context, bjl, rm, bi);
                }
            case 70:
                return new Bn8(injector);
            case 71:
                // Shared singleton; see case 1.
                if (BnA.A05 == null) {
                    synchronized (BnA.class) {
                        ScopeGuard scope = ScopeGuard.enter(BnA.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                BnA.A05 = new BnA(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return BnA.A05;
            case 72:
                // Shared singleton; see case 1.
                if (BnB.A03 == null) {
                    synchronized (BnB.class) {
                        ScopeGuard scope = ScopeGuard.enter(BnB.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                // The context is taken from the application injector, matching the
                                // injector BnB receives.
                                Context context = ContextProvider.getContext(applicationInjector);
                                BnB.A03 = new BnB(applicationInjector, context);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return BnB.A03;
            case 73:
                return BnF.A00(injector);
            case 74:
                {
                    BnJ instance;
                    // Same holder steps as case 14.
                    synchronized (BnJ.class) {
                        ContextScopedInjection holder = BnJ.A04 = ContextScopedInjection.obtain(BnJ.A04);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BnJ.A04.getScopeAwareInjector();
                                BnJ.A04.value = new BnJ(scopedInjector);
                            }
                            current = BnJ.A04;
                            instance = (BnJ) current.value;
                        } catch (Throwable e) {
                            BnJ.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 75:
                return new BnY();
            case 76:
                return new Bnf(injector);
            case 77:
                return new Bng(injector);
            case 78:
                return new Bnq(injector);
            case 79:
                return new Bnu(injector);
            case 80:
                return Bo2.A00(injector);
            case 81:
                return new Bo3(injector);
            case 82:
                return Bo9.A00(injector);
            case 83:
                return BoA.A00(injector);
            case 84:
                // Shared singleton; see case 1.
                if (BoB.A01 == null) {
                    synchronized (BoB.class) {
                        ScopeGuard scope = ScopeGuard.enter(BoB.A01, injector);
                        if (scope != null) {
                            try {
                                // BoA is resolved from the application injector, so BoB never
                                // holds one tied to a narrower caller.
                                BoA a = BoA.A00(injector.getApplicationInjector());
                                BoB.A01 = new BoB(a);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return BoB.A01;
            case 85:
                {
                    BoL instance;
                    // Same holder steps as case 14.
                    synchronized (BoL.class) {
                        ContextScopedInjection holder = BoL.A01 = ContextScopedInjection.obtain(BoL.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BoL.A01.getScopeAwareInjector();
                                BoL.A01.value = new BoL(scopedInjector);
                            }
                            current = BoL.A01;
                            instance = (BoL) current.value;
                        } catch (Throwable e) {
                            BoL.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 86:
                return new BoM(injector);
            case 87:
                {
                    BoN instance;
                    // Same holder steps as case 14.
                    synchronized (BoN.class) {
                        ContextScopedInjection holder = BoN.A04 = ContextScopedInjection.obtain(BoN.A04);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BoN.A04.getScopeAwareInjector();
                                BoN.A04.value = new BoN(scopedInjector);
                            }
                            current = BoN.A04;
                            instance = (BoN) current.value;
                        } catch (Throwable e) {
                            BoN.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 88:
                {
                    Boc instance;
                    // Same holder steps as case 14.
                    synchronized (Boc.class) {
                        ContextScopedInjection holder = Boc.A02 = ContextScopedInjection.obtain(Boc.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Boc.A02.getScopeAwareInjector();
                                Boc.A02.value = new Boc(scopedInjector);
                            }
                            current = Boc.A02;
                            instance = (Boc) current.value;
                        } catch (Throwable e) {
                            Boc.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 89:
                return Bod.A01(injector);
            case 90:
                return new Boe(injector);
            case 91:
                return new Bof(injector);
            case 92:
                return new Bog(injector);
            case 93:
                return Boh.A00(injector);
            case 94:
                return new Boi(injector);
            case 95:
                {
                    Bok instance;
                    // Same holder steps as case 14.
                    synchronized (Bok.class) {
                        ContextScopedInjection holder = Bok.A02 = ContextScopedInjection.obtain(Bok.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bok.A02.getScopeAwareInjector();
                                Bok.A02.value = new Bok(scopedInjector);
                            }
                            current = Bok.A02;
                            instance = (Bok) current.value;
                        } catch (Throwable e) {
                            Bok.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 96:
                {
                    Bol instance;
                    // Same holder steps as case 14.
                    synchronized (Bol.class) {
                        ContextScopedInjection holder = Bol.A02 = ContextScopedInjection.obtain(Bol.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bol.A02.getScopeAwareInjector();
                                Bol.A02.value = new Bol(scopedInjector);
                            }
                            current = Bol.A02;
                            instance = (Bol) current.value;
                        } catch (Throwable e) {
                            Bol.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 97:
                return new Bom(injector);
            case 98:
                {
                    Bon instance;
                    // Same holder steps as case 14.
                    synchronized (Bon.class) {
                        ContextScopedInjection holder = Bon.A01 = ContextScopedInjection.obtain(Bon.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bon.A01.getScopeAwareInjector();
                                Bon.A01.value = new Bon(scopedInjector);
                            }
                            current = Bon.A01;
                            instance = (Bon) current.value;
                        } catch (Throwable e) {
                            Bon.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 99:
                {
                    Boo instance;
                    // Same holder steps as case 14.
                    synchronized (Boo.class) {
                        ContextScopedInjection holder = Boo.A01 = ContextScopedInjection.obtain(Boo.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Boo.A01.getScopeAwareInjector();
                                Boo.A01.value = new Boo(scopedInjector);
                            }
                            current = Boo.A01;
                            instance = (Boo) current.value;
                        } catch (Throwable e) {
                            Boo.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 100:
                return new Bop(injector);
            case 101:
                return new Boq(injector);
            case 102:
                return new Bp4(injector);
            case 103:
                {
                    Bp5 instance;
                    // Same holder steps as case 14.
                    synchronized (Bp5.class) {
                        ContextScopedInjection holder = Bp5.A01 = ContextScopedInjection.obtain(Bp5.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bp5.A01.getScopeAwareInjector();
                                Bp5.A01.value = new Bp5(scopedInjector);
                            }
                            current = Bp5.A01;
                            instance = (Bp5) current.value;
                        } catch (Throwable e) {
                            Bp5.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 104:
                return new Bp6();
            case 105:
                return new Bp8(injector);
            case 106:
                return new Bp9(injector);
            case 107:
                return new BpB(injector);
            case 108:
                return new BpD(injector);
            case 109:
                return new BpF(injector);
            case 110:
                return new BpG(injector);
            case 111:
                return new BpH(injector);
            case 112:
                return new BpI(injector);
            case 113:
                return new BpJ(injector);
            case 114:
                return new BpM();
            case 115:
                return new BpQ(injector);
            case 116:
                return new BpS();
            case 117:
                return new BpT(injector);
            case 118:
                {
                    Context context = ContextProvider.getContext(injector);
                    return new BpU(context);
                }
            case 119:
                return BpV.A00(injector);
            case 120:
                return new BpX();
            case 121:
                return new BpZ(injector);
            case 122:
                {
                    Bpn instance;
                    // Same holder steps as case 14.
                    synchronized (Bpn.class) {
                        ContextScopedInjection holder = Bpn.A01 = ContextScopedInjection.obtain(Bpn.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bpn.A01.getScopeAwareInjector();
                                Bpn.A01.value = new Bpn(scopedInjector);
                            }
                            current = Bpn.A01;
                            instance = (Bpn) current.value;
                        } catch (Throwable e) {
                            Bpn.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 123:
                {
                    Bpp instance;
                    // Same holder steps as case 14.
                    synchronized (Bpp.class) {
                        ContextScopedInjection holder = Bpp.A01 = ContextScopedInjection.obtain(Bpp.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bpp.A01.getScopeAwareInjector();
                                Bpp.A01.value = new Bpp(scopedInjector);
                            }
                            current = Bpp.A01;
                            instance = (Bpp) current.value;
                        } catch (Throwable e) {
                            Bpp.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 124:
                {
                    Bpq instance;
                    // Same holder steps as case 14.
                    synchronized (Bpq.class) {
                        ContextScopedInjection holder = Bpq.A0C = ContextScopedInjection.obtain(Bpq.A0C);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bpq.A0C.getScopeAwareInjector();
                                Bpq.A0C.value = new Bpq(scopedInjector);
                            }
                            current = Bpq.A0C;
                            instance = (Bpq) current.value;
                        } catch (Throwable e) {
                            Bpq.A0C.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 125:
                {
                    Bpr instance;
                    // Same holder steps as case 14.
                    synchronized (Bpr.class) {
                        ContextScopedInjection holder = Bpr.A08 = ContextScopedInjection.obtain(Bpr.A08);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Bpr.A08.getScopeAwareInjector();
                                Bpr.A08.value = new Bpr(scopedInjector);
                            }
                            current = Bpr.A08;
                            instance = (Bpr) current.value;
                        } catch (Throwable e) {
                            Bpr.A08.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 126:
                return new Bpx(injector);
            case 127:
                return new Bq0(injector);
            case 128:
                return Bq2.A00(injector);
            case 129:
                return new BqO(injector);
            case 130:
                return new BqP(injector);
            case 131:
                return new Bqb(injector);
            case 132:
                return new Bqh(injector);
            case 133:
                return new Bqy(injector);
            case 134:
                return new BtB(injector);
            case 135:
                // Shared singleton with a no-argument constructor, built under the class lock as
                // in case 1.
                if (BtK.A00 == null) {
                    synchronized (BtK.class) {
                        ScopeGuard scope = ScopeGuard.enter(BtK.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                BtK.A00 = new BtK();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return BtK.A00;
            case 136:
                return BtT.A01(injector);
            case 137:
                // Shared singleton; see case 1.
                if (Bu7.A01 == null) {
                    synchronized (Bu7.class) {
                        ScopeGuard scope = ScopeGuard.enter(Bu7.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Bu7.A01 = new Bu7(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Bu7.A01;
            case 138:
                {
                    Context context = ContextProvider.getContext(injector);
                    return new BuP(injector, context);
                }
            case 139:
                {
                    Object o = BuW.A02;
                    Context context = ContextProvider.getContext(injector);
                    // Not cached: each call builds a new BuW from the caller's injector and
                    // context. Cases 140 to 144 do the same for their own types.
                    return new BuW(injector, context);
                }
            case 140:
                {
                    Object o = BuX.A02;
                    Context context = ContextProvider.getContext(injector);
                    return new BuX(injector, context);
                }
            case 141:
                {
                    Object o = BuY.A02;
                    Context context = ContextProvider.getContext(injector);
                    return new BuY(injector, context);
                }
            case 142:
                {
                    Object o = BuZ.A02;
                    Context context = ContextProvider.getContext(injector);
                    return new BuZ(injector, context);
                }
            case 143:
                {
                    Object o = Bua.A02;
                    Context context = ContextProvider.getContext(injector);
                    return new Bua(injector, context);
                }
            case 144:
                {
                    Object o = Bub.A03;
                    Context context = ContextProvider.getContext(injector);
                    return new Bub(injector, context);
                }
            case 145:
                return Buc.A00(injector);
            case 146:
                return new Buw(injector);
            case 147:
                return Bux.A00(injector);
            case 148:
                return new Bv4(injector);
            case 149:
                {
                    BvJ instance;
                    // Same holder steps as case 14.
                    synchronized (BvJ.class) {
                        ContextScopedInjection holder = BvJ.A0A = ContextScopedInjection.obtain(BvJ.A0A);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BvJ.A0A.getScopeAwareInjector();
                                ContextScopedInjection target = BvJ.A0A;
                                AKr kr = GYj.A00(scopedInjector);
                                BiO o = BiO.A00(scopedInjector);
                                BvS.A00(scopedInjector);
                                // BvJ receives the AKr and the BiO resolved from the holder's
                                // injector, together with that injector.
                                target.value = new BvJ(scopedInjector, kr, o);
                            }
                            current = BvJ.A0A;
                            instance = (BvJ) current.value;
                        } catch (Throwable e) {
                            BvJ.A0A.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 150:
                return new BvZ(injector);
            case 151:
                return new Bvk(injector);
            case 152:
                {
                    Bvv instance;
                    // Same holder steps as case 14; Bvv's constructor takes no arguments.
                    synchronized (Bvv.class) {
                        ContextScopedInjection holder = Bvv.A03 = ContextScopedInjection.obtain(Bvv.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                Bvv.A03.getScopeAwareInjector();
                                Bvv.A03.value = new Bvv();
                            }
                            current = Bvv.A03;
                            instance = (Bvv) current.value;
                        } catch (Throwable e) {
                            Bvv.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 153:
                return new Bvx(injector);
            case 154:
                return new BwA(injector);
            case 155:
                return Bwh.A01(injector);
            case 156:
                return new Bwq(injector);
            case 157:
                return new Bx6(injector);
            case 158:
                return new BxU(injector);
            case 159:
                return BxW.A00(injector);
            case 160:
                {
                    _4J0 j = _4J0.A00(injector);
                    return new Bxj(injector, j);
                }
            case 161:
                return Bxk.A00(injector);
            case 162:
                return new Bxn();
            case 163:
                return new Bxo(injector);
            case 164:
                return new Bxp(injector);
            case 165:
                return new Bxs(injector);
            case 166:
                return new By2(injector);
            case 167:
                return new ByA(injector);
            case 168:
                return ByB.A00(injector);
            case 169:
                return new ByN(injector);
            case 170:
                // Shared singleton with a no-argument constructor; see case 1.
                if (Byq.A01 == null) {
                    synchronized (Byq.class) {
                        ScopeGuard scope = ScopeGuard.enter(Byq.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                Byq.A01 = new Byq();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Byq.A01;
            case 171:
                {
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 613);
                    // A new provider is made on each call, so no two Bz2 instances share one.
                    return new Bz2(injector, provider);
                }
            case 172:
                return new Bz4(injector);
            case 173:
                return new Bz6(injector);
            case 174:
                return new BzG(injector);
            case 175:
                return new BzN(injector);
            case 176:
                {
                    BzV instance;
                    // Same holder steps as case 14.
                    synchronized (BzV.class) {
                        ContextScopedInjection holder = BzV.A05 = ContextScopedInjection.obtain(BzV.A05);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) BzV.A05.getScopeAwareInjector();
                                BzV.A05.value = new BzV(scopedInjector);
                            }
                            current = BzV.A05;
                            instance = (BzV) current.value;
                        } catch (Throwable e) {
                            BzV.A05.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 177:
                // Shared singleton; see case 1.
                if (Bzh.A07 == null) {
                    synchronized (Bzh.class) {
                        ScopeGuard scope = ScopeGuard.enter(Bzh.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                // Bzh receives the application injector and the AKr resolved from
                                // it.
                                Bzh.A07 = new Bzh(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Bzh.A07;
            case 178:
                return new Bzo(injector);
            case 179:
                return new Bzq(injector);
            case 180:
                return new C08(injector);
            case 181:
                return new C0B(injector);
            case 182:
                {
                    C0G instance;
                    // Same holder steps as case 14, through a UserScopedInjection holder instead of
                    // a ContextScopedInjection.
                    synchronized (C0G.class) {
                        UserScopedInjection holder = C0G.A05 = UserScopedInjection.obtain(C0G.A05);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) C0G.A05.getScopeAwareInjector();
                                C0G.A05.value = new C0G(scopedInjector);
                            }
                            current = C0G.A05;
                            instance = (C0G) current.value;
                        } catch (Throwable e) {
                            C0G.A05.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 183:
                {
                    C0H instance;
                    // Same holder steps as case 14 with a UserScopedInjection holder; C0H's
                    // constructor takes no arguments.
                    synchronized (C0H.class) {
                        UserScopedInjection holder = C0H.A02 = UserScopedInjection.obtain(C0H.A02);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                C0H.A02.getScopeAwareInjector();
                                C0H.A02.value = new C0H();
                            }
                            current = C0H.A02;
                            instance = (C0H) current.value;
                        } catch (Throwable e) {
                            C0H.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 184:
                return new C0Q(injector);
            case 185:
                {
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 610);
                    // A fresh provider is created for each C0V.
                    return new C0V(injector, provider);
                }
            case 186:
                return new C0b(injector);
            case 187:
                return new C0g(injector);
            case 188:
                {
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 612);
                    APAProviderShape0S0000000 secondProvider = new APAProviderShape0S0000000(injector, 611);
                    // Both providers have the same type, so swapping 612 and 611 would still
                    // compile. C0v's second and third parameters must receive them in this order.
                    return new C0v(injector, provider, secondProvider);
                }
            case 189:
                return new C2E(injector);
            case 190:
                return new C2F(injector);
            case 191:
                return new C2G(injector);
            case 192:
                return new C2H(injector);
            case 193:
                return new C2o(injector);
            case 194:
                return new C2p(injector);
            case 195:
                return new C2q(injector);
            case 196:
                return new C2y();
            case 197:
                return C3A.A00(injector);
            case 198:
                {
                    C3V instance;
                    // Same holder steps as case 14.
                    synchronized (C3V.class) {
                        ContextScopedInjection holder = C3V.A01 = ContextScopedInjection.obtain(C3V.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) C3V.A01.getScopeAwareInjector();
                                C3V.A01.value = new C3V(scopedInjector);
                            }
                            current = C3V.A01;
                            instance = (C3V) current.value;
                        } catch (Throwable e) {
                            C3V.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 199:
                return C3X.A00(injector);
            case 200:
                {
                    C3Y instance;
                    // Same holder steps as case 14.
                    synchronized (C3Y.class) {
                        ContextScopedInjection holder = C3Y.A03 = ContextScopedInjection.obtain(C3Y.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) C3Y.A03.getScopeAwareInjector();
                                C3Y.A03.value = new C3Y(scopedInjector);
                            }
                            current = C3Y.A03;
                            instance = (C3Y) current.value;
                        } catch (Throwable e) {
                            C3Y.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 201:
                {
                    C3Z instance;
                    // Same holder steps as case 14.
                    synchronized (C3Z.class) {
                        ContextScopedInjection holder = C3Z.A01 = ContextScopedInjection.obtain(C3Z.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) C3Z.A01.getScopeAwareInjector();
                                C3Z.A01.value = new C3Z(scopedInjector);
                            }
                            current = C3Z.A01;
                            instance = (C3Z) current.value;
                        } catch (Throwable e) {
                            C3Z.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 202:
                return C3b.A00(injector);
            case 203:
                return C3f.A00(injector);
            case 204:
                {
                    _49G g = _49G.A00(injector);
                    return new C3l(g);
                }
            case 205:
                return new C3u(injector);
            case 206:
                {
                    Object o = C3z.A08;
                    Context context = ContextProvider.getContext(injector);
                    return new C3z(injector, context);
                }
            case 207:
                {
                    Object o = C40.A03;
                    Context context = ContextProvider.getContext(injector);
                    return new C40(injector, context);
                }
            case 208:
                {
                    Object o = C41.A02;
                    Context context = ContextProvider.getContext(injector);
                    return new C41(injector, context);
                }
            case 209:
                {
                    Object o = C42.A02;
                    Context context = ContextProvider.getContext(injector);
                    return new C42(injector, context);
                }
            case 210:
                return new C43(injector);
            case 211:
                return InlineVideoSoundSettings.getInstance(injector);
            case 212:
                // Shared singleton; see case 1.
                if (C4R.A02 == null) {
                    synchronized (C4R.class) {
                        ScopeGuard scope = ScopeGuard.enter(C4R.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                C4R.A02 = new C4R(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return C4R.A02;
            case 213:
                return C4S.A00(injector);
            case 214:
                return new C4U(injector);
            case 215:
                return new C4b(injector);
            case 216:
                return new C4k(injector);
            case 217:
                return new C4l(injector);
            case 218:
                return new C4m(injector);
            case 219:
                return new C4r(injector);
            case 220:
                return C5E.A00(injector);
            case 221:
                return C5F.A01(injector);
            case 222:
                // Shared singleton; see case 1.
                if (C5W.A07 == null) {
                    synchronized (C5W.class) {
                        ScopeGuard scope = ScopeGuard.enter(C5W.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                C5W.A07 = new C5W(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return C5W.A07;
            case 223:
                // Shared singleton; see case 1.
                if (C5d.A01 == null) {
                    synchronized (C5d.class) {
                        ScopeGuard scope = ScopeGuard.enter(C5d.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                C5d.A01 = new C5d(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return C5d.A01;
            case 224:
                return new C5e();
            case 225:
                return new C5g(injector);
            case 226:
                return new C5l();
            case 227:
                return new NoOpPlayerLifecycleListener(injector);
            case 228:
                return new C6B(injector);
            case 229:
                {
                    C6e instance;
                    // Same holder steps as case 14.
                    synchronized (C6e.class) {
                        ContextScopedInjection holder = C6e.A0D = ContextScopedInjection.obtain(C6e.A0D);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) C6e.A0D.getScopeAwareInjector();
                                C6e.A0D.value = new C6e(scopedInjector);
                            }
                            current = C6e.A0D;
                            instance = (C6e) current.value;
                        } catch (Throwable e) {
                            C6e.A0D.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 230:
                return new C6l(injector);
            case 231:
                {
                    Object o = C6r.A0O;
                    Context context = ContextProvider.getContext(injector);
                    return new C6r(injector, context);
                }
            case 232:
                {
                    Context context = ContextProvider.getContext(injector);
                    // Autoboxing yields Boolean.FALSE, and the same flag goes to both Boolean
                    // parameters below.
                    Boolean b = false;
                    return new ChannelInlineRichVideoPlayerPluginSelector(injector, context, b, b);
                }
            case 233:
                {
                    Context context = ContextProvider.getContext(injector);
                    Boolean b = false;
                    return new C6u(injector, context, b);
                }
            case 234:
                {
                    Context context = ContextProvider.getContext(injector);
                    Boolean b = false;
                    Bux bux = Bux.A00(injector);
                    return new C6v(injector, context, b, bux);
                }
            case 235:
                {
                    Context context = ContextProvider.getContext(injector);
                    Boolean b = false;
                    AKr kr = GYj.A00(injector);
                    A6A a = A6A.A01(injector);
                    _84m m84 = _84m.A00(injector);
                    Bux bux = Bux.A00(injector);
                    Bod.A01(injector);
                    // _92t is made new for each C6w and is not shared with other lookups.
                    _92t t92 = new _92t(injector);
                    CBs bs = CBs.A00(injector);
                    _3hr hr = _3hr.A00(injector);
                    C79 c = C79.A00(injector);
                    Buc buc = Buc.A00(injector);
                    // C71 is built new here, just as case 239 builds one for each direct lookup.
                    C71 c71 = new C71(injector);
                    // C6w does not receive the injector, only the objects resolved from it. The
                    // argument order must match its constructor.
                    return new C6w(context, b, kr, a, m84, bux, t92, bs, hr, c, buc, c71);
                }
            case 236:
                {
                    Object o = C6x.A06;
                    Context context = ContextProvider.getContext(injector);
                    Boolean b = false;
                    return new C6x(injector, context, b);
                }
            case 237:
                {
                    Object o = C6y.A05;
                    Context context = ContextProvider.getContext(injector);
                    _84m m84 = _84m.A00(injector);
                    return new C6y(injector, context, m84);
                }
            case 238:
                {
                    Context context = ContextProvider.getContext(injector);
                    Boolean b = false;
                    Bux bux = Bux.A00(injector);
                    return new C70(injector, context, b, bux);
                }
            case 239:
                return new C71(injector);
            case 240:
                return C72.A00(injector);
            case 241:
                return C79.A00(injector);
            case 242:
                {
                    Object o = C7Y.A02;
                    Context context = ContextProvider.getContext(injector);
                    return new C7Y(injector, context);
                }
            case 243:
                return new C7k(injector);
            case 244:
                return new C7o(injector);
            case 245:
                return C7p.A00(injector);
            case 246:
                return C7q.A01(injector);
            case 247:
                return new C7r(injector);
            case 248:
                return new C7s(injector);
            case 249:
                return C89.A00(injector);
            case 250:
                {
                    C8L l = C8L.A00(injector);
                    _89K k = _89K.A00(injector);
                    return new C8C(injector, l, k);
                }
            case 251:
                // Shared singleton; see case 1.
                if (C8D.A02 == null) {
                    synchronized (C8D.class) {
                        ScopeGuard scope = ScopeGuard.enter(C8D.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                C8D.A02 = new C8D(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return C8D.A02;
            case 252:
                {
                    C8F instance;
                    // Same holder steps as case 14.
                    synchronized (C8F.class) {
                        ContextScopedInjection holder = C8F.A03 = ContextScopedInjection.obtain(C8F.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) C8F.A03.getScopeAwareInjector();
                                C8F.A03.value = new C8F(scopedInjector);
                            }
                            current = C8F.A03;
                            instance = (C8F) current.value;
                        } catch (Throwable e) {
                            C8F.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 253:
                {
                    C8G instance;
                    // Same holder steps as case 14.
                    synchronized (C8G.class) {
                        ContextScopedInjection holder = C8G.A08 = ContextScopedInjection.obtain(C8G.A08);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) C8G.A08.getScopeAwareInjector();
                                C8G.A08.value = new C8G(scopedInjector);
                            }
                            current = C8G.A08;
                            instance = (C8G) current.value;
                        } catch (Throwable e) {
                            C8G.A08.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 254:
                return C8L.A00(injector);
            case 255:
                return C8U.A00(injector);
            case 256:
                return C8i.A00(injector);
            case 257:
                return new C9k(injector);
            case 258:
                {
                    _89K k = _89K.A00(injector);
                    C8L l = C8L.A00(injector);
                    // C9m takes the same two dependencies as C8C in case 250, but in the opposite
                    // order and without the injector.
                    return new C9m(k, l);
                }
            case 259:
                return new CA6();
            case 260:
                return CAM.A00(injector);
            case 261:
                {
                    CAN instance;
                    // Same holder steps as case 14.
                    synchronized (CAN.class) {
                        ContextScopedInjection holder = CAN.A03 = ContextScopedInjection.obtain(CAN.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CAN.A03.getScopeAwareInjector();
                                CAN.A03.value = new CAN(scopedInjector);
                            }
                            current = CAN.A03;
                            instance = (CAN) current.value;
                        } catch (Throwable e) {
                            CAN.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 262:
                return new CAW(injector);
            case 263:
                return new CAa(injector);
            case 264:
                return new CAg(injector);
            case 265:
                return CAv.A00(injector);
            case 266:
                return CAz.A06( injector );
            case 267:
                return new CBE(injector);
            case 268:
                return CBI.A00(injector);
            case 269:
                return new CBe(injector);
            case 270:
                return CBn.A00(injector);
            case 271:
                return new CBo(injector);
            case 272:
                // Shared singleton; see case 1.
                if (CBq.A09 == null) {
                    synchronized (CBq.class) {
                        ScopeGuard scope = ScopeGuard.enter(CBq.A09, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CBq.A09 = new CBq(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CBq.A09;
            case 273:
                // Shared singleton; see case 1.
                if (CBr.A03 == null) {
                    synchronized (CBr.class) {
                        ScopeGuard scope = ScopeGuard.enter(CBr.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                Jav.A00(applicationInjector);
                                // CBr receives only the AKr and not the application injector.
                                CBr.A03 = new CBr(kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CBr.A03;
            case 274:
                return CBs.A00(injector);
            case 275:
                return new CCV(injector);
            case 276:
                return new CCW(injector);
            case 277:
                return new CCX();
            case 278:
                return new CCZ(injector);
            case 279:
                return new CDA(injector);
            case 280:
                // Shared singleton with a no-argument constructor; see case 1.
                if (CDO.A01 == null) {
                    synchronized (CDO.class) {
                        ScopeGuard scope = ScopeGuard.enter(CDO.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                CDO.A01 = new CDO();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CDO.A01;
            case 281:
                return new CFa(injector);
            case 282:
                return CFe.A01(injector);
            case 283:
                return CFk.A00(injector);
            case 284:
                return CFn.A00(injector);
            case 285:
                // Shared singleton; see case 1.
                if (CFp.A04 == null) {
                    synchronized (CFp.class) {
                        ScopeGuard scope = ScopeGuard.enter(CFp.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CFp.A04 = new CFp(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CFp.A04;
            case 286:
                return CFx.A00(injector);
            case 287:
                // Shared singleton; see case 1.
                if (CG9.A05 == null) {
                    synchronized (CG9.class) {
                        ScopeGuard scope = ScopeGuard.enter(CG9.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CG9.A05 = new CG9(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CG9.A05;
            case 288:
                return new CGG(injector);
            case 289:
                return new CGY(injector);
            case 290:
                return new CGd(injector);
            case 291:
                return new CGe(injector);
            case 292:
                // Shared singleton; see case 1.
                if (CGp.A07 == null) {
                    synchronized (CGp.class) {
                        ScopeGuard scope = ScopeGuard.enter(CGp.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _9Ab ab = _9Ab.A00(applicationInjector);
                                GBM gbm = GBM.A00(applicationInjector);
                                _3Zs zs = _3Zs.A00(applicationInjector);
                                // CGp receives three resolved objects and a string literal, but
                                // not the injector.
                                CGp.A07 = new CGp(ab, gbm, zs, "");
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CGp.A07;
            case 293:
                return new CHJ(injector);
            case 294:
                return CIN.A00(injector);
            case 295:
                return CIS.A03(injector);
            case 296:
                return new CIV(injector);
            case 297:
                return new CIg(injector);
            case 298:
                return CIw.A00(injector);
            case 299:
                return CJf.A00(injector);
            case 300:
                return new CJg(injector);
            case 301:
                return new CJi(injector);
            case 302:
                // Shared singleton; see case 1.
                if (CK0.A0M == null) {
                    synchronized (CK0.class) {
                        ScopeGuard scope = ScopeGuard.enter(CK0.A0M, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                C4S.A00(applicationInjector);
                                // CK0 receives only the AKr.
                                CK0.A0M = new CK0(kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CK0.A0M;
            case 303:
                // Shared singleton with a no-argument constructor; see case 1.
                if (CKA.A02 == null) {
                    synchronized (CKA.class) {
                        ScopeGuard scope = ScopeGuard.enter(CKA.A02, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                CKA.A02 = new CKA();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CKA.A02;
            case 304:
                return CKD.A00(injector);
            case 305:
                return CKE.A00(injector);
            case 306:
                // Shared singleton; see case 1.
                if (CKF.A0G == null) {
                    synchronized (CKF.class) {
                        ScopeGuard scope = ScopeGuard.enter(CKF.A0G, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FbVpsController controller = JTQ.A00(applicationInjector);
                                CPE cpe = CPE.A00(applicationInjector);
                                ProviderFactory bi = ProviderFactory.get(33134, applicationInjector);
                                CL8 cl = CL8.A00(applicationInjector);
                                CNP cnp = CNP.A00(applicationInjector);
                                Cf1 cf = Cf1.A03(applicationInjector);
                                Context context = ContextProvider.getContext(applicationInjector);
                                // Every input to CKF, the context included, comes from the
                                // application injector, so the singleton holds no caller scope.
                                CKF.A0G = new CKF(applicationInjector, controller, cpe, bi, cl, cnp, cf, context);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CKF.A0G;
            case 307:
                return CKG.A00(injector);
            case 308:
                return CKH.A00(injector);
            case 309:
                {
                    C5o instance;
                    // Locks the object held in CKI.A02 rather than a class. The field must hold
                    // the same non-null object on every call, because null throws
                    // NullPointerException and a replaced object would let two threads build at
                    // once.
                    synchronized (CKI.A02) {
                        ContextScopedInjection holder = CKI.A00 = ContextScopedInjection.obtain(CKI.A00);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CKI.A00.getScopeAwareInjector();
                                ContextScopedInjection target = CKI.A00;
                                new APAProviderShape0S0000000(scopedInjector, 2209);
                                int intValue = Integer.valueOf(3);
                                CKM ckm = new CKM(intValue);
                                C5o created;
                                try {
                                    // C5o wraps a CKM built with 3. Case 310 wraps a CKL and keeps
                                    // it in CKI.A01, so the two indices yield separate C5o
                                    // instances.
                                    created = new C5o(ckm);
                                } catch (Throwable e) {
                                    throw e;
                                }
                                target.value = created;
                            }
                            current = CKI.A00;
                            instance = (C5o) current.value;
                        } catch (Throwable e) {
                            CKI.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 310:
                {
                    C5o instance;
                    // Uses CKI.A03 as its lock and CKI.A01 as its holder, both separate from case
                    // 309's. The two indices never block each other.
                    synchronized (CKI.A03) {
                        ContextScopedInjection holder = CKI.A01 = ContextScopedInjection.obtain(CKI.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CKI.A01.getScopeAwareInjector();
                                ContextScopedInjection target = CKI.A01;
                                new APAProviderShape0S0000000(scopedInjector, 2209);
                                int intValue = Integer.valueOf(3);
                                CKL ckl = new CKL(intValue);
                                C5o created;
                                try {
                                    created = new C5o(ckl);
                                } catch (Throwable e) {
                                    throw e;
                                }
                                target.value = created;
                            }
                            current = CKI.A01;
                            instance = (C5o) current.value;
                        } catch (Throwable e) {
                            CKI.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            // These indices resolve to Boolean.FALSE, boxed from the literal. Callers must cast to
            // Boolean and must not expect a built object.
            case 311:
            case 312:
            case 314:
                return false;
            case 313:
                return CKJ.A00(injector);
            case 315:
                return new CKy(injector);
            case 316:
                return CL8.A00(injector);
            case 317:
                // Shared singleton; see case 1.
                if (CLc.A09 == null) {
                    synchronized (CLc.class) {
                        ScopeGuard scope = ScopeGuard.enter(CLc.A09, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CLc.A09 = new CLc(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CLc.A09;
            case 318:
                return new CM7(injector);
            case 319:
                return CP3.A00(injector);
            case 320:
                return CPh.A00(injector);
            case 321:
                return new CQK(injector);
            case 322:
                {
                    AudioManager manager = ResourcesProvider.getAudioManager(injector);
                    // CQo receives only the AudioManager from ResourcesProvider.getAudioManager,
                    // and a new one is built on each call.
                    return new CQo(manager);
                }
            case 323:
                return new CQp(injector);
            case 324:
                {
                    Object o = CQw.A0A;
                    _4J0 j = _4J0.A00(injector);
                    return new CQw(injector, j);
                }
            case 325:
                return new CR1(injector);
            case 326:
                return new CR4(injector);
            case 327:
                return new CRk(injector);
            case 328:
                return CRm.A01(injector);
            case 329:
                return CRn.A01(injector);
            case 330:
                // Shared singleton; see case 1.
                if (CRp.A01 == null) {
                    synchronized (CRp.class) {
                        ScopeGuard scope = ScopeGuard.enter(CRp.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CRp.A01 = new CRp(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CRp.A01;
            case 331:
                // Shared singleton; see case 1.
                if (CRq.A06 == null) {
                    synchronized (CRq.class) {
                        ScopeGuard scope = ScopeGuard.enter(CRq.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CRq.A06 = new CRq(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CRq.A06;
            case 332:
                // Shared singleton; see case 1.
                if (CRt.A03 == null) {
                    synchronized (CRt.class) {
                        ScopeGuard scope = ScopeGuard.enter(CRt.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CRt.A03 = new CRt(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CRt.A03;
            case 333:
                return new CRw(injector);
            case 334:
                // Shared singleton; see case 1.
                if (CSJ.A01 == null) {
                    synchronized (CSJ.class) {
                        ScopeGuard scope = ScopeGuard.enter(CSJ.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CSJ.A01 = new CSJ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CSJ.A01;
            case 335:
                return new CSL(injector);
            case 336:
                return CSZ.A01(injector);
            case 337:
                return new CSg();
            case 338:
                {
                    CT4 instance;
                    // Same holder steps as case 14.
                    synchronized (CT4.class) {
                        ContextScopedInjection holder = CT4.A06 = ContextScopedInjection.obtain(CT4.A06);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CT4.A06.getScopeAwareInjector();
                                ContextScopedInjection target = CT4.A06;
                                Context context = ContextProvider.getContext(scopedInjector);
                                C7p.A00(scopedInjector);
                                // CT4 receives the holder's injector and the context resolved from
                                // it.
                                target.value = new CT4(scopedInjector, context);
                            }
                            current = CT4.A06;
                            instance = (CT4) current.value;
                        } catch (Throwable e) {
                            CT4.A06.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 339:
                {
                    CTc instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (CTc.class) {
                        UserScopedInjection holder = CTc.A02 = UserScopedInjection.obtain(CTc.A02);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CTc.A02.getScopeAwareInjector();
                                CTc.A02.value = new CTc(scopedInjector);
                            }
                            current = CTc.A02;
                            instance = (CTc) current.value;
                        } catch (Throwable e) {
                            CTc.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 340:
                {
                    CTd instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (CTd.class) {
                        UserScopedInjection holder = CTd.A03 = UserScopedInjection.obtain(CTd.A03);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CTd.A03.getScopeAwareInjector();
                                CTd.A03.value = new CTd(scopedInjector);
                            }
                            current = CTd.A03;
                            instance = (CTd) current.value;
                        } catch (Throwable e) {
                            CTd.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 341:
                return new CTe(injector);
            case 342:
                return new CTi(injector);
            case 343:
                // Shared singleton; see case 1.
                if (CUF.A05 == null) {
                    synchronized (CUF.class) {
                        ScopeGuard scope = ScopeGuard.enter(CUF.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CUF.A05 = new CUF(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CUF.A05;
            case 344:
                {
                    CUN instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (CUN.class) {
                        UserScopedInjection holder = CUN.A04 = UserScopedInjection.obtain(CUN.A04);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CUN.A04.getScopeAwareInjector();
                                CUN.A04.value = new CUN(scopedInjector);
                            }
                            current = CUN.A04;
                            instance = (CUN) current.value;
                        } catch (Throwable e) {
                            CUN.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 345:
                return CUO.A00(injector);
            case 346:
                return CUa.A00(injector);
            case 347:
                return CUh.A00(injector);
            case 348:
                return new CUl(injector);
            case 349:
                return CUm.A00(injector);
            case 350:
                // Shared singleton; see case 1.
                if (CUn.A00 == null) {
                    synchronized (CUn.class) {
                        ScopeGuard scope = ScopeGuard.enter(CUn.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CUn.A00 = new CUn(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CUn.A00;
            case 351:
                {
                    CUp instance;
                    // Same holder steps as case 14.
                    synchronized (CUp.class) {
                        ContextScopedInjection holder = CUp.A07 = ContextScopedInjection.obtain(CUp.A07);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CUp.A07.getScopeAwareInjector();
                                ContextScopedInjection target = CUp.A07;
                                _5zz zz = _5zz.A00(scopedInjector);
                                BPc pc = BPc.A00(scopedInjector);
                                Dft dft = Dft.A01(scopedInjector);
                                Cpj cpj = new Cpj(scopedInjector);
                                // D0C.A00 takes no injector, so this value does not depend on the
                                // holder's scope.
                                D0C c = D0C.A00();
                                _49G g = _49G.A00(scopedInjector);
                                CUm um = CUm.A00(scopedInjector);
                                C7k c7k = new C7k(scopedInjector);
                                CUt ut = new CUt(scopedInjector);
                                C6E e = C6E.A00(scopedInjector);
                                _5NS ns = _5NS.A00(scopedInjector);
                                Cto cto = Cto.A00(scopedInjector);
                                Dw5 dw = Dw5.A00(scopedInjector);
                                _3YR yr = _3YR.A00(scopedInjector);
                                // This provider and the one built with 2276 below share a type, so
                                // the compiler would not catch them being swapped.
                                APAProviderShape0S0000000 provider = CY8.A01(scopedInjector);
                                CUl ul = CUl.A03(scopedInjector);
                                CUh uh = CUh.A00(scopedInjector);
                                _3K4 k = _3K4.A00(scopedInjector);
                                CV9 cv = new CV9(scopedInjector);
                                APAProviderShape0S0000000 secondProvider = new APAProviderShape0S0000000(scopedInjector, 2276);
                                CUu uu = new CUu(scopedInjector);
                                // CUp, CUq and CUs are built from the same list of dependencies,
                                // but each resolves its own set. The objects made with new (Cpj,
                                // C7k, CUt, CV9, CUu and the 2276 provider) are never shared among
                                // the three. Only CUp also receives the injector.
                                target.value = new CUp(scopedInjector, zz, pc, dft, cpj, c, g, um, c7k, ut, e, ns, cto, dw, yr,
                                        provider, ul, uh, k, cv, secondProvider, uu);
                            }
                            current = CUp.A07;
                            instance = (CUp) current.value;
                        } catch (Throwable e) {
                            CUp.A07.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 352:
                {
                    CUq instance;
                    // Same holder steps as case 14.
                    synchronized (CUq.class) {
                        ContextScopedInjection holder = CUq.A01 = ContextScopedInjection.obtain(CUq.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CUq.A01.getScopeAwareInjector();
                                ContextScopedInjection target = CUq.A01;
                                _5zz zz = _5zz.A00(scopedInjector);
                                BPc pc = BPc.A00(scopedInjector);
                                Dft dft = Dft.A01(scopedInjector);
                                Cpj cpj = new Cpj(scopedInjector);
                                D0C c = D0C.A00();
                                _49G g = _49G.A00(scopedInjector);
                                CUm um = CUm.A00(scopedInjector);
                                C7k c7k = new C7k(scopedInjector);
                                CUt ut = new CUt(scopedInjector);
                                C6E e = C6E.A00(scopedInjector);
                                _5NS ns = _5NS.A00(scopedInjector);
                                Cto cto = Cto.A00(scopedInjector);
                                Dw5 dw = Dw5.A00(scopedInjector);
                                _3YR yr = _3YR.A00(scopedInjector);
                                APAProviderShape0S0000000 provider = CY8.A01(scopedInjector);
                                CUl ul = CUl.A03(scopedInjector);
                                CUh uh = CUh.A00(scopedInjector);
                                _3K4 k = _3K4.A00(scopedInjector);
                                CV9 cv = new CV9(scopedInjector);
                                APAProviderShape0S0000000 secondProvider = new APAProviderShape0S0000000(scopedInjector, 2276);
                                CUu uu = new CUu(scopedInjector);
                                // CUq takes the same list as CUp, without the injector in front.
                                target.value = new CUq(zz, pc, dft, cpj, c, g, um, c7k, ut, e, ns, cto, dw, yr, provider, ul,
                                        uh, k, cv, secondProvider, uu);
                            }
                            current = CUq.A01;
                            instance = (CUq) current.value;
                        } catch (Throwable e) {
                            CUq.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 353:
                {
                    CUs instance;
                    // Same holder steps as case 14; the holder field here is CUs.A0s.
                    synchronized (CUs.class) {
                        ContextScopedInjection holder = CUs.A0s = ContextScopedInjection.obtain(CUs.A0s);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CUs.A0s.getScopeAwareInjector();
                                ContextScopedInjection target = CUs.A0s;
                                _5zz zz = _5zz.A00(scopedInjector);
                                BPc pc = BPc.A00(scopedInjector);
                                Dft dft = Dft.A01(scopedInjector);
                                Cpj cpj = new Cpj(scopedInjector);
                                D0C c = D0C.A00();
                                _49G g = _49G.A00(scopedInjector);
                                CUm um = CUm.A00(scopedInjector);
                                C7k c7k = new C7k(scopedInjector);
                                CUt ut = new CUt(scopedInjector);
                                C6E e = C6E.A00(scopedInjector);
                                _5NS ns = _5NS.A00(scopedInjector);
                                Cto cto = Cto.A00(scopedInjector);
                                Dw5 dw = Dw5.A00(scopedInjector);
                                _3YR yr = _3YR.A00(scopedInjector);
                                APAProviderShape0S0000000 provider = CY8.A01(scopedInjector);
                                CUl ul = CUl.A03(scopedInjector);
                                CUh uh = CUh.A00(scopedInjector);
                                _3K4 k = _3K4.A00(scopedInjector);
                                CV9 cv = new CV9(scopedInjector);
                                APAProviderShape0S0000000 secondProvider = new APAProviderShape0S0000000(scopedInjector, 2276);
                                CUu uu = new CUu(scopedInjector);
                                // CUs takes the same argument list as CUq.
                                target.value = new CUs(zz, pc, dft, cpj, c, g, um, c7k, ut, e, ns, cto, dw, yr, provider, ul,
                                        uh, k, cv, secondProvider, uu);
                            }
                            current = CUs.A0s;
                            instance = (CUs) current.value;
                        } catch (Throwable e) {
                            CUs.A0s.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 354:
                return new CUt(injector);
            case 355:
                return new CUw(injector);
            case 356:
                return new CVX(injector);
            case 357:
                // Shared singleton; see case 1.
                if (CVk.A02 == null) {
                    synchronized (CVk.class) {
                        ScopeGuard scope = ScopeGuard.enter(CVk.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CVj vj = CVj.A00(applicationInjector);
                                // CVk receives the application injector and the CVj resolved from
                                // it.
                                CVk.A02 = new CVk(applicationInjector, vj);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CVk.A02;
            case 358:
                return CVz.A00(injector);
            case 359:
                return new CW0(injector);
            case 360:
                return new CW2(injector);
            case 361:
                return new CW6(injector);
            case 362:
                // Shared singleton; see case 1.
                if (CWR.A06 == null) {
                    synchronized (CWR.class) {
                        ScopeGuard scope = ScopeGuard.enter(CWR.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CWR.A06 = new CWR(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CWR.A06;
            case 363:
                if (CWp.A00 == null) {
                    // The field is CWp.A00, but the lock is Cek.class, the type stored in that
                    // field. Any other code that fills CWp.A00 must lock Cek.class as well, or its
                    // write is not serialized with the re-check in ScopeGuard.enter.
                    synchronized (Cek.class) {
                        ScopeGuard scope = ScopeGuard.enter(CWp.A00, injector);
                        if (scope != null) {
                            try {
                                ProviderFactory bh = ProviderFactory.get(34080, injector.getApplicationInjector());
                                CWp.A00 = new Cek(bh);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CWp.A00;
            case 364:
                return new CX2(injector);
            case 365:
                return new CXS(injector);
            case 366:
                return CXf.A00(injector);
            case 367:
                // Shared singleton; see case 1.
                if (CXi.A01 == null) {
                    synchronized (CXi.class) {
                        ScopeGuard scope = ScopeGuard.enter(CXi.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CXi.A01 = new CXi(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CXi.A01;
            case 368:
                return TVMonitorCastSessionListener.A01(injector);
            case 369:
                return new CXq(injector);
            case 370:
                // Shared singleton; see case 1.
                if (CXs.A02 == null) {
                    synchronized (CXs.class) {
                        ScopeGuard scope = ScopeGuard.enter(CXs.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CXs.A02 = new CXs(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CXs.A02;
            case 371:
                // Shared singleton; see case 1.
                if (CXu.A05 == null) {
                    synchronized (CXu.class) {
                        ScopeGuard scope = ScopeGuard.enter(CXu.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CXu.A05 = new CXu(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CXu.A05;
            case 372:
                return CXx.A00(injector);
            case 373:
                // Shared singleton with a no-argument constructor; see case 1.
                if (CYD.A05 == null) {
                    synchronized (CYD.class) {
                        ScopeGuard scope = ScopeGuard.enter(CYD.A05, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                CYD.A05 = new CYD();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CYD.A05;
            case 374:
                // Shared singleton; see case 1.
                if (CYb.A02 == null) {
                    synchronized (CYb.class) {
                        ScopeGuard scope = ScopeGuard.enter(CYb.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CYb.A02 = new CYb(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CYb.A02;
            case 375:
                return CYz.A00(injector);
            case 376:
                return CZ2.A03(injector);
            case 377:
                return CZD.A00(injector);
            case 378:
                return CZE.A00(injector);
            case 379:
                {
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 464);
                    // A new provider is created for each CZW.
                    return new CZW(injector, provider);
                }
            case 380:
                // Shared singleton; see case 1.
                if (CZr.A0D == null) {
                    synchronized (CZr.class) {
                        ScopeGuard scope = ScopeGuard.enter(CZr.A0D, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CZr.A0D = new CZr(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CZr.A0D;
            case 381:
                return FpsLoggerListenerExperimentController.A00(injector);
            case 382:
                {
                    PrefetchUtils utils;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (PrefetchUtils.class) {
                        UserScopedInjection holder = PrefetchUtils.prefetchState = UserScopedInjection.obtain(PrefetchUtils.prefetchState);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) PrefetchUtils.prefetchState.getScopeAwareInjector();
                                PrefetchUtils.prefetchState.value = new PrefetchUtils(scopedInjector);
                            }
                            current = PrefetchUtils.prefetchState;
                            utils = (PrefetchUtils) current.value;
                        } catch (Throwable e) {
                            PrefetchUtils.prefetchState.release();
                            throw e;
                        }
                        current.release();
                    }
                    return utils;
                }
            case 383:
                // Shared singleton; see case 1.
                if (CaJ.A01 == null) {
                    synchronized (CaJ.class) {
                        ScopeGuard scope = ScopeGuard.enter(CaJ.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CaJ.A01 = new CaJ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CaJ.A01;
            case 384:
                return new CaK(injector);
            case 385:
                // Shared singleton; see case 1.
                if (CaM.A02 == null) {
                    synchronized (CaM.class) {
                        ScopeGuard scope = ScopeGuard.enter(CaM.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CaM.A02 = new CaM(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CaM.A02;
            case 386:
                // Shared singleton; see case 1.
                if (CaN.A0B == null) {
                    synchronized (CaN.class) {
                        ScopeGuard scope = ScopeGuard.enter(CaN.A0B, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CaN.A0B = new CaN(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CaN.A0B;
            case 387:
                return new CaQ();
            case 388:
                return new CaR();
            case 389:
                return Cam.A00(injector);
            case 390:
                return CbR.A00(injector);
            case 391:
                return CbT.A00(injector);
            case 392:
                // Shared singleton; see case 1.
                if (CbU.A04 == null) {
                    synchronized (CbU.class) {
                        ScopeGuard scope = ScopeGuard.enter(CbU.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CbU.A04 = new CbU(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CbU.A04;
            case 393:
                return CbW.A00(injector);
            case 394:
                return new Cbe(injector);
            case 395:
                return Cbg.A00(injector);
            case 396:
                {
                    BGo go = BGo.A01(injector);
                    BIn in = BIn.A00(injector);
                    // Cbm receives only the BGo and the BIn, and a new one is built on each call.
                    return new Cbm(go, in);
                }
            case 397:
                return Cbn.A00(injector);
            case 398:
                return Cbu.A00(injector);
            case 399:
                // Shared singleton; see case 1.
                if (Cbx.A02 == null) {
                    synchronized (Cbx.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cbx.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cbx.A02 = new Cbx(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cbx.A02;
            case 400:
                // Shared singleton; see case 1.
                if (Cc1.A03 == null) {
                    synchronized (Cc1.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cc1.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                B3e.A00(applicationInjector);
                                Cc1.A03 = new Cc1(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cc1.A03;
            case 401:
                return new CcD(injector);
            case 402:
                {
                    CdH instance;
                    // Same holder steps as case 14.
                    synchronized (CdH.class) {
                        ContextScopedInjection holder = CdH.A04 = ContextScopedInjection.obtain(CdH.A04);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CdH.A04.getScopeAwareInjector();
                                CdH.A04.value = new CdH(scopedInjector);
                            }
                            current = CdH.A04;
                            instance = (CdH) current.value;
                        } catch (Throwable e) {
                            CdH.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 403:
                return Cf1.A03(injector);
            case 404:
                return Cf2.A00(injector);
            case 405:
                return Cfd.A00(injector);
            case 406:
                return new Cff(injector);
            case 407:
                return new ChannelFeedActivityUriMapHelper(injector);
            case 408:
                return Cg6.A00(injector);
            case 409:
                // Shared singleton; see case 1.
                if (BroadcastStatusUpdateManager.A06 == null) {
                    synchronized (BroadcastStatusUpdateManager.class) {
                        ScopeGuard scope = ScopeGuard.enter(BroadcastStatusUpdateManager.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                BroadcastStatusUpdateManager.A06 = new BroadcastStatusUpdateManager(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return BroadcastStatusUpdateManager.A06;
            case 410:
                return new CgC(injector);
            case 411:
                return new CgM(injector);
            case 412:
                return new CgX(injector);
            case 413:
                return new Cgt(injector);
            case 414:
                return new ChC(injector);
            case 415:
                // Shared singleton; see case 1.
                if (ChG.A01 == null) {
                    synchronized (ChG.class) {
                        ScopeGuard scope = ScopeGuard.enter(ChG.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ChG.A01 = new ChG(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return ChG.A01;
            case 416:
                return new ChJ(injector);
            case 417:
                return new ChL(injector);
            case 418:
                return new ChZ(injector);
            case 419:
                return Chc.A00(injector);
            case 420:
                return Chi.A00(injector);
            case 421:
                return new Chl(injector);
            case 422:
                return new Chq(injector);
            case 423:
                return new Chs(injector);
            case 424:
                return new Ci3(injector);
            case 425:
                return new CiB(injector);
            case 426:
                return new CiV(injector);
            case 427:
                return new Cic(injector);
            case 428:
                return new Civ(injector);
            case 429:
                return new Ciy(injector);
            case 430:
                return new Cj2(injector);
            case 431:
                return new CjH(injector);
            case 432:
                return new CjI(injector);
            case 433:
                new CjY();
                return new CjT(injector);
            case 434:
                return Ck3.A00(injector);
            case 435:
                return Ck9.A00(injector);
            case 436:
                return new CkP(injector);
            case 437:
                return new Ckd(injector);
            case 438:
                return new Ckl(injector);
            case 439:
                return Cko.A00(injector);
            case 440:
                return new Ckw(injector);
            case 441:
                return new Ckx(injector);
            case 442:
                return new ClZ(injector);
            case 443:
                return Clp.A02(injector);
            case 444:
                return new Clq(injector);
            case 445:
                return new Clw(injector);
            case 446:
                return new Cly(injector);
            case 447:
                return Cm1.A00(injector);
            case 448:
                return new Cm2(injector);
            case 449:
                return new Cm4(injector);
            case 450:
                return new CmA(injector);
            case 451:
                return new CmH(injector);
            case 452:
                return new CmU(injector);
            case 453:
                return new Cmb(injector);
            case 454:
                return new Cmc(injector);
            case 455:
                return new Cmd(injector);
            case 456:
                return new Cmn(injector);
            case 457:
                return new CnT(injector);
            case 458:
                return new CnY(injector);
            case 459:
                return new Cnb(injector);
            case 460:
                return new Cne(injector);
            case 461:
                return new Co0(injector);
            case 462:
                // Shared singleton; see case 1.
                if (CoD.A08 == null) {
                    synchronized (CoD.class) {
                        ScopeGuard scope = ScopeGuard.enter(CoD.A08, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CoD.A08 = new CoD(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CoD.A08;
            case 463:
                // Shared singleton; see case 1.
                if (CoP.A08 == null) {
                    synchronized (CoP.class) {
                        ScopeGuard scope = ScopeGuard.enter(CoP.A08, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CoP.A08 = new CoP(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CoP.A08;
            case 464:
                return CoV.A00(injector);
            case 465:
                return new CoY(injector);
            case 466:
                return Cof.A00(injector);
            case 467:
                return Cor.A00(injector);
            case 468:
                return Cos.A00(injector);
            case 469:
                return Cou.A00(injector);
            case 470:
                return Cp8.A00(injector);
            case 471:
                new APAProviderShape0S0000000(injector, 112);
                return new CpF(injector);
            case 472:
                return new CpJ(injector);
            case 473:
                return new CpL(injector);
            case 474:
                return new CpM(injector);
            case 475:
                return new CpY(injector);
            case 476:
                return new Cpj(injector);
            case 477:
                return new Cpx(injector);
            case 478:
                return new Cq8(injector);
            case 479:
                return new Cq9();
            case 480:
                return new CqL(injector);
            case 481:
                return new CqM(injector);
            case 482:
                return CqP.A00(injector);
            case 483:
                // Shared singleton; see case 1.
                if (CqW.A01 == null) {
                    synchronized (CqW.class) {
                        ScopeGuard scope = ScopeGuard.enter(CqW.A01, injector);
                        if (scope != null) {
                            try {
                                CqP p = CqP.A00(injector.getApplicationInjector());
                                // CqW receives only the CqP, resolved from the application
                                // injector.
                                CqW.A01 = new CqW(p);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CqW.A01;
            case 484:
                // Shared singleton; see case 1.
                if (CqX.A01 == null) {
                    synchronized (CqX.class) {
                        ScopeGuard scope = ScopeGuard.enter(CqX.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CqX.A01 = new CqX(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CqX.A01;
            case 485:
                return new Cqv(injector);
            case 486:
                // Shared singleton; see case 1.
                if (Cqz.A02 == null) {
                    synchronized (Cqz.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cqz.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cqz.A02 = new Cqz(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cqz.A02;
            case 487:
                {
                    Cr1 instance;
                    // Same holder steps as case 14.
                    synchronized (Cr1.class) {
                        ContextScopedInjection holder = Cr1.A01 = ContextScopedInjection.obtain(Cr1.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Cr1.A01.getScopeAwareInjector();
                                ContextScopedInjection target = Cr1.A01;
                                ProviderFactory.get(17309, scopedInjector);
                                target.value = new Cr1(scopedInjector);
                            }
                            current = Cr1.A01;
                            instance = (Cr1) current.value;
                        } catch (Throwable e) {
                            Cr1.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 488:
                return new Cr2(injector);
            case 489:
                {
                    CrP instance;
                    // Same holder steps as case 14.
                    synchronized (CrP.class) {
                        ContextScopedInjection holder = CrP.A03 = ContextScopedInjection.obtain(CrP.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) CrP.A03.getScopeAwareInjector();
                                CrP.A03.value = new CrP(scopedInjector);
                            }
                            current = CrP.A03;
                            instance = (CrP) current.value;
                        } catch (Throwable e) {
                            CrP.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 490:
                // Shared singleton; see case 1.
                if (Crb.A0B == null) {
                    synchronized (Crb.class) {
                        ScopeGuard scope = ScopeGuard.enter(Crb.A0B, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Crb.A0B = new Crb(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Crb.A0B;
            case 491:
                // Shared singleton; see case 1.
                if (Cs7.A01 == null) {
                    synchronized (Cs7.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cs7.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cs7.A01 = new Cs7(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cs7.A01;
            case 492:
                // Built once; the check and the scope follow case 1. Everything below runs while
                // the Cs5.class lock is held, so it delays any other caller of this index.
                if (CsG.A00 == null) {
                    // The field is CsG.A00, but the lock is Cs5.class, the type stored there.
                    // Other writers of CsG.A00 must use the same lock.
                    synchronized (Cs5.class) {
                        ScopeGuard scope = ScopeGuard.enter(CsG.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                AAC aac = AAC.A00(applicationInjector);
                                ScheduledExecutorService service = Enf.A0P(applicationInjector);
                                ScheduledExecutorService otherService = Enf.A0O(applicationInjector);
                                AnalyticsLogger du = AnalyticsClientModule.A00(applicationInjector);
                                // CsH is built inline while Cs5.class is held, which fixes the
                                // lock order as Cs5.class first, then CsH.class. Another thread
                                // taking them in the reverse order could deadlock with this one.
                                if (CsH.A01 == null) {
                                    synchronized (CsH.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(CsH.A01, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                // Within the nested build, CsH is constructed from
                                                // the application injector's own application
                                                // injector.
                                                InjectorContext innerInjector = applicationInjector.getApplicationInjector();
                                                CsH.A01 = new CsH(innerInjector);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                CsH h = CsH.A01;
                                FbNetworkManager manager = FbNetworkManager.A01(applicationInjector);
                                BZq zq = BZq.A06(applicationInjector);
                                _5NS ns = _5NS.A00(applicationInjector);
                                A71 a = A71.A00(applicationInjector);
                                Cvo cvo = Cvo.A00(applicationInjector);
                                _0Be be = _0Bn.A02(applicationInjector);
                                Jax jax = Jav.A00(applicationInjector);
                                CRn rn = CRn.A01(applicationInjector);
                                Cfd.A00(applicationInjector);
                                // The data file lives in the app's cache directory, which Android
                                // may clear when storage runs low. The store therefore has to cope
                                // with the file being absent.
                                File cacheDir = context.getCacheDir();
                                File file = new File(cacheDir, "video-performance-tracking.data");
                                // The store receives service from Enf.A0P, and Cs5 receives
                                // otherService from Enf.A0O. Both are ScheduledExecutorService, so
                                // swapping them still compiles.
                                CsI store = new CsI(file, service, 30000, ns);
                                Cs5 cs = new Cs5(aac, du, h, manager, zq, store, a, cvo, be, rn, otherService, jax);
                                // The CsJ task is handed to the store's A04 executor while cs's
                                // monitor is held. Any method synchronized on cs cannot run
                                // between building the CsD and submitting the task. The task
                                // itself runs on the executor and may start after this block
                                // exits.
                                synchronized (cs) {
                                    CsI storeOfCs = cs.A0K;
                                    CsD d = new CsD(cs);
                                    storeOfCs.A04.execute(new CsJ(storeOfCs, d));
                                }
                                // Cs5 is published only after the task is submitted, so the task
                                // can start before any caller receives cs. If the constructor or
                                // the submission throws, CsG.A00 stays unset and the next call
                                // builds again, including a new CsI for the same file.
                                CsG.A00 = cs;
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                // Returns the same Cs5 that the CsJ task was built around.
                return CsG.A00;
            case 493:
                // Shared singleton; see case 1.
                if (CsL.A05 == null) {
                    synchronized (CsL.class) {
                        ScopeGuard scope = ScopeGuard.enter(CsL.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                CsL.A05 = new CsL(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CsL.A05;
            case 494:
                // Shared singleton; see case 1.
                if (Csa.A02 == null) {
                    synchronized (Csa.class) {
                        ScopeGuard scope = ScopeGuard.enter(Csa.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Csa.A02 = new Csa(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Csa.A02;
            case 495:
                return new Ct7(injector);
            case 496:
                return CtA.A00(injector);
            case 497:
                {
                    ProviderFactory.get(33710, injector);
                    Enf.A0J(injector);
                    return new CtR(injector);
                }
            case 498:
                return new Ctc(injector);
            case 499:
                return new Ctd(injector);
            case 500:
                return Cto.A00(injector);
            case 501:
                return new Ctx(injector);
            case 502:
                return Cu0.A00(injector);
            case 503:
                return Cu3.A00(injector);
            case 504:
                return Cu6.A01(injector);
            case 505:
                // Shared singleton; see case 1.
                if (Cu7.A09 == null) {
                    synchronized (Cu7.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cu7.A09, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cu7.A09 = new Cu7(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cu7.A09;
            case 506:
                // Shared singleton; see case 1.
                if (Cu8.A02 == null) {
                    synchronized (Cu8.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cu8.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cu8.A02 = new Cu8(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cu8.A02;
            case 507:
                // Shared singleton; see case 1.
                if (CuF.A02 == null) {
                    synchronized (CuF.class) {
                        ScopeGuard scope = ScopeGuard.enter(CuF.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CuF.A02 = new CuF(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CuF.A02;
            case 508:
                return CuX.A00(injector);
            case 509:
                return new CuY(injector);
            case 510:
                // Shared singleton; see case 1.
                if (CuZ.A01 == null) {
                    synchronized (CuZ.class) {
                        ScopeGuard scope = ScopeGuard.enter(CuZ.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CuZ.A01 = new CuZ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CuZ.A01;
            case 511:
                // Shared singleton; see case 1.
                if (Cuh.A07 == null) {
                    synchronized (Cuh.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cuh.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cuh.A07 = new Cuh(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cuh.A07;
            case 512:
                // Shared singleton; see case 1.
                if (Cul.A05 == null) {
                    synchronized (Cul.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cul.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cul.A05 = new Cul(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cul.A05;
            case 513:
                // Shared singleton; see case 1.
                if (Cup.A03 == null) {
                    synchronized (Cup.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cup.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cup.A03 = new Cup(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cup.A03;
            case 514:
                // Shared singleton; see case 1.
                if (Cur.A05 == null) {
                    synchronized (Cur.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cur.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cur.A05 = new Cur(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cur.A05;
            case 515:
                // Shared singleton with a no-argument constructor; see case 1.
                if (DefaultChoreographerWrapper_API15.A01 == null) {
                    synchronized (DefaultChoreographerWrapper_API15.class) {
                        ScopeGuard scope = ScopeGuard.enter(DefaultChoreographerWrapper_API15.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                DefaultChoreographerWrapper_API15.A01 = new DefaultChoreographerWrapper_API15();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DefaultChoreographerWrapper_API15.A01;
            case 516:
                return Cuy.A00(injector);
            // Indices 517 and 518 share one factory.
            case 517:
            case 518:
                return Cv1.A00(injector);
            case 519:
                return Cv4.A00(injector);
            case 520:
                return new CvD(injector);
            case 521:
                return CvJ.A00(injector);
            case 522:
                return CvK.A00(injector);
            case 523:
                return CvR.A00(injector);
            case 524:
                return CvT.A00(injector);
            case 525:
                return Cvo.A00(injector);
            case 526:
                return Cvq.A00(injector);
            case 527:
                // Shared singleton; see case 1.
                if (Cvw.A01 == null) {
                    synchronized (Cvw.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cvw.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cvw.A01 = new Cvw(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cvw.A01;
            case 528:
                {
                    Cwg instance;
                    // Same holder steps as case 14.
                    synchronized (Cwg.class) {
                        ContextScopedInjection holder = Cwg.A01 = ContextScopedInjection.obtain(Cwg.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Cwg.A01.getScopeAwareInjector();
                                Cwg.A01.value = new Cwg(scopedInjector);
                            }
                            current = Cwg.A01;
                            instance = (Cwg) current.value;
                        } catch (Throwable e) {
                            Cwg.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 529:
                return new Cwh(injector);
            case 530:
                return new Cwo(injector);
            case 531:
                return new Cwp(injector);
            case 532:
                {
                    Cwr instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (Cwr.class) {
                        UserScopedInjection holder = Cwr.A04 = UserScopedInjection.obtain(Cwr.A04);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Cwr.A04.getScopeAwareInjector();
                                UserScopedInjection target = Cwr.A04;
                                String s = UserIdProvider.getUserId(scopedInjector);
                                // Cwr receives only the string from UserIdProvider.getUserId,
                                // resolved with the holder's injector.
                                target.value = new Cwr(s);
                            }
                            current = Cwr.A04;
                            instance = (Cwr) current.value;
                        } catch (Throwable e) {
                            Cwr.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 533:
                return new Cwu(injector);
            case 534:
                {
                    VoyagerDataPrefetcher prefetcher;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (VoyagerDataPrefetcher.class) {
                        UserScopedInjection holder = VoyagerDataPrefetcher.A02 = UserScopedInjection.obtain(VoyagerDataPrefetcher.A02);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) VoyagerDataPrefetcher.A02.getScopeAwareInjector();
                                VoyagerDataPrefetcher.A02.value = new VoyagerDataPrefetcher(scopedInjector);
                            }
                            current = VoyagerDataPrefetcher.A02;
                            prefetcher = (VoyagerDataPrefetcher) current.value;
                        } catch (Throwable e) {
                            VoyagerDataPrefetcher.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return prefetcher;
                }
            case 535:
                return new Cx9(injector);
            case 536:
                // Shared singleton; see case 1.
                if (CxD.A05 == null) {
                    synchronized (CxD.class) {
                        ScopeGuard scope = ScopeGuard.enter(CxD.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CxD.A05 = new CxD(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return CxD.A05;
            case 537:
                return CxF.A00(injector);
            case 538:
                // Shared singleton; see case 1.
                if (Cxq.A0O == null) {
                    synchronized (Cxq.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cxq.A0O, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cxq.A0O = new Cxq(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cxq.A0O;
            case 539:
                return Cxz.A00(injector);
            case 540:
                // Shared singleton; see case 1.
                if (Cyv.A02 == null) {
                    synchronized (Cyv.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cyv.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cyv.A02 = new Cyv(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cyv.A02;
            case 541:
                return new Cz4(injector);
            case 542:
                return CastDevicesManager.A00(injector);
            case 543:
                // Shared singleton; see case 1.
                if (Cz7.A02 == null) {
                    synchronized (Cz7.class) {
                        ScopeGuard scope = ScopeGuard.enter(Cz7.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Cz7.A02 = new Cz7(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Cz7.A02;
            case 544:
                return CzT.A00(injector);
            case 545:
                return new CzW(injector);
            case 546:
                return new CzY(injector);
            case 547:
                return Czd.A00(injector);
            case 548:
                return Czf.A00(injector);
            case 549:
                return new Czh(injector);
            case 550:
                return new Czj(injector);
            case 551:
                if (Czl.A00 == null) {
                    // Caches into Czl.A00 while locking Czm.class, the stored type. Any other
                    // writer of Czl.A00 has to take the same lock.
                    synchronized (Czm.class) {
                        ScopeGuard scope = ScopeGuard.enter(Czl.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                JdH h = JdG.A01(applicationInjector);
                                FbNetworkManager manager = FbNetworkManager.A01(applicationInjector);
                                ErD d = ErD.A00(applicationInjector);
                                // Czm receives the JdH, the network manager and the ErD, all
                                // resolved from the application injector.
                                Czl.A00 = new Czm(h, manager, d);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Czl.A00;
            case 552:
                // Shared singleton; see case 1.
                if (Czn.A03 == null) {
                    synchronized (Czn.class) {
                        ScopeGuard scope = ScopeGuard.enter(Czn.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Czn.A03 = new Czn(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Czn.A03;
            case 553:
                return new Czv(injector);
            case 554:
                return Czz.A00(injector);
            case 555:
                return new D03(injector);
            case 556:
                return new D04(injector);
            case 557:
                return new D05();
            case 558:
                {
                    E14 e = ERq.A04(injector);
                    new D0A(injector);
                    return new D0B(e);
                }
            case 559:
                return new D0C();
            case 560:
                // Shared singleton; see case 1.
                if (D0G.A00 == null) {
                    synchronized (D0G.class) {
                        ScopeGuard scope = ScopeGuard.enter(D0G.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D0G.A00 = new D0G(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D0G.A00;
            case 561:
                return D0M.A00(injector);
            case 562:
                return D0S.A00(injector);
            case 563:
                {
                    D0T instance;
                    // Same holder steps as case 14.
                    synchronized (D0T.class) {
                        ContextScopedInjection holder = D0T.A02 = ContextScopedInjection.obtain(D0T.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) D0T.A02.getScopeAwareInjector();
                                D0T.A02.value = new D0T(scopedInjector);
                            }
                            current = D0T.A02;
                            instance = (D0T) current.value;
                        } catch (Throwable e) {
                            D0T.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 564:
                return D0X.A00(injector);
            case 565:
                // Shared singleton; see case 1.
                if (D0c.A00 == null) {
                    synchronized (D0c.class) {
                        ScopeGuard scope = ScopeGuard.enter(D0c.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D0c.A00 = new D0c(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D0c.A00;
            case 566:
                return D0q.A01(injector);
            case 567:
                // Shared singleton; see case 1.
                if (D11.A02 == null) {
                    synchronized (D11.class) {
                        ScopeGuard scope = ScopeGuard.enter(D11.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D11.A02 = new D11(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D11.A02;
            case 568:
                // Shared singleton; see case 1.
                if (D12.A02 == null) {
                    synchronized (D12.class) {
                        ScopeGuard scope = ScopeGuard.enter(D12.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D12.A02 = new D12(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D12.A02;
            case 569:
                return D14.A01(injector);
            case 570:
                // Shared singleton; see case 1.
                if (D16.A01 == null) {
                    synchronized (D16.class) {
                        ScopeGuard scope = ScopeGuard.enter(D16.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D16.A01 = new D16(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D16.A01;
            case 571:
                // Shared singleton; see case 1.
                if (D19.A03 == null) {
                    synchronized (D19.class) {
                        ScopeGuard scope = ScopeGuard.enter(D19.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D19.A03 = new D19(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D19.A03;
            case 572:
                return D1C.A00(injector);
            case 573:
                return D2R.A01(injector);
            case 574:
                // Shared singleton; see case 1.
                if (D2T.A02 == null) {
                    synchronized (D2T.class) {
                        ScopeGuard scope = ScopeGuard.enter(D2T.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D2T.A02 = new D2T(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D2T.A02;
            case 575:
                {
                    EpJ j = EpJ.A00(injector);
                    return new D2U(injector, j);
                }
            case 576:
                {
                    _0Be be = _0Bn.A02(injector);
                    AKr kr = GYj.A00(injector);
                    _8bC c = new _8bC(injector, kr);
                    // Each D2Y gets its own _8bC. Case 577 builds D2a from identical inputs.
                    return new D2Y(be, c);
                }
            case 577:
                {
                    _0Be be = _0Bn.A02(injector);
                    AKr kr = GYj.A00(injector);
                    _8bC c = new _8bC(injector, kr);
                    // Built exactly like D2Y in case 576, with a separate _8bC.
                    return new D2a(be, c);
                }
            case 578:
                return new D2j(injector);
            case 579:
                return D2p.A00(injector);
            case 580:
                return MessagePublisher.$ul_$xXXcom_facebook_omnistore_mqtt_MessagePublisher$xXXFACTORY_METHOD(injector);
            case 581:
                return D3E.A00(injector);
            case 582:
                // Shared singleton; see case 1.
                if (D3F.A01 == null) {
                    synchronized (D3F.class) {
                        ScopeGuard scope = ScopeGuard.enter(D3F.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D3F.A01 = new D3F(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D3F.A01;
            case 583:
                {
                    ProviderFactory bj = ProviderFactory.get(33687, injector);
                    ProviderFactory bi = ProviderFactory.get(49411, injector);
                    ProviderFactory otherBj = ProviderFactory.get(33628, injector);
                    // bj and otherBj share the type ProviderFactory, so their order in D3U's
                    // constructor is not checked by the compiler.
                    return new D3U(bj, bi, otherBj);
                }
            case 584:
                return D3r.A01(injector);
            case 585:
                return new D3s(injector);
            case 586:
                // Shared singleton; see case 1.
                if (D4F.A09 == null) {
                    synchronized (D4F.class) {
                        ScopeGuard scope = ScopeGuard.enter(D4F.A09, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                D4F.A09 = new D4F(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D4F.A09;
            case 587:
                return new D4G(injector);
            case 588:
                // Shared singleton; see case 1.
                if (D4M.A02 == null) {
                    synchronized (D4M.class) {
                        ScopeGuard scope = ScopeGuard.enter(D4M.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D4M.A02 = new D4M(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D4M.A02;
            case 589:
                {
                    D4P instance;
                    // Same holder steps as case 14.
                    synchronized (D4P.class) {
                        ContextScopedInjection holder = D4P.A01 = ContextScopedInjection.obtain(D4P.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) D4P.A01.getScopeAwareInjector();
                                D4P.A01.value = new D4P(scopedInjector);
                            }
                            current = D4P.A01;
                            instance = (D4P) current.value;
                        } catch (Throwable e) {
                            D4P.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 590:
                {
                    D4Q instance;
                    // Same holder steps as case 14.
                    synchronized (D4Q.class) {
                        ContextScopedInjection holder = D4Q.A02 = ContextScopedInjection.obtain(D4Q.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) D4Q.A02.getScopeAwareInjector();
                                D4Q.A02.value = new D4Q(scopedInjector);
                            }
                            current = D4Q.A02;
                            instance = (D4Q) current.value;
                        } catch (Throwable e) {
                            D4Q.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 591:
                {
                    D4R instance;
                    // Same holder steps as case 14.
                    synchronized (D4R.class) {
                        ContextScopedInjection holder = D4R.A01 = ContextScopedInjection.obtain(D4R.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) D4R.A01.getScopeAwareInjector();
                                D4R.A01.value = new D4R(scopedInjector);
                            }
                            current = D4R.A01;
                            instance = (D4R) current.value;
                        } catch (Throwable e) {
                            D4R.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 592:
                // Shared singleton; see case 1. The nested build of D4o below runs inside this
                // lock.
                if (D4n.A05 == null) {
                    synchronized (D4n.class) {
                        ScopeGuard scope = ScopeGuard.enter(D4n.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D57 d = D57.A00(applicationInjector);
                                // D4o is created inline while D4n.class is held, so the lock order
                                // is D4n.class first, then D4o.class.
                                if (D4o.A01 == null) {
                                    synchronized (D4o.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(D4o.A01, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                InjectorContext innerInjector = applicationInjector.getApplicationInjector();
                                                A71 a = A71.A00(innerInjector);
                                                D4o.A01 = new D4o(innerInjector, a);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                D4o d4o = D4o.A01;
                                FeedDbCommandExecutor executor = FeedDbCommandExecutor.A00(applicationInjector);
                                // D4n receives the shared D4o singleton and not a fresh instance,
                                // so D4n and every other user of D4o see the same object.
                                D4n.A05 = new D4n(applicationInjector, d, d4o, executor);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D4n.A05;
            case 593:
                // Shared singleton; see case 1.
                if (D4s.A08 == null) {
                    synchronized (D4s.class) {
                        ScopeGuard scope = ScopeGuard.enter(D4s.A08, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                // D4v is built with new but only once, because the D4s singleton
                                // captures it.
                                D4v d4v = new D4v(applicationInjector, kr);
                                D4s.A08 = new D4s(applicationInjector, d4v);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D4s.A08;
            case 594:
                return D4t.A00(injector);
            case 595:
                return D57.A00(injector);
            case 596:
                return new D5B(injector);
            case 597:
                return D5C.A00(injector);
            case 598:
                return D5P.A00(injector);
            case 599:
                // Shared singleton with a no-argument constructor; see case 1.
                if (D5V.A00 == null) {
                    synchronized (D5V.class) {
                        ScopeGuard scope = ScopeGuard.enter(D5V.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                D5V.A00 = new D5V();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D5V.A00;
            case 600:
                return D5Z.A00(injector);
            case 601:
                return D5b.A00(injector);
            case 602:
                return new D5f(injector);
            case 603:
                return D5i.A00(injector);
            case 604:
                return D5j.A00(injector);
            case 605:
                // Shared singleton with a no-argument constructor; see case 1.
                if (D5x.A01 == null) {
                    synchronized (D5x.class) {
                        ScopeGuard scope = ScopeGuard.enter(D5x.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                D5x.A01 = new D5x();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D5x.A01;
            case 606:
                // Shared singleton with a no-argument constructor; see case 1.
                if (D60.A00 == null) {
                    synchronized (D60.class) {
                        ScopeGuard scope = ScopeGuard.enter(D60.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                D60.A00 = new D60();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D60.A00;
            case 607:
                // Shared singleton; see case 1.
                if (D66.A08 == null) {
                    synchronized (D66.class) {
                        ScopeGuard scope = ScopeGuard.enter(D66.A08, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D66.A08 = new D66(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D66.A08;
            case 608:
                // Shared singleton; see case 1.
                if (D6C.A02 == null) {
                    synchronized (D6C.class) {
                        ScopeGuard scope = ScopeGuard.enter(D6C.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D6C.A02 = new D6C(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D6C.A02;
            case 609:
                return FeedRankingDbInsertionCoordinator.A00(injector);
            case 610:
                return new D6G(injector);
            case 611:
                // Shared singleton; see case 1.
                if (D6K.A05 == null) {
                    synchronized (D6K.class) {
                        ScopeGuard scope = ScopeGuard.enter(D6K.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D6K.A05 = new D6K(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D6K.A05;
            case 612:
                return new D6O(injector);
            case 613:
                // Shared singleton; see case 1.
                if (EntityPresenceManager.A07 == null) {
                    synchronized (EntityPresenceManager.class) {
                        ScopeGuard scope = ScopeGuard.enter(EntityPresenceManager.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EntityPresenceManager.A07 = new EntityPresenceManager(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EntityPresenceManager.A07;
            case 614:
                return new D6T(injector);
            case 615:
                return new D6d(injector);
            case 616:
                return D78.A00(injector);
            case 617:
                return new D79();
            case 618:
                // Shared singleton with a no-argument constructor; see case 1.
                if (D7B.A01 == null) {
                    synchronized (D7B.class) {
                        ScopeGuard scope = ScopeGuard.enter(D7B.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                D7B.A01 = new D7B();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D7B.A01;
            case 619:
                return new D7N(injector);
            case 620:
                return new D7j(injector);
            case 621:
                return D7p.A00(injector);
            case 622:
                return new D8A(injector);
            case 623:
                return new D8e(injector);
            case 624:
                return D8h.A00(injector);
            case 625:
                {
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 2287);
                    return new CommentatingMenuDelegate(injector, provider);
                }
            case 626:
                return D9j.A00(injector);
            case 627:
                // Shared singleton; see case 1.
                if (D9k.A02 == null) {
                    synchronized (D9k.class) {
                        ScopeGuard scope = ScopeGuard.enter(D9k.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                D9k.A02 = new D9k(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return D9k.A02;
            case 628:
                return new DA3(injector);
            case 629:
                {
                    Context context = ContextProvider.getContext(injector);
                    return new DAG(injector, context);
                }
            case 630:
                return new DAH(injector);
            case 631:
                return new DAK(injector);
            case 632:
                return DAN.A00(injector);
            case 633:
                return new DAP(injector);
            case 634:
                // Shared singleton; see case 1.
                if (DAQ.A02 == null) {
                    synchronized (DAQ.class) {
                        ScopeGuard scope = ScopeGuard.enter(DAQ.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                DAQ.A02 = new DAQ(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DAQ.A02;
            case 635:
                return new DAS(injector);
            case 636:
                return new DAT(injector);
            case 637:
                return DBR.A01(injector);
            case 638:
                // Shared singleton with a no-argument constructor; see case 1.
                if (DBp.A01 == null) {
                    synchronized (DBp.class) {
                        ScopeGuard scope = ScopeGuard.enter(DBp.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                DBp.A01 = new DBp();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DBp.A01;
            case 639:
                return DBy.A00(injector);
            case 640:
                // Shared singleton; see case 1.
                if (DC6.A04 == null) {
                    synchronized (DC6.class) {
                        ScopeGuard scope = ScopeGuard.enter(DC6.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DC6.A04 = new DC6(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DC6.A04;
            case 641:
                return new DC7(injector);
            case 642:
                // Shared singleton with a no-argument constructor; see case 1.
                if (DC9.A02 == null) {
                    synchronized (DC9.class) {
                        ScopeGuard scope = ScopeGuard.enter(DC9.A02, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                DC9.A02 = new DC9();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DC9.A02;
            case 643:
                // Shared singleton; see case 1.
                if (DCE.A05 == null) {
                    synchronized (DCE.class) {
                        ScopeGuard scope = ScopeGuard.enter(DCE.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                int[] ids = BK4.A0p;
                                GBf bf = new GBf(applicationInjector, ids);
                                // DCE receives only the GBf, built from the application injector
                                // and the BK4.A0p ids.
                                DCE.A05 = new DCE(bf);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DCE.A05;
            case 644:
                return new DCF(injector);
            case 645:
                return DCJ.A00(injector);
            case 646:
                return new DCN(injector);
            case 647:
                {
                    DCO instance;
                    // Same holder steps as case 14.
                    synchronized (DCO.class) {
                        ContextScopedInjection holder = DCO.A02 = ContextScopedInjection.obtain(DCO.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DCO.A02.getScopeAwareInjector();
                                DCO.A02.value = new DCO(scopedInjector);
                            }
                            current = DCO.A02;
                            instance = (DCO) current.value;
                        } catch (Throwable e) {
                            DCO.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 648:
                {
                    DCd instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (DCd.class) {
                        UserScopedInjection holder = DCd.A01 = UserScopedInjection.obtain(DCd.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DCd.A01.getScopeAwareInjector();
                                DCd.A01.value = new DCd(scopedInjector);
                            }
                            current = DCd.A01;
                            instance = (DCd) current.value;
                        } catch (Throwable e) {
                            DCd.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 649:
                return new DCs(injector);
            case 650:
                return new DCt(injector);
            case 651:
                return new DD3(injector);
            case 652:
                return DDA.A00(injector);
            case 653:
                return DDY.A00(injector);
            case 654:
                // Shared singleton; see case 1.
                if (DDd.A05 == null) {
                    synchronized (DDd.class) {
                        ScopeGuard scope = ScopeGuard.enter(DDd.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DDd.A05 = new DDd(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DDd.A05;
            case 655:
                return new DDi(injector);
            case 656:
                // Shared singleton; see case 1.
                if (DDk.A02 == null) {
                    synchronized (DDk.class) {
                        ScopeGuard scope = ScopeGuard.enter(DDk.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DDk.A02 = new DDk(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DDk.A02;
            case 657:
                return DDs.A00(injector);
            case 658:
                return FAb.A00(injector);
            case 659:
                // Shared singleton; see case 1.
                if (DE2.A04 == null) {
                    synchronized (DE2.class) {
                        ScopeGuard scope = ScopeGuard.enter(DE2.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DE2.A04 = new DE2(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DE2.A04;
            case 660:
                return DE3.A00(injector);
            case 661:
                {
                    ScheduledExecutorService service = Enf.A0O(injector);
                    new APAProviderShape0S0000000(injector, 1924);
                    AKr kr = GYj.A00(injector);
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 1927);
                    // DEI receives the 1927 provider and a ScheduledExecutorService from Enf.A0O,
                    // and a new one is built on each call.
                    return new DEI(injector, service, kr, provider);
                }
            case 662:
                return DEt.A00(injector);
            case 663:
                return new DFY();
            case 664:
                return new DFZ();
            case 665:
                return new DFi(injector);
            case 666:
                new DFn();
                return new DFm(injector);
            case 667:
                return new DFu();
            case 668:
                return new DFv();
            case 669:
                return DFz.A00(injector);
            case 670:
                return new DG6();
            case 671:
                return new DG7();
            case 672:
                return new DG8();
            case 673:
                return DGR.A00(injector);
            case 674:
                return DHA.A00(injector);
            case 675:
                return DHn.A00(injector);
            case 676:
                // Index 676 resolves to null, so callers must handle a null binding.
                return null;
            case 677:
                return new DHr();
            case 678:
                return null;
            case 679:
                return null;
            case 680:
                return new DFn();
            case 681:
                return DHy.A00(injector);
            case 682:
                return DI0.A01(injector);
            case 683:
                return new DIG();
            case 684:
                return DIu.A00(injector);
            case 685:
                return new DIx();
            case 686:
                return DJ2.A00(injector);
            case 687:
                return new DJT(injector);
            case 688:
                return new DJY();
            case 689:
                return DJe.A00(injector);
            case 690:
                return new DJh(injector);
            case 691:
                return new DJs(injector);
            case 692:
                return new DKL(injector);
            case 693:
                return new DKO(injector);
            case 694:
                return new DKT(injector);
            case 695:
                return new DKU(injector);
            case 696:
                {
                    DKW instance;
                    // Same holder steps as case 14.
                    synchronized (DKW.class) {
                        ContextScopedInjection holder = DKW.A05 = ContextScopedInjection.obtain(DKW.A05);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DKW.A05.getScopeAwareInjector();
                                DKW.A05.value = new DKW(scopedInjector);
                            }
                            current = DKW.A05;
                            instance = (DKW) current.value;
                        } catch (Throwable e) {
                            DKW.A05.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 697:
                return new DKo(injector);
            case 698:
                return DKw.A00(injector);
            case 699:
                return DKx.A00(injector);
            case 700:
                return DKy.A00(injector);
            case 701:
                return DL1.A00(injector);
            case 702:
                return DL4.A00(injector);
            case 703:
                return DLE.A00(injector);
            case 704:
                return DLO.A00(injector);
            case 705:
                {
                    DLP instance;
                    // Same holder steps as case 14.
                    synchronized (DLP.class) {
                        ContextScopedInjection holder = DLP.A0O = ContextScopedInjection.obtain(DLP.A0O);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DLP.A0O.getScopeAwareInjector();
                                ContextScopedInjection target = DLP.A0O;
                                _0Be be = _0Bn.A02(scopedInjector);
                                _5jJ j = _5jJ.A00(scopedInjector);
                                _9Yw yw = _9Yw.A00(scopedInjector);
                                // DLP receives the holder's injector and three objects resolved
                                // from it.
                                target.value = new DLP(scopedInjector, be, j, yw);
                            }
                            current = DLP.A0O;
                            instance = (DLP) current.value;
                        } catch (Throwable e) {
                            DLP.A0O.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 706:
                return new DLh();
            case 707:
                return new DLi();
            case 708:
                return new DMS();
            case 709:
                return new DMT();
            case 710:
                return new DMU();
            case 711:
                return DMW.A00(injector);
            case 712:
                return new DMg();
            case 713:
                return new DMm();
            case 714:
                // Shared singleton; see case 1.
                if (DNC.A06 == null) {
                    synchronized (DNC.class) {
                        ScopeGuard scope = ScopeGuard.enter(DNC.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DNC.A06 = new DNC(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DNC.A06;
            case 715:
                return DNF.A00(injector);
            case 716:
                // Shared singleton; see case 1.
                if (DNG.A06 == null) {
                    synchronized (DNG.class) {
                        ScopeGuard scope = ScopeGuard.enter(DNG.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DNG.A06 = new DNG(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DNG.A06;
            case 717:
                return DNH.A00(injector);
            case 718:
                return RichDocumentSessionTracker.getInstance(injector);
            case 719:
                return DNc.A00(injector);
            case 720:
                // Shared singleton; see case 1.
                if (DNd.A0A == null) {
                    synchronized (DNd.class) {
                        ScopeGuard scope = ScopeGuard.enter(DNd.A0A, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DNd.A0A = new DNd(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DNd.A0A;
            case 721:
                // Shared singleton with a no-argument constructor; see case 1.
                if (DNg.A01 == null) {
                    synchronized (DNg.class) {
                        ScopeGuard scope = ScopeGuard.enter(DNg.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                DNg.A01 = new DNg();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DNg.A01;
            case 722:
                return DOL.A00(injector);
            case 723:
                return DOO.A00(injector);
            case 724:
                {
                    DOP instance;
                    // Same holder steps as case 14; DOP's constructor takes no arguments.
                    synchronized (DOP.class) {
                        ContextScopedInjection holder = DOP.A04 = ContextScopedInjection.obtain(DOP.A04);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                DOP.A04.getScopeAwareInjector();
                                DOP.A04.value = new DOP();
                            }
                            current = DOP.A04;
                            instance = (DOP) current.value;
                        } catch (Throwable e) {
                            DOP.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 725:
                return DP2.A00(injector);
            case 726:
                {
                    DPL instance;
                    // Same holder steps as case 14.
                    synchronized (DPL.class) {
                        ContextScopedInjection holder = DPL.A0V = ContextScopedInjection.obtain(DPL.A0V);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DPL.A0V.getScopeAwareInjector();
                                ContextScopedInjection target = DPL.A0V;
                                _5jJ j = _5jJ.A00(scopedInjector);
                                DLO dlo = DLO.A00(scopedInjector);
                                DOL dol = DOL.A00(scopedInjector);
                                _0Be be = _0Bn.A02(scopedInjector);
                                FbDataConnectionManager manager = FbDataConnectionManager.A00(scopedInjector);
                                DXp xp = DXp.A00(scopedInjector);
                                // DPL receives the holder's injector and six objects resolved from
                                // it, in this order.
                                target.value = new DPL(scopedInjector, j, dlo, dol, be, manager, xp);
                            }
                            current = DPL.A0V;
                            instance = (DPL) current.value;
                        } catch (Throwable e) {
                            DPL.A0V.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 727:
                return DPQ.A00(injector);
            case 728:
                return DPZ.A00(injector);
            case 729:
                {
                    DPg instance;
                    // Same holder steps as case 14.
                    synchronized (DPg.class) {
                        ContextScopedInjection holder = DPg.A03 = ContextScopedInjection.obtain(DPg.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DPg.A03.getScopeAwareInjector();
                                DPg.A03.value = new DPg(scopedInjector);
                            }
                            current = DPg.A03;
                            instance = (DPg) current.value;
                        } catch (Throwable e) {
                            DPg.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 730:
                {
                    DPh instance;
                    // Same holder steps as case 14.
                    synchronized (DPh.class) {
                        ContextScopedInjection holder = DPh.A07 = ContextScopedInjection.obtain(DPh.A07);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DPh.A07.getScopeAwareInjector();
                                DPh.A07.value = new DPh(scopedInjector);
                            }
                            current = DPh.A07;
                            instance = (DPh) current.value;
                        } catch (Throwable e) {
                            DPh.A07.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 731:
                return new DPj(injector);
            case 732:
                {
                    DPl instance;
                    // Same holder steps as case 14; DPl's constructor takes no arguments.
                    synchronized (DPl.class) {
                        ContextScopedInjection holder = DPl.A02 = ContextScopedInjection.obtain(DPl.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                DPl.A02.getScopeAwareInjector();
                                DPl.A02.value = new DPl();
                            }
                            current = DPl.A02;
                            instance = (DPl) current.value;
                        } catch (Throwable e) {
                            DPl.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 733:
                {
                    DPp instance;
                    // Same holder steps as case 14.
                    synchronized (DPp.class) {
                        ContextScopedInjection holder = DPp.A04 = ContextScopedInjection.obtain(DPp.A04);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DPp.A04.getScopeAwareInjector();
                                DPp.A04.value = new DPp(scopedInjector);
                            }
                            current = DPp.A04;
                            instance = (DPp) current.value;
                        } catch (Throwable e) {
                            DPp.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 734:
                return new DQ9();
            case 735:
                return DQz.A00(injector);
            case 736:
                return DRW.A02(injector);
            case 737:
                return new DRo();
            case 738:
                return new DRr();
            case 739:
                return new DRs();
            case 740:
                return new DRv();
            case 741:
                return new DRw();
            case 742:
                return new DRy();
            case 743:
                return new DS6();
            case 744:
                return new DS9();
            case 745:
                return new DSB();
            case 746:
                return new DSF();
            case 747:
                return new DSg();
            case 748:
                return new DSj();
            case 749:
                return new DSk();
            case 750:
                return new DSl();
            case 751:
                return new DSm();
            case 752:
                return new DTI();
            case 753:
                return new DTJ();
            case 754:
                return DTO.A00(injector);
            case 755:
                return DTP.A00(injector);
            case 756:
                return new DTT();
            case 757:
                return new DTr();
            case 758:
                return new DTs();
            case 759:
                return new DUD();
            case 760:
                return new DUE();
            case 761:
                return new DUF();
            case 762:
                return new DUt();
            case 763:
                return new DUu();
            case 764:
                return new DUv();
            case 765:
                return new DUw();
            case 766:
                return new DUx();
            case 767:
                return new DUy();
            case 768:
                return new DUz();
            case 769:
                return new DV4();
            case 770:
                return DW8.A00(injector);
            case 771:
                // Index 771 resolves to null.
                return null;
            case 772:
                // Shared singleton with a no-argument constructor; see case 1.
                if (DWv.A02 == null) {
                    synchronized (DWv.class) {
                        ScopeGuard scope = ScopeGuard.enter(DWv.A02, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                DWv.A02 = new DWv();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DWv.A02;
            case 773:
                return DX4.A01(injector);
            case 774:
                return new DX5(injector);
            case 775:
                // Shared singleton; see case 1.
                if (DXe.A06 == null) {
                    synchronized (DXe.class) {
                        ScopeGuard scope = ScopeGuard.enter(DXe.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                BIn in = BIn.A00(applicationInjector);
                                // CaK is built with new, as case 384 does, but this one is kept
                                // only inside the DXe singleton.
                                CaK k = new CaK(applicationInjector);
                                _5NS ns = _5NS.A00(applicationInjector);
                                E5q e5q = E5q.A02(applicationInjector);
                                _83s s83 = _83s.A00(applicationInjector);
                                // DXe receives five objects and not the injector.
                                DXe.A06 = new DXe(in, k, ns, e5q, s83);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DXe.A06;
            case 776:
                return new DXm(injector);
            case 777:
                return DXp.A00(injector);
            case 778:
                {
                    DXz instance;
                    // Same holder steps as case 14.
                    synchronized (DXz.class) {
                        ContextScopedInjection holder = DXz.A01 = ContextScopedInjection.obtain(DXz.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) DXz.A01.getScopeAwareInjector();
                                DXz.A01.value = new DXz(scopedInjector);
                            }
                            current = DXz.A01;
                            instance = (DXz) current.value;
                        } catch (Throwable e) {
                            DXz.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 779:
                return new DY9(injector);
            case 780:
                {
                    DYc instance;
                    // Same holder steps as case 14; DYc's constructor takes no arguments.
                    synchronized (DYc.class) {
                        ContextScopedInjection holder = DYc.A07 = ContextScopedInjection.obtain(DYc.A07);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                DYc.A07.getScopeAwareInjector();
                                DYc.A07.value = new DYc();
                            }
                            current = DYc.A07;
                            instance = (DYc) current.value;
                        } catch (Throwable e) {
                            DYc.A07.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 781:
                {
                    AKr kr = GYj.A00(injector);
                    _5NS.A00(injector);
                    return new DYd(injector, kr);
                }
            case 782:
                return new DYq(injector);
            case 783:
                return new DYr(injector);
            case 784:
                // Shared singleton; see case 1.
                if (DZM.A03 == null) {
                    synchronized (DZM.class) {
                        ScopeGuard scope = ScopeGuard.enter(DZM.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Jax jax = Jav.A00(applicationInjector);
                                DZM.A03 = new DZM(applicationInjector, jax);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DZM.A03;
            case 785:
                return new DZd(injector);
            case 786:
                return DaA.A00(injector);
            case 787:
                // Built once; the check and the scope follow case 1.
                if (DaB.A00 == null) {
                    // Caches into DaB.A00 but locks FzZ.class, the type of the cached reader. Case
                    // 788 caches DaB.A01 under a different lock, so the two fields are built
                    // independently.
                    synchronized (FzZ.class) {
                        ScopeGuard scope = ScopeGuard.enter(DaB.A00, injector);
                        if (scope != null) {
                            try {
                                // The mapper comes from the application injector, so the cached
                                // reader starts from the application-wide mapper's configuration.
                                FzY mapper = E7q.A00(injector.getApplicationInjector());
                                G1j deserializationConfig = mapper._deserializationConfig;
                                // The reader is built from the mapper's deserialization config,
                                // with null for the other four inputs. The test below uses !=, so
                                // it compares identity, not equality.
                                FzZ reader = new FzZ(mapper, deserializationConfig, null, null, null, null);
                                G04 injectableValues = mapper._injectableValues;
                                // Rebuild the reader only when the mapper's injectable values
                                // differ
                                if (reader._injectableValues != injectableValues) {
                                    G1j config = reader._config;
                                    G26 valueType = reader._valueType;
                                    JsonDeserializer deserializer = reader._rootDeserializer;
                                    Object valueToUpdate = reader._valueToUpdate;
                                    FyS schema = reader._schema;
                                    Fzc dataFormatReaders = reader._dataFormatReaders;
                                    // The copy keeps every other field of the first reader and
                                    // changes only the injectable values.
                                    reader = new FzZ(reader, config, valueType, deserializer, valueToUpdate, schema,
                                            injectableValues, dataFormatReaders);
                                }
                                // Either the first reader or its copy is cached, and later calls
                                // get it without repeating this work.
                                DaB.A00 = reader;
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DaB.A00;
            case 788:
                if (DaB.A01 == null) {
                    // Caches into DaB.A01 under FzV.class, separate from case 787's DaB.A00 and
                    // FzZ.class. The two builds never block each other.
                    synchronized (FzV.class) {
                        ScopeGuard scope = ScopeGuard.enter(DaB.A01, injector);
                        if (scope != null) {
                            try {
                                // The cast throws ClassCastException if E7q.A00 returns something
                                // other than FzY, and DaB.A01 then stays unset.
                                DaB.A01 = ((FzY) E7q.A00(injector.getApplicationInjector())).A0J();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DaB.A01;
            case 789:
                return Db1.A00(injector);
            case 790:
                // Shared singleton; see case 1.
                if (DbN.A03 == null) {
                    synchronized (DbN.class) {
                        ScopeGuard scope = ScopeGuard.enter(DbN.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DbN.A03 = new DbN(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DbN.A03;
            case 791:
                {
                    AKr kr = GYj.A00(injector);
                    _5NS ns = _5NS.A00(injector);
                    return new DbV(injector, kr, ns);
                }
            case 792:
                // Shared singleton; see case 1.
                if (DbW.A03 == null) {
                    synchronized (DbW.class) {
                        ScopeGuard scope = ScopeGuard.enter(DbW.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DbW.A03 = new DbW(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DbW.A03;
            case 793:
                return new CustomTabMainActivityComponentHelper(injector);
            case 794:
                {
                    AKr kr = GYj.A00(injector);
                    _5mN n = _5mN.A00(injector);
                    _5NS ns = _5NS.A00(injector);
                    // Dbe and Dbf (case 795) take identical inputs, and each call builds a new
                    // one.
                    return new Dbe(kr, n, ns);
                }
            case 795:
                {
                    AKr kr = GYj.A00(injector);
                    _5mN n = _5mN.A00(injector);
                    _5NS ns = _5NS.A00(injector);
                    return new Dbf(kr, n, ns);
                }
            case 796:
                {
                    AKr kr = GYj.A00(injector);
                    _5NS ns = _5NS.A00(injector);
                    return new Dbg(injector, kr, ns);
                }
            case 797:
                {
                    AKr kr = GYj.A00(injector);
                    _5NS.A00(injector);
                    return new Dbh(injector, kr);
                }
            case 798:
                return Dbk.A00(injector);
            case 799:
                return DcZ.A01(injector);
            case 800:
                return Dcp.A0A(injector);
            case 801:
                // Shared singleton; see case 1.
                if (Dd2.A03 == null) {
                    synchronized (Dd2.class) {
                        ScopeGuard scope = ScopeGuard.enter(Dd2.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Dd2.A03 = new Dd2(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Dd2.A03;
            case 802:
                return DdT.A00(injector);
            case 803:
                return DdW.A01(injector);
            case 804:
                return Ddd.A00(injector);
            case 805:
                return DfY.A00(injector);
            case 806:
                return Dfj.A00(injector);
            case 807:
                return Dft.A01(injector);
            case 808:
                return new Dfy(injector);
            case 809:
                return new Dg2(injector);
            case 810:
                return DkS.A00(injector);
            case 811:
                // Shared singleton; see case 1.
                if (DkU.A03 == null) {
                    synchronized (DkU.class) {
                        ScopeGuard scope = ScopeGuard.enter(DkU.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DkU.A03 = new DkU(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DkU.A03;
            case 812:
                return DkW.A01(injector);
            case 813:
                // Shared singleton; see case 1.
                if (DkY.A05 == null) {
                    synchronized (DkY.class) {
                        ScopeGuard scope = ScopeGuard.enter(DkY.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DkY.A05 = new DkY(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DkY.A05;
            case 814:
                return new Dka(injector);
            case 815:
                return Dkd.A00(injector);
            // Indices 816, 817 and 818 share Dkd.A01, while 815 uses Dkd.A00.
            case 816:
            case 817:
            case 818:
                return Dkd.A01(injector);
            case 819:
                // Shared singleton; see case 1.
                if (Dki.A03 == null) {
                    synchronized (Dki.class) {
                        ScopeGuard scope = ScopeGuard.enter(Dki.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Dki.A03 = new Dki(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Dki.A03;
            case 820:
                return new Dl0(injector);
            case 821:
                return Dm0.A00(injector);
            case 822:
                return Dm7.A02(injector);
            case 823:
                return DmD.A00(injector);
            case 824:
                return DmK.A01(injector);
            case 825:
                return DmW.A00(injector);
            case 826:
                return Dmz.A00(injector);
            case 827:
                return Dph.A00(injector);
            case 828:
                return new Dpv(injector);
            case 829:
                return DqS.A00(injector);
            case 830:
                return new DqT(injector);
            case 831:
                return new Dua(injector);
            case 832:
                // Shared singleton; see case 1.
                if (Dub.A02 == null) {
                    synchronized (Dub.class) {
                        ScopeGuard scope = ScopeGuard.enter(Dub.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Dub.A02 = new Dub(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Dub.A02;
            case 833:
                return new Dv2(injector);
            case 834:
                return new Dvt(injector);
            case 835:
                return Dw5.A00(injector);
            case 836:
                return new HubLandingActivityComponentHelper(injector);
            case 837:
                return new HubSettingsActivityComponentHelper(injector);
            case 838:
                return new DwH(injector);
            case 839:
                return new Dx2(injector);
            case 840:
                return new DxG();
            case 841:
                return new DxH();
            case 842:
                // Shared singleton; see case 1.
                if (DxV.A07 == null) {
                    synchronized (DxV.class) {
                        ScopeGuard scope = ScopeGuard.enter(DxV.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DxV.A07 = new DxV(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DxV.A07;
            case 843:
                // Shared singleton; see case 1.
                if (DyW.A01 == null) {
                    synchronized (DyW.class) {
                        ScopeGuard scope = ScopeGuard.enter(DyW.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DyW.A01 = new DyW(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DyW.A01;
            case 844:
                return new Dyj(injector);
            case 845:
                {
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 647);
                    _9AQ aq = GLl.A01(injector);
                    // Dym receives a new provider and the _9AQ from GLl.A01 on each call.
                    return new Dym(provider, aq);
                }
            case 846:
                // Shared singleton; see case 1.
                if (DzU.A0F == null) {
                    synchronized (DzU.class) {
                        ScopeGuard scope = ScopeGuard.enter(DzU.A0F, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _7Gv gv = _7Gv.A00(applicationInjector);
                                DzU.A0F = new DzU(applicationInjector, gv);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return DzU.A0F;
            case 847:
                return new DzV(injector);
            case 848:
                // Shared singleton; see case 1.
                if (Dzb.A06 == null) {
                    synchronized (Dzb.class) {
                        ScopeGuard scope = ScopeGuard.enter(Dzb.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Dzb.A06 = new Dzb(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Dzb.A06;
            case 849:
                // Shared singleton; see case 1.
                if (Dzd.A02 == null) {
                    synchronized (Dzd.class) {
                        ScopeGuard scope = ScopeGuard.enter(Dzd.A02, injector);
                        if (scope != null) {
                            try {
                                MQTTProtocolImp imp = MQTTProtocolImp.$ul_$xXXcom_facebook_bladerunner_MQTTProtocolImp$xXXACCESS_METHOD(injector.getApplicationInjector());
                                // RTLogger is built with new, but only once, because it lives
                                // inside the Dzd singleton.
                                RTLogger logger = new RTLogger();
                                Dzd.A02 = new Dzd(imp, logger);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Dzd.A02;
            case 850:
                return GraphQLSubscriptionConnector.A00(injector);
            case 851:
                {
                    Dzr instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (Dzr.class) {
                        UserScopedInjection holder = Dzr.A01 = UserScopedInjection.obtain(Dzr.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) Dzr.A01.getScopeAwareInjector();
                                Dzr.A01.value = new Dzr(scopedInjector);
                            }
                            current = Dzr.A01;
                            instance = (Dzr) current.value;
                        } catch (Throwable e) {
                            Dzr.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 852:
                // Shared singleton; see case 1.
                if (Dzt.A0G == null) {
                    synchronized (Dzt.class) {
                        ScopeGuard scope = ScopeGuard.enter(Dzt.A0G, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Dzt.A0G = new Dzt(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Dzt.A0G;
            case 853:
                return new Dzw(injector);
            case 854:
                // Shared singleton; see case 1.
                if (MqttClientStateManager.A0K == null) {
                    synchronized (MqttClientStateManager.class) {
                        ScopeGuard scope = ScopeGuard.enter(MqttClientStateManager.A0K, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                MqttClientStateManager.A0K = new MqttClientStateManager(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return MqttClientStateManager.A0K;
            case 855:
                // Built once; the check and scope follow case 1. The HTTP parameters below are
                // assembled only on that first build and then shared by every user of E16.
                if (E16.A03 == null) {
                    synchronized (E16.class) {
                        ScopeGuard scope = ScopeGuard.enter(E16.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Integer integer = 3;
                                Jav.A00(applicationInjector);
                                ProviderFactory mi = ProviderFactory.get(27552, applicationInjector);
                                E17 e = E17.A00(applicationInjector);
                                Enf.A0G(applicationInjector);
                                // A fresh parameter set is built for this singleton, so the
                                // settings below apply to E16 alone.
                                BasicHttpParams params = new BasicHttpParams();
                                // With stale checking off, a pooled connection that the server has
                                // already closed is not detected before reuse. The failure shows
                                // up on the request that reuses it.
                                HttpConnectionParams.setStaleCheckingEnabled(params, false);
                                // This API takes milliseconds, so 60000 allows 60 seconds to
                                // connect, and the next line allows 60 seconds of socket
                                // inactivity per read.
                                HttpConnectionParams.setConnectionTimeout(params, 60000);
                                HttpConnectionParams.setSoTimeout(params, 60000);
                                // The socket buffer is 8192 bytes, which is 8 KiB.
                                HttpConnectionParams.setSocketBufferSize(params, 8192);
                                // Redirects are not followed automatically, so a 3xx response
                                // reaches the caller as it is.
                                HttpClientParams.setRedirecting(params, false);
                                // The user agent comes from mi.get() and is cast to String. A
                                // non-String value throws ClassCastException inside this build,
                                // E16.A03 stays null, and the next call tries again.
                                HttpProtocolParams.setUserAgent(params, (String) mi.get());
                                HttpHost host = e.A01;
                                // A proxy is set only when E17 supplies a host. Otherwise no
                                // default proxy is configured.
                                if (host != null) {
                                    // "http.route.default-proxy" is the parameter key that Apache
                                    // HttpClient reads for the default proxy route.
                                    params.setParameter("http.route.default-proxy", host);
                                }
                                // G8t is built inline while E16.class is held, so the lock order
                                // is E16.class first, then G8t.class.
                                if (G8t.A05 == null) {
                                    synchronized (G8t.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(G8t.A05, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                InjectorContext innerInjector = applicationInjector.getApplicationInjector();
                                                _5NS ns = _5NS.A00(innerInjector);
                                                ProviderFactory bj = ProviderFactory.get(41286, innerInjector);
                                                FbNetworkManager manager = FbNetworkManager.A01(innerInjector);
                                                BZq zq = BZq.A06(innerInjector);
                                                _0Be be = _0Bn.A02(innerInjector);
                                                G8t.A05 = new G8t(ns, bj, manager, zq, be);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                G8t g8t = G8t.A05;
                                // E16 receives the boxed 3, the finished parameters and the shared
                                // G8t, not a private copy of G8t.
                                E16.A03 = new E16(integer, params, g8t);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E16.A03;
            case 856:
                return E17.A00(injector);
            case 857:
                // Shared singleton; see case 1.
                if (E18.A02 == null) {
                    synchronized (E18.class) {
                        ScopeGuard scope = ScopeGuard.enter(E18.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E18.A02 = new E18(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E18.A02;
            case 858:
                return E1N.A00(injector);
            case 859:
                return E1f.A00(injector);
            case 860:
                return AnalyticsClientModule.A02(injector);
            case 861:
                if (AnalyticsClientModule.A07 == null) {
                    // Locks the object held in the static field AnalyticsClientModule.A02, which
                    // is distinct from the method AnalyticsClientModule.A02(injector) used by case
                    // 860. A null field throws NullPointerException here. If the field were
                    // replaced by another object, two threads could build at once.
                    synchronized (AnalyticsClientModule.A02) {
                        ScopeGuard scope = ScopeGuard.enter(AnalyticsClientModule.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ExecutorService service = Enf.A0L(applicationInjector);
                                EY3 ey = DqS.A00(applicationInjector).A00;
                                // E5G receives the A00 field of the DqS instance and the executor
                                // from Enf.A0L.
                                AnalyticsClientModule.A07 = new E5G(ey, service);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return AnalyticsClientModule.A07;
            case 862:
                return AnalyticsClientModule.A01(injector);
            case 863:
                // Returns a field of the CvJ instance rather than building anything, so it
                // reflects whatever CvJ holds at the time of the call.
                return CvJ.A00(injector).A0B;
            case 864:
                if (AnalyticsClientModule.A05 == null) {
                    // Case 867 builds an Ei5 from the same input, but caches it in A04 and locks
                    // A00. Indices 864 and 867 therefore give two distinct Ei5 instances, and
                    // callers cannot rely on them being one object.
                    synchronized (AnalyticsClientModule.A01) {
                        ScopeGuard scope = ScopeGuard.enter(AnalyticsClientModule.A05, injector);
                        if (scope != null) {
                            try {
                                ProviderFactory bi = ProviderFactory.get(33910, injector.getApplicationInjector());
                                AnalyticsClientModule.A05 = new Ei5(bi);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return AnalyticsClientModule.A05;
            case 865:
                return AnalyticsClientModule.A00(injector);
            case 866:
                // The cast throws ClassCastException if AHz.A00 does not return
                // FbSharedPreferences. The value is read on every call and not cached here.
                return ((FbSharedPreferences) AHz.A00(injector)).B6s(BNG.A00, 3600000L);
            case 867:
                if (AnalyticsClientModule.A04 == null) {
                    // This lock object differs from case 864's. The lock field must stay non-null
                    // and unchanged, or synchronized throws or fails to exclude other threads.
                    synchronized (AnalyticsClientModule.A00) {
                        ScopeGuard scope = ScopeGuard.enter(AnalyticsClientModule.A04, injector);
                        if (scope != null) {
                            try {
                                ProviderFactory bi = ProviderFactory.get(33910, injector.getApplicationInjector());
                                AnalyticsClientModule.A04 = new Ei5(bi);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return AnalyticsClientModule.A04;
            case 868:
                {
                    ProviderFactory bh = ProviderFactory.get(41360, injector);
                    ProviderFactory bi = ProviderFactory.get(41437, injector);
                    AUz.A00(injector);
                    return new E2r(bh, bi);
                }
            case 869:
                {
                    Handler handler = _3IP.A00();
                    // The Handler comes from _3IP.A00, and a new E2y is built on each call.
                    return new E2y(injector, handler);
                }
            case 870:
                // Shared singleton; see case 1.
                if (E4I.A0C == null) {
                    synchronized (E4I.class) {
                        ScopeGuard scope = ScopeGuard.enter(E4I.A0C, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E14 e = ERq.A04(applicationInjector);
                                _9V0 v = _9V0.A00(applicationInjector);
                                _7Gv gv = _7Gv.A00(applicationInjector);
                                AHz hz = AHz.A00(applicationInjector);
                                _4mb mb = Enf.A0J(applicationInjector);
                                _36W w = AnalyticsClientModule.A02(applicationInjector);
                                // E4I receives six objects resolved from the application injector,
                                // but not the injector itself.
                                E4I.A0C = new E4I(e, v, gv, hz, mb, w);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E4I.A0C;
            case 871:
                return E5B.A00(injector);
            case 872:
                // Shared singleton; see case 1.
                if (E5E.A05 == null) {
                    synchronized (E5E.class) {
                        ScopeGuard scope = ScopeGuard.enter(E5E.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                E5E.A05 = new E5E(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E5E.A05;
            case 873:
                // Shared singleton; see case 1.
                if (E5H.A02 == null) {
                    synchronized (E5H.class) {
                        ScopeGuard scope = ScopeGuard.enter(E5H.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E5H.A02 = new E5H(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E5H.A02;
            case 874:
                return E5q.A02(injector);
            case 875:
                // Shared singleton; see case 1.
                if (E5s.A05 == null) {
                    synchronized (E5s.class) {
                        ScopeGuard scope = ScopeGuard.enter(E5s.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                ProviderFactory bh = ProviderFactory.get(33665, applicationInjector);
                                _0Mh mh = _4yu.A00(applicationInjector);
                                // E5s receives the application injector, its context, the
                                // ProviderFactory handle and the _0Mh from _4yu.A00.
                                E5s.A05 = new E5s(applicationInjector, context, bh, mh);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E5s.A05;
            case 876:
                return E69.A00(injector);
            case 877:
                // Shared singleton; see case 1.
                if (E6A.A0B == null) {
                    synchronized (E6A.class) {
                        ScopeGuard scope = ScopeGuard.enter(E6A.A0B, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E6A.A0B = new E6A(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E6A.A0B;
            case 878:
                return E6B.A00(injector);
            case 879:
                // Shared singleton; see case 1.
                if (E6C.A02 == null) {
                    synchronized (E6C.class) {
                        ScopeGuard scope = ScopeGuard.enter(E6C.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E6C.A02 = new E6C(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E6C.A02;
            case 880:
                // Shared singleton; see case 1.
                if (LeakMemoryDumper.A03 == null) {
                    synchronized (LeakMemoryDumper.class) {
                        ScopeGuard scope = ScopeGuard.enter(LeakMemoryDumper.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                LeakMemoryDumper.A03 = new LeakMemoryDumper(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return LeakMemoryDumper.A03;
            case 881:
                return ResourceManager.A00( injector);
            case 882:
                return ResourceMonitor.A00(injector);
            case 883:
                // Shared singleton; see case 1.
                if (E6V.A03 == null) {
                    synchronized (E6V.class) {
                        ScopeGuard scope = ScopeGuard.enter(E6V.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E6V.A03 = new E6V(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E6V.A03;
            // Indices 884 and 885 share E6X.A00, the same factory that case 888 uses to feed E6t.
            case 884:
            case 885:
                return E6X.A00(injector);
            case 886:
                return E6f.A00(injector);
            case 887:
                // Shared singleton; see case 1.
                if (E6g.A01 == null) {
                    synchronized (E6g.class) {
                        ScopeGuard scope = ScopeGuard.enter(E6g.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E6g.A01 = new E6g(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E6g.A01;
            case 888:
                // Shared singleton; see case 1.
                if (E6t.A09 == null) {
                    synchronized (E6t.class) {
                        ScopeGuard scope = ScopeGuard.enter(E6t.A09, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Bg bg = _0Bn.A01();
                                E6N n = BTL.A00();
                                AHz hz = AHz.A00(applicationInjector);
                                ActivityStackManager manager = ActivityStackManager.getInstance(applicationInjector);
                                E6X x = E6X.A00(applicationInjector);
                                AnalyticsClientModule.A00(applicationInjector);
                                _4mb mb = Enf.A0J(applicationInjector);
                                AKr kr = GYj.A00(applicationInjector);
                                Enf.A0D(applicationInjector);
                                Jav.A00(applicationInjector);
                                // E6t receives the integer 8 and seven resolved objects, but no
                                // injector.
                                E6t.A09 = new E6t(bg, n, 8, hz, manager, x, mb, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E6t.A09;
            case 889:
                return ActivityStackManager.getInstance(injector);
            case 890:
                // Shared singleton; see case 1.
                if (ActivityStackResetter.A04 == null) {
                    synchronized (ActivityStackResetter.class) {
                        ScopeGuard scope = ScopeGuard.enter(ActivityStackResetter.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ActivityStackResetter.A04 = new ActivityStackResetter(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return ActivityStackResetter.A04;
            case 891:
                // Shared singleton; see case 1.
                if (E73.A01 == null) {
                    synchronized (E73.class) {
                        ScopeGuard scope = ScopeGuard.enter(E73.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E73.A01 = new E73(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E73.A01;
            case 892:
                return new E79();
            case 893:
                return new E7H(injector);
            case 894:
                {
                    E7b instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (E7b.class) {
                        UserScopedInjection holder = E7b.A02 = UserScopedInjection.obtain(E7b.A02);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) E7b.A02.getScopeAwareInjector();
                                E7b.A02.value = new E7b(scopedInjector);
                            }
                            current = E7b.A02;
                            instance = (E7b) current.value;
                        } catch (Throwable e) {
                            E7b.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 895:
                return new E7k(injector);
            case 896:
                // Shared singleton; see case 1.
                if (E7o.A02 == null) {
                    synchronized (E7o.class) {
                        ScopeGuard scope = ScopeGuard.enter(E7o.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E7o.A02 = new E7o(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E7o.A02;
            // Indices 897 and 898 share E7q.A00, the same source that cases 787 and 788 use for
            // the mapper.
            case 897:
            case 898:
                return E7q.A00(injector);
            case 899:
                // The cast throws ClassCastException if Fza.A00 returns something other than FyR.
                return ((FyR) Fza.A00( )).A07( );
            case 900:
                return new E8z(injector);
            case 901:
                // Shared singleton; see case 1.
                if (E96.A06 == null) {
                    synchronized (E96.class) {
                        ScopeGuard scope = ScopeGuard.enter(E96.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                E96.A06 = new E96(applicationInjector, context);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E96.A06;
            case 902:
                return new E98(injector);
            case 903:
                {
                    Object o = E9D.A04;
                    _5Oy oy = Enf.A0D(injector);
                    Context context = ContextProvider.getContext(injector);
                    FbHttpRequestProcessor processor = FbHttpRequestProcessor.A01(injector);
                    AAB aab = AAB.A00(injector);
                    AnalyticsLogger du = AnalyticsClientModule.A00(injector);
                    ProviderFactory bi = ProviderFactory.get(8270, injector);
                    A8w a8w = A8w.A01(injector);
                    A8b a8b = A8b.A00(injector);
                    BTf tf = BTf.A00(injector);
                    // A new E9D is built on each call from ten resolved inputs, together with the
                    // injector.
                    return new E9D(injector, oy, context, processor, aab, du, bi, a8w, a8b, tf);
                }
            case 904:
                return E9I.A00(injector);
            case 905:
                return E9L.A00( injector);
            case 906:
                return E9V.A01( injector);
            case 907:
                // Index 907 resolves to null.
                return null;
            case 908:
                {
                    // This case and case 951 take the context from
                    // ContextProvider.getApplicationContext, while most cases use
                    // ContextProvider.getContext.
                    Context context = ContextProvider.getApplicationContext(injector);
                    FbHttpRequestProcessor processor = FbHttpRequestProcessor.A01(injector);
                    AAB aab = AAB.A00(injector);
                    AnalyticsLogger du = AnalyticsClientModule.A00(injector);
                    ProviderFactory bi = ProviderFactory.get(8270, injector);
                    A8w a8w = A8w.A01(injector);
                    A8b a8b = A8b.A00(injector);
                    BTf.A00(injector);
                    AKr kr = GYj.A00(injector);
                    // TaggedDownloadManager receives the literal "language" as its tag, its third
                    // argument, and its argument order must match the constructor.
                    return new TaggedDownloadManager(context, processor, "language", aab, du, bi, a8w, a8b, kr);
                }
            case 909:
                // Built once; the check and the scope follow case 1.
                if (E9d.A02 == null) {
                    // Caches into E9d.A02 while locking E9f.class, the stored type. Other writers
                    // of E9d.A02 must lock the same class.
                    synchronized (E9f.class) {
                        ScopeGuard scope = ScopeGuard.enter(E9d.A02, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                new E9e();
                                E9d.A02 = new E9f();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return E9d.A02;
            case 910:
                return new EAi(injector);
            case 911:
                return new EAq(injector);
            case 912:
                {
                    Context context = ContextProvider.getContext(injector);
                    FbHttpRequestProcessor processor = FbHttpRequestProcessor.A01(injector);
                    AAB aab = AAB.A00(injector);
                    AnalyticsLogger du = AnalyticsClientModule.A00(injector);
                    ProviderFactory bi = ProviderFactory.get(8270, injector);
                    A8w a8w = A8w.A01(injector);
                    A8b a8b = A8b.A00(injector);
                    BTf tf = BTf.A00(injector);
                    GBM gbm = GBM.A00(injector);
                    EAz az = new EAz(injector);
                    _4mb mb = Enf.A0J(injector);
                    _5Oy oy = Enf.A0G(injector);
                    _7Wk wk = _7Wk.A00(injector);
                    AKr kr = GYj.A00(injector);
                    // EAt receives fourteen resolved objects in a fixed order. The _4mb and _5Oy
                    // come from different Enf methods than those used in case 903.
                    return new EAt(context, processor, aab, du, bi, a8w, a8b, tf, gbm, az, mb, oy, wk, kr);
                }
            case 913:
                return new EB8(injector);
            case 914:
                // Shared singleton; see case 1.
                if (EBQ.A01 == null) {
                    synchronized (EBQ.class) {
                        ScopeGuard scope = ScopeGuard.enter(EBQ.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EBQ.A01 = new EBQ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EBQ.A01;
            case 915:
                // Shared singleton with a no-argument constructor; see case 1.
                if (EBR.A00 == null) {
                    synchronized (EBR.class) {
                        ScopeGuard scope = ScopeGuard.enter(EBR.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                EBR.A00 = new EBR();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EBR.A00;
            case 916:
                return new EBU(injector);
            case 917:
                return new EBV(injector);
            case 918:
                // Shared singleton; see case 1.
                if (EBY.A04 == null) {
                    synchronized (EBY.class) {
                        ScopeGuard scope = ScopeGuard.enter(EBY.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EBY.A04 = new EBY(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EBY.A04;
            case 919:
                return EBh.A00(injector);
            case 920:
                return new EBn(injector);
            case 921:
                return new EBw(injector);
            case 922:
                return new EBx(injector);
            case 923:
                {
                    ECE instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (ECE.class) {
                        UserScopedInjection holder = ECE.A00 = UserScopedInjection.obtain(ECE.A00);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) ECE.A00.getScopeAwareInjector();
                                UserScopedInjection target = ECE.A00;
                                ProviderFactory bh = ProviderFactory.get(41154, scopedInjector);
                                _5Oy oy = Enf.A0G(scopedInjector);
                                _7Wk wk = _7Wk.A00(scopedInjector);
                                // ECE receives three objects resolved from the holder's injector,
                                // but not the injector itself.
                                target.value = new ECE(bh, oy, wk);
                            }
                            current = ECE.A00;
                            instance = (ECE) current.value;
                        } catch (Throwable e) {
                            ECE.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 924:
                return ECH.A02( injector);
            case 925:
                return new ECf();
            case 926:
                // The app's one analytics logger, shared with every AnalyticsLogger.getInstance
                // caller. It keeps its own clock, so the EaJ of EaK.A00 is not asked for here.
                return AnalyticsLogger.getInstance(injector.getApplicationInjector());
            case 927:
                // Shared singleton; see case 1.
                if (EE0.A02 == null) {
                    synchronized (EE0.class) {
                        ScopeGuard scope = ScopeGuard.enter(EE0.A02, injector);
                        if (scope != null) {
                            try {
                                Ayg ayg = Ayg.A01(injector.getApplicationInjector());
                                _0Bg bg = _0Bn.A01();
                                // EE0 receives the Ayg from the application injector and the _0Bg
                                // from _0Bn.A01, which takes no injector.
                                EE0.A02 = new EE0(ayg, bg);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EE0.A02;
            case 928:
                return new EEE(injector);
            case 929:
                {
                    Context context = ContextProvider.getContext(injector);
                    return new EEd(context);
                }
            case 930:
                return EFO.A03( injector);
            case 931:
                return EFS.A00(injector);
            case 932:
                // Shared singleton; see case 1.
                if (EFU.A05 == null) {
                    synchronized (EFU.class) {
                        ScopeGuard scope = ScopeGuard.enter(EFU.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E6X x = E6X.A00(applicationInjector);
                                AKr kr = GYj.A00(applicationInjector);
                                // EFU receives the application injector, the E6X and the AKr.
                                EFU.A05 = new EFU(applicationInjector, x, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EFU.A05;
            case 933:
                return EFe.A01(injector);
            case 934:
                return new EFj(injector);
            case 935:
                // Shared singleton; see case 1.
                if (EFo.A03 == null) {
                    synchronized (EFo.class) {
                        ScopeGuard scope = ScopeGuard.enter(EFo.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EFo.A03 = new EFo(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EFo.A03;
            case 936:
                return new EFt(injector);
            case 937:
                return EFx.A02(injector);
            case 938:
                // Shared singleton; see case 1.
                if (EFy.A03 == null) {
                    synchronized (EFy.class) {
                        ScopeGuard scope = ScopeGuard.enter(EFy.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EFy.A03 = new EFy(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EFy.A03;
            case 939:
                // Shared singleton; see case 1. Four nested singleton builds run inside this lock.
                if (EG1.A0K == null) {
                    synchronized (EG1.class) {
                        ScopeGuard scope = ScopeGuard.enter(EG1.A0K, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _5jv jv = _5jv.A00(applicationInjector);
                                // D5O, EG2, D5L and BKP are each built inline while EG1.class is
                                // held. The lock order is EG1.class first, then each of their
                                // class locks.
                                if (D5O.A06 == null) {
                                    synchronized (D5O.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(D5O.A06, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                InjectorContext innerInjector = applicationInjector.getApplicationInjector();
                                                Context context = ContextProvider.getContext(innerInjector);
                                                A71 a = A71.A00(innerInjector);
                                                D5O.A06 = new D5O(innerInjector, context, a);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                D5O o = D5O.A06;
                                _4kS s = _4kS.A00(applicationInjector);
                                EG5 eg = EG5.A01(applicationInjector);
                                // EG2 is built from the application injector's own application
                                // injector, which is nested one level deeper than the others.
                                if (EG2.A02 == null) {
                                    synchronized (EG2.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(EG2.A02, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                FbHttpRequestProcessor processor = FbHttpRequestProcessor.A01(applicationInjector.getApplicationInjector());
                                                EG2.A02 = new EG2(processor);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                EG2 requestSender = EG2.A02;
                                A71 a = A71.A00(applicationInjector);
                                E0A ea = Enf.A09(applicationInjector);
                                // D5L is built under its own lock while EG1.class is still held.
                                if (D5L.A04 == null) {
                                    synchronized (D5L.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(D5L.A04, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                InjectorContext innerInjector = applicationInjector.getApplicationInjector();
                                                A71 innerA = A71.A00(innerInjector);
                                                D5L.A04 = new D5L(innerInjector, innerA);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                D14 d = D14.A01(applicationInjector);
                                AKK akk = AKK.A00(applicationInjector);
                                ProviderFactory bh = ProviderFactory.get(10528, applicationInjector);
                                _2Ww ww = _2Ww.A00(applicationInjector);
                                _0Bn.A01();
                                // BKP is built inline in the same way, so BKP.A09 exists before
                                // EG1 is constructed.
                                if (BKP.A09 == null) {
                                    synchronized (BKP.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(BKP.A09, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                InjectorContext innerInjector = applicationInjector.getApplicationInjector();
                                                BKP.A09 = new BKP(innerInjector);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                BKP bkp = BKP.A09;
                                ResourcesProvider.getConnectivityManager(applicationInjector);
                                FbNetworkManager manager = FbNetworkManager.A01(applicationInjector);
                                // EG1 receives thirteen objects in a fixed order, and the order
                                // must match its constructor. It receives the shared D5O, EG2 and
                                // BKP instances, not copies.
                                EG1.A0K = new EG1(jv, o, s, eg, requestSender, a, ea, d, akk, bh, ww, bkp, manager);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EG1.A0K;
            // Indices 940 and 941 share EG5.A01, the same factory that feeds EG1 in case 939.
            case 940:
            case 941:
                return EG5.A01(injector);
            case 942:
                return new EHW(injector);
            case 943:
                return ERq.A03( injector);
            case 944:
                {
                    E14 e = ERq.A04(injector);
                    _0Bg bg = _0Bn.A01();
                    _0Be be = _0Bn.A04(injector);
                    _4mb mb = Enf.A0I(injector);
                    // mb and secondMb share the type _4mb but come from Enf.A0I and Enf.A0J. Their
                    // order in ERr's constructor is not checked by the compiler.
                    _4mb secondMb = Enf.A0J(injector);
                    ERz rz = ERq.A02(injector);
                    Eql eql = ERq.A01(injector);
                    return new ERr(e, bg, be, mb, secondMb, rz, eql);
                }
            case 945:
                return ERq.A00( injector);
            case 946:
                return ERq.A05( injector);
            case 947:
                return ERq.A04( injector);
            case 948:
                {
                    E14 e = ERq.A04(injector);
                    _0Bg bg = _0Bn.A01();
                    _0Be be = _0Bn.A04(injector);
                    _4mb mb = Enf.A0I(injector);
                    Context context = ContextProvider.getContext(injector);
                    EHb hb = new EHb(context);
                    _4mb secondMb = Enf.A0J(injector);
                    Handler handler = Enf.A01(injector);
                    ERz rz = ERq.A02(injector);
                    Er1 er = new Er1();
                    ERt rt = new ERt(injector);
                    Eql eql = ERq.A01(injector);
                    // Er1 and ERt are built new for each ERi; the other inputs come from their
                    // factories.
                    return new ERi(e, bg, be, mb, hb, secondMb, handler, rz, er, rt, eql);
                }
            case 949:
                return ERq.A02( injector);
            case 950:
                {
                    E14 e = ERq.A04(injector);
                    _0Bg bg = _0Bn.A01();
                    _0Be be = _0Bn.A04(injector);
                    _4mb mb = Enf.A0I(injector);
                    _4mb secondMb = Enf.A0J(injector);
                    LocationManager manager = ResourcesProvider.getLocationManager(injector);
                    ERz rz = ERq.A02(injector);
                    Er1 er = new Er1();
                    ERt rt = new ERt(injector);
                    Eql eql = ERq.A01(injector);
                    // ERn takes the same inputs as ERr plus the LocationManager, Er1 and ERt, in
                    // this order.
                    return new ERn(e, bg, be, mb, secondMb, manager, rz, er, rt, eql);
                }
            case 951:
                {
                    Eqn eqn = ERq.A00(injector);
                    ERz rz = ERq.A02(injector);
                    // The context here comes from ContextProvider.getApplicationContext, as in case
                    // 908.
                    Context context = ContextProvider.getApplicationContext(injector);
                    return new ESA(injector, eqn, rz, context);
                }
            case 952:
                return new ESN(injector);
            case 953:
                return new ESQ(injector);
            case 954:
                return new ESS(injector);
            case 955:
                // Shared singleton; see case 1.
                if (ETI.A04 == null) {
                    synchronized (ETI.class) {
                        ScopeGuard scope = ScopeGuard.enter(ETI.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _82C c = _82C.A00(applicationInjector);
                                DC5 dc = DdT.A00(applicationInjector);
                                BZ3.A00(applicationInjector);
                                EV2 ev = EV2.A03(applicationInjector);
                                SlowStartSubscriptions subscriptions = SlowStartSubscriptions.getInstance(applicationInjector);
                                // ETI receives four resolved objects, not the injector.
                                ETI.A04 = new ETI(c, dc, ev, subscriptions);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return ETI.A04;
            case 956:
                return ETL.A00( injector);
            case 957:
                return SlowStartSubscriptions.getInstance( injector);
            case 958:
                // Shared singleton; see case 1. This PostStartupTracker is the imported messaging
                // class, not the one in case 960.
                if (PostStartupTracker.A01 == null) {
                    synchronized (PostStartupTracker.class) {
                        ScopeGuard scope = ScopeGuard.enter(PostStartupTracker.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PostStartupTracker.A01 = new PostStartupTracker(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return PostStartupTracker.A01;
            case 959:
                // Shared singleton; see case 1.
                if (EU1.A01 == null) {
                    synchronized (EU1.class) {
                        ScopeGuard scope = ScopeGuard.enter(EU1.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EU1.A01 = new EU1(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EU1.A01;
            case 960:
                // This is a different PostStartupTracker from the imported one used in case 958;
                // it is named by its full package. Each has its own static field and lock.
                if (com.facebook.katana.startup.PostStartupTracker.A04 == null) {
                    synchronized (com.facebook.katana.startup.PostStartupTracker.class) {
                        ScopeGuard scope = ScopeGuard.enter(com.facebook.katana.startup.PostStartupTracker.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Jax jax = Jav.A00(applicationInjector);
                                AKr kr = GYj.A00(applicationInjector);
                                EUA eua = EUA.A00(applicationInjector);
                                BBn bn = BBn.A00(applicationInjector);
                                Ebm ebm = Ebm.A03(applicationInjector);
                                com.facebook.katana.startup.PostStartupTracker.A04 = new com.facebook.katana.startup.PostStartupTracker(applicationInjector,
                                        jax, kr, eua, bn, ebm);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return com.facebook.katana.startup.PostStartupTracker.A04;
            case 961:
                return EUA.A00( injector);
            case 962:
                return EUI.A00( injector);
            case 963:
                return EUJ.A00( injector);
            case 964:
                return new EUU(injector);
            case 965:
                // Shared singleton; see case 1.
                if (EUV.A01 == null) {
                    synchronized (EUV.class) {
                        ScopeGuard scope = ScopeGuard.enter(EUV.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EUV.A01 = new EUV(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EUV.A01;
            case 966:
                return EUW.A00( injector);
            case 967:
                // Shared singleton; see case 1.
                if (EUi.A04 == null) {
                    synchronized (EUi.class) {
                        ScopeGuard scope = ScopeGuard.enter(EUi.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EUi.A04 = new EUi(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EUi.A04;
            case 968:
                // Shared singleton; see case 1.
                if (EUn.A05 == null) {
                    synchronized (EUn.class) {
                        ScopeGuard scope = ScopeGuard.enter(EUn.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EUn.A05 = new EUn(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EUn.A05;
            case 969:
                return new EUw(injector);
            case 970:
                {
                    GraphServiceAsset asset = Esp.A02(injector);
                    return new EUz(injector, asset);
                }
            case 971:
                return EV2.A03( injector);
            case 972:
                // Shared singleton; see case 1.
                if (EV4.A07 == null) {
                    synchronized (EV4.class) {
                        ScopeGuard scope = ScopeGuard.enter(EV4.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EX3 ex = EX3.A00(applicationInjector);
                                // EV4 receives the application injector and the EX3 resolved from
                                // it.
                                EV4.A07 = new EV4(applicationInjector, ex);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EV4.A07;
            case 973:
                {
                    AKr kr = GYj.A00(injector);
                    return new EV6(kr);
                }
            case 974:
                // Shared singleton; see case 1.
                if (EV7.A01 == null) {
                    synchronized (EV7.class) {
                        ScopeGuard scope = ScopeGuard.enter(EV7.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EV7.A01 = new EV7(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EV7.A01;
            case 975:
                // Shared singleton; see case 1.
                if (EV8.A04 == null) {
                    synchronized (EV8.class) {
                        ScopeGuard scope = ScopeGuard.enter(EV8.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EV8.A04 = new EV8(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EV8.A04;
            case 976:
                // Shared singleton; see case 1.
                if (EVE.A04 == null) {
                    synchronized (EVE.class) {
                        ScopeGuard scope = ScopeGuard.enter(EVE.A04, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                EVE.A04 = new EVE(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EVE.A04;
            case 977:
                return new EVG(injector);
            case 978:
                return EVH.A00( injector);
            case 979:
                {
                    Ayg ayg = Ayg.A01(injector);
                    AKr kr = GYj.A00(injector);
                    // EVL receives the Ayg and the AKr, and a new one is built on each call.
                    return new EVL(ayg, kr);
                }
            case 980:
                // Shared singleton; see case 1.
                if (EVM.A03 == null) {
                    synchronized (EVM.class) {
                        ScopeGuard scope = ScopeGuard.enter(EVM.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EVM.A03 = new EVM(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EVM.A03;
            case 981:
                // Shared singleton; see case 1. EVN is built inside this lock.
                if (EVO.A01 == null) {
                    synchronized (EVO.class) {
                        ScopeGuard scope = ScopeGuard.enter(EVO.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                BXQ bxq = _8gL.A00(applicationInjector);
                                // EVN is built while EVO.class is held, so the lock order is
                                // EVO.class first, then EVN.class.
                                if (EVN.A00 == null) {
                                    synchronized (EVN.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(EVN.A00, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                AKr kr = GYj.A00(applicationInjector.getApplicationInjector());
                                                EZt zt = new EZt(kr);
                                                EVN.A00 = new EVN(zt);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                EVN evn = EVN.A00;
                                // EVO receives the name "newsfeed_db", and case 982 gives EVP
                                // "newsfeed_ranking_db". Each keeps its own name.
                                EVO.A01 = new EVO(applicationInjector, context, bxq, evn, "newsfeed_db");
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EVO.A01;
            case 982:
                // Shared singleton; see case 1. EVU is built inside this lock.
                if (EVP.A00 == null) {
                    synchronized (EVP.class) {
                        ScopeGuard scope = ScopeGuard.enter(EVP.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                BXQ bxq = _8gL.A00(applicationInjector);
                                // EVU is built while EVP.class is held, in the same way that case
                                // 981 builds EVN.
                                if (EVU.A00 == null) {
                                    synchronized (EVU.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(EVU.A00, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                AKr kr = GYj.A00(applicationInjector.getApplicationInjector());
                                                EZt zt = new EZt(kr);
                                                EVU.A00 = new EVU(zt);
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                EVU evu = EVU.A00;
                                // Unlike EVO, EVP is not given the application injector itself,
                                // only the objects resolved from it.
                                EVP.A00 = new EVP(context, bxq, evu, "newsfeed_ranking_db");
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EVP.A00;
            case 983:
                return new EVQ(injector);
            case 984:
                return new EVf(injector);
            case 985:
                return new EVq(injector);
            case 986:
                return new EVr(injector);
            case 987:
                return new EVu(injector);
            case 988:
                {
                    AKr kr = GYj.A00(injector);
                    return new EVz(injector, kr);
                }
            case 989:
                return new EW3(injector);
            case 990:
                return new EW5(injector);
            case 991:
                return EW6.A00( injector);
            case 992:
                {
                    EW7 instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (EW7.class) {
                        UserScopedInjection holder = EW7.A06 = UserScopedInjection.obtain(EW7.A06);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) EW7.A06.getScopeAwareInjector();
                                EW7.A06.value = new EW7(scopedInjector);
                            }
                            current = EW7.A06;
                            instance = (EW7) current.value;
                        } catch (Throwable e) {
                            EW7.A06.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 993:
                return EW8.A00( injector);
            case 994:
                return EW9.A00( injector);
            case 995:
                return EWB.A00( injector);
            case 996:
                // Shared singleton; see case 1.
                if (EWE.A07 == null) {
                    synchronized (EWE.class) {
                        ScopeGuard scope = ScopeGuard.enter(EWE.A07, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                EWE.A07 = new EWE(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EWE.A07;
            case 997:
                return EWF.A00(injector);
            case 998:
                // Shared singleton; see case 1.
                if (ImportantStoryWithVpvHandler.A05 == null) {
                    synchronized (ImportantStoryWithVpvHandler.class) {
                        ScopeGuard scope = ScopeGuard.enter(ImportantStoryWithVpvHandler.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                // The provider is created once, because the singleton captures it.
                                APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(applicationInjector, 1326);
                                ImportantStoryWithVpvHandler.A05 = new ImportantStoryWithVpvHandler(applicationInjector,
                                        provider);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return ImportantStoryWithVpvHandler.A05;
            case 999:
                // Shared singleton; see case 1.
                if (InterruptionStateManager.A03 == null) {
                    synchronized (InterruptionStateManager.class) {
                        ScopeGuard scope = ScopeGuard.enter(InterruptionStateManager.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                InterruptionStateManager.A03 = new InterruptionStateManager(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return InterruptionStateManager.A03;
            case 1000:
                // Shared singleton; see case 1.
                if (EWT.A06 == null) {
                    synchronized (EWT.class) {
                        ScopeGuard scope = ScopeGuard.enter(EWT.A06, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EWT.A06 = new EWT(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EWT.A06;
            case 1001:
                // Shared singleton; see case 1.
                if (EWU.A0B == null) {
                    synchronized (EWU.class) {
                        ScopeGuard scope = ScopeGuard.enter(EWU.A0B, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EWU.A0B = new EWU(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EWU.A0B;
            case 1002:
                return new EWn(injector);
            case 1003:
                return EWo.A00(injector);
            case 1004:
                return EWr.A00( injector);
            case 1005:
                // Shared singleton; see case 1.
                if (EWs.A01 == null) {
                    synchronized (EWs.class) {
                        ScopeGuard scope = ScopeGuard.enter(EWs.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EWs.A01 = new EWs(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EWs.A01;
            case 1006:
                {
                    EWu instance;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (EWu.class) {
                        UserScopedInjection holder = EWu.A02 = UserScopedInjection.obtain(EWu.A02);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) EWu.A02.getScopeAwareInjector();
                                EWu.A02.value = new EWu(scopedInjector);
                            }
                            current = EWu.A02;
                            instance = (EWu) current.value;
                        } catch (Throwable e) {
                            EWu.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 1007:
                // Shared singleton; see case 1. EXa is built inside this lock.
                if (EWv.A01 == null) {
                    synchronized (EWv.class) {
                        ScopeGuard scope = ScopeGuard.enter(EWv.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                BXQ bxq = _8gL.A00(applicationInjector);
                                // EXa is created while EWv.class is held, so the lock order is
                                // EWv.class first, then EXa.class.
                                if (EXa.A00 == null) {
                                    synchronized (EXa.class) {
                                        ScopeGuard innerScope = ScopeGuard.enter(EXa.A00, applicationInjector);
                                        if (innerScope != null) {
                                            try {
                                                applicationInjector.getApplicationInjector();
                                                EXa.A00 = new EXa();
                                            } finally {
                                                innerScope.close();
                                            }
                                        }
                                    }
                                }
                                EXa xa = EXa.A00;
                                // EWv receives the shared EXa singleton.
                                EWv.A01 = new EWv(applicationInjector, context, bxq, xa);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EWv.A01;
            case 1008:
                return EX3.A00(injector);
            case 1009:
                // Shared singleton; see case 1.
                if (EXK.A01 == null) {
                    synchronized (EXK.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXK.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EXK.A01 = new EXK(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXK.A01;
            case 1010:
                // Shared singleton; see case 1.
                if (EXL.A02 == null) {
                    synchronized (EXL.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXL.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AKr kr = GYj.A00(applicationInjector);
                                EXL.A02 = new EXL(applicationInjector, kr);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXL.A02;
            case 1011:
                return EXM.A00( injector);
            case 1012:
                return new EXQ(injector);
            case 1013:
                return new EXS(injector);
            case 1014:
                // Shared singleton; see case 1.
                if (EXd.A02 == null) {
                    synchronized (EXd.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXd.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EXd.A02 = new EXd(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXd.A02;
            case 1015:
                return EXi.A00( injector);
            case 1016:
                return EXj.A00(injector);
            case 1017:
                return EXk.A00( injector);
            case 1018:
                return EXm.A01(injector);
            case 1019:
                // Shared singleton; see case 1.
                if (EXp.A05 == null) {
                    synchronized (EXp.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXp.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EXp.A05 = new EXp(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXp.A05;
            case 1020:
                return EXr.A02( injector);
            case 1021:
                // Shared singleton; see case 1.
                if (EXs.A05 == null) {
                    synchronized (EXs.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXs.A05, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EXs.A05 = new EXs(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXs.A05;
            case 1022:
                // Shared singleton; see case 1.
                if (EXv.A02 == null) {
                    synchronized (EXv.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXv.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EXv.A02 = new EXv(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXv.A02;
            case 1023:
                // Shared singleton; see case 1.
                if (EXw.A02 == null) {
                    synchronized (EXw.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXw.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EXw.A02 = new EXw(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXw.A02;
            case 1024:
                // Shared singleton; see case 1.
                if (EXx.A02 == null) {
                    synchronized (EXx.class) {
                        ScopeGuard scope = ScopeGuard.enter(EXx.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EXx.A02 = new EXx(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EXx.A02;
            case 1025:
                // Shared singleton with a no-argument constructor; see case 1.
                if (EY1.A02 == null) {
                    synchronized (EY1.class) {
                        ScopeGuard scope = ScopeGuard.enter(EY1.A02, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                EY1.A02 = new EY1();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EY1.A02;
            case 1026:
                return new EY5(injector);
            case 1027:
                return new EYB(injector);
            case 1028:
                return new EYF(injector);
            case 1029:
                return new EYf(injector);
            case 1030:
                return new EYj();
            case 1031:
                return EYl.A00( injector);
            case 1032:
                // Shared singleton; see case 1.
                if (EYm.A02 == null) {
                    synchronized (EYm.class) {
                        ScopeGuard scope = ScopeGuard.enter(EYm.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EYm.A02 = new EYm(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EYm.A02;
            case 1033:
                // Shared singleton; see case 1.
                if (EYo.A05 == null) {
                    synchronized (EYo.class) {
                        ScopeGuard scope = ScopeGuard.enter(EYo.A05, injector);
                        if (scope != null) {
                            try {
                                _5Oy oy = Enf.A0E(injector.getApplicationInjector());
                                // EYo receives only the _5Oy from Enf.A0E.
                                EYo.A05 = new EYo(oy);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EYo.A05;
            case 1034:
                return new EYr();
            case 1035:
                return new EYs();
            case 1036:
                return new EZ6(injector);
            case 1037:
                return new EZG(injector);
            case 1038:
                return new EZH(injector);
            case 1039:
                // Shared singleton; see case 1.
                if (EZN.A03 == null) {
                    synchronized (EZN.class) {
                        ScopeGuard scope = ScopeGuard.enter(EZN.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(applicationInjector, 463);
                                EWB ewb = EWB.A00(applicationInjector);
                                BZ3.A00(applicationInjector);
                                EZN.A03 = new EZN(applicationInjector, provider, ewb);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EZN.A03;
            case 1040:
                {
                    APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(injector, 463);
                    EWB ewb = EWB.A00(injector);
                    BZ3.A00(injector);
                    // EZO is built like the EZN singleton of case 1039, but a new one is made on
                    // each call, each with its own provider.
                    return new EZO(injector, provider, ewb);
                }
            case 1041:
                return new EZe(injector);
            case 1042:
                return new EZh(injector);
            case 1043:
                {
                    LiveFeedClient client;
                    // Same holder steps as case 14, with a UserScopedInjection holder.
                    synchronized (LiveFeedClient.class) {
                        UserScopedInjection holder = LiveFeedClient.A01 = UserScopedInjection.obtain(LiveFeedClient.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext scopedInjector = (InjectorContext) LiveFeedClient.A01.getScopeAwareInjector();
                                UserScopedInjection target = LiveFeedClient.A01;
                                LiveFeedClientQEStore store = new LiveFeedClientQEStore(scopedInjector);
                                NativeAuthedTigonServiceHolder holderService = NativeAuthedTigonServiceHolder.$ul_$xXXcom_facebook_tigon_nativeservice_authed_NativeAuthedTigonServiceHolder$xXXFACTORY_METHOD(scopedInjector);
                                AndroidLifecycleHandler handler = AndroidLifecycleHandler.A00(scopedInjector);
                                LiveFeedDebugLogger logger = new LiveFeedDebugLogger(scopedInjector);
                                AHz hz = AHz.A00(scopedInjector);
                                BGo go = BGo.A01(scopedInjector);
                                // service and otherService share the type ScheduledExecutorService
                                // but come from _84Q and Enf.A0P. A swap would still compile.
                                ScheduledExecutorService service = _84Q.A00(scopedInjector);
                                ScheduledExecutorService otherService = Enf.A0P(scopedInjector);
                                // LiveFeedClient receives eight objects resolved from the holder's
                                // injector, but not the injector itself.
                                target.value = new LiveFeedClient(store, holderService, handler, logger, hz, go, service, otherService);
                            }
                            current = LiveFeedClient.A01;
                            client = (LiveFeedClient) current.value;
                        } catch (Throwable e) {
                            LiveFeedClient.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return client;
                }
            case 1044:
                return AndroidLifecycleHandler.A00( injector);
            case 1045:
                // Shared singleton; see case 1.
                if (Ea6.A02 == null) {
                    synchronized (Ea6.class) {
                        ScopeGuard scope = ScopeGuard.enter(Ea6.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Ea6.A02 = new Ea6(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Ea6.A02;
            case 1046:
                return new Ea7();
            case 1047:
                {
                    Context context = ContextProvider.getContext(injector);
                    AnalyticsLogger du = AnalyticsClientModule.A00(injector);
                    // EaC is built fresh around the AnalyticsLogger and given to a new EaE on each
                    // call.
                    EaC c = new EaC(du);
                    return new EaE(injector, context, c);
                }
            case 1048:
                // Shared singleton; see case 1.
                if (EaG.A02 == null) {
                    synchronized (EaG.class) {
                        ScopeGuard scope = ScopeGuard.enter(EaG.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EaG.A02 = new EaG(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return EaG.A02;
            case 1049:
                // Each call returns a new ComponentName built from the context's package name and
                // SocalAppDelegatingActivity's class name. Case 1057 returns an equal but separate
                // value, since ComponentName compares by package and class.
                return new ComponentName( ContextProvider.getContext( injector), (Class< SocalAppDelegatingActivity >) SocalAppDelegatingActivity.class );
            case 1050:
                // Returns the same string literal on every call.
                return "SocalForAndroid";
            case 1051:
                // Index 1051 resolves to null, as do 1053 and 1056.
                return null;
            case 1052:
                // Index 1052 resolves to Boolean.TRUE, boxed from the literal.
                return true;
            case 1053:
                return null;
            case 1054:
                {
                    ContextProvider.getContext(injector);
                    return null;
                }
            case 1055:
                return EaK.A00();
            case 1056:
                return null;
            case 1057:
                // Equal by value to the object from case 1049, but a new instance on each call.
                return new ComponentName( ContextProvider.getContext( injector), (Class< SocalAppDelegatingActivity >) SocalAppDelegatingActivity.class );
            case 1058:
                return new Eao();
            case 1059:
                return new Eb3(injector);
            case 1060:
                return new EbE();
            case 1061:
                return EbP.A00( injector);
            case 1062:
                return EbR.A00( injector);
            case 1063:
                return EbS.A00( injector);
            case 1064:
                // Shared singleton; see case 1.
                if (Eba.A0U == null) {
                    synchronized (Eba.class) {
                        ScopeGuard scope = ScopeGuard.enter(Eba.A0U, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Ehl ehl = Ehl.A00(applicationInjector);
                                Eba.A0U = new Eba(applicationInjector, ehl);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return Eba.A0U;
            case 1065:
                return new Ebi();
            case 1066:
                return Ebj.A01( injector);
            // Indices 1067 and 1068 share Ebm.A03, the same factory that feeds the
            // PostStartupTracker of case 960.
            case 1067:
            case 1068:
                return Ebm.A03( injector);
            case 1069:
                return new Ebo(injector);
            case 1070:
                return new Ebp(injector);
            case 1071:
                return Ebt.A01( injector);
            case 1072:
                return Ebu.A00(injector);
            case 1073:
                return Ebv.A00( injector);
            case 1074:
                return Ebw.A00( injector);
            case 1075:
                return Ebx.A00(injector);
            case 1076:
                return Ec3.A01(injector);
            case 1077:
                return new Ec5(injector);
            case 1078:
                return NonCriticalInitializer.A00( injector);
            case 1079:
                return EcF.A00(injector);
            case 1080:
                return EcI.A00();
            case 1081:
                return EcO.A00(injector);
            case 1082:
                return EcQ.A00( injector);
            case 1083:
                return EcX.A00();
            case 1084:
                return Ecq.A00(injector);
            case 1085:
                return Ecy.A00(injector);
            case 1086:
                return EdD.A00(injector);
            case 1087:
                return EdE.A00( injector);
            case 1088:
                return LiveVpvController.getInstance(injector);
            case 1089:
                return EdJ.A00(injector);
            case 1090:
                return EdK.A00( injector);
            case 1091:
                return EdO.A00( injector);
            case 1092:
                return EdQ.A00( injector);
            case 1093:
                return EdV.A00(injector);
            case 1094:
                return EdY.A00(injector);
            case 1095:
                return Eda.A00(injector);
            case 1096:
                return Edb.A00();
            case 1097:
                return LithiumClient.$ul_$xXXcom_facebook_reactivesocket_LithiumClient$xXXFACTORY_METHOD(injector);
            case 1098:
                return com.facebook.reactivesocket.AndroidLifecycleHandler.A00( injector);
            case 1099:
                return Edq.A00(injector);
            case 1100:
                return Eds.A00(injector);
            case 1101:
                return NativeAuthedTigonServiceHolder.$ul_$xXXcom_facebook_tigon_nativeservice_authed_NativeAuthedTigonServiceHolder$xXXFACTORY_METHOD(injector);
            case 1102:
                return NativeTigonServiceHolder.$ul_$xXXcom_facebook_tigon_nativeservice_NativeTigonServiceHolder$xXXFACTORY_METHOD(injector);
            case 1103:
                return EeF.A00(injector);
            case 1104:
                return new BotDetectionController(injector);
            case 1105:
                return new BDController(injector);
            case 1106:
                return EeN.A00(injector);
            case 1107:
                return EeR.A00(injector);
            // Indices 1108 and 1109 share EeS.A00.
            case 1108:
            case 1109:
                return EeS.A00(injector);
            case 1110:
                return FbAppJobScheduledPrefetcher.create(injector);
            case 1111:
                return WhiteChromeActivityStack.A00( injector);
            case 1112:
                return Eer.A00(injector);
            case 1113:
                return new TouchExplorationStateChangeDetector(ContextProvider.getContext(injector));
            case 1114:
                return MessagingInteractionStateManager.A00(injector);
            case 1115:
                return EfB.A00(injector);
            case 1116:
                return SemColdStartLogger.A00(injector);
            case 1117:
                return EfD.A00(injector);
            case 1118:
                return FbAppModuleDownloaderInitHandler.create(injector);
            case 1119:
                return EfF.A00(injector);
            case 1120:
                return LiveProfilePictureAppJob.A00( injector);
            case 1121:
                return StoriesVideoBackgroundPrefetchRequestCancelJob.create(injector);
            case 1122:
                return CRFEvictStaleContentController.A00(injector);
            case 1123:
                return AddToStoryPogAnimationAppForegroundDetector.A00( injector);
            case 1124:
                return BookAppointmentCatcherNuxTrigger.A00(injector);
            case 1125:
                return SocalPasswordEncryptionKeyFetcherAppJob.A00( injector);
            case 1126:
                return EfP.A00(injector);
            case 1127:
                return EfQ.A00( injector);
            case 1128:
                return NativeXAnalyticsProvider.A00( injector);
            case 1129:
                return new CarrierSignalController(injector);
            case 1130:
                return Efi.A00(injector);
            case 1131:
                return Efl.A01(injector);
            case 1132:
                return Efm.A00(injector);
            case 1133:
                return Efs.A00(injector);
            case 1134:
                return EhC.A00(injector);
            case 1135:
                return Ehb.A00(injector);
            case 1136:
                return Ehl.A00(injector);
            case 1137:
                return Ehn.A00(injector);
            case 1138:
                return Ehq.A00(injector);
            case 1139:
                return new FBEvictionPluginController(injector);
            case 1140:
                return ReactNativeResourcesImpl.getInstance(injector);
            case 1141:
                return Ei4.A00(injector);
            case 1142:
                return Ei8.A00(injector);
            case 1143:
                return EiK.A00( injector);
            case 1144:
                return EiN.A00( injector);
            case 1145:
                return EiO.A00(injector);
            case 1146:
                return EiP.A00( injector);
            case 1147:
                return EiR.A00(injector);
            case 1148:
                return EiS.A00(injector);
            case 1149:
                return EiT.A00( injector);
            case 1150:
                return Eib.A00();
            case 1151:
                return EkD.A00(injector);
            case 1152:
                return NetworkStateLogger.A00(injector);
            case 1153:
                return EkP.A00( injector);
            case 1154:
                return EmW.A00( injector);
            case 1155:
                return EmX.A00( injector);
            case 1156:
                return Emh.A03(injector);
            case 1157:
                return Emk.A00( injector);
            case 1158:
                return Eml.A00( injector);
            case 1159:
                return Emq.A00(injector);
            case 1160:
                return Emq.A02(injector);
            case 1161:
                return Emq.A03(injector);
            case 1162:
                return EnH.A00( injector);
            case 1163:
                return EnJ.A00( injector);
            case 1164:
                // Several indices below reach the same Enf method. A0F serves 1164 and 1168; A0D
                // serves 1169 and 1170; A0A serves 1171 and 1173; A0K serves 1167 and 1198; A0E
                // serves 1177 and 1189; A0G serves 1179 and 1181. A0O serves 1172, 1185 and 1196;
                // A0I serves 1175, 1182, 1183, 1195 and 1197; A0J serves 1180, 1190, 1191, 1193
                // and 1200. Whether they share one instance depends on those methods.
                return Enf.A0F(injector);
            case 1165:
                return Enf.A0S(injector);
            case 1166:
                return Enf.A0Q(injector);
            case 1167:
                return Enf.A0K(injector);
            case 1168:
                return Enf.A0F(injector);
            case 1169:
                return Enf.A0D(injector);
            case 1170:
                return Enf.A0D(injector);
            case 1171:
                return Enf.A0A( injector);
            case 1172:
                return Enf.A0O(injector);
            case 1173:
                return Enf.A0A(injector);
            case 1174:
                return Enf.A0M(injector);
            case 1175:
                return Enf.A0I(injector);
            case 1176:
                return Enf.A0N( injector);
            case 1177:
                return Enf.A0E(injector);
            case 1178:
                return Enf.A0L(injector);
            case 1179:
                return Enf.A0G(injector);
            case 1180:
                return Enf.A0J(injector);
            case 1181:
                return Enf.A0G(injector);
            case 1182:
                return Enf.A0I(injector);
            case 1183:
                return Enf.A0I(injector);
            case 1184:
                return Enf.A02(injector);
            case 1185:
                return Enf.A0O(injector);
            case 1186:
                return Enf.A0H(injector);
            case 1187:
                return Enf.A0B(injector);
            case 1188:
                return Enf.A00();
            case 1189:
                return Enf.A0E(injector);
            case 1190:
                return Enf.A0J(injector);
            case 1191:
                return Enf.A0J(injector);
            case 1192:
                return Enf.A0P(injector);
            case 1193:
                return Enf.A0J(injector);
            case 1194:
                return Enf.A06();
            case 1195:
                return Enf.A0I(injector);
            case 1196:
                return Enf.A0O(injector);
            case 1197:
                return Enf.A0I(injector);
            case 1198:
                return Enf.A0K(injector);
            case 1199:
                return Enf.A0R(injector);
            case 1200:
                return Enf.A0J(injector);
            case 1201:
                return Enf.A0C(injector);
            case 1202:
                return Eo8.A00( injector);
            case 1203:
                return Eo9.A01(injector);
            case 1204:
                return EoE.A00( injector);
            case 1205:
                return EoF.A00();
            case 1206:
                return EoL.A00( injector);
            case 1207:
                return Eoe.A00( injector);
            case 1208:
                return Eon.A00(injector);
            case 1209:
                return Eor.A00( injector);
            case 1210:
                return Eow.A00(injector);
            case 1211:
                return Eox.A01(injector);
            case 1212:
                return EpC.A00( injector);
            case 1213:
                return EpD.A00( injector);
            case 1214:
                return EpJ.A01(injector);
            case 1215:
                return Epb.A00(injector);
            case 1216:
                return Epf.A00( injector);
            case 1217:
                return Epi.A00( injector);
            case 1218:
                return Epo.A00( injector);
            case 1219:
                return EqO.A00( injector);
            case 1220:
                return EqX.A00( injector);
            case 1221:
                return ErB.A00( injector);
            case 1222:
                return ErD.A00( injector);
            case 1223:
                return ErK.A00( injector);
            case 1224:
                return ErZ.A00( injector);
            case 1225:
                return Era.A01( injector);
            case 1226:
                return Erb.A00( injector);
            case 1227:
                return Ern.A00( injector);
            case 1228:
                return AggregatedReliabilityLogger.getInstance(injector);
            case 1229:
                return Es3.A00( injector);
            case 1230:
                return Es5.A00( injector);
            case 1231:
                return EsP.A00( injector);
            case 1232:
                return Esa.A03( injector );
            case 1233:
                return Esa.A02( injector );
            case 1234:
                return Esa.A05( injector );
            case 1235:
                return Esa.A04( injector );
            case 1236:
                return Esc.A00( injector);
            case 1237:
                return Esp.A02( injector);
            case 1238:
                return Esp.A00( injector);
            case 1239:
                return Esp.A04( injector);
            case 1240:
                return Esp.A03( injector);
            case 1241:
                return Esp.A07( injector);
            case 1242:
                return Esp.A06( injector);
            case 1243:
                return Esp.A05( injector);
            case 1244:
                return FbTrashManager.A00( injector);
            case 1245:
                return Esw.A00( injector);
            case 1246:
                return Et1.A00( injector);
            case 1247:
                return FBMaxSizePluginController.A00(injector);
            case 1248:
                return FBStaleRemovalPluginController.A00(injector);
            case 1249:
                return Et7.A00(injector);
            case 1250:
                return EtX.A01( );
            case 1251:
                return EtX.A00( );
            case 1252:
                return Etc.A01( injector);
            case 1253:
                return Ete.A00(injector);
            case 1254:
                return Etf.A00( injector);
            case 1255:
                return EuG.A00( injector);
            case 1256:
                return EuK.A01( injector);
            case 1257:
                return EuM.A00(injector);
            case 1258:
                return SonarModule.$ul_$xXXcom_facebook_flipper_core_FlipperClient$xXXFACTORY_METHOD(injector);
            case 1259:
                return SonarInitializer.$ul_$xXXcom_facebook_flipper_inject_SonarInitializer$xXXFACTORY_METHOD(injector);
            case 1260:
                return ClassMarkerLoader.$ul_$xXXcom_facebook_common_classmarkers_loaders_ClassMarkerLoader$xXXFACTORY_METHOD(injector);
            case 1261:
                return Ev7.A00(injector);
            case 1262:
                return EvG.A00(injector);
            case 1263:
                return EvH.A00( injector);
            case 1264:
                return EvQ.A00(injector);
            case 1265:
                return EvQ.A01(injector);
            case 1266:
                return EvR.A00(injector);
            case 1267:
                return EwF.A00( injector);
            case 1268:
                return EwZ.A00( injector);
            case 1269:
                return Ewb.A00( injector);
            case 1270:
                return ExF.A00(injector);
            case 1271:
                return ExL.A00( injector);
            case 1272:
                return Eya.A00( injector);
            case 1273:
                return SelfUpdateActivityUriMapHelper.create(injector);
            // Indices 1274 and 1275 share Eye.A01.
            case 1274:
            case 1275:
                return Eye.A01(injector);
            case 1276:
                return Eyg.A01( injector);
            case 1277:
                return Eyj.A02(injector);
            case 1278:
                return Eyk.A00( injector);
            case 1279:
                return Eyo.A00( injector);
            case 1280:
                return Eyp.A00(injector);
            case 1281:
                return Eys.A00( injector);
            case 1282:
                return Ez5.A00( injector);
            case 1283:
                return Eze.A00(injector);
            case 1284:
                return Ezl.A01( injector);
            case 1285:
                return F02.A01(injector);
            case 1286:
                return F04.A00( injector);
            case 1287:
                return F0O.A00( );
            case 1288:
                return F0h.A05( injector);
            case 1289:
                return F0p.A00( injector);
            case 1290:
                return F1j.A00( injector);
            case 1291:
                return F1n.A00( injector);
            case 1292:
                return F1z.A00( injector);
            case 1293:
                return TigonLigerService.$ul_$xXXcom_facebook_tigon_tigonliger_TigonLigerService$xXXFACTORY_METHOD(injector);
            case 1294:
                return GraphQLARClassRemoteSource.$ul_$xXXcom_facebook_cameracore_mediapipeline_arclass_remotesource_graphql_GraphQLARClassRemoteSource$xXXFACTORY_METHOD(injector);
            case 1295:
                return F2X.A01( injector);
            case 1296:
                return F2s.A00( injector);
            case 1297:
                return F2v.A00( injector);
            case 1298:
                return F2z.A00( injector);
            case 1299:
                return F30.A01( injector);
            case 1300:
                return F31.A00( injector);
            case 1301:
                return F33.A00(injector);
            case 1302:
                return F38.A00(injector);
            // Indices 1303 and 1304 share F3I.A04.
            case 1303:
            case 1304:
                return F3I.A04(injector);
            case 1305:
                return DrawableCounterLogger.A00(injector);
            case 1306:
                return F3Y.A00(injector);
            case 1307:
                return F3e.A01( injector);
            case 1308:
                return F3k.A00( injector);
            case 1309:
                return F3u.A00(injector);
            case 1310:
                return MobileConfigAdapter.$ul_$xXXcom_facebook_mobileconfigadapter_MobileConfigAdapter$xXXFACTORY_METHOD(injector);
            case 1311:
                return F3y.A00( injector);
            case 1312:
                return F3z.A00( injector);
            case 1313:
                return F44.A00( injector);
            case 1314:
                return F4A.A00( injector);
            default:
                // Reached for any masked index that has no case, which includes every value from
                // 1315 to 8191. The exception is unchecked, so a caller gets a RuntimeException
                // rather than a null.
                throw new RuntimeException(StringConstants2.$const$string(9));
        }
    }
}
