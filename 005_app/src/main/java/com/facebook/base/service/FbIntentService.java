/*
 * Base for intent services that sets up per-service injection, performance logging and disposal,
 * and routes intents for two concrete subclasses. onCreate starts a QuickPerformanceLogger marker,
 * builds the injector snapshot, registers the class name with the ServiceRegistry and then calls
 * configureInjection, which fills fields on the subclass. onDestroy disposes every resource added
 * through registerListener and ends the marker. handleIntent serves browser custom-tab share,
 * save, copy and Messenger actions for ChromeCustomTabsHandlerService. For SelfApkUpdateService it
 * checks a downloaded APK's package name and zip signature before storing version data and
 * launching the installer, and it logs each verification failure through ApkScanLogger instead of
 * throwing.
 */
package com.facebook.base.service;

import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.ApkScanKeys;
import app.livingroom.ApkScanLogger;
import app.livingroom.ApkUpdateScanner;
import app.livingroom.BaseIntentService;
import app.livingroom.ClassNames;
import app.livingroom.DisposableCollector;
import app.livingroom.InjectableService;
import app.livingroom.InjectorContext;
import app.livingroom.InstallIntentFactory;
import app.livingroom.IntentLauncher;
import app.livingroom.IntentServiceListener;
import app.livingroom.JsonUtil;
import app.livingroom.KeyValueStore2;
import app.livingroom.DisposableResource;
import app.livingroom.Logger2;
import app.livingroom.MessengerShareIntents;
import app.livingroom.PrefsEditor;
import app.livingroom.SaveLinkController;
import app.livingroom.SaveLinkHandler;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ServiceRegistry;
import app.livingroom.ShareIntentHandlerProvider;
import app.livingroom.StringConstants5;
import app.livingroom.TraceSection;
import app.livingroom.UpdateDependencies;
import app.livingroom.UriValidator;
import app.livingroom.ZipFormatException;
import app.livingroom.ZipSignatureChecker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.browser.external.ChromeCustomTabsHandlerService;
import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.selfupdate2.SelfApkUpdateService;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public abstract class FbIntentService extends BaseIntentService implements InjectableService, IntentServiceListener {
    /**
     * Backs the get and put pair; entries live only as long as this service instance.
     */
    private final KeyValueStore2 keyValueStore = new KeyValueStore2();
    /**
     * Null when no QuickPerformanceLogger instance is available; every use checks for that.
     */
    public QuickPerformanceLogger qplLogger;
    /**
     * Assigned in onCreate; registerListener, getResources and onDestroy read it, so they depend
     * on onCreate having run.
     */
    public ScopeSnapshot injector;


    /**
     * Wires only two subclasses and leaves any other subclass untouched. SelfApkUpdateService gets
     * a scanner and a logger built from its injector context. ChromeCustomTabsHandlerService gets
     * its own snapshot, the share handler class and a process-wide ShareIntentHandlerProvider.
     */
    public void configureInjection() {
        if (this instanceof SelfApkUpdateService) {
            SelfApkUpdateService selfApkUpdateManager = (SelfApkUpdateService) this;
            ServiceLocator injectorContext = ServiceLocator.get(selfApkUpdateManager);
            ApkUpdateScanner apkUpdateScanner = new ApkUpdateScanner(injectorContext);
            selfApkUpdateManager.scanner = apkUpdateScanner;
            ApkScanLogger apkScanLogger = new ApkScanLogger(injectorContext);
            selfApkUpdateManager.logger = apkScanLogger;
        } else if (this instanceof ChromeCustomTabsHandlerService) {
            ChromeCustomTabsHandlerService chromeCustomTabsHandlerService = (ChromeCustomTabsHandlerService) this;
            InjectorContext injectorContext2 = ServiceLocator.get(chromeCustomTabsHandlerService);
            ScopeSnapshot injector2 = new ScopeSnapshot(2, injectorContext2);
            chromeCustomTabsHandlerService.injector = injector2;
            Class cls = AbstractShareIntentHandler.class;
            chromeCustomTabsHandlerService.shareHandlerClass = cls;
            // Lazily create the application-scoped provider once.
            if (ShareIntentHandlerProvider.instance == null) {
                // The provider is created only when ScopeGuard.enter returns a guard, and exit
                // runs in finally so the scope is left even if the constructor throws. It is built
                // from the application injector rather than this service's context.
                synchronized (ShareIntentHandlerProvider.class) {
                    ScopeGuard scopeGuard = ScopeGuard.enter(ShareIntentHandlerProvider.instance, injectorContext2);
                    if (scopeGuard != null) {
                        try {
                            InjectorContext applicationInjector = injectorContext2.getApplicationInjector();
                            ShareIntentHandlerProvider.instance = new ShareIntentHandlerProvider(applicationInjector);
                        } finally {
                            scopeGuard.exit();
                        }
                    }
                }
            }
            // If no provider was created, this assigns null.
            chromeCustomTabsHandlerService.shareIntentHandler = ShareIntentHandlerProvider.instance;
        }
    }

    @Override
    public final Object get(final Object key) {
        return keyValueStore.get(key);
    }

    /**
     * Listeners collected here are released together by disposeAll in onDestroy.
     */
    @Override
    public final void registerListener(DisposableResource listener) {
        ((DisposableCollector) ServiceLocator.getInstance(0, 41622, this.injector)).addDisposable(listener);
    }

    @Override
    public final void put(final Object key, final Object value) {
        keyValueStore.put(key, value);
    }


    public FbIntentService(String name) {
        super(name);
    }

    /**
     * Prefers the Resources supplied by the injector and falls back to the framework's own when
     * the lookup returns null.
     */
    @Override
    public final Resources getResources() {
        android.content.res.Resources resources = (android.content.res.Resources) ServiceLocator.getInstance(4, 25855, this.injector);
        if (resources == null) {
            resources = super.getResources();
        }
        return resources;
    }

    /**
     * Order matters here. super.onCreate runs before the injector context is fetched, and
     * this.injector must be set before the registry lookup that reads it. configureInjection runs
     * last. The trace section closes in finally even if a step throws, while the marker started
     * before the try stays open until onDestroy.
     */
    @Override
    public final void onCreate() {
        this.qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();
        QuickPerformanceLogger quickPerformanceLogger = this.qplLogger;
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerStart(43712515, "class-name", ((Object) this).getClass().getSimpleName());
            quickPerformanceLogger.markerPoint(43712515, "on-create");
        }
        Class cls = ((Object) this).getClass();
        TraceSection.beginSectionFormatted("FbIntentService[%s].onCreate", cls.getSimpleName());
        try {
            super.onCreate();
            InjectorContext injectorContext = ServiceLocator.get(this);
            ScopeSnapshot injector2 = new ScopeSnapshot(5, injectorContext);
            this.injector = injector2;
            ((ServiceRegistry) ServiceLocator.getInstance(3, 33626, this.injector)).register(ClassNames.forClass(cls));
            configureInjection();
        } finally {
            TraceSection.endSection();
        }
    }

    /**
     * Disposes registered resources after framework teardown and ends the same marker that
     * onCreate started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((DisposableCollector) ServiceLocator.getInstance(0, 41622, this.injector)).disposeAll();
        QuickPerformanceLogger quickPerformanceLogger = this.qplLogger;
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerEnd(43712515, (short) 2);
        }
    }



    /**
     * Any instance that is not a SelfApkUpdateService is cast to ChromeCustomTabsHandlerService,
     * so any other subclass reaching this method throws ClassCastException.
     */
    public void handleIntent(Intent intent) {
        if (!(this instanceof SelfApkUpdateService)) {
            final ChromeCustomTabsHandlerService service = (ChromeCustomTabsHandlerService) this;
            final Context context = service.getApplicationContext();
            // A missing context, intent or action, or a URI that UriValidator rejects, ends the
            // call with nothing launched or logged.
            if (!(context == null || intent == null || intent.getAction() == null)) {
                Uri data = intent.getData();
                if (UriValidator.isValid(data)) {
                    final String uri = data.toString();
                    String action = intent.getAction();

                    switch (action) {
                        case "ChromeCustomTabsHandlerService.CCT_SHARE_TO_FACEBOOK_ACTION":
                            // Shares the URI as plain text through an explicit intent to the
                            // configured handler class. FLAG_ACTIVITY_NEW_TASK is needed because
                            // the activity is started from a service context, not from an
                            // activity.
                            Intent intent2 = new Intent();
                            intent2.setClass(context, service.shareHandlerClass);
                            intent2.setAction(StringConstants5.get(4));
                            intent2.setType("text/plain");
                            intent2.putExtra(StringConstants5.get(1), uri);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            IntentLauncher.launch(intent2, context);
                            ChromeCustomTabsHandlerService.logShareEvent(service, uri, "SHARE_TIMELINE");
                            break;
                        case "ChromeCustomTabsHandlerService.CCT_SAVE_TO_FACEBOOK_ACTION":
                            // Save and copy both post the URI to the same SaveLinkHandler and
                            // differ only in the message's what code: 0 for save, 1 for copy.
                            SaveLinkHandler saveLinkHandler = ((SaveLinkController) ServiceLocator.getInstance(0, 25390, service.injector)).handler;
                            saveLinkHandler.sendMessage(saveLinkHandler.obtainMessage(0, uri));
                            ChromeCustomTabsHandlerService.logShareEvent(service, uri, "SAVE_LINK");
                            break;
                        case "ChromeCustomTabsHandlerService.CCT_COPY_LINK_ACTION":
                            SaveLinkHandler saveLinkHandler2 = ((SaveLinkController) ServiceLocator.getInstance(0, 25390, service.injector)).handler;
                            saveLinkHandler2.sendMessage(saveLinkHandler2.obtainMessage(1, uri));
                            ChromeCustomTabsHandlerService.logShareEvent(service, uri, "COPY_LINK");
                            break;
                        case "ChromeCustomTabsHandlerService.CCT_SHARE_TO_MESSENGER_ACTION":
                            // createShareIntent may return null; in that case nothing is launched
                            // and no share event is logged.
                            Intent createShareIntent = MessengerShareIntents.createShareIntent((MessengerShareIntents) ServiceLocator.getInstance(1, 17571, service.injector), context, uri, true, true, "browser_cct", null, null);
                            if (createShareIntent != null) {
                                createShareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                IntentLauncher.launchOutside(createShareIntent, context);
                                ChromeCustomTabsHandlerService.logShareEvent(service, uri, "SHARE_MESSENGER");
                                break;
                            }
                            break;
                        // Unrecognized actions are ignored without logging.
                        default:
                            break;
                    }
                }
            }
        } else {
            SelfApkUpdateService service = (SelfApkUpdateService) this;
            // A missing intent or action only writes a warning. Unlike the wrong-action and
            // missing-path cases, it sends no apk_scan_install_error event.
            if (intent == null || intent.getAction() == null) {
                Logger2.warn("SelfApkUpdateService", "Intent or action is missing");
            } else {
                if (intent.getAction().equals(SelfApkUpdateService.INSTALL_ACTION)) {
                    String stringExtra = intent.getStringExtra(SelfApkUpdateService.APK_PATH_EXTRA);
                    if (stringExtra != null) {
                        // The click event is logged only when the builder reports that it is
                        // sampled.
                        AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getInstance(0, 33628, service.logger.injector)).createEvent("apk_scan_apk_install_clicked");
                        AnalyticsEventBuilder eventBuilder = new USLEBaseEvent(event, 53);
                        if (eventBuilder.isSampled()) {
                            eventBuilder.log();
                        }
                        ApkUpdateScanner apkUpdateScanner = service.scanner;
                        File file = new File(stringExtra);
                        // The install intent is built before verification, but it is launched only
                        // after every check below passes.
                        Intent create = InstallIntentFactory.create((Context) ServiceLocator.getInstance(1, 41360, apkUpdateScanner.injector), Uri.fromFile(file), false);
                        PackageInfo packageArchiveInfo = ((PackageManager) ServiceLocator.getInstance(0, 25849, apkUpdateScanner.injector)).getPackageArchiveInfo(file.getAbsolutePath(), 0);
                        // Unreadable archive metadata counts as a verification error. Each error
                        // path builds a JSON object that holds update_session_id only when the
                        // scanner has a session id, so a null id yields an empty object.
                        if (packageArchiveInfo == null) {
                            Logger2.warn("SelfApkUpdateManager", "Could not read apk info");
                            String sessionId = apkUpdateScanner.sessionId;
                            JSONObject jsonObject = new JSONObject();
                            if (sessionId != null) {
                                JsonUtil.put(jsonObject, "update_session_id", sessionId);
                            }
                            ((ApkScanLogger) ServiceLocator.getInstance(4, 33721, apkUpdateScanner.injector)).logEvent("apk_scan_verification_error", jsonObject, null);
                        } else if (packageArchiveInfo.applicationInfo.packageName.equals(((Context) ServiceLocator.getInstance(1, 41360, apkUpdateScanner.injector)).getPackageName()) || (ApkUpdateScanner.getPreviousPackageName(apkUpdateScanner) != null && packageArchiveInfo.packageName.equals(ApkUpdateScanner.getPreviousPackageName(apkUpdateScanner)))) {
                            try {
                                // A SecurityException, ZipFormatException or IOException is logged
                                // as apk_scan_verification_error with the exception. An
                                // OutOfMemoryError while reading the file is logged as
                                // apk_scan_out_of_memory_error. Each of these returns before the
                                // installer is launched.
                                ZipSignatureChecker.checkZipSignature(file);
                            } catch (SecurityException | ZipFormatException e) {
                                Logger2.error("SelfApkUpdateManager", "Security Exception while opening APK: %s", new Object[]{file.getAbsolutePath(), e});
                                String sessionId = apkUpdateScanner.sessionId;
                                JSONObject jsonObject = new JSONObject();
                                if (sessionId != null) {
                                    JsonUtil.put(jsonObject, "update_session_id", sessionId);
                                }
                                ((ApkScanLogger) ServiceLocator.getInstance(4, 33721, apkUpdateScanner.injector)).logEvent("apk_scan_verification_error", jsonObject, e);
                                return;
                            } catch (IOException e2) {
                                Logger2.error("SelfApkUpdateManager", "Unable to open APK: %s", new Object[]{file.getAbsolutePath(), e2});
                                String sessionId = apkUpdateScanner.sessionId;
                                JSONObject jsonObject = new JSONObject();
                                if (sessionId != null) {
                                    JsonUtil.put(jsonObject, "update_session_id", sessionId);
                                }
                                ((ApkScanLogger) ServiceLocator.getInstance(4, 33721, apkUpdateScanner.injector)).logEvent("apk_scan_verification_error", jsonObject, e2);
                                return;
                            } catch (OutOfMemoryError e3) {
                                Logger2.error("SelfApkUpdateManager", "Unable to open APK: %s", new Object[]{file.getAbsolutePath(), e3});
                                String sessionId = apkUpdateScanner.sessionId;
                                JSONObject jsonObject = new JSONObject();
                                if (sessionId != null) {
                                    JsonUtil.put(jsonObject, "update_session_id", sessionId);
                                }
                                ((ApkScanLogger) ServiceLocator.getInstance(4, 33721, apkUpdateScanner.injector)).logEvent("apk_scan_out_of_memory_error", jsonObject, e3);
                                return;
                            }
                            // Stores the installed version name and code as the previous values,
                            // the archive's version as the new ones, and the session id. The edit
                            // is applied before the installer intent is launched.
                            UpdateDependencies updateDependencies = (UpdateDependencies) ServiceLocator.getInstance(10, 33722, apkUpdateScanner.injector);
                            String str = apkUpdateScanner.sessionId;
                            PrefsEditor edit = updateDependencies.prefs.edit();
                            edit.putString(ApkScanKeys.PREVIOUS_APP_VERSION_NAME, updateDependencies.versionStore.getVersionName());
                            edit.putString(ApkScanKeys.APP_VERSION_NAME, packageArchiveInfo.versionName);
                            edit.putInt(ApkScanKeys.PREVIOUS_APP_VERSION_CODE, updateDependencies.versionStore.getVersionCode());
                            edit.putInt(ApkScanKeys.APP_VERSION_CODE, packageArchiveInfo.versionCode);
                            edit.putString(ApkScanKeys.UPDATE_SESSION_ID, str);
                            edit.apply();
                            IntentLauncher.launchInstall(create, (Context) ServiceLocator.getInstance(1, 41360, apkUpdateScanner.injector));
                        } else {
                            Logger2.warn("SelfApkUpdateManager", "Apk package name does not match current package");
                            String sessionId = apkUpdateScanner.sessionId;
                            JSONObject jsonObject = new JSONObject();
                            if (sessionId != null) {
                                JsonUtil.put(jsonObject, "update_session_id", sessionId);
                            }
                            ((ApkScanLogger) ServiceLocator.getInstance(4, 33721, apkUpdateScanner.injector)).logEvent("apk_scan_verification_error", jsonObject, null);
                        }
                    } else {
                        // A missing path and a wrong action both send apk_scan_install_error with
                        // no payload and no exception.
                        Logger2.warn("SelfApkUpdateService", "Apk file path not specified");
                        service.logger.logEvent("apk_scan_install_error", null, null);
                    }
                } else {
                    Logger2.warn("SelfApkUpdateService", "Incorrect intent specified to service");
                    service.logger.logEvent("apk_scan_install_error", null, null);
                }
            }
        }
    }
}
