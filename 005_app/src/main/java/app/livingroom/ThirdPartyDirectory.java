package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/** A folder another app downloads files to: the app's package and the folder's path under external storage. */
public final class ThirdPartyDirectory {
    public final String packageName;
    public final String relativePath;

    public ThirdPartyDirectory(JSONObject json) throws JSONException {
        this.packageName = json.getString("package_name");
        this.relativePath = json.getString("relative_path");
    }
}
