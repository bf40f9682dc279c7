package com.facebook.videocodec.effects.persistence.common;

import app.livingroom.JsonFieldWriter;
import app.livingroom.JsonOutputWriter;
import app.livingroom.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class PersistedGLRenderer$Serializer extends JsonSerializer {
  /**
   * Writes one JSON object with the keys data then render_key; any object that is not a
   * PersistedGLRenderer fails the cast.
   */
  public final void serialize(Object obj, JsonOutputWriter jsonGenerator, SerializerContext serializer) {
    PersistedGLRenderer persistedGLRenderer = (PersistedGLRenderer) obj;
    jsonGenerator.writeStartObject();
    JsonFieldWriter.writeField(jsonGenerator, "data", persistedGLRenderer.data);
    JsonFieldWriter.writeField(jsonGenerator, "render_key", persistedGLRenderer.renderKey);
    jsonGenerator.writeEndObject();
  }
}
