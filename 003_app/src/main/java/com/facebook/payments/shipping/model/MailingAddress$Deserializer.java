/*
 * Turns a JSON mailing address into a SimpleMailingAddress. The whole object is read as a tree and
 * its type is checked against the keys of deserializerTypes; a type that is not a key ends in an
 * IOException that names it.
 */
package com.facebook.payments.shipping.model;

import app.livingroom.ActionPayloadBuilder;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Map;

public class MailingAddress$Deserializer extends JsonDeserializer<Object> {
    public static final Map deserializerTypes = ActionPayloadBuilder.create("simple", "com.facebook.payments.shipping.model.SimpleMailingAddress");

    /** The address type comes from the object's "type", "simple" when it has none. */
    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.readValueAsTree();
        String type = node.has("type") ? node.get("type").asText() : "simple";
        if (!deserializerTypes.containsKey(type)) {
            throw new IOException("Unknown mailing address type " + type);
        }
        // Every accepted type builds a SimpleMailingAddress from the full tree, including any type
        // field.
        return new SimpleMailingAddress(node);
    }
}
