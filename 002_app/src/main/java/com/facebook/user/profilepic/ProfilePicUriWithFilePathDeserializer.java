/*
 * Maps JSON property names to reflective field handles on ProfilePicUriWithFilePath for the JSON
 * deserialization framework. Both known names are resolved with getDeclaredField and kept in a
 * static cache shared by every instance, and any other name is passed to the base class. All
 * lookups run under a lock on the class object, so the plain HashMap is never touched by two
 * threads at once.
 */
package com.facebook.user.profilepic;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class ProfilePicUriWithFilePathDeserializer extends FbJsonDeserializer {
    private static Map fieldCache;

    @Override // com.facebook.common.json.FbJsonDeserializer
    public final FbJsonField getField(String str) {
        // The cache is static, so the lock is on the class rather than on this instance.
        synchronized (ProfilePicUriWithFilePathDeserializer.class) {
            // The first call creates the empty map and skips the lookup, since nothing can be
            // cached yet.
            if (fieldCache == null) {
                fieldCache = new HashMap();
            } else {
                FbJsonField fbJsonField = (FbJsonField) fieldCache.get(str);
                if (fbJsonField != null) {
                    return fbJsonField;
                }
            }
            FbJsonField fbJsonField2 = null;
            try {
                // 65535 stays in place when the name matches neither case and sends the second
                // switch to its default branch.
                char c = 65535;
                switch (str) {
                    case "profilePicUri":
                        c = 0;
                        break;
                    case "filePath":
                        c = 1;
                        break;
                }
                switch (c) {
                    case 0:
                        fbJsonField2 = FbJsonField.jsonField(ProfilePicUriWithFilePath.class.getDeclaredField("profilePicUri"));
                        break;
                    case 1:
                        fbJsonField2 = FbJsonField.jsonField(ProfilePicUriWithFilePath.class.getDeclaredField("filePath"));
                        break;
                    // Names handled by the base class return here before the put below, so only
                    // the two own fields ever enter the cache.
                    default:
                        fbJsonField2 = super.getField(str);
                        return fbJsonField2;
                }
                fieldCache.put(str, fbJsonField2);
                return fbJsonField2;
            } catch (Exception e) {
                // Reflection failures, such as a field being renamed, are rethrown unchecked.
                throw Throwables.propagate(e);
            }
        }
    }

    public ProfilePicUriWithFilePathDeserializer() {
        setTargetClass(ProfilePicUriWithFilePath.class);
    }
}
