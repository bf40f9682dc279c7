/*
 * Writes one JSON object per doodle: its id, with the five numbers and the image uri of its
 * RelativeImageOverlayParams nested under relative_image_overlay_params.
 */
package com.facebook.photos.creativeediting.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a doodle as its id and its relative overlay params, under the names
 * DoodleParamsDeserializer reads back.
 */
public class DoodleParamsSerializer extends JsonSerializer<DoodleParams> {
    @Override
    public void serialize(DoodleParams doodleParams, JsonGenerator generator, SerializerProvider provider) throws IOException {
        RelativeImageOverlayParams overlay = doodleParams.overlayParams;
        generator.writeStartObject();
        generator.writeStringField("id", doodleParams.getId());
        generator.writeObjectFieldStart("relative_image_overlay_params");
        generator.writeNumberField("height", overlay.height);
        // The uri is written as text. A null uri or id is written as JSON null, which the
        // deserializer reads back as null.
        generator.writeStringField("image_uri", overlay.imageUri);
        generator.writeNumberField("left", overlay.left);
        generator.writeNumberField("rotation", overlay.rotation);
        generator.writeNumberField("top", overlay.top);
        generator.writeNumberField("width", overlay.width);
        generator.writeEndObject();
        generator.writeEndObject();
    }
}
