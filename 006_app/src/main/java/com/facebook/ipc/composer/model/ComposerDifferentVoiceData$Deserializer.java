/*
 * Builds a ComposerDifferentVoiceData from a JSON object. It reads field names one at a time into
 * a ComposerDifferentVoiceDataBuilder and calls build once the object ends. Known keys are
 * is_static, name, profile_pic_url and viewer_context; any other key is skipped along with its
 * children, so unknown or nested data does not stop the parse.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.ComposerDifferentVoiceDataBuilder;
import app.livingroom.DeserializeContext;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StreamReader;
import app.livingroom.TokenAdvancer;
import app.livingroom.TokenType;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.json.JsonDeserializer;

public class ComposerDifferentVoiceData$Deserializer extends JsonDeserializer {
    public final Object A0D(final StreamReader streamReader, final DeserializeContext deserializeContext) {
        final ComposerDifferentVoiceDataBuilder builder = new ComposerDifferentVoiceDataBuilder();
        try {
            do {
                // Tokens that are not field names are passed over, so the loop works whether the
                // reader starts on START_OBJECT or on a field name.
                if (streamReader.getCurrentToken() == TokenType.FIELD_NAME) {
                    final String currentName = streamReader.getCurrentName();
                    // Moves onto the value so that the reads below see the value token rather than
                    // the name.
                    streamReader.nextToken();
                    switch (currentName) {
                        case "is_static": {
                            builder.isStatic = streamReader.getBooleanValue();
                            break;
                        }
                        case "name": {
                            builder.name = JsonFieldWriter.readString(streamReader);
                            break;
                        }
                        case "profile_pic_url": {
                            builder.profilePicUrl = JsonFieldWriter.readString(streamReader);
                            break;
                        }
                        case "viewer_context": {
                            builder.viewerContext = (ViewerContext)JsonFieldWriter.readValue(ViewerContext.class, streamReader, deserializeContext);
                            break;
                        }
                        default: {
                            streamReader.skipChildren();
                            break;
                        }
                    }
                }
            } while (TokenAdvancer.advance(streamReader) != TokenType.END_OBJECT);
        }
        catch (Exception ex) {
            // Any failure during the loop is handed to throwParseError together with the target
            // class and the reader.
            JsonFieldWriter.throwParseError(ComposerDifferentVoiceData.class, streamReader, ex);
        }
        return builder.build();
    }
}
