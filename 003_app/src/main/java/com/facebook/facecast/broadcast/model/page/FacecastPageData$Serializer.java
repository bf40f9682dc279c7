/*
 * Writes FacecastPageData as a JSON object with two string fields, using the same keys the
 * deserializer matches. A serialized value therefore reads back into equal fields.
 */
package com.facebook.facecast.broadcast.model.page;

import app.livingroom.JsonFieldWriter;

import com.facebook.common.json.JsonSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FacecastPageData$Serializer extends JsonSerializer {

    public final void A0C(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        FacecastPageData facecastPageData = (FacecastPageData) obj;
        jsonGenerator.writeStartObject();
        // The order of the fields does not matter, because the deserializer matches each key by
        // name.
        JsonFieldWriter.writeStringField(jsonGenerator, "show_page_episode_data_pill_text", facecastPageData.pageId);
        JsonFieldWriter.writeStringField(jsonGenerator, "show_page_title_text", facecastPageData.pageName);
        jsonGenerator.writeEndObject();
    }
}
