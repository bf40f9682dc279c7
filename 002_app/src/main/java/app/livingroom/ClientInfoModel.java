package app.livingroom;

import com.facebook.graphql.enums.GraphQLNotifOptionClientActionType;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

/** The client action of a notification menu option (its client_info): what picking the option does. */
public class ClientInfoModel extends GraphServiceTreeModel {
    public ClientInfoModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final GraphQLNotifOptionClientActionType getActionType() {
        return getEnum("client_action_type".hashCode(), GraphQLNotifOptionClientActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
