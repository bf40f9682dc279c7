/*
 * Reads one JSON object into an InspirationDarkroomData by filling a DarkroomBuilder and passing
 * it to the data class constructor. Each key is first mapped to an index by a switch on its
 * String.hashCode, with equals confirming the match. A second switch on that index reads the value
 * with the call suited to its type: string, enum, int, boolean or list of strings. Keys without a
 * match are skipped with skipChildren. The key set must agree with the serializer's, including the
 * key taken from ConstantStrings.$const$string(49).
 */
package com.facebook.ipc.inspiration.model;

import app.livingroom.ConstantStrings;
import X.DarkroomBuilder;
import app.livingroom.Funfect;
import app.livingroom.StreamReader;
import app.livingroom.DeserializeContext;
import X.JsonFieldWriter;
import X.TokenAdvancer;

import com.facebook.common.json.JsonDeserializer;
import com.fasterxml.jackson.core.JsonToken;

public class InspirationDarkroomData$Deserializer extends JsonDeserializer
{
    public final Object A0D(StreamReader streamReader, DeserializeContext deserializeContext)
    {
        DarkroomBuilder abstractBuilder = new DarkroomBuilder();
        try
        {
            do
                if (streamReader.currentToken() == JsonToken.FIELD_NAME)
                {
                    String str = streamReader.currentName();
                    streamReader.nextToken();
                    // The value -1 marks an unmatched key. It stays -1 when no case label equals
                    // the hash, or when the hash matches but equals does not, and both cases reach
                    // the default branch that skips the value.
                    int i = -1;
                    // For example, the key "cluster_id" reaches the case whose label is its
                    // hashCode, passes the equals check and sets i to 2. The second switch then
                    // stores its string in clusterId. The equals check keeps a different key that
                    // shares a hash from being taken for this one.
                    switch (str.hashCode())
                    {
                        case 966861207:
                            if (str.equals("a_r_engine_effect_id"))
                            {
                                i = 0;
                            }
                            break;
                        case 156469786:
                            if (str.equals("ar_effect_type"))
                            {
                                i = 1;
                            }
                            break;
                        case 240280960:
                            if (str.equals("cluster_id"))
                            {
                                i = 2;
                            }
                            break;
                        case 516656101:
                            if (str.equals("highlight_type"))
                            {
                                i = 3;
                            }
                            break;
                        case -1443012350:
                            if (str.equals("image_list"))
                            {
                                i = 4;
                            }
                            break;
                        case 707074664:
                            if (str.equals("is_applied"))
                            {
                                i = 5;
                            }
                            break;
                        case -894921330:
                            // This key comes from a ConstantStrings lookup rather than a literal.
                            // The serializer uses the same lookup, so both sides stay matched only
                            // while both use index 49.
                            if (str.equals(ConstantStrings.$const$string(49)))
                            {
                                i = 6;
                            }
                            break;
                        case -2029021478:
                            if (str.equals("preview_media_uri"))
                            {
                                i = 7;
                            }
                            break;
                        case 2110944058:
                            if (str.equals("raw_media_uri"))
                            {
                                i = 8;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (i)
                    {
                        default:
                            streamReader.skipChildren();
                            break;
                        case 0:
                            abstractBuilder.aREngineEffectId = JsonFieldWriter.readString(streamReader);
                            break;
                        case 1:
                            // The enum is read through readEnum with Funfect.class and the
                            // deserialize context, then cast to Funfect for the builder field.
                            abstractBuilder.arEffectType = (Funfect) JsonFieldWriter.readEnum(Funfect.class, streamReader, deserializeContext);
                            break;
                        case 2:
                            abstractBuilder.clusterId = JsonFieldWriter.readString(streamReader);
                            break;
                        case 3:
                            // highlightType and isApplied are read straight from the current value
                            // token with getIntValue and getBooleanValue, rather than through
                            // JsonFieldWriter.
                            abstractBuilder.highlightType = streamReader.getIntValue();
                            break;
                        case 4:
                            // image_list is read as a list with String.class as the element type.
                            abstractBuilder.imageList = JsonFieldWriter.readList(streamReader, deserializeContext, String.class, null);
                            break;
                        case 5:
                            abstractBuilder.isApplied = streamReader.getBooleanValue();
                            break;
                        case 6:
                            abstractBuilder.pooledKeyValue = JsonFieldWriter.readString(streamReader);
                            break;
                        case 7:
                            abstractBuilder.previewMediaUri = JsonFieldWriter.readString(streamReader);
                            break;
                        case 8:
                            abstractBuilder.rawMediaUri = JsonFieldWriter.readString(streamReader);
                            break;
                    }
                }
            while (TokenAdvancer.advance(streamReader) != JsonToken.END_OBJECT);
        }
        catch (Exception exception)
        {
            // As in the ads configuration deserializer, if handleException returns, the partly
            // filled builder still becomes the result.
            JsonFieldWriter.handleException(InspirationDarkroomData.class, streamReader, exception);
        }
        return new InspirationDarkroomData(abstractBuilder);
    }
}
