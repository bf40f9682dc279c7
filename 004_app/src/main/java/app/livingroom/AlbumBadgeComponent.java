/*
 * Lays out one Image whose drawable is the platform star_on or star_off icon, chosen from the
 * album's follow status each time the layout is built.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLAlbumFollowStatusEnum;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;

/** The badge on an album's cover that says whether the viewer follows the album: a star, filled while they do. */
public final class AlbumBadgeComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLAlbum album;

    public AlbumBadgeComponent(Context context) {
        super("AlbumBadgeComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A null album or null status counts as not following; FOLLOW and
        // FOLLOW_AND_GET_NEW_POST_NOTIFS both count as following, and any other status does not.
        GraphQLAlbumFollowStatusEnum status = this.album == null ? null : this.album.getFollowStatus();
        boolean following = status == GraphQLAlbumFollowStatusEnum.FOLLOW || status == GraphQLAlbumFollowStatusEnum.FOLLOW_AND_GET_NEW_POST_NOTIFS;
        Image star = new Image();
        star.drawable = c.androidContext.getResources().getDrawable(following ? android.R.drawable.star_on : android.R.drawable.star_off);
        return star;
    }
}
