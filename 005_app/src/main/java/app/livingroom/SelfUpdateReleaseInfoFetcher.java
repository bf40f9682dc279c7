/*
 * Fetches release info from the server by running ReleaseInfoApiMethod through the fetch service
 * with a version name, version code and apk tag. It also exposes the app id, version info, apk tag
 * resolver, preferences and GraphQL client that SelfUpdateChecker uses for its other fetch path.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.IOException;

/** Fetches the latest release info from the server. */
public final class SelfUpdateReleaseInfoFetcher implements CallerContextable {

    public final AppVersionInfo versionInfo;
    private final ErrorReporter7 errorReporter;
    private final ReleaseInfoApiMethod responseHandler;
    public final String appId;
    public final ApkTagProvider apkTagResolver;
    public final FbSharedPreferences prefs;
    public final GraphServiceClient networkInfo;
    private final PlaceCreationApi fetchService;

    /**
     * Preference holding an apk tag that replaces the resolved one; SelfUpdateChecker ignores null
     * or blank values.
     */
    public static final PrefKey2 APK_TAG_OVERRIDE_PREF =
            new PrefKey2("internal_apk_tag_override");

    public SelfUpdateReleaseInfoFetcher(InjectorContext context) {
        this.versionInfo = AppVersionInfo.getInstance(context);
        this.errorReporter = LoggerProvider2.get(context);
        this.responseHandler = new ReleaseInfoApiMethod();
        this.appId = ResourcesProvider.getAppId(context);
        ContextProvider.get(context);
        this.apkTagResolver = ApkTagProvider.get(context);
        this.prefs = PrefsProvider.get(context);
        this.networkInfo = GraphServiceClient.get(context);
        this.fetchService =
                PlaceCreationApi.getInstance(context);
    }

    /**
     * Exceptions never escape: an IOException returns null quietly, and any other Exception is
     * soft-reported and also returns null, so callers must treat null as no release.
     */
    public ReleaseInfoResult fetchReleaseInfo(
            final String versionName, final int versionCode,
            final String apkTag) {

        // Bundles the three arguments as the input of the API method.
        final FetchReleaseInfoParams input =
                new FetchReleaseInfoParams(versionName, versionCode, apkTag);

        try {
            return (ReleaseInfoResult)
                    this.fetchService.run(
                            this.responseHandler, input,
                            CallerContext.forClass(SelfUpdateReleaseInfoFetcher.class));
        } catch (IOException e) {
            // Network failures yield no release info
            return null;
        } catch (Exception e) {
            errorReporter.softReport
                    ("SelfUpdateReleaseInfoFetcher", "Failed to fetch update information from server", e);
            return null;
        }
    }

}
