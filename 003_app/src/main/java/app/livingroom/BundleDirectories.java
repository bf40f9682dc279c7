/*
 * Computes where over-the-air bundle files live on disk. The constructor fixes the private
 * over-the-air directory, its cache counterpart and the app version. getUpdateDir nests each
 * update under that version, and hasMainBundle checks that an update folder holds a main.jsbundle
 * file.
 */
package app.livingroom;

import android.content.Context;

import java.io.File;

public final class BundleDirectories {
    public final File overTheAirDir;
    public final File cacheDir;
    public final int appVersion;

    public BundleDirectories(Context context) {
        this.overTheAirDir = context.getDir("overtheair", 0);
        this.cacheDir = new File(context.getCacheDir(), "overtheair");
        new File(context.getCacheDir(), "tmp_resources");
        // getDir creates the directory if it does not exist yet; the returned File is not kept.
        context.getDir("app_light_prefs", 0);
        this.appVersion = ((VersionProvider) AppConfigProvider.fromContext(context)).getAppVersion();
    }

    public static File getAssetsDir(Context context, int i) {
        return new File(new File(context.getCacheDir(), "overtheair"), StringUtil2.concat(Integer.toString(i), "_assets"));
    }

    public final File getUpdateDir(int i) {
        // Joins "updates", the app version and i with File.separator, so folders for the same
        // update number under different app versions stay apart.
        return new File(this.overTheAirDir, StringUtil2.join("updates", File.separator, this.appVersion, File.separator, i));
    }

    public final boolean hasMainBundle(int i) {
        File updateDir = getUpdateDir(i);
        File file = new File(updateDir, "main.jsbundle");
        // A directory named main.jsbundle does not count; only a regular file does.
        return file.exists() && file.isFile();
    }
}
