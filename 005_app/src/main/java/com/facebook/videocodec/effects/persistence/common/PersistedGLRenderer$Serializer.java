/*
 * Writes a PersistedGLRenderer through the Fxi generator. Its data field goes under "data" and its
 * A01 field under "render_key", both between the generator's A0I and A0F calls.
 */
package com.facebook.videocodec.effects.persistence.common;

import X.Fxi;
import X.G1G;

import app.livingroom.JsonFieldWriter;

import com.facebook.common.json.JsonSerializer;

public class PersistedGLRenderer$Serializer extends JsonSerializer {
  public final void A0C(Object obj, Fxi jsonGenerator, G1G serializer) {
    PersistedGLRenderer persistedGLRenderer = (PersistedGLRenderer) obj;
    jsonGenerator.A0I();
    JsonFieldWriter.writeField(jsonGenerator, "data", persistedGLRenderer.data);
    JsonFieldWriter.writeField(jsonGenerator, "render_key", persistedGLRenderer.A01);
    jsonGenerator.A0F();
  }
}
