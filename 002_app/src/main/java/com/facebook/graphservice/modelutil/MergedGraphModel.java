package com.facebook.graphservice.modelutil;

import app.livingroom.PrivacyOptionSource;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** A broadcast's status as the status poller returns it: its broadcast status, and its fields by key. */
public class MergedGraphModel extends GSTModelShape1S0000000 {
    public MergedGraphModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The string field of the key, null when the model has none. */
    public static String getStringField(PrivacyOptionSource source, int key) {
        return GQLTypeModelWTreeShape1S0000000.AH7(source, key);
    }

    public final GraphQLVideoBroadcastStatus getBroadcastStatus() {
        return (GraphQLVideoBroadcastStatus) getEnumValue("broadcast_status".hashCode(), GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
