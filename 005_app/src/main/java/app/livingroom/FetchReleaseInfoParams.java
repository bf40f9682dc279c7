package app.livingroom;

/** What the release-info API method sends: the installed version and the build's apk tag. */
public final class FetchReleaseInfoParams {
    public final String versionName;
    public final int versionCode;
    public final String apkTag;

    public FetchReleaseInfoParams(String versionName, int versionCode, String apkTag) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.apkTag = apkTag;
    }
}
