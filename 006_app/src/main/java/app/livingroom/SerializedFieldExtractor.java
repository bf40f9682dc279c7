/*
 * Pulls one top-level field out of a JSON string, giving null for empty input, an unsupported key,
 * a missing field or unparseable JSON.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;

public final class SerializedFieldExtractor {
   private static final ArrayList SUPPORTED_KEYS = ListUtil.newArrayList("query_ids", "query_id", "serialized");

   public static String parseJsonField(String json, String field) {
      String value = null;
      if (!StringUtil.isNullOrEmpty(json) && !StringUtil.isNullOrEmpty(field) && SUPPORTED_KEYS.contains(field)) {
         try {
            JsonNode node = new JsonMapper().readTree(json).get(field);
            if (node != null) {
               // Scalar fields come back as plain text; objects and arrays come back re-serialized
               // as JSON text.
               if (node.isValueNode()) {
                  return node.asText();
               }
               value = node.toString();
            }
         } catch (IOException e) {
            // unparseable input yields null
         }
      }

      return value;
   }
}
