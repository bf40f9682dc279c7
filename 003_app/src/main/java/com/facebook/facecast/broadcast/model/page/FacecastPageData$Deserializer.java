/*
 * Reads a JSON object into FacecastPageData. The loop walks tokens until END_OBJECT and fills a
 * builder from the two known keys. It skips the subtree of any other field and builds the
 * immutable object at the end. Any failure is handed to JsonFieldWriter.throwParseException
 * together with the reader.
 */
package com.facebook.facecast.broadcast.model.page;

import app.livingroom.DeserializeContext;
import app.livingroom.FacecastPageDataBuilder;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StreamReader;
import app.livingroom.TokenAdvancer;
import app.livingroom.TokenType;

import com.facebook.common.json.JsonDeserializer;

public class FacecastPageData$Deserializer extends JsonDeserializer {

    public final Object A0D(StreamReader streamReader, DeserializeContext deserializeContext) {
        FacecastPageDataBuilder builder = new FacecastPageDataBuilder();
        try {
            do {
                // Tokens that are not field names, such as the opening START_OBJECT on the first
                // pass, hit continue. In a do-while, continue jumps to the loop condition, which
                // advances the reader.
                if (streamReader.currentToken() != TokenType.FIELD_NAME) {
                    continue;
                }
                String name = streamReader.currentName();
                // Steps from the key onto its value so the readers below start on the value.
                streamReader.advance();
                // The keys are the ones the serializer writes, not the member names.
                switch (name) {
                    case "show_page_episode_data_pill_text":
                        builder.pageId = JsonFieldWriter.readString(streamReader);
                        break;
                    case "show_page_title_text":
                        builder.pageName = JsonFieldWriter.readString(streamReader);
                        break;
                    default:
                        // Unknown fields are skipped along with any nested structure, so later
                        // keys still line up.
                        streamReader.skipChildren();
                }
            } while (TokenAdvancer.nextToken(streamReader) != TokenType.END_OBJECT);
        } catch (Exception e) {
            JsonFieldWriter.throwParseException(FacecastPageData.class, streamReader, e);
        }
        // Keys absent from the input leave those builder fields as the builder's constructor set
        // them.
        return new FacecastPageData(builder);
    }
}
