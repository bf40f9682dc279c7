/*
 * Shows a profile's framed photos through a DataFetchSection that uses this section as its query
 * provider. buildQuery asks profileIdHolder for a one-page query. Each fetch state then comes back
 * to dispatchOnEvent, which parses the state's model with that same fetcher into a page of photos.
 * Each photo becomes a picture tile, and an error in the state adds a failure message after the
 * tiles.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The profile photos with frames of one profile: its fetcher's first page, asked of the app's
 * GraphQL server, one picture per photo.
 */
public final class ProfileFramesSection extends Section implements GraphQlQueryProvider {
    /**
     * This count goes into the fetch params that buildQuery passes to the fetcher.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * TreeJNI lookups below use the field names' hash codes as keys: first each photo's image
     * node, then that node's uri string.
     */
    private static final int IMAGE_KEY = "image".hashCode();
    private static final int URI_KEY = "uri".hashCode();
    public final Context context;
    public long profileId;
    public OwnerStoryFetcher profileIdHolder;

    public ProfileFramesSection(Context context) {
        super("ProfileFramesSection");
        this.context = context;
    }

    @Override
    public Children buildComponent(SectionContext c) {
        DataFetchSection fetch = new DataFetchSection(this.context);
        fetch.query = this;
        // The handler carries the section context as its only param, and dispatchOnEvent reads it
        // back from params[0] to build each child section.
        fetch.stateHandler = new EventHandler(this, 1, new Object[] {c});
        return Children.create().child(fetch).build();
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        // profileIdHolder must be set before this runs, because the whole query comes from it.
        return this.profileIdHolder.buildQuery(new FetchParams3(null, null, PAGE_SIZE, null), null);
    }

    /** The pictures for the fetch's state: none until its answer comes, or its error. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        Object model = ((ActionState) event).model;
        // A state with no model yet gives no page and so no tiles. Otherwise the model is wrapped
        // as a server result and parsed by the fetcher that built the query.
        PageResult page = model == null ? null : this.profileIdHolder.parseResult(new GraphQLResult(model, FetchRequestKind.FROM_SERVER, 0L, null), null);
        Children.Builder children = Children.create();
        if (page != null) {
            for (Object photo : page.items) {
                UriTileComponent picture = new UriTileComponent();
                Object image = TreeJNI.getTree(photo, IMAGE_KEY);
                // A photo without an image node still gets a tile, with a null uri.
                picture.uri = image == null ? null : TreeJNI.getStringValue(image, URI_KEY);
                children.child(SectionBuilderFactory2.create((SectionContext) eventHandler.params[0]).setComponent(picture).build());
            }
        }
        // The error check is separate from the model check, so a state that carries both shows the
        // tiles followed by the failure message.
        if (((ActionState) event).error != null) {
            ErrorComponent message = new ErrorComponent();
            message.message = this.context.getString(R.string.profile_frames_load_failed);
            children.child(SectionBuilderFactory2.create((SectionContext) eventHandler.params[0]).setComponent(message).build());
        }
        return children.build();
    }
}
