/*
 * Writes a ComposerListData as JSON, with one JsonFieldWriter call per field, under the same keys
 * the matching deserializer reads. The title is taken from getListTitle(), not from the raw
 * listTitle field. An object whose title was never set explicitly therefore writes the shared
 * default title.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.JsonFieldWriter;
import app.livingroom.StringConstants3;

import X.Fxi;
import X.G1G;

import com.facebook.common.json.JsonSerializer;

public class ComposerListData$Serializer extends JsonSerializer {
    public final void A0C(Object obj, Fxi jsonGenerator, G1G serializerProvider) {
        ComposerListData composerListData = (ComposerListData) obj;
        jsonGenerator.A0I();
        JsonFieldWriter.writeStringField(jsonGenerator, "bullet_type", composerListData.bulletType);
        JsonFieldWriter.writeStringField(jsonGenerator, "end_color", composerListData.endColor);
        JsonFieldWriter.writeStringField(jsonGenerator, "list_action_link_type", composerListData.listActionLinkType);
        // listFocusItem is a primitive int, so a value is always written for it.
        JsonFieldWriter.writeIntField(jsonGenerator, "list_focus_item", composerListData.listFocusItem);
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "list_title", composerListData.getListTitle());
        JsonFieldWriter.writeStringField(jsonGenerator, "list_title_emoji", composerListData.listTitleEmoji);
        JsonFieldWriter.writeListField(jsonGenerator, serializerProvider, "options", composerListData.options);
        JsonFieldWriter.writeStringField(jsonGenerator, "prompt_id", composerListData.promptId);
        JsonFieldWriter.writeStringField(jsonGenerator, "q_p_token", composerListData.qPToken);
        JsonFieldWriter.writeStringField(jsonGenerator, "start_color", composerListData.startColor);
        // The key for trailingText comes from StringConstants3.$const$string(36), the same call
        // the deserializer's case 10 matches against.
        JsonFieldWriter.writeStringField(jsonGenerator, StringConstants3.$const$string(36), composerListData.trailingText);
        jsonGenerator.A0F();
    }
}
