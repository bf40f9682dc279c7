package app.livingroom;

import android.graphics.PointF;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Where a photo's subject sits, so a cropped photo keeps it in view. */
public final class FocusPointUtil {
    private FocusPointUtil() {
    }

    /** The media's focus, as fractions of its width and height; null when the media gives none. */
    public static PointF getFocusPoint(GraphQLMedia media) {
        GQLTypeModelWTreeShape1S0000000 focus = media == null ? null : media.getTreeModel("focus".hashCode());
        if (focus == null) {
            return null;
        }
        return new PointF((float) focus.getDoubleValue("x".hashCode()), (float) focus.getDoubleValue("y".hashCode()));
    }
}
