package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Whether a place attachment is left out of a comment. */
public final class PlaceInfoHelper {
    private PlaceInfoHelper() {
    }

    /** A place whose page has closed for good is not shown (is_permanently_closed). */
    public static boolean isHidden(StoryAttachmentHolder attachment, GQLTypeModelWTreeShape1S0000000 placeModel) {
        GraphQLPage page = placeModel == null ? null : placeModel.getPageValue(33);
        return page == null || page.getBoolean("is_permanently_closed".hashCode());
    }
}
