package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProvider;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;

/**
 * Where an album's media are loaded from: the album with the id given. It asks the server for the
 * album's media and builds a square photo for each one the answer holds; none while no answer has
 * come or when the fetch failed.
 */
public final class AlbumDataSource implements GraphQlQueryProvider, HasEventDispatcher, EventDispatcher {
    private static final int MEDIA_KEY = "media".hashCode();
    private static final int IMAGE_URI_KEY = "image_uri".hashCode();

    public final APAProvider provider;
    public final String albumId;

    public AlbumDataSource(APAProvider provider, String albumId) {
        this.provider = provider;
        this.albumId = albumId;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "AlbumMediaQuery");
        query.putString("album_id", this.albumId);
        return query;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    /** The photos of the media the fetch's answer holds. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        Children.Builder children = Children.create();
        for (Object media : TreeJNI.getTreeList(((ActionState) event).model, MEDIA_KEY)) {
            String imageUri = TreeJNI.getStringValue(media, IMAGE_URI_KEY);
            ImageComponent photo = new ImageComponent();
            photo.uri = imageUri == null ? null : Uri.parse(imageUri);
            photo.aspectRatio = 1.0F;
            children.child(SectionBuilderFactory2.create(c).setComponent(photo).build());
        }
        return children.build();
    }
}
