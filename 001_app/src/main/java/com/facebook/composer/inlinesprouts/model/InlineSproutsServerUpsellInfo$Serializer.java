/*
 * Writes an InlineSproutsServerUpsellInfo as a JSON object with fetched_time, server_upsell_list
 * and version. These are the same field names the matching deserializer reads, written in that
 * order between start and end object markers.
 */
package com.facebook.composer.inlinesprouts.model;

import app.livingroom.JsonFieldWriter;
import app.livingroom.JsonGenerator;
import app.livingroom.SerializerProvider;

import com.facebook.common.json.JsonSerializer;

import java.io.IOException;

public class InlineSproutsServerUpsellInfo$Serializer extends JsonSerializer {
    public final void A0C(Object obj, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
        InlineSproutsServerUpsellInfo inlineSproutsServerUpsellInfo = (InlineSproutsServerUpsellInfo) obj;
        jsonGenerator.writeStartObject();
        JsonFieldWriter.writeLongField(jsonGenerator, "fetched_time", inlineSproutsServerUpsellInfo.fetchedTime);
        // The provider is passed along so the list's elements can be serialized, unlike the two
        // scalar fields.
        JsonFieldWriter.writeListField(jsonGenerator, provider, "server_upsell_list", inlineSproutsServerUpsellInfo.serverUpsellList);
        JsonFieldWriter.writeIntField(jsonGenerator, "version", inlineSproutsServerUpsellInfo.version);
        jsonGenerator.writeEndObject();
    }
}
