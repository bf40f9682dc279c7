/*
 * Turns a raw GraphQL result into a GroupInfoResult. It fills groupInfo from a nested tree model,
 * or leaves it null when that model is absent.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupInfoMapper implements ResultTransformer {
    public static final GroupInfoMapper create() {
        return new GroupInfoMapper();
    }

    @Override
    public final GroupInfoResult transform(Object rawData) {
        // Any input that is not a GSTModelShape1S0000000 fails here with ClassCastException.
        GSTModelShape1S0000000 data = (GSTModelShape1S0000000) rawData;
        GroupInfoResult result = new GroupInfoResult();
        GSTModelShape1S0000000 map = (GSTModelShape1S0000000) ((GraphQLModel) (Object) data).getTreeModel(-1195787365, GSTModelShape1S0000000.class, -1423002967);
        GroupInfo group;
        if (map == null) {
            group = null;
        } else {
            GroupInfoBuilder builder = new GroupInfoBuilder();
            // The assignment inside the check stores and validates the id in one step; GroupInfo's
            // constructor checks it again.
            ArgumentChecks.checkNotNull(builder.groupId = map.A8i(231), "groupId");
            builder.groupName = map.A8i(310);
            builder.adminType = map.A54(2);
            group = new GroupInfo(builder);
        }
        result.groupInfo = group;
        return result;
    }
}
