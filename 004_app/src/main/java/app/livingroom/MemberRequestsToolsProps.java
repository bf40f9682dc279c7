package app.livingroom;

import android.app.Dialog;

import com.facebook.graphql.enums.GraphQLGroupMembershipReviewToolType;

/** What the member request tools sheet shows: its title, the review tool and the sheet's dialog. */
public final class MemberRequestsToolsProps {
    public String title;
    public GraphQLGroupMembershipReviewToolType reviewTool;
    /** The sheet the tools show in; a tap on a tool row dismisses it. */
    public Dialog dialog;
}
