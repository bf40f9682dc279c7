/*
 * Reads one JSON object into an InspirationArAdsConfiguration. Each recognised key has its value
 * read as a string into the matching field of an ArAdsBuilder. Once the object ends, the builder
 * goes to the configuration's constructor, which copies all ten fields. The key names here must
 * match the ones the serializer writes, or a JSON round trip will not restore every field.
 */
package com.facebook.ipc.inspiration.config;

import X.ArAdsBuilder;
import app.livingroom.StreamReader;
import app.livingroom.DeserializeContext;
import X.JsonFieldWriter;
import X.TokenAdvancer;

import com.facebook.common.json.JsonDeserializer;
import com.fasterxml.jackson.core.JsonToken;

public class InspirationArAdsConfiguration$Deserializer extends JsonDeserializer
{
    public final Object A0D(StreamReader streamReader, DeserializeContext deserializeContext)
    {
        // The builder collects values across loop passes. A key that appears twice keeps the value
        // read last, and a key that never appears leaves that builder field as the builder set it
        // up.
        ArAdsBuilder abstractBuilder = new ArAdsBuilder();
        try
        {
            // A key is handled only when the current token is JsonToken.FIELD_NAME. The loop ends when
            // TokenAdvancer.advance returns JsonToken.END_OBJECT.
            do
                if (streamReader.currentToken() == JsonToken.FIELD_NAME)
                {
                    String str = streamReader.currentName();
                    // Moves off the field name onto its value, so the value is the current token
                    // when the switch reads it or skips it.
                    streamReader.nextToken();
                    switch (str)
                    {
                        case "ad_client_token":
                            abstractBuilder.adClientToken = JsonFieldWriter.readString(streamReader);
                            break;
                        case "ar_ads_effect_id":
                            abstractBuilder.arAdsEffectId = JsonFieldWriter.readString(streamReader);
                            break;
                        case "background_color":
                            abstractBuilder.backgroundColor = JsonFieldWriter.readString(streamReader);
                            break;
                        case "encoded_token":
                            abstractBuilder.encodedToken = JsonFieldWriter.readString(streamReader);
                            break;
                        case "outbound_link_uri":
                            abstractBuilder.outboundLinkUri = JsonFieldWriter.readString(streamReader);
                            break;
                        case "sticker_sub_title":
                            abstractBuilder.stickerSubTitle = JsonFieldWriter.readString(streamReader);
                            break;
                        case "sticker_title":
                            abstractBuilder.stickerTitle = JsonFieldWriter.readString(streamReader);
                            break;
                        case "thumbnail_uri":
                            abstractBuilder.thumbnailUri = JsonFieldWriter.readString(streamReader);
                            break;
                        case "tooltip_body":
                            abstractBuilder.tooltipBody = JsonFieldWriter.readString(streamReader);
                            break;
                        case "tooltip_title":
                            abstractBuilder.tooltipTitle = JsonFieldWriter.readString(streamReader);
                            break;
                        // Keys not listed here leave the builder unchanged and are skipped with skipChildren.
                        default:
                            streamReader.skipChildren();
                            break;
                    }
                }
            while (TokenAdvancer.advance(streamReader) != JsonToken.END_OBJECT);
        }
        catch (Exception exception)
        {
            // If handleException returns instead of throwing, control falls through to the return
            // below. The result then holds only the fields read before the failure.
            JsonFieldWriter.handleException(InspirationArAdsConfiguration.class, streamReader, exception);
        }
        return new InspirationArAdsConfiguration(abstractBuilder);
    }
}
