/*
 * Writes a ProfilePicUriWithFilePath as a JSON object holding its two string fields, and registers
 * itself for that class in a static block when the class is initialised.
 */
package com.facebook.user.profilepic;

import X.Fxi;
import X.G1G;

import app.livingroom.JsonFieldWriter;
import X.JsonSerializerRegistry;

import com.facebook.common.json.JsonSerializer;

public class ProfilePicUriWithFilePathSerializer extends JsonSerializer {
    public final void A0C(Object obj, Fxi jsonGenerator, G1G serializerProvider) {
        ProfilePicUriWithFilePath profilePicUriWithFilePath = (ProfilePicUriWithFilePath) obj;
        // A null object gets one generator call and no fields, instead of an object.
        if (profilePicUriWithFilePath == null) {
            jsonGenerator.A0G();
            return;
        }
        jsonGenerator.A0I();
        // Fields are written URI first and then path, between the opening and closing generator
        // calls.
        JsonFieldWriter.writeField(jsonGenerator, "profilePicUri", profilePicUriWithFilePath.profilePicUri);
        JsonFieldWriter.writeField(jsonGenerator, "filePath", profilePicUriWithFilePath.filePath);
        jsonGenerator.A0F();
    }

    static {
        JsonSerializerRegistry.register(ProfilePicUriWithFilePath.class, new ProfilePicUriWithFilePathSerializer());
    }
}
