/*
 * Checks the server for a newer release and records the answer in shared preferences.
 * checkForUpdate first tests a config flag that enables self update. It then fetches release info
 * either with a GraphQL query parsed field by field into a ReleaseInfo or through
 * SelfUpdateReleaseInfoFetcher's API method, depending on a second flag. A found release is saved
 * as JSON under RELEASE_INFO with the time under LAST_CHECK_TIME, and analytics events mark the
 * fetch, the response and each failure. Background runs through runWork swallow a disabled or
 * empty check, while user checks throw UpdateException.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.facebook.appupdate.ModuleInfo;
import com.facebook.appupdate.ReleaseInfo;
import com.facebook.appupdate.SocialContact;
import com.facebook.appupdate.SocialContextMetadata;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main entry point for checking for upgrade.
 */
public final class SelfUpdateChecker implements ConditionalWorkerTask {

    /**
     * Logging tag for warnings; FetchReleaseInfoRunnable logs under it too.
     */
    public static final Class<?> TAG = SelfUpdateChecker.class;

    /**
     * Supplies the timestamps stored under LAST_CHECK_TIME.
     */
    public final Clock5 clock;
    /**
     * Receives RELEASE_INFO and LAST_CHECK_TIME; FetchReleaseInfoRunnable writes the same keys
     * through this field.
     */
    public final FbSharedPreferences prefs;
    /**
     * Scope handed to ServiceLocator.getLazy for the analytics logger, the module config, the
     * Context and the two strings sent as app_name and package_name.
     */
    public ScopeSnapshot lazyContext;

    /**
     * Source of the app id, version info, apk tag override and resolver, GraphQL client and
     * API-method fetch used by both fetch paths.
     */
    public final SelfUpdateReleaseInfoFetcher fetcher;
    /**
     * Holds the config whose flag decides whether self update is enabled at all.
     */
    private final GatekeeperHolder gatekeepers;

    /**
     * Holds the config whose flag chooses the GraphQL path over the API-method path.
     */
    public final GatekeeperStore configProvider;

    private SelfUpdateChecker(InjectorContext injectorContext) {
        this.lazyContext = new ScopeSnapshot(5, injectorContext);

        this.clock = ClockProvider.get();
        this.prefs = PrefsProvider.get(injectorContext);
        this.gatekeepers = GatekeeperHolder.get(injectorContext);

        this.fetcher =
                new SelfUpdateReleaseInfoFetcher(injectorContext);

        this.configProvider = MobileConfigProvider.get(injectorContext);
    }

    /**
     * The only way to construct an instance, since the constructor is private.
     */
    public static SelfUpdateChecker newInstance(InjectorContext injectorContext) {
        return new SelfUpdateChecker(injectorContext);
    }

