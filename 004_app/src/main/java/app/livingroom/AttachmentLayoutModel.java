package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Lays out a native attachment as the component it wraps shows it, for the attachment it is given. */
public final class AttachmentLayoutModel extends Component {
    @Comparable(type = 10)
    public Component prevComponent;
    @Comparable(type = 13)
    public GraphQLStoryAttachment attachment;

    public AttachmentLayoutModel(Context context) {
        super("AttachmentLayoutModel");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return this.prevComponent;
    }
}
