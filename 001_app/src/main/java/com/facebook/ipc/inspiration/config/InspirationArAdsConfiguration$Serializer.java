/*
 * Writes an InspirationArAdsConfiguration as a JSON object with one string field per property. It
 * uses the same ten keys, in alphabetical order, that the deserializer matches. The field writes
 * sit between the generator calls A0I and A0F, and each one reads a final field of the
 * configuration directly.
 */
package com.facebook.ipc.inspiration.config;

import X.Fxi;
import X.G1G;
import X.JsonFieldWriter;

import com.facebook.common.json.JsonSerializer;

public class InspirationArAdsConfiguration$Serializer extends JsonSerializer
{
    public final void A0C(Object object, Fxi jsonGenerator, G1G serializerProvider)
    {
        InspirationArAdsConfiguration configuration = (InspirationArAdsConfiguration) object;
        // A new property needs a write added between A0I and A0F and a matching case added to the
        // deserializer's switch, or it will not survive a JSON round trip.
        jsonGenerator.A0I();
        JsonFieldWriter.writeStringField(jsonGenerator, "ad_client_token", configuration.adClientToken);
        JsonFieldWriter.writeStringField(jsonGenerator, "ar_ads_effect_id", configuration.arAdsEffectId);
        JsonFieldWriter.writeStringField(jsonGenerator, "background_color", configuration.backgroundColor);
        JsonFieldWriter.writeStringField(jsonGenerator, "encoded_token", configuration.encodedToken);
        JsonFieldWriter.writeStringField(jsonGenerator, "outbound_link_uri", configuration.outboundLinkUri);
        JsonFieldWriter.writeStringField(jsonGenerator, "sticker_sub_title", configuration.stickerSubTitle);
        JsonFieldWriter.writeStringField(jsonGenerator, "sticker_title", configuration.stickerTitle);
        JsonFieldWriter.writeStringField(jsonGenerator, "thumbnail_uri", configuration.thumbnailUri);
        JsonFieldWriter.writeStringField(jsonGenerator, "tooltip_body", configuration.tooltipBody);
        JsonFieldWriter.writeStringField(jsonGenerator, "tooltip_title", configuration.tooltipTitle);
        jsonGenerator.A0F();
    }
}
