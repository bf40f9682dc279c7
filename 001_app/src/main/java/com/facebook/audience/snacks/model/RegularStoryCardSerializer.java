/*
 * Registers itself for RegularStoryCard in a static initializer. It writes a card as a JSON object
 * with seven fields in a fixed order, or as JSON null for a null card. Each field comes from the
 * card's own getter, so getMedia fills the card's media cache as a side effect of serializing.
 */
package com.facebook.audience.snacks.model;

import app.livingroom.JsonFieldWriter;
import app.livingroom.JsonGenerator;
import app.livingroom.SerializerProvider;
import app.livingroom.SerializerRegistry;

import com.facebook.ipc.stories.model.StoryCard;
import com.facebook.common.json.JsonSerializer;

import java.io.IOException;

public class RegularStoryCardSerializer extends JsonSerializer {

  static {
    // Runs once, when this class is first loaded.
    SerializerRegistry.register(RegularStoryCard.class, new RegularStoryCardSerializer());
  }

  public final void A0C(Object o, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    // Casting null succeeds, so the null check below still applies. A non-null object of any other
    // type throws ClassCastException.
    StoryCard value = (RegularStoryCard) o;
    if (value == null) {
      jgen.writeNull();
      return;
    }

    jgen.writeStartObject();
    JsonFieldWriter.writeObjectField(jgen, provider, "media", value.getMedia());
    JsonFieldWriter.writeObjectField(jgen, provider, "objectionable_content_info", value.getObjectionableContentInfo());
    JsonFieldWriter.writeStringField(jgen, "preview_url", value.getPreviewUrl());
    JsonFieldWriter.writeStringField(jgen, "id", value.getId());
    JsonFieldWriter.writeStringField(jgen, "cache_id", value.getCacheId());
    JsonFieldWriter.writeLongField(jgen, "timestamp", value.getTimestamp());
    // A null upload state, which the bucket uses for settled uploads, is passed on to
    // writeObjectField as it is.
    JsonFieldWriter.writeObjectField(jgen, provider, "upload_state", value.getUploadState());
    jgen.writeEndObject();
  }
}
