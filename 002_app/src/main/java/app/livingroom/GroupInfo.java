/*
 * Immutable group record built from a GroupInfoBuilder, with value equality and a hash over id,
 * name and admin type.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class GroupInfo {
    public final String groupId;
    public final String groupName;
    public final GraphQLGroupAdminType adminType;

    /**
     * groupId passes through ArgumentChecks.checkNotNull; groupName and adminType are copied
     * unchecked and can be null.
     */
    public GroupInfo(GroupInfoBuilder builder) {
        String id = builder.groupId;
        ArgumentChecks.checkNotNull(id, "groupId");
        this.groupId = id;
        this.groupName = builder.groupName;
        this.adminType = builder.adminType;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret = true;
        if (this == other) {
            return true;
        }
        if (other instanceof GroupInfo) {
            GroupInfo rhs = (GroupInfo) other;
            // The strings compare through ArgumentChecks.equal, while the enum adminType compares
            // by identity, which is enough for enum constants.
            if (!(ArgumentChecks.equal(this.groupId, rhs.groupId) && ArgumentChecks.equal(this.groupName, rhs.groupName) && this.adminType == rhs.adminType)) {
                ret = false;
            }
            return ret;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ArgumentChecks.combineHash(ArgumentChecks.combineHash(1, this.groupId), this.groupName);
        GraphQLGroupAdminType type = this.adminType;
        // A null admin type adds -1, otherwise its ordinal is added; for example, a combined hash
        // of 10 with ordinal 2 gives 10*31+2 = 312.
        return (hash * 31) + (type == null ? -1 : type.ordinal());
    }
}
