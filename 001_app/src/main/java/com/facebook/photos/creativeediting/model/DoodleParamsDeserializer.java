/*
 * Turns one JSON object into DoodleParams. The image uri is parsed and passed to the
 * DoodleParamsBuilder constructor, then the id and the five overlay numbers are set on the builder
 * before build is called.
 */
package com.facebook.photos.creativeediting.model;

import X.DoodleParamsBuilder;

import android.net.Uri;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * Reads a doodle written by DoodleParamsSerializer. Missing overlay fields read as zero and a
 * missing image uri as none.
 */
public class DoodleParamsDeserializer extends JsonDeserializer<DoodleParams> {
    @Override
    public DoodleParams deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.readValueAsTree();
        // path, unlike get, never returns null. When the object is absent it yields a missing
        // node, whose get returns null and whose asDouble returns 0.0, so such a doodle reads as
        // no image at zero size.
        JsonNode overlay = node.path("relative_image_overlay_params");
        JsonNode imageUri = overlay.get("image_uri");
        DoodleParamsBuilder builder = new DoodleParamsBuilder(
                imageUri == null || imageUri.isNull() ? null : Uri.parse(imageUri.asText()));
        JsonNode id = node.get("id");
        builder.id = id == null || id.isNull() ? null : id.asText();
        builder.left = (float) overlay.path("left").asDouble();
        builder.top = (float) overlay.path("top").asDouble();
        builder.width = (float) overlay.path("width").asDouble();
        builder.height = (float) overlay.path("height").asDouble();
        builder.rotation = (float) overlay.path("rotation").asDouble();
        return builder.build();
    }
}
