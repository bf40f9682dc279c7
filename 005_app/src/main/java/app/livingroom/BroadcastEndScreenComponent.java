package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The inline end screen of a broadcast: a title and a subtitle telling whether the broadcast is
 * still live or has ended. It lays out nothing once the viewer dismissed it.
 */
public final class BroadcastEndScreenComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isBroadcastOver;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLiveVideo;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isMediaFlagged;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEndScreenDismissed;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLMedia media;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isNotVodPlayback;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isHomeInlinePlayer;

    public BroadcastEndScreenComponent(Context context) {
        super("BroadcastEndScreenComponent");
    }

    /**
     * A live video still running gets the live texts; an ended broadcast gets the ended title and
     * the generic subtitle; anything else the generic texts, as the fullscreen end screen words them.
     */
    @Override
    public final Component A0a(ComponentContext c) {
        if (this.isEndScreenDismissed) {
            return null;
        }
        boolean live = this.isLiveVideo && !this.isBroadcastOver;
        Text title = new Text();
        title.text = c.baseContext.getString(live ? 2131821831 : this.isBroadcastOver ? 2131832442 : 2131832445);
        Text subtitle = new Text();
        subtitle.text = c.baseContext.getString(live ? 2131821833 : 2131832449);
        return Column.create(c).child(title).child(subtitle).build();
    }
}