    /**
     * Fetches the latest release info and stores it in the preferences.
     *
     * @param userCheck when true, a disabled self update or a missing release info throws an
     *                  UpdateException; otherwise it is logged and the check time is recorded.
     */
    public void checkForUpdate(boolean userCheck) {
        // Set by whichever check fails, and thrown at the end only when userCheck is true.
        String errorMessage;
        PrefsEditor editor;

        // With this flag off nothing is fetched; the bottom branch treats the update as disabled.
        if (((ExperimentConfig3) this.gatekeepers.config).getBoolean(286238097676391L)) {
            ReleaseInfo releaseInfo;
            // True selects the GraphQL query below; false selects fetcher.fetchReleaseInfo.
            if (((ExperimentConfig3) this.configProvider)
                    .getBoolean(2306129247313401982L)) {
                // Fetch the release info with a GraphQL query
                String apkTagOverride = this.fetcher.prefs.
                        getString(SelfUpdateReleaseInfoFetcher.APK_TAG_OVERRIDE_PREF, null);
                // The override wins unless it is null or only whitespace, so an override of "  "
                // falls back to getApkTag(true).
                String apkTag = (apkTagOverride == null || TextUtils.isEmpty(apkTagOverride.trim()))
                        ? this.fetcher.apkTagResolver.getApkTag(true) : apkTagOverride;
                String appId = this.fetcher.appId;
                AppVersionInfo versionInfo = this.fetcher.versionInfo;
                int versionCode = versionInfo.getVersionCode();
                String versionName = versionInfo.getVersionName();
                // The query carries the app id plus this build's version code, version name and
                // apk tag.
                GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(940);
                query.setParam(appId, 77);
                query.setInt("version_code", versionCode);
                query.setString("version_name", versionName);
                query.setString("apk_tag", apkTag);
                GraphQLRequest request = GraphQLRequest.of(query);
                // The request runs asynchronously and yields a future that is awaited below.
                FetchTask future = this.fetcher.networkInfo.execute(request);
                GSTModelShape1S0000000 response = null;
                try {
                    // Blocks the calling thread for at most 30 seconds; a null result also leaves
                    // response null.
                    GraphQLResult result = (GraphQLResult) future.get(30L, TimeUnit.SECONDS);
                    if (result != null) {
                        response = (GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value;
                    } else {
                        response = null;
                    }
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    // A failed or timed-out query leaves the response empty.
                }
                // The fetch event is logged after the query, whether it succeeded, failed or timed
                // out.
                JSONObject appInfo = buildAppInfoJson();
                ((UpdateAnalytics) ServiceLocator.getLazy
                        (4, 34052, this.lazyContext)).
                        logEvent("selfupdate2_release_info_fetch", appInfo);
                // Looked up before the response check, but only read for the modules flag.
                GatekeeperHolder updateConfig = (GatekeeperHolder) ServiceLocator.getLazy(3, 34051, this.lazyContext);
                if (response != null) {
                    // A response without a download URI counts as no release, the same as no
                    // response at all.
                    String downloadUri = GSTModelShape1S0000000.A3O(response, 151);
                    if (!TextUtils.isEmpty(downloadUri)) {
                        ArrayList<ModuleInfo> modules = new ArrayList<>();
                        // With this flag off, modules stays an empty list.
                        if (((ExperimentConfig3) updateConfig.config).getBoolean(286238099314808L)) {
                            ImmutableList moduleModels = response.getTreeList(1227433863, GSTModelShape1S0000000.class, -1264277620);
                            modules = new ArrayList<>();
                            Iterator iterator = moduleModels.iterator();
                            while (iterator.hasNext()) {
                                GSTModelShape1S0000000 moduleModel = (GSTModelShape1S0000000) iterator.next();
                                // Each module is built from three strings, an int and its own
                                // download URI.
                                ModuleInfo module = new ModuleInfo(
                                        moduleModel.getStringValue(-1316467858),
                                        moduleModel.getStringValue(-1316489961),
                                        ((TreeJNI) moduleModel).getIntValue(-1316310812),
                                        moduleModel.getStringValue(-340002672),
                                        GSTModelShape1S0000000.A3O(moduleModel, 151));
                                // Modules without a download URI are skipped
                                if (!TextUtils.isEmpty(module.downloadUri)) {
                                    modules.add(module);
                                }
                            }
                        }
                        SocialContextMetadata socialContext;
                        GSTModelShape1S0000000 socialModel = (GSTModelShape1S0000000) response
                                .getTree(357228113, GSTModelShape1S0000000.class, -1269203072);
                        // Without a social node, the metadata carries count -1 and no contacts.
                        if (socialModel == null) {
                            socialContext = new SocialContextMetadata(-1L, new ArrayList<SocialContact>());
                        } else {
                            ArrayList<SocialContact> contacts = new ArrayList<>();
                            // The int count widens to long and is read separately from the contact
                            // list below.
                            long contactCount = ((TreeJNI) socialModel).getIntValue(-1354349439);
                            Iterator iterator = ((ImmutableList) socialModel
                                    .getTreeList(-823445795, GSTModelShape1S0000000.class, 1210147306)).iterator();
                            while (iterator.hasNext()) {
                                GSTModelShape1S0000000 contactModel = (GSTModelShape1S0000000) iterator.next();
                                // Each contact takes three strings from its node.
                                contacts.add(new SocialContact(
                                        GSTModelShape1S0000000.A3O(contactModel, 310),
                                        GSTModelShape1S0000000.A3O(contactModel, 396),
                                        GSTModelShape1S0000000.A3O(contactModel, 541)));
                            }
                            socialContext = new SocialContextMetadata(contactCount, contacts);
                        }
                        // Fields the query does not read are filled with null or -1L.
                        releaseInfo = new ReleaseInfo(
                                GSTModelShape1S0000000.A3O(response, 346),
                                response.getIntField(148),
                                downloadUri,
                                null,
                                null,
                                -1L,
                                ((TreeJNI) response).getBooleanValue(-618823883),
                                GSTModelShape1S0000000.A3O(response, 29),
                                GSTModelShape1S0000000.A3O(response, 229),
                                response.getStringValue(-1595455146),
                                GSTModelShape1S0000000.A3O(response, 545),
                                response.getStringValue(-802326391),
                                ((TreeJNI) response).getIntValue(31843672),
                                -1L,
                                -1L,
                                GSTModelShape1S0000000.A3O(response, 468),
                                response.getStringValue(848541394),
                                response.getStringValue(-1973641123),
                                modules,
                                socialContext);
                    } else {
                        releaseInfo = null;
                    }
                } else {
                    releaseInfo = null;
                }
            } else {
                // Fetch the release info through the API method
                String apkTagOverride = this.fetcher.prefs.
                        getString(SelfUpdateReleaseInfoFetcher.APK_TAG_OVERRIDE_PREF, null);
                String apkTag = (apkTagOverride == null || TextUtils.isEmpty(apkTagOverride.trim()))
                        ? this.fetcher.apkTagResolver.getApkTag(true) : apkTagOverride;
                // fetchReleaseInfo returns null after any exception, so a failed call ends as no
                // release.
                ReleaseInfoResult response =
                        this.fetcher.fetchReleaseInfo(this.fetcher.appId, this.fetcher.versionInfo.getVersionCode(), apkTag);
                JSONObject appInfo = buildAppInfoJson();
                ((UpdateAnalytics) ServiceLocator.getLazy
                        (4, 34052, this.lazyContext)).
                        logEvent("selfupdate2_release_info_fetch", appInfo);
                releaseInfo = (response != null) ? response.toReleaseInfo() : null;
            }
            // Success path: returns normally for both user and background checks.
            if (releaseInfo != null) {
                JSONObject responseInfo = releaseInfo.toJson();

                // The release JSON and the check time are committed in separate edits, release
                // first.
                editor = this.prefs.edit();
                editor.putString(UpdatePrefKeys.RELEASE_INFO, responseInfo.toString());
                editor.commit();

                ((UpdateAnalytics) ServiceLocator.getLazy(4, 34052, this.lazyContext)).
                        logEvent("selfupdate2_release_info_response", responseInfo);

                // Record the time we last checked for updates
                editor = this.prefs.edit();
                editor.putLong(UpdatePrefKeys.LAST_CHECK_TIME, this.clock.now());
                editor.commit();
                return;
            }
            // Nothing found: a background check logs and records the time, while a user check
            // falls through to the throw.
            errorMessage =
                    "Skipping update because no update was found.";
            if (!userCheck) {
                ((UpdateAnalytics) ServiceLocator.getLazy
                        (4, 34052, this.lazyContext)).
                        logEvent("selfupdate2_no_release_info_found", null);
                // The check time is stored even though no release was saved.
                editor = this.prefs.edit();
                editor.putLong(UpdatePrefKeys.LAST_CHECK_TIME, this.clock.now());
                editor.commit();
                return;
            }
        } else {
            // Disabled: handled like the not-found case, with its own event and message.
            errorMessage = "Skipping update because selfupdate is not enabled.";
            if (!userCheck) {
                ((UpdateAnalytics) ServiceLocator.getLazy
                        (4, 34052, this.lazyContext)).
                        logEvent("selfupdate2_not_enabled", null);
                editor = this.prefs.edit();
                editor.putLong(UpdatePrefKeys.LAST_CHECK_TIME, this.clock.now());
                editor.commit();
                return;
            }
        }

        // A user-driven request reports the failure by throwing
        Logger2.warn(TAG, errorMessage);
        // Reached only with userCheck true, after either failure.
        throw new UpdateException(errorMessage);
    }

    /**
     * Builds the analytics payload: app_name and package_name as strings or JSON null, plus
     * version_code and version_name when PackageManager knows the package.
     */
    private JSONObject buildAppInfoJson() {
        JSONObject appInfo = new JSONObject();
        JsonUtil.putStringOrNull
                (appInfo, "app_name", (String) ServiceLocator.getLazy(0, 25868, this.lazyContext));
        JsonUtil.putStringOrNull
                (appInfo, "package_name", (String) ServiceLocator.getLazy(1, 25857, this.lazyContext));

        try {
            PackageManager pm = ((Context) ServiceLocator.getLazy(2, 41360, this.lazyContext)).getPackageManager();
            // Flags 0 requests only the basic package data.
            PackageInfo packageInfo = pm.getPackageInfo((String) ServiceLocator.getLazy(1, 25857, this.lazyContext), 0);

            int versionCode = packageInfo.versionCode;
            try {
                // The checked JSONException is rethrown unchecked.
                appInfo.put("version_code", versionCode);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            JsonUtil.putStringOrNull(appInfo, "version_name", packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info only the app and package names are sent
        }
        return appInfo;
    }

    /**
     * Background entry point: disabled and not-found checks return normally here, so true is
     * returned for them as for success; other runtime exceptions propagate.
     */
    @Override
    public boolean runWork(ConditionalWorkerRunner runner) {
        checkForUpdate(false);

        return true;
    }
}
