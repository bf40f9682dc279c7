/*
 * Reads one JSON object into a ComposerListDataBuilder and turns the filled builder into an
 * immutable ComposerListData. A0D walks the token stream, and for each field name a first switch
 * on the name's hash picks an index. A second switch on that index reads the value into the
 * matching builder field. Any exception from the loop goes to JsonFieldWriter.handleParseException
 * with the target class and the reader. If that call returns, the ComposerListData constructor
 * still runs on whatever the builder holds.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerListDataBuilder;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StringConstants3;
import app.livingroom.TokenAdvancer;

import app.livingroom.StreamReader;
import app.livingroom.DeserializeContext;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.common.json.JsonDeserializer;
import com.fasterxml.jackson.core.JsonToken;

public class ComposerListData$Deserializer extends JsonDeserializer {
    public final Object A0D(StreamReader r, DeserializeContext ctxt) {
        // Fields missing from the JSON are never assigned here, so they keep whatever initial
        // values the builder gives them.
        ComposerListDataBuilder b = new ComposerListDataBuilder();
        try {
            // Only tokens equal to JsonToken.FIELD_NAME are treated as field names. Because this is a do-while,
            // the current token is examined before the first advance. Reading stops when
            // TokenAdvancer.advance returns JsonToken.END_OBJECT.
            do {
                if (r.currentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = r.currentName();
                    // The name is captured before advancing, because after nextToken the reader
                    // sits on the value token. Each reader in the second switch expects to start
                    // on that value.
                    r.nextToken();
                    // -1 marks an unrecognised name and sends it to the default branch of the
                    // second switch.
                    int index = -1;
                    // The hash only narrows the name to one candidate, and equals confirms it. A
                    // different name that happens to share a hash stays at -1. For example
                    // "end_color" lands on case 1936968447, passes equals and gets index 1, so
                    // case 1 stores it in b.endColor.
                    switch (fieldName.hashCode()) {
                        case -1679100546:
                            if (fieldName.equals("list_title_emoji")) {
                                index = 5;
                                break;
                            }
                            break;
                        case -1538390714:
                            if (fieldName.equals("start_color")) {
                                index = 9;
                                break;
                            }
                            break;
                        case -1355565993:
                            if (fieldName.equals("bullet_type")) {
                                index = 0;
                                break;
                            }
                            break;
                        case -1313967337:
                            if (fieldName.equals("list_action_link_type")) {
                                index = 2;
                                break;
                            }
                            break;
                        case -1249474914:
                            if (fieldName.equals("options")) {
                                index = 6;
                                break;
                            }
                            break;
                        case -869159012:
                            if (fieldName.equals("q_p_token")) {
                                index = 8;
                                break;
                            }
                            break;
                        case -798298666:
                            if (fieldName.equals("prompt_id")) {
                                index = 7;
                                break;
                            }
                            break;
                        case 708298615:
                            if (fieldName.equals("list_title")) {
                                index = 4;
                                break;
                            }
                            break;
                        case 816307291:
                            if (fieldName.equals("list_focus_item")) {
                                index = 3;
                                break;
                            }
                            break;
                        case 1278858501:
                            // The key comes from StringConstants3.$const$string(36), the same call
                            // the serializer uses when writing trailingText, so both sides agree
                            // on the key.
                            if (fieldName.equals(StringConstants3.$const$string(36))) {
                                index = 10;
                                break;
                            }
                            break;
                        case 1936968447:
                            if (fieldName.equals("end_color")) {
                                index = 1;
                                break;
                            }
                            break;
                    }
                    switch (index) {
                        case 0:
                            b.bulletType = JsonFieldWriter.readString(r);
                            // A bullet_type whose value reads back as null is caught here. An
                            // object with no bullet_type at all is caught later by the same check
                            // in the ComposerListData constructor.
                            ArgumentChecks.checkNotNull(b.bulletType, "bulletType");
                            break;
                        case 1:
                            b.endColor = JsonFieldWriter.readString(r);
                            break;
                        case 2:
                            b.listActionLinkType = JsonFieldWriter.readString(r);
                            break;
                        case 3:
                            // The int is taken straight from the current value token rather than
                            // through JsonFieldWriter.
                            b.listFocusItem = r.getIntValue();
                            break;
                        case 4:
                            // The title goes through setListTitle rather than a direct field
                            // write. ComposerListData.getListTitle returns the stored title only
                            // when its setFields contains "listTitle"; otherwise it returns a
                            // shared default.
                            b.setListTitle((GraphQLTextWithEntities) JsonFieldWriter.readObject(GraphQLTextWithEntities.class, r, ctxt));
                            break;
                        case 5:
                            b.listTitleEmoji = JsonFieldWriter.readString(r);
                            break;
                        case 6:
                            // The options list must not be null: the ComposerListData constructor
                            // checks it again, and writeToParcel calls options.size() without a
                            // null test.
                            b.options = JsonFieldWriter.readList(r, ctxt, GraphQLTextWithEntities.class, null);
                            ArgumentChecks.checkNotNull(b.options, "options");
                            break;
                        case 7:
                            b.promptId = JsonFieldWriter.readString(r);
                            break;
                        case 8:
                            b.qPToken = JsonFieldWriter.readString(r);
                            break;
                        case 9:
                            b.startColor = JsonFieldWriter.readString(r);
                            break;
                        case 10:
                            b.trailingText = JsonFieldWriter.readString(r);
                            break;
                        // Names not listed above go to r.skipChildren() and leave the builder untouched.
                        default:
                            // Skipping the whole value, including any nested object or array,
                            // keeps the loop aligned so the next advance lands on the following
                            // field name or on the closing brace.
                            r.skipChildren();
                            break;
                    }
                }
            } while (TokenAdvancer.advance(r) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // The class is passed so the handler knows which model type failed to parse.
            JsonFieldWriter.handleParseException(ComposerListData.class, r, e);
        }
        // The constructor re-checks bulletType and options, so JSON that never supplied them is
        // rejected there even though no field switch ran.
        return new ComposerListData(b);
    }
}
