/*
 * Turns a model object into a Uri. It reads a nested model through A1o and takes one of its
 * strings through A8i, then returns Uri.parse of that string, or null when any step gives null or
 * an empty string.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelUriHelper {
    public static Uri A00(Object obj) {
        String str;
        GSTModelShape1S0000000 model;
        // A non-null obj must be a PrivacyOptionSource, or the cast throws ClassCastException.
        if (obj == null || (model = GSTModelShape1S0000000.A1o((PrivacyOptionSource) obj, -1696147631, -1003890913, -133336959, -59056195, 556)) == null
                || StringUtil.isNullOrEmpty(str = model.A8i(538))) {
            str = null;
        }
        if (StringUtil.isNullOrEmpty(str)) {
            return null;
        }
        return Uri.parse(str);
    }
}
