/*
 * Writes a ComposerDifferentVoiceData as one JSON object using the same four keys that
 * ComposerDifferentVoiceData$Deserializer reads.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.JsonFieldWriter;
import app.livingroom.JsonOutput;
import X.G1G;

import com.facebook.common.json.JsonSerializer;

import java.io.IOException;

public class ComposerDifferentVoiceData$Serializer extends JsonSerializer {
    public final void A0C(final Object o, final JsonOutput jsonOutput, final G1G serializeContext) throws IOException {
        final ComposerDifferentVoiceData composerDifferentVoiceData = (ComposerDifferentVoiceData)o;
        jsonOutput.writeStartObject();
        JsonFieldWriter.writeBooleanField(jsonOutput, "is_static", composerDifferentVoiceData.isStatic);
        JsonFieldWriter.writeStringField(jsonOutput, "name", composerDifferentVoiceData.name);
        JsonFieldWriter.writeStringField(jsonOutput, "profile_pic_url", composerDifferentVoiceData.profilePicUrl);
        // Unlike the three scalar fields, viewer_context is written as a nested object through the
        // serialize context.
        JsonFieldWriter.writeObjectField(jsonOutput, serializeContext, "viewer_context", composerDifferentVoiceData.viewerContext);
        jsonOutput.writeEndObject();
    }
}
