/*
 * Reads a JSON object into ComposerCtaPostParams by filling a ComposerSourceBuilder and building
 * the result once the object ends. On each pass, a field-name token is read, the reader moves to
 * its value, and the value is stored under the matching key. Values of unknown keys are skipped
 * whole. Any exception is passed to JsonFieldWriter.throwParseException together with the target
 * class.
 */
package com.facebook.composer.publish.api.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerSourceBuilder;
import app.livingroom.DeserializeContext;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StreamReader;
import app.livingroom.TokenAdvancer;
import app.livingroom.TokenType;

import com.facebook.common.json.JsonDeserializer;

public class ComposerCtaPostParams$Deserializer extends JsonDeserializer {

	public final Object A0D(StreamReader streamReader, DeserializeContext deserializeContext) {
		ComposerSourceBuilder composerSourceBuilder = new ComposerSourceBuilder();
		try {
			// The body runs once before the first nextToken check, so the reader must already sit
			// on a token inside the object. In a do-while, a continue still evaluates the loop
			// condition.
			do {
				if (streamReader.currentToken() != TokenType.FIELD_NAME) {
					continue;
				}
				String name = streamReader.currentName();
				streamReader.advance();
				switch (name) {
				case "cta_app_destination":
					composerSourceBuilder.ctaAppDestination = JsonFieldWriter.readString(streamReader);
					break;
				case "cta_link":
					composerSourceBuilder.ctaLink = JsonFieldWriter.readString(streamReader);
					break;
				case "cta_link_title":
					composerSourceBuilder.ctaLinkTitle = JsonFieldWriter.readString(streamReader);
					break;
				case "cta_origin":
					String ctaOrigin = JsonFieldWriter.readString(streamReader);
					composerSourceBuilder.source = ctaOrigin;
					// A failure from this check happens inside the try and goes through
					// throwParseException. The constructor's repeat check runs after the try.
					ArgumentChecks.checkNotNull(ctaOrigin, "ctaOrigin");
					break;
				case "cta_type":
					composerSourceBuilder.ctaType = JsonFieldWriter.readString(streamReader);
					break;
				case "media_local_path":
					composerSourceBuilder.mediaLocalPath = JsonFieldWriter.readString(streamReader);
					break;
				default:
					streamReader.skipChildren();
				}
			} while (TokenAdvancer.nextToken(streamReader) != TokenType.END_OBJECT);

		} catch (Exception e) {
			JsonFieldWriter.throwParseException(ComposerCtaPostParams.class, streamReader, e);
		}

		return new ComposerCtaPostParams(composerSourceBuilder);
	}
}
