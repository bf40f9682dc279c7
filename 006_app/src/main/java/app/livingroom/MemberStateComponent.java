/*
 * Builds a Text whose content is the invite-sent string only when memberState carries a recognized
 * invitee status. Otherwise the Text is returned without text.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLPageInviteeStatus;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** Shows that a listed person was already sent the page's invite when their invitee status says so. */
public final class MemberStateComponent extends Component {

    @Comparable(type = 13)
    public MemberState memberState;

    public MemberStateComponent(Context context) {
        super("MemberStateComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext context) {
        MemberState state = this.memberState;
        Text text = new Text();
        // Any status other than null or the unrecognized constant counts, so each recognized
        // invitee status shows the same string.
        if (state != null && state.inviteeStatus != null
                && state.inviteeStatus != GraphQLPageInviteeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            text.text = context.mContext.getString(R.string.single_click_invite_sent);
        }
        return text;
    }
}
