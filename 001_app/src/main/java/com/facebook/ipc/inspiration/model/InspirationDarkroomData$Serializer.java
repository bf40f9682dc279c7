/*
 * Writes an InspirationDarkroomData as a JSON object, choosing a typed writer for each field:
 * strings, an enum, an int, a list and a boolean. The keys follow the order of the deserializer's
 * cases and must match them, including the one looked up from ConstantStrings.$const$string(49).
 * Only the enum and list writers receive the serializer provider.
 */
package com.facebook.ipc.inspiration.model;

import app.livingroom.ConstantStrings;
import X.Fxi;
import X.G1G;
import X.JsonFieldWriter;

import com.facebook.common.json.JsonSerializer;

public class InspirationDarkroomData$Serializer extends JsonSerializer
{
    public final void A0C(Object object, Fxi jsonGenerator, G1G serializerProvider)
    {
        InspirationDarkroomData data = (InspirationDarkroomData) object;
        jsonGenerator.A0I();
        JsonFieldWriter.writeStringField(jsonGenerator, "a_r_engine_effect_id", data.aREngineEffectId);
        JsonFieldWriter.writeEnumField(jsonGenerator, serializerProvider, "ar_effect_type", data.arEffectType);
        JsonFieldWriter.writeStringField(jsonGenerator, "cluster_id", data.clusterId);
        JsonFieldWriter.writeIntField(jsonGenerator, "highlight_type", data.highlightType);
        JsonFieldWriter.writeListField(jsonGenerator, serializerProvider, "image_list", data.imageList);
        JsonFieldWriter.writeBooleanField(jsonGenerator, "is_applied", data.isApplied);
        JsonFieldWriter.writeStringField(jsonGenerator, ConstantStrings.$const$string(49), data.pooledKeyValue);
        JsonFieldWriter.writeStringField(jsonGenerator, "preview_media_uri", data.previewMediaUri);
        JsonFieldWriter.writeStringField(jsonGenerator, "raw_media_uri", data.rawMediaUri);
        jsonGenerator.A0F();
    }
}
