/*
 * Reads one JSON object into a ComposerLivingRoomDataBuilder and builds a ComposerLivingRoomData
 * from it. It uses the same hash-switch-then-index-switch scheme as the list deserializer. Several
 * keys land in builder fields with different names: config_type goes to profileType,
 * has_user_opted_out_of_pre_population to autoOpenComposer, main_video to composerVideo and
 * player_origin to sessionId. The key from StringTable.$const$string(44) goes to configType. The
 * ComposerLivingRoomData constructor maps these back (profileType to configType, configType to
 * trailingName), so each key reaches the data field the serializer writes it from.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.StringTable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerLivingRoomDataBuilder;
import app.livingroom.JsonFieldWriter;
import app.livingroom.LivingRoomContentItemModel;
import app.livingroom.TokenAdvancer;

import app.livingroom.StreamReader;
import app.livingroom.DeserializeContext;

import com.facebook.common.json.JsonDeserializer;
import com.fasterxml.jackson.core.JsonToken;

public class ComposerLivingRoomData$Deserializer extends JsonDeserializer {
    public final Object A0D(StreamReader r, DeserializeContext ctxt) {
        // Keys absent from the JSON leave their builder fields at the builder's own initial
        // values.
        ComposerLivingRoomDataBuilder b = new ComposerLivingRoomDataBuilder();
        try {
            // Only tokens equal to JsonToken.FIELD_NAME are handled as field names. Reading continues until
            // TokenAdvancer.advance returns JsonToken.END_OBJECT.
            do {
                if (r.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = r.currentName();
                    // The reader is moved onto the value before dispatch, because the readers
                    // below start from the value token.
                    r.nextToken();
                    int index = -1;
                    // Each case confirms the name with equals after the hash match, and a mismatch
                    // keeps index -1. For example "group_id" hits case 506361563, passes equals
                    // and gets index 2, so it is read as a Long into b.groupId.
                    switch (fieldName.hashCode()) {
                        case -2084760455:
                            if (fieldName.equals("target_name")) {
                                index = 10;
                                break;
                            }
                            break;
                        case -1837579943:
                            if (fieldName.equals("living_room_name")) {
                                index = 4;
                                break;
                            }
                            break;
                        case -1606794684:
                            if (fieldName.equals("player_origin")) {
                                index = 7;
                                break;
                            }
                            break;
                        case -875253803:
                            // The key comes from StringTable.$const$string(44), the same call the
                            // serializer uses for trailingName.
                            if (fieldName.equals(StringTable.$const$string(44))) {
                                index = 11;
                                break;
                            }
                            break;
                        case -803548981:
                            if (fieldName.equals("page_id")) {
                                index = 6;
                                break;
                            }
                            break;
                        case -142224416:
                            if (fieldName.equals("pre_selected_videos")) {
                                index = 9;
                                break;
                            }
                            break;
                        case 17530391:
                            if (fieldName.equals("config_type")) {
                                index = 0;
                                break;
                            }
                            break;
                        case 506361563:
                            if (fieldName.equals("group_id")) {
                                index = 2;
                                break;
                            }
                            break;
                        case 810061429:
                            if (fieldName.equals("main_video")) {
                                index = 5;
                                break;
                            }
                            break;
                        case 1523404155:
                            if (fieldName.equals("creation_source")) {
                                index = 1;
                                break;
                            }
                            break;
                        case 1749951428:
                            if (fieldName.equals("has_user_opted_out_of_pre_population")) {
                                index = 3;
                                break;
                            }
                            break;
                        case 2124652396:
                            if (fieldName.equals("pre_selected_video_ids")) {
                                index = 8;
                                break;
                            }
                            break;
                    }
                    switch (index) {
                        case 0:
                            // Stored in profileType, which the constructor copies into configType;
                            // the serializer writes configType back under config_type.
                            b.profileType = JsonFieldWriter.readString(r);
                            break;
                        case 1:
                            b.creationSource = JsonFieldWriter.readString(r);
                            break;
                        case 2:
                            // Read as a boxed Long, so the builder field can hold null, which the
                            // Parcel form keeps distinct from 0.
                            b.groupId = (Long) JsonFieldWriter.readObject(Long.class, r, ctxt);
                            break;
                        case 3:
                            // This flag is stored in autoOpenComposer and becomes
                            // hasUserOptedOutOfPrePopulation in the constructor.
                            b.autoOpenComposer = r.getBooleanValue();
                            break;
                        case 4:
                            b.livingRoomName = JsonFieldWriter.readString(r);
                            // livingRoomName is required; the constructor checks it again for
                            // objects that never carried this key.
                            ArgumentChecks.checkNotNull(b.livingRoomName, "livingRoomName");
                            break;
                        case 5:
                            b.composerVideo = (LivingRoomContentItemModel) JsonFieldWriter.readObject(LivingRoomContentItemModel.class, r, ctxt);
                            break;
                        case 6:
                            b.pageId = (Long) JsonFieldWriter.readObject(Long.class, r, ctxt);
                            break;
                        case 7:
                            // Stored in sessionId, which the constructor copies into playerOrigin.
                            b.sessionId = JsonFieldWriter.readString(r);
                            break;
                        case 8:
                            b.preSelectedVideoIds = JsonFieldWriter.readList(r, ctxt, String.class, null);
                            // Both lists must be non-null because writeToParcel calls size() on
                            // them without a null test.
                            ArgumentChecks.checkNotNull(b.preSelectedVideoIds, "preSelectedVideoIds");
                            break;
                        case 9:
                            b.preSelectedVideos = JsonFieldWriter.readList(r, ctxt, LivingRoomContentItemModel.class, null);
                            ArgumentChecks.checkNotNull(b.preSelectedVideos, "preSelectedVideos");
                            break;
                        case 10:
                            b.targetName = JsonFieldWriter.readString(r);
                            break;
                        case 11:
                            // The builder's configType becomes the data object's trailingName, not
                            // its configType.
                            b.configType = JsonFieldWriter.readString(r);
                            break;
                        // Names not listed above go to r.skipChildren() and leave the builder untouched.
                        default:
                            r.skipChildren();
                            break;
                    }
                }
            } while (TokenAdvancer.advance(r) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // The class tells the handler which model type failed to parse.
            JsonFieldWriter.handleParseException(ComposerLivingRoomData.class, r, e);
        }
        // The constructor checks livingRoomName, preSelectedVideoIds and preSelectedVideos, so
        // JSON that never supplied them is rejected there.
        return new ComposerLivingRoomData(b);
    }
}
