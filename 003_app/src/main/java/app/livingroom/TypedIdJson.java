package app.livingroom;

import com.google.common.collect.ImmutableMap;

import org.json.JSONObject;

/**
 * Serializes a type and id pair as a JSON string.
 */
public final class TypedIdJson {
  public final String json;

  /**
   * Null fields are left out because ImmutableMap rejects null values; with both null the result
   * is "{}".
   */
  public TypedIdJson(final TypeIdPair pair) {
    ImmutableMap.Builder<String, String> b = ImmutableMap.builder();
    if (pair.type != null) {
      b.put("type", pair.type);
    }
    if (pair.id != null) {
      b.put("id", pair.id);
    }
    json = new JSONObject(b.build()).toString();
  }
}
