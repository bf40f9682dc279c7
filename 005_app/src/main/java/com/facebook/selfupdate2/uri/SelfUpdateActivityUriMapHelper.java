/*
 * Picks the intent that runs next for an incoming self-update intent by trying several stages in
 * order. It first tries to launch an Oxygen app-manager installer, then a third-party store or
 * app-store redirect, then the in-app self-update flow, and finally a fallback URI. mapIntent
 * drives the whole decision. Each stage is gated by checks on mGatekeepers, and sampled analytics
 * events are logged through mUriLogger at each branch. Collaborators come from ServiceLocator
 * using mInjectorScope. When no stage yields an intent, resolveUriIntent either opens the fallback
 * URI itself or resolves it to an intent.
 */
package com.facebook.selfupdate2.uri;

import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.ContextProvider;
import app.livingroom.DiskCleanupChecker;
import app.livingroom.DiskSpaceProvider;
import app.livingroom.GatekeeperStore;
import app.livingroom.GatekeeperStoreImpl;
import app.livingroom.InAppUpdateChecker;
import app.livingroom.InjectorContext;
import app.livingroom.InstallActivityIntentBuilder;
import app.livingroom.IntentLauncher;
import app.livingroom.IntentMapper;
import app.livingroom.LayoutFactory;
import app.livingroom.LogUtil;
import app.livingroom.MobileConfigProvider;
import app.livingroom.OxygenComponentState;
import app.livingroom.OxygenConstants;
import app.livingroom.OxygenInstallerHelper;
import app.livingroom.OxygenInstallerStatusProvider;
import app.livingroom.PendingInstallState;
import app.livingroom.ReleaseInfoChecker;
import app.livingroom.ResourcesProvider;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SelfUpdateAnalytics;
import app.livingroom.SelfUpdateEligibility;
import app.livingroom.SelfUpdateInitializer;
import app.livingroom.ServiceLocator;
import app.livingroom.StorageChecker;
import app.livingroom.StorageType;
import app.livingroom.StringResources2;
import app.livingroom.StringTable;
import app.livingroom.StringUtil;
import app.livingroom.ThirdPartyStoreHelper;
import app.livingroom.UriIntentResolver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.appupdate.ReleaseInfo;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inappupdate.InAppUpdateActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.selfupdate2.DiskCleaningActivity;
import com.facebook.selfupdate2.SelfUpdateFetchReleaseInfoActivity;

/**
 * All dependencies are set once in the private constructor and only read afterward; mInjectorScope
 * is the one field that is not final.
 */
