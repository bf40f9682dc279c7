/*
 * Writes a ComposerLivingRoomData as JSON, with one JsonFieldWriter call per field, under the keys
 * its deserializer accepts. The builder's renamed fields (profileType, autoOpenComposer,
 * composerVideo, sessionId and configType) carry each key back to the data field it was written
 * from, so JSON and object fields line up even where the names differ.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.StringTable;
import app.livingroom.JsonFieldWriter;

import X.Fxi;
import X.G1G;

import com.facebook.common.json.JsonSerializer;

public class ComposerLivingRoomData$Serializer extends JsonSerializer {
    public final void A0C(Object obj, Fxi jsonGenerator, G1G serializerProvider) {
        ComposerLivingRoomData composerLivingRoomData = (ComposerLivingRoomData) obj;
        jsonGenerator.A0I();
        // configType is written under config_type, which the deserializer stores in
        // builder.profileType; the constructor copies that back into configType.
        JsonFieldWriter.writeStringField(jsonGenerator, "config_type", composerLivingRoomData.configType);
        JsonFieldWriter.writeStringField(jsonGenerator, "creation_source", composerLivingRoomData.creationSource);
        JsonFieldWriter.writeLongField(jsonGenerator, "group_id", composerLivingRoomData.groupId);
        // This is a primitive boolean, so a value is always written.
        JsonFieldWriter.writeBooleanField(jsonGenerator, "has_user_opted_out_of_pre_population", composerLivingRoomData.hasUserOptedOutOfPrePopulation);
        JsonFieldWriter.writeStringField(jsonGenerator, "living_room_name", composerLivingRoomData.livingRoomName);
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "main_video", composerLivingRoomData.mainVideo);
        JsonFieldWriter.writeLongField(jsonGenerator, "page_id", composerLivingRoomData.pageId);
        JsonFieldWriter.writeStringField(jsonGenerator, "player_origin", composerLivingRoomData.playerOrigin);
        JsonFieldWriter.writeListField(jsonGenerator, serializerProvider, "pre_selected_video_ids", composerLivingRoomData.preSelectedVideoIds);
        JsonFieldWriter.writeListField(jsonGenerator, serializerProvider, "pre_selected_videos", composerLivingRoomData.preSelectedVideos);
        JsonFieldWriter.writeStringField(jsonGenerator, "target_name", composerLivingRoomData.targetName);
        // trailingName is written under the StringTable.$const$string(44) key. The deserializer
        // stores that key in builder.configType, and the constructor copies it into trailingName.
        JsonFieldWriter.writeStringField(jsonGenerator, StringTable.$const$string(44), composerLivingRoomData.trailingName);
        jsonGenerator.A0F();
    }
}
