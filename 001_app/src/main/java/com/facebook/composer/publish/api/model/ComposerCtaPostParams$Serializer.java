/*
 * Writes a ComposerCtaPostParams as JSON under the same six keys the deserializer reads. Fields
 * are written in a fixed order, and the cast makes any other object type fail with
 * ClassCastException.
 */
package com.facebook.composer.publish.api.model;

import X.Fxi;
import X.G1G;

import app.livingroom.JsonFieldWriter;

import com.facebook.common.json.JsonSerializer;

public class ComposerCtaPostParams$Serializer extends JsonSerializer {

	public final void A0C(Object argObject, Fxi jsonGenerator, G1G paramSerializerProvider) {
		ComposerCtaPostParams composerCtaPostParams = (ComposerCtaPostParams) argObject;
		jsonGenerator.A0I();
		JsonFieldWriter.writeStringField(jsonGenerator, "cta_app_destination", composerCtaPostParams.ctaAppDestination);
		JsonFieldWriter.writeStringField(jsonGenerator, "cta_link", composerCtaPostParams.ctaLink);
		JsonFieldWriter.writeStringField(jsonGenerator, "cta_link_title", composerCtaPostParams.ctaLinkTitle);
		// Written from ctaOrigin, while the deserializer stores this key into the builder's source
		// field.
		JsonFieldWriter.writeStringField(jsonGenerator, "cta_origin", composerCtaPostParams.ctaOrigin);
		JsonFieldWriter.writeStringField(jsonGenerator, "cta_type", composerCtaPostParams.ctaType);
		JsonFieldWriter.writeStringField(jsonGenerator, "media_local_path", composerCtaPostParams.mediaLocalPath);
		jsonGenerator.A0F();
	}
}
