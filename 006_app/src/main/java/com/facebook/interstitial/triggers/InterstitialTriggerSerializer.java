/*
 * Writes an InterstitialTrigger as a JSON object holding only action and activity_class, or as
 * JSON null for a null trigger. The static block registers an instance with JsonSerializerRegistry
 * when the class is initialised.
 */
package com.facebook.interstitial.triggers;

import app.livingroom.JsonFieldWriter;
import app.livingroom.JsonOutput;
import X.G1G;
import X.JsonSerializerRegistry;

import com.facebook.common.json.JsonSerializer;

import java.io.IOException;

public class InterstitialTriggerSerializer extends JsonSerializer {
    public final void A0C(final Object o, final JsonOutput jsonOutput, final G1G serializeContext) throws IOException {
        final InterstitialTrigger interstitialTrigger = (InterstitialTrigger)o;
        if (interstitialTrigger == null) {
            jsonOutput.writeNull();
            return;
        }
        jsonOutput.writeStartObject();
        JsonFieldWriter.writeObjectField(jsonOutput, serializeContext, "action", interstitialTrigger.action);
        JsonFieldWriter.writeStringField(jsonOutput, "activity_class", interstitialTrigger.activityClass);
        jsonOutput.writeEndObject();
    }
    
    static {
        // This runs only when the class is initialised, so the class must be loaded before the
        // registry can find a serializer for triggers.
        JsonSerializerRegistry.register(InterstitialTrigger.class, new InterstitialTriggerSerializer());
    }
}
