/*
 * Renders a comment author's avatar by handing all drawing to a ReplyAvatarComponent, which gets
 * the picture URI and caller context unchanged.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** The round picture of a comment's author. */
public final class ActorAvatarComponent extends Component {
    @Comparable(type = 13)
    public Uri profilePictureUri;
    /** The comment whose author the picture shows. */
    @Comparable(type = 13)
    public GraphQLComment comment;
    /**
     * Passed on unchanged to the ReplyAvatarComponent built in onCreateLayout.
     */
    @Comparable(type = 13)
    public CallerContext callerContext;

    public ActorAvatarComponent(Context context) {
        super("ActorAvatarComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A new child is created on every layout pass, so a change to either prop shows at the
        // next layout.
        ReplyAvatarComponent avatar = new ReplyAvatarComponent(c.androidContext);
        avatar.uri = this.profilePictureUri;
        avatar.callerContext = this.callerContext;
        return avatar;
    }
}
