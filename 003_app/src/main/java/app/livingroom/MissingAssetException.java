/*
 * Checked exception whose message names the file expected under assets/ in the APK and the
 * resource dependency that should supply it.
 */
package app.livingroom;

public final class MissingAssetException extends Exception {
    public MissingAssetException(String file) {
        super(StringUtil2.concat("File should be present in the APK under assets/", file,
                " path.Please, ensure that a corresponding <APP_NAME>_dod_android_resources dependency ",
                "is  correctly configured."));
    }
}
