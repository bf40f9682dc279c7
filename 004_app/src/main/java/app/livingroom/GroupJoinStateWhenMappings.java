package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;

/** The case numbers of the join states a switch over them tells apart: a member is case 1. */
public final class GroupJoinStateWhenMappings {
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLGroupJoinState = new int[GraphQLGroupJoinState.values().length];

    static {
        $SwitchMap$com$facebook$graphql$enums$GraphQLGroupJoinState[GraphQLGroupJoinState.MEMBER.ordinal()] = 1;
    }

    private GroupJoinStateWhenMappings() {
    }
}
