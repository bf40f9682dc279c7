package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.widget.Image;

/**
 * Watches whether a photo is covered and sends each change, as a CoverChangedEvent, to the cover handler.
 */
public final class CoverObserver extends Component {
    @Comparable(type = 13)
    public EventHandler attachmentCoveredHandler;
    @Comparable(type = 13)
    public Integer contentId;

    public CoverObserver(Context context) {
        super("CoverObserver");
    }

    /** Sends the covered state of the photo to the handler. */
    public void onCoverChanged(boolean isCovered) {
        if (this.attachmentCoveredHandler != null) {
            this.attachmentCoveredHandler.invoke(new CoverChangedEvent(isCovered));
        }
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return Column.create(c).build();
    }
}