public final class SelfUpdateActivityUriMapHelper
extends IntentMapper {
    /**
     * Scope handed to the ServiceLocator lookups made here; the Oxygen helper and the disk-space
     * provider carry their own scopes for nested lookups.
     */
    public ScopeSnapshot mInjectorScope;
    public final Context mContext;
    public final PackageManager mPackageManager;
    public final String mPackageName;
    public final GatekeeperStore mGatekeepers;
    public final SelfUpdateEligibility mSelfUpdateEligibility;
    /**
     * Only its isReady result is used, as a precondition for the app-store redirect branch.
     */
    public final LayoutFactory mSelfUpdateManager;
    /**
     * Supplies eventLogger for the sampled USLEBaseShape events, plus the logRedirect and
     * logResolution helpers.
     */
    public final SelfUpdateAnalytics mUriLogger;

    /**
     * Returns true unconditionally, whatever the gatekeeper state checked in mapIntent.
     */
    @Override
    public final boolean isRedirectEnabled() {
        return true;
    }

    @Override
    public final Intent mapIntent(Intent intent) {
        // Any of these four extras may be null; they go into most analytics events unchanged, so a
        // missing extra reaches the logs as null.
        String fallbackUri = intent.getStringExtra("fallback_uri");
        String updateReferrer = intent.getStringExtra("update_referrer");
        String promotionName = intent.getStringExtra("promotion_name");
        String thirdPartyStoreUri = intent.getStringExtra("third_party_store_uri");
        // Every event here follows one pattern: create it by name, wrap it with a numeric shape
        // id, and fill and log it only when isSampled returns true.
        AnalyticsEvent3 eventBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_start_map_uri");
        USLEBaseShape startEvent = new USLEBaseShape(eventBuilder, 688);
        if (((AnalyticsEventBuilder) startEvent).isSampled()) {
            startEvent.withString("self_update_uri", 238);
            startEvent.withString(fallbackUri, 155);
            startEvent.withString(updateReferrer, 450);
            startEvent.withString(promotionName, 312);
            ((AnalyticsEventBuilder) startEvent).log();
        }
        // A null result after the redirect stage means fall through to self-update; at the end it
        // carries the resolveUriIntent value.
        Intent result;
        // Master switch: when it is off, the disabled event is logged and control skips straight
        // to resolveUriIntent at the end.
        if (!((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238098528371L)) {
            AnalyticsEvent3 disabledBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_disabled");
            USLEBaseShape disabledEvent = new USLEBaseShape(disabledBuilder, 689);
            if (((AnalyticsEventBuilder) disabledEvent).isSampled()) {
                disabledEvent.withString("self_update_uri", 238);
                disabledEvent.withString(fallbackUri, 155);
                disabledEvent.withString(updateReferrer, 450);
                disabledEvent.withString(promotionName, 312);
                ((AnalyticsEventBuilder) disabledEvent).log();
            }
        } else {
            AnalyticsEvent3 enabledBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_enabled");
            USLEBaseShape enabledEvent = new USLEBaseShape(enabledBuilder, 690);
            if (((AnalyticsEventBuilder) enabledEvent).isSampled()) {
                enabledEvent.withString("self_update_uri", 238);
                enabledEvent.withString(fallbackUri, 155);
                enabledEvent.withString(updateReferrer, 450);
                enabledEvent.withString(promotionName, 312);
                ((AnalyticsEventBuilder) enabledEvent).log();
            }
            // Oxygen installer stage; it returns early only when the installer activity actually
            // launches, otherwise control continues to the redirect stage.
            if (((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238098266223L)) {
                String installerUri = intent.getStringExtra("installer_uri");
                // Defaults to false when the extra is absent, and becomes the builder's auto-start
                // flag.
                boolean skipDownloadPrompt = intent.getBooleanExtra("installer_skip_download_prompt", false);
                OxygenInstallerHelper oxygenInstallerHelper = (OxygenInstallerHelper) ServiceLocator.getInstance(5, 34047, this.mInjectorScope);
                Intent oxygenIntent = null;
                boolean oxygenAvailable = false;
                // A RuntimeException from the status lookup leaves oxygenAvailable false, so no
                // intent is built and oxygenIntent stays null.
                try {
                    oxygenAvailable = ((OxygenInstallerStatusProvider) ServiceLocator.getInstance(0, 27346, oxygenInstallerHelper.mInjectorScope)).getStatus().available;
                } catch (RuntimeException e) {
                    // Treated as not available.
                }
                // Breaking out of this block leaves oxygenIntent null, so the launch below is
                // skipped.
                buildOxygenIntent:
                {
                    if (oxygenAvailable) {
                        // With this gatekeeper on, the component must also be usable: status
                        // available, feature 1 reported, and an enabled setting equal to 1;
                        // otherwise the block is abandoned.
                        if (((GatekeeperStoreImpl) oxygenInstallerHelper.mGatekeeper).isEnabled(2306129247312353397L)) {
                            OxygenComponentState componentState = OxygenComponentState.getInstance(oxygenInstallerHelper.mContext);
                            boolean componentEnabled = false;
                            if (componentState.mStatusProvider.getStatus().available && componentState.mStatusProvider.hasFeature(1)) {
                                // The enabled-setting read happens while holding the lock of the
                                // shared OxygenComponentState instance.
                                synchronized (componentState) {
                                    if (componentState.mPackageManager.getComponentEnabledSetting(componentState.mComponentName) == 1) {
                                        componentEnabled = true;
                                    }
                                }
                            }
                            if (!componentEnabled) {
                                break buildOxygenIntent;
                            }
                        }
                        // A package name stored by PendingInstallState takes precedence; null
                        // falls back to the helper's default package name.
                        String storedPackageName = PendingInstallState.getStoredPackageName((FbSharedPreferences) ServiceLocator.getInstance(1, 25872, oxygenInstallerHelper.mInjectorScope));
                        String packageName = storedPackageName == null ? oxygenInstallerHelper.mDefaultPackageName : storedPackageName;
                        InstallActivityIntentBuilder builder = new InstallActivityIntentBuilder(oxygenInstallerHelper.mContext, packageName);
                        builder.mUpdateFlow = true;
                        builder.mAutoStartInstall = skipDownloadPrompt;
                        if (updateReferrer != null) {
                            builder.mReferrer = updateReferrer;
                        }
                        // The builder's fields are copied into an explicit intent for
                        // StubInstallActivity in the app-manager package.
                        Intent installIntent = new Intent();
                        installIntent.setClassName(OxygenConstants.APP_MANAGER_PACKAGE, "com.facebook.oxygen.appmanager.ui.landing.StubInstallActivity");
                        installIntent.putExtra("package_name", builder.mPackageName);
                        Boolean updateFlow = builder.mUpdateFlow;
                        // mUpdateFlow and mAutoStartInstall were both assigned just above, so on
                        // this path both extras are added.
                        if (updateFlow != null) {
                            installIntent.putExtra("update_flow", updateFlow.booleanValue());
                        }
                        Boolean autoStartInstall = builder.mAutoStartInstall;
                        if (autoStartInstall != null) {
                            installIntent.putExtra("auto_start_install", autoStartInstall.booleanValue());
                            // trustedAppManager starts false and is set only when the app-manager
                            // package is found with exactly one signature equal to one of the two
                            // signature constants.
                            boolean trustedAppManager = false;
                            PackageManager packageManager = builder.mContext.getPackageManager();
                            checkSignature:
                            {
                                PackageInfo packageInfo;
                                try {
                                    // If the package is missing, the failure is logged and the
                                    // check ends with trustedAppManager still false.
                                    packageInfo = packageManager.getPackageInfo(OxygenConstants.APP_MANAGER_PACKAGE, 64);
                                } catch (PackageManager.NameNotFoundException e) {
                                    LogUtil.log("InstallActivityIntentBuilder", "Failed to get AppManager info.");
                                    break checkSignature;
                                }
                                Signature[] signatures = packageInfo.signatures;
                                int length;
                                // Three outcomes: no signatures, more than one, or a single one
                                // compared against both constants; only the last can set the flag.
                                if (signatures != null && (length = signatures.length) != 0) {
                                    if (length > 1) {
                                        LogUtil.log("InstallActivityIntentBuilder", "AppManager has multiple signatures.");
                                    } else {
                                        Signature signature = signatures[0];
                                        if (!OxygenConstants.FIRST_TRUSTED_SIGNATURE.equals(signature) && !OxygenConstants.SECOND_TRUSTED_SIGNATURE.equals(signature)) {
                                            LogUtil.log("InstallActivityIntentBuilder",
                                                    "AppManager does not have trusted Oxygen preload signature.");
                                        } else {
                                            trustedAppManager = true;
                                        }
                                    }
                                } else {
                                    LogUtil.log("InstallActivityIntentBuilder", "AppManager has no signature.");
                                }
                            }
                            // The PendingIntent is only handed to an AppManager signed with a trusted signature.
                            if (trustedAppManager) {
                                // The wrapped intent's action is the log tag joined with an
                                // invalid-action suffix, and it targets a fixed package; only its
                                // IntentSender is passed, as the intent_sender extra.
                                Intent senderIntent = new Intent(StringUtil.concat("InstallActivityIntentBuilder", "_invalid_action"))
                                        .setPackage("com.facebook.oxygen.sdk.app.stub.intent");
                                installIntent.putExtra("intent_sender",
                                        PendingIntent.getActivity(builder.mContext, 0, senderIntent, 1073741824).getIntentSender());
                            }
                        }
                        String referrer = builder.mReferrer;
                        if (referrer != null) {
                            installIntent.putExtra("referrer", referrer);
                        }
                        installIntent.addFlags(268435456);
                        // With this gatekeeper on, the stub install intent is used as is; with it
                        // off, a web-install deep link replaces it, and an empty installer_uri
                        // produces no Oxygen intent at all.
                        if (!((GatekeeperStoreImpl) oxygenInstallerHelper.mGatekeeper).isEnabled(286238098331760L)) {
                            if (!TextUtils.isEmpty(installerUri)) {
                                // The token, fallback and referrer query parameters may each be
                                // null; only referrer is skipped when null, while token and
                                // fallback are put as null extras.
                                Uri uri = Uri.parse(installerUri);
                                String storedWebPackageName = PendingInstallState.getStoredPackageName((FbSharedPreferences) ServiceLocator.getInstance(1, 25872, oxygenInstallerHelper.mInjectorScope));
                                String webPackageName = storedWebPackageName == null ? oxygenInstallerHelper.mDefaultPackageName : storedWebPackageName;
                                String token = uri.getQueryParameter("token");
                                String fallback = uri.getQueryParameter("fallback");
                                String webReferrer = uri.getQueryParameter("referrer");
                                // This intent names an action rather than an explicit component,
                                // so whether it can be used is decided by resolving it through the
                                // package manager below.
                                installIntent = new Intent("com.facebook.oxygen.appmanager.webinstall.WebInstallDeepLinkActivity");
                                installIntent.putExtra("token", token);
                                installIntent.putExtra("fallback", fallback);
                                installIntent.putExtra("package_name", webPackageName);
                                installIntent.putExtra("update", "true");
                                if (webReferrer != null) {
                                    installIntent.putExtra("android.intent.extra.REFERRER_NAME", webReferrer);
                                }
                                installIntent.addFlags(268435456);
                                // If resolution finds nothing or throws, the intent is nulled,
                                // which means no Oxygen launch.
                                boolean resolvable = false;
                                try {
                                    if (installIntent.resolveActivity(oxygenInstallerHelper.mPackageManager) != null) {
                                        resolvable = true;
                                    }
                                } catch (RuntimeException e) {
                                    // Treated as not resolvable.
                                }
                                if (!resolvable) {
                                    installIntent = null;
                                }
                                // The web-install intent is adopted only when the component-check
                                // gatekeeper is also on; otherwise oxygenIntent stays null.
                                if (((GatekeeperStoreImpl) oxygenInstallerHelper.mGatekeeper).isEnabled(2306129247312353397L)) {
                                    oxygenIntent = installIntent;
                                }
                            }
                        } else {
                            oxygenIntent = installIntent;
                        }
                    }
                }
                // A successful launch returns an empty Intent and ends mapping; a failed launch is
                // logged and the method continues to the redirect stage.
                if (oxygenIntent != null) {
                    AnalyticsEvent3 openOxygenBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_mapper_open_oxygen");
                    USLEBaseShape openOxygenEvent = new USLEBaseShape(openOxygenBuilder, 697);
                    if (((AnalyticsEventBuilder) openOxygenEvent).isSampled()) {
                        openOxygenEvent.withString("self_update_uri", 238);
                        openOxygenEvent.withString(updateReferrer, 450);
                        openOxygenEvent.withString(promotionName, 312);
                        ((AnalyticsEventBuilder) openOxygenEvent).log();
                    }
                    if (IntentLauncher.launch(oxygenIntent, this.mContext)) {
                        AnalyticsEvent3 launchedBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_launch_oxygen_installer_successful");
                        USLEBaseShape launchedEvent = new USLEBaseShape(launchedBuilder, 687);
                        if (((AnalyticsEventBuilder) launchedEvent).isSampled()) {
                            ((AnalyticsEventBuilder) launchedEvent.withString("self_update_uri", 238)).log();
                        }
                        return new Intent();
                    }
                    AnalyticsEvent3 failedBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_failed_to_launch_oxygen_installer");
                    USLEBaseShape failedEvent = new USLEBaseShape(failedBuilder, 686);
                    if (((AnalyticsEventBuilder) failedEvent).isSampled()) {
                        ((AnalyticsEventBuilder) failedEvent.withString("self_update_uri", 238)).log();
                    }
                }
            }
            // Redirect stage: the third-party store branch takes priority over the app-store
            // branch, and leaving the block with result still null moves on to self-update.
            result = null;
            chooseRedirect:
            {
                // This branch needs the gatekeeper, a non-empty third_party_store_uri and a store
                // package resolved from that URI; any miss falls through to the app-store check.
                if (((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238098593908L) && !TextUtils.isEmpty(thirdPartyStoreUri)) {
                    Uri storeUri = Uri.parse(thirdPartyStoreUri);
                    if (!TextUtils.isEmpty(ThirdPartyStoreHelper.getStorePackage((ThirdPartyStoreHelper) ServiceLocator.getInstance(4, 18043, this.mInjectorScope), storeUri))) {
                        ThirdPartyStoreHelper storeHelper = (ThirdPartyStoreHelper) ServiceLocator.getInstance(4, 18043, this.mInjectorScope);
                        Context context = this.mContext;
                        // The store is launched right here; when a store intent is built but fails
                        // to launch, the error is reported. The redirect activity intent is
                        // returned in either case.
                        Intent storeIntent = storeHelper.createStoreIntent(storeUri, false);
                        if (storeIntent != null && !IntentLauncher.launch(storeIntent, context)) {
                            storeHelper.mErrorReporter.report(StringTable.getString(1208), StringUtil.concat(StringTable.getString(361), storeUri.toString()));
                        }
                        result = new Intent(this.mContext, ThirdPartyAppStoreRedirectActivity.class);
                        result.putExtra("third_party_store_uri", thirdPartyStoreUri);
                        this.mUriLogger.logRedirect(fallbackUri, updateReferrer, promotionName, thirdPartyStoreUri);
                        break chooseRedirect;
                    }
                }
                // Only an explicit "0" turns off app-store redirection; a missing extra counts as
                // on.
                if (!"0".equals(intent.getStringExtra("app_store_redirect"))) {
                    String installerPackageName = this.mPackageManager.getInstallerPackageName(this.mPackageName);
                    // Which gatekeeper applies depends on whether isPlayStoreInstaller accepts the
                    // installer package name; mSelfUpdateManager must also be ready.
                    if ((this.mSelfUpdateEligibility.isPlayStoreInstaller(installerPackageName) ? ((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(2306129247311763564L)
                            : ((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238098135149L)) && this.mSelfUpdateManager.isReady()) {
                        // In-app update is preferred when it is supported and gated on;
                        // update_type is 1 or 0 depending on another gatekeeper, and
                        // use_fallback_behavior is always true.
                        if (((InAppUpdateChecker) ServiceLocator.getInstance(6, 33309, this.mInjectorScope)).isSupported() && ((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238098200686L)) {
                            result = new Intent(this.mContext, InAppUpdateActivity.class);
                            result.putExtra("update_type", ((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286242391005320L) ? 1 : 0);
                            result.putExtra("fallback_uri", fallbackUri);
                            result.putExtra("use_fallback_behavior", true);
                            if (!TextUtils.isEmpty(updateReferrer)) {
                                result.putExtra("update_referrer", updateReferrer);
                            }
                            AnalyticsEvent3 inAppBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_mapper_open_in_app_update");
                            USLEBaseShape inAppEvent = new USLEBaseShape(inAppBuilder, 696);
                            if (((AnalyticsEventBuilder) inAppEvent).isSampled()) {
                                inAppEvent.withString("self_update_uri", 238);
                                inAppEvent.withString(updateReferrer, 450);
                                inAppEvent.withString(promotionName, 312);
                                ((AnalyticsEventBuilder) inAppEvent).log();
                            }
                        } else {
                            // Otherwise the redirect goes to GooglePlayRedirectActivity, adding
                            // the referrer and promotion extras only when they are non-empty.
                            result = new Intent(this.mContext, GooglePlayRedirectActivity.class);
                            if (!TextUtils.isEmpty(updateReferrer)) {
                                result.putExtra("update_referrer", updateReferrer);
                            }
                            if (!TextUtils.isEmpty(promotionName)) {
                                result.putExtra("promotion_name", promotionName);
                            }
                            this.mUriLogger.logRedirect(fallbackUri, updateReferrer, promotionName, thirdPartyStoreUri);
                        }
                    }
                }
            }
            // A redirect intent is returned without trying self-update.
            if (result != null) {
                return result;
            }
            Intent selfUpdateIntent;
            // Self-update stage: breaking resolveSelfUpdate keeps the chosen selfUpdateIntent,
            // which may be null, while breaking noSelfUpdate skips the shared skip-event logging
            // and sets it to null.
            resolveSelfUpdate:
            {
                noSelfUpdate:
                {
                    USLEBaseShape skipEvent;
                    // The ineligible and not-initialized cases share skipEvent, which is filled
                    // and logged after this if/else only when it is sampled.
                    if (!this.mSelfUpdateEligibility.isSelfUpdateEnabled()) {
                        AnalyticsEvent3 ineligibleBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_mapper_self_update_ineligible");
                        skipEvent = new USLEBaseShape(ineligibleBuilder, 699);
                        if (!((AnalyticsEventBuilder) skipEvent).isSampled()) {
                            break noSelfUpdate;
                        }
                    } else {
                        SelfUpdateInitializer initState = (SelfUpdateInitializer) ServiceLocator.getInstance(0, 34053, this.mInjectorScope);
                        boolean initDone;
                        // The initialized flag is read under the initializer's lock.
                        synchronized (initState) {
                            initDone = initState.initialized;
                        }
                        if (initDone) {
                            ReleaseInfoChecker releaseInfoChecker = (ReleaseInfoChecker) ServiceLocator.getInstance(1, 34044, this.mInjectorScope);
                            ReleaseInfo releaseInfo = ReleaseInfoChecker.getStoredReleaseInfo(releaseInfoChecker, false);
                            // Release info must exist and pass the up-to-date check; otherwise the
                            // fetch activity opens when its gatekeeper is on, and self-update is
                            // abandoned when it is off.
                            boolean hasValidReleaseInfo = releaseInfo != null && releaseInfoChecker.isReleaseInfoUpToDate(releaseInfo, false);
                            if (!hasValidReleaseInfo) {
                                AnalyticsEvent3 noReleaseInfoBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_mapper_no_valid_release_info");
                                USLEBaseShape noReleaseInfoEvent = new USLEBaseShape(noReleaseInfoBuilder, 693);
                                if (((AnalyticsEventBuilder) noReleaseInfoEvent).isSampled()) {
                                    noReleaseInfoEvent.withString("self_update_uri", 238);
                                    noReleaseInfoEvent.withString(fallbackUri, 155);
                                    noReleaseInfoEvent.withString(updateReferrer, 450);
                                    noReleaseInfoEvent.withString(promotionName, 312);
                                    ((AnalyticsEventBuilder) noReleaseInfoEvent).log();
                                }
                                if (((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238098987127L)) {
                                    selfUpdateIntent = new Intent(this.mContext, SelfUpdateFetchReleaseInfoActivity.class);
                                    break resolveSelfUpdate;
                                }
                                break noSelfUpdate;
                            }
                            // Low space is logged with both storage figures, but it changes
                            // routing only when the gatekeeper below is on.
                            boolean hasSufficientSpace = ((ReleaseInfoChecker) ServiceLocator.getInstance(1, 34044, this.mInjectorScope)).hasSufficientSpace(false);
                            if (!hasSufficientSpace) {
                                SelfUpdateAnalytics uriLogger = this.mUriLogger;
                                // External and internal space come from the same StorageChecker,
                                // reached through the DiskSpaceProvider's own scope.
                                long availableExternalStorage = ((StorageChecker) ServiceLocator.getInstance(0, 17947, ((DiskSpaceProvider) ServiceLocator.getInstance(2, 61065, this.mInjectorScope)).mInjectorScope)).getAvailableSpace(StorageType.EXTERNAL);
                                long availableInternalStorage = ((StorageChecker) ServiceLocator.getInstance(0, 17947, ((DiskSpaceProvider) ServiceLocator.getInstance(2, 61065, this.mInjectorScope)).mInjectorScope)).getAvailableSpace(StorageType.INTERNAL);
                                AnalyticsEvent3 diskSpaceBuilder = uriLogger.eventLogger.createEvent("selfupdate2_uri_mapper_insufficient_disk_space");
                                USLEBaseShape diskSpaceEvent = new USLEBaseShape(diskSpaceBuilder, 692);
                                if (((AnalyticsEventBuilder) diskSpaceEvent).isSampled()) {
                                    USLEBaseShape uriEvent = diskSpaceEvent.withString("self_update_uri", 238);
                                    ((AnalyticsEventBuilder) uriEvent).putLong("available_external_storage", availableExternalStorage);
                                    ((AnalyticsEventBuilder) uriEvent).putLong("available_internal_storage", availableInternalStorage);
                                    uriEvent.withString(fallbackUri, 155);
                                    uriEvent.withString(updateReferrer, 450);
                                    uriEvent.withString(promotionName, 312);
                                    ((AnalyticsEventBuilder) uriEvent).log();
                                }
                            }
                            // With this gatekeeper off, self-update is abandoned even when every
                            // check above passed.
                            if (((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(2306129247313205371L)) {
                                if (!hasSufficientSpace) {
                                    // Low space routes to DiskCleaningActivity only when its
                                    // gatekeeper is on and a cleanup item exists; otherwise the
                                    // null result falls through to the fallback URI.
                                    selfUpdateIntent = null;
                                    if (((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238099380345L)
                                            && ((DiskCleanupChecker) ServiceLocator.getInstance(3, 33670, this.mInjectorScope)).getCleanupItem() != null) {
                                        selfUpdateIntent = new Intent(this.mContext, DiskCleaningActivity.class);
                                    }
                                    break resolveSelfUpdate;
                                }
                                // The incoming intent itself is reused and changed: a missing
                                // referrer becomes UNKNOWN_URI_INTENT, and skip_download_prompt is
                                // copied to skip_download_screen, defaulting to false.
                                if (TextUtils.isEmpty(updateReferrer)) {
                                    intent.putExtra("update_referrer", "UNKNOWN_URI_INTENT");
                                }
                                intent.putExtra("use_release_info", true);
                                intent.putExtra("skip_download_screen",
                                        intent.getBooleanExtra("skip_download_prompt", false));
                                selfUpdateIntent = intent;
                                break resolveSelfUpdate;
                            }
                            break noSelfUpdate;
                        }
                        AnalyticsEvent3 initNotDoneBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_mapper_appupdate_init_not_done");
                        skipEvent = new USLEBaseShape(initNotDoneBuilder, 691);
                        if (!((AnalyticsEventBuilder) skipEvent).isSampled()) {
                            break noSelfUpdate;
                        }
                    }
                    skipEvent.withString("self_update_uri", 238);
                    skipEvent.withString(fallbackUri, 155);
                    skipEvent.withString(updateReferrer, 450);
                    skipEvent.withString(promotionName, 312);
                    ((AnalyticsEventBuilder) skipEvent).log();
                }
                // Every noSelfUpdate exit ends here.
                selfUpdateIntent = null;
            }
            // Only a non-null self-update intent is logged as opened and returned; null continues
            // on to resolveUriIntent.
            if (selfUpdateIntent != null) {
                AnalyticsEvent3 openSelfUpdateBuilder = this.mUriLogger.eventLogger.createEvent("selfupdate2_uri_mapper_open_self_update");
                USLEBaseShape openSelfUpdateEvent = new USLEBaseShape(openSelfUpdateBuilder, 698);
                if (((AnalyticsEventBuilder) openSelfUpdateEvent).isSampled()) {
                    openSelfUpdateEvent.withString("self_update_uri", 238);
                    openSelfUpdateEvent.withString(fallbackUri, 155);
                    openSelfUpdateEvent.withString(updateReferrer, 450);
                    openSelfUpdateEvent.withString(promotionName, 312);
                    ((AnalyticsEventBuilder) openSelfUpdateEvent).log();
                }
                return selfUpdateIntent;
            }
        }
        // Reached when the master gatekeeper is off or when no earlier stage produced an intent.
        result = this.resolveUriIntent(fallbackUri, updateReferrer, promotionName);
        return result;
    }

    /**
     * Either opens the fallback URI itself and returns null, or turns it into an intent through
     * UriIntentResolver; the boolean passed to logResolution records which path ran.
     */
    private Intent resolveUriIntent(String fallbackUri, String updateReferrer, String promotionName) {
        if (TextUtils.isEmpty(fallbackUri)) {
            // An empty fallback is replaced by a gatekeeper-provided string and URI-encoded; the
            // direct-open branch decodes it again before parsing.
            fallbackUri = Uri.encode(((GatekeeperStoreImpl) this.mGatekeepers).getString(849188050764434L));
        }
        if (((GatekeeperStoreImpl) this.mGatekeepers).isEnabled(286238098462834L)) {
            this.mUriLogger.logResolution(fallbackUri, updateReferrer, promotionName, false);
            // The launch result is ignored, and null is returned either way.
            IntentLauncher.launch(new Intent("android.intent.action.VIEW").setData(Uri.parse(Uri.decode(fallbackUri))), this.mContext);
            return null;
        }
        this.mUriLogger.logResolution(fallbackUri, updateReferrer, promotionName, true);
        // The fallback value is substituted into StringResources2.uriFormat before the resolver
        // turns it into an intent.
        return ((UriIntentResolver) ServiceLocator.getInstanceById(17378, this.mInjectorScope)).getIntentForUri(this.mContext, StringFormatUtil.formatStrLocaleSafe(StringResources2.uriFormat, fallbackUri));
    }

    /**
     * Every collaborator comes from the same injector context; because the constructor is private,
     * instances are made only through create.
     */
    private SelfUpdateActivityUriMapHelper(InjectorContext injectorContext) {
        this.mInjectorScope = new ScopeSnapshot(7, injectorContext);
        this.mContext = ContextProvider.create(injectorContext);
        this.mSelfUpdateManager = LayoutFactory.create(injectorContext);
        this.mGatekeepers = MobileConfigProvider.create(injectorContext);
        this.mPackageManager = ResourcesProvider.getPackageManager(injectorContext);
        this.mPackageName = ResourcesProvider.getPackageName(injectorContext);
        this.mSelfUpdateEligibility = SelfUpdateEligibility.create(injectorContext);
        this.mUriLogger = new SelfUpdateAnalytics(injectorContext);
    }

    public static final SelfUpdateActivityUriMapHelper create(InjectorContext injectorContext) {
        return new SelfUpdateActivityUriMapHelper(injectorContext);
    }
}
