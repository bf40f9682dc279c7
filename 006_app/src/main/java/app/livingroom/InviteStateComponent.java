/*
 * Litho component whose layout is a single Text. buildLayout reads inviteState and picks the sent
 * or invite string through the component context's Android context.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The invite mark of a listed person: "Sent" once invited, "Invite" before. */
public final class InviteStateComponent extends Component {

    /**
     * Marks the prop that Litho compares when deciding whether the component changed.
     */
    @Comparable(type = 13)
    public ReactorInviteState inviteState;

    public InviteStateComponent(Context context) {
        super("InviteStateComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext context) {
        Text text = new Text();
        // A null inviteState counts as not invited, so the label falls back to the invite button
        // text.
        boolean invited = this.inviteState != null && this.inviteState.invited;
        text.text = context.mContext.getString(invited ? R.string.single_click_invite_sent : R.string.single_click_invite_button);
        return text;
    }
}
