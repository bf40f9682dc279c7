/*
 * Static helpers that write profile names and picture URIs, or group ids and titles, into a
 * Bundle. populateUserBundle reads the values from a GraphQL node, sending pages to
 * BundleExtrasHelper and writing every other type under the user keys. populateBundleForType does
 * the same from plain strings chosen by type name. For user keys, null values are skipped.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;

public final class UserBundleHelper {
    public static void populateUserBundle(Bundle bundle, Object obj) {
        String userName;
        String str = null;
        String str2;
        Object pictureModel;
        // Throws for a null node before anything is read.
        Preconditions.checkNotNull(obj);
        // Pages return early through the page helper, with the name first and the picture second.
        if ("Page".equals(TreeJNI.A1d((GraphQLNode3) obj))) {
            userName = GSTModelShape1S0000000.A3o((GraphQLNode3) obj, 310, 705737152, 1561645446, 1569128108);
            pictureModel = GSTModelShape1S0000000.A2L((GraphQLNode3) obj);
            // The picture URI is null when the node has no picture model.
            str2 = pictureModel != null ? GSTModelShape1S0000000.A3c((GraphQLNode3) pictureModel, 538, 532397971, 1847962676) : null;
            BundleExtrasHelper.putPageNameExtras(bundle, userName, str2);
            return;
        }
        userName = GSTModelShape1S0000000.A3o((GraphQLNode3) obj, 310, 705737152, 1561645446, 1569128108);
        pictureModel = GSTModelShape1S0000000.A2L((GraphQLNode3) obj);
        if (pictureModel != null) {
            str = GSTModelShape1S0000000.A3c((GraphQLNode3) pictureModel, 538, 532397971, 1847962676);
        }
        // A missing value leaves any existing entry under that key untouched.
        if (userName != null) {
            bundle.putString("model_bundle_user_name", userName);
        }
        if (str != null) {
            bundle.putString("model_bundle_user_profile_picture_uri", str);
        }
    }

    /**
     * Takes the picture URI first and the name second, the reverse of the bundle key order below.
     */
    public static void putUserExtras(Bundle bundle, String str, String str2) {
        if (str2 != null) {
            bundle.putString("model_bundle_user_name", str2);
        }
        if (str != null) {
            bundle.putString("model_bundle_user_profile_picture_uri", str);
        }
    }

    /**
     * A null or unknown type writes nothing. Users and pages take str3 as the picture and str4 as
     * the name, in the same order as populateUserBundle.
     */
    public static void populateBundleForType(Bundle bundle, String str, String str2, String str3, String str4) {
        if (str != null) {
            switch (str) {
                case "User":
                    putUserExtras(bundle, str3, str4);
                    return;
                case "Page":
                    BundleExtrasHelper.putPageNameExtras(bundle, str4, str3);
                    return;
                case "Group":
                    // Group id and title are first written into a GroupExtras bundle and then
                    // copied into the target, with null values stored as is.
                    GroupExtras groupExtras = new GroupExtras();
                    groupExtras.extras.putString("group_feed_id", str2);
                    groupExtras.extras.putString("group_feed_title", str4);
                    bundle.putAll(groupExtras.extras);
                    return;
                default:
            }
        }
    }
}
