/*
 * Reads an InlineSproutsServerUpsellInfo from a JSON object. It walks the object's fields one
 * token at a time and copies known ones into a builder. It skips unknown fields. Any exception
 * goes to JsonFieldWriter.reportException. The immutable value is then built from the builder.
 */
package com.facebook.composer.inlinesprouts.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.DeserializeContext;
import app.livingroom.InlineSproutsServerUpsellInfoBuilder;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StreamReader;
import app.livingroom.TokenAdvancer;
import app.livingroom.TokenType;

import com.facebook.common.json.JsonDeserializer;

public class InlineSproutsServerUpsellInfo$Deserializer extends JsonDeserializer {
    public final Object A0D(StreamReader jsonParser, DeserializeContext deserializeContext) {
        InlineSproutsServerUpsellInfoBuilder inlineSproutsServerUpsellInfoBuilder = new InlineSproutsServerUpsellInfoBuilder();
        try {
            do {
                if (jsonParser.currentToken() == TokenType.FIELD_NAME) {
                    String fieldName = jsonParser.getFieldName();
                    // Moves onto the field's value, so the typed getters below read the value
                    // rather than the name.
                    jsonParser.nextValue();
                    switch (fieldName) {
                        case "fetched_time":
                            inlineSproutsServerUpsellInfoBuilder.fetchedTime = jsonParser.getLongValue();
                            break;
                        case "server_upsell_list":
                            // The list is null-checked on assignment, and the constructor checks
                            // it once more.
                            ArgumentChecks.checkNotNull(inlineSproutsServerUpsellInfoBuilder.serverUpsellList = JsonFieldWriter.readImmutableList(jsonParser, deserializeContext, InlineSproutBadgeConfig.class, null), "serverUpsellList");
                            break;
                        case "version":
                            inlineSproutsServerUpsellInfoBuilder.version = jsonParser.getIntValue();
                            break;
                        default:
                            // Skips the unknown field's whole value, nested objects or arrays
                            // included, so the loop resumes at the next field name.
                            jsonParser.skipChildren();
                            break;
                    }
                }
            } while (TokenAdvancer.nextToken(jsonParser) != TokenType.END_OBJECT);
        } catch (Exception e) {
            JsonFieldWriter.reportException(InlineSproutsServerUpsellInfo.class, jsonParser, e);
        }
        return new InlineSproutsServerUpsellInfo(inlineSproutsServerUpsellInfoBuilder);
    }
}
