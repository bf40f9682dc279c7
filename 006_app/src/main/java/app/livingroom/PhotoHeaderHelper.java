/*
 * Binds a header view to a page's photos. bind clears and hides the header, builds a photos query
 * for the page that asks for at most MAX_PHOTOS items, and submits the fetch as a background task
 * keyed by the page id. On success the callback walks the result down to the photos' node list. It
 * adds one square image view per node, up to MAX_PHOTOS, in an evenly weighted horizontal row,
 * then shows the header. A null or empty list returns early, and a failure sets the header to
 * gone.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Fills the photo strip above a page's menus: the header stays hidden until the page's photos
 * load, then shows a row of them. A failed load leaves it hidden.
 */
public final class PhotoHeaderHelper {
    /**
     * Caps both the count asked of the server and the views added, so a response with more nodes
     * than asked for still shows at most four.
     */
    private static final int MAX_PHOTOS = 4;
    /**
     * Model fields are looked up by the hash codes of their names, so each key must match the
     * field name in the query's result exactly.
     */
    private static final int PHOTOS_KEY = "photos".hashCode();
    private static final int NODES_KEY = "nodes".hashCode();
    private static final int IMAGE_KEY = "image".hashCode();
    private static final int URI_KEY = "uri".hashCode();

    public final GraphServiceClient client;
    public final BackgroundTaskManager taskManager;

    public PhotoHeaderHelper(InjectorContext injector) {
        this.client = GraphServiceClient.getInstance(injector);
        this.taskManager = BackgroundTaskManager.getInstance(injector);
    }

    public void bind(final HeaderView header, String pageId, final String analyticsTag) {
        // Clearing first keeps views from an earlier bind of the same header from staying beside
        // the new photos.
        header.removeAllViews();
        header.setVisibility(View.GONE);
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "LocalContentPhotosHeaderQuery");
        query.putStringArgument("page_id", pageId);
        query.putIntArgument("count", MAX_PHOTOS);
        // The task key includes the page id, so loads for different pages get distinct keys.
        taskManager.submit("task_key_load_photos_header_" + pageId, client.fetch(GraphQLRequest.build(query)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // Each step of the walk allows for a missing level: a null result, a value of
                // another type or a missing photos tree all end as a null list, and the header
                // stays hidden.
                Object value = result == null ? null : ((GraphQLResult) result).value;
                GSTModelShape1S0000000 photos = value instanceof GSTModelShape1S0000000
                        ? ((GSTModelShape1S0000000) value).getTree(PHOTOS_KEY, GSTModelShape1S0000000.class, 0) : null;
                ImmutableList nodes = photos == null ? null : photos.getModelList(NODES_KEY);
                if (nodes == null || nodes.isEmpty()) {
                    return;
                }
                header.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < nodes.size() && i < MAX_PHOTOS; i++) {
                    GSTModelShape1S0000000 image = ((GSTModelShape1S0000000) nodes.get(i)).getTree(IMAGE_KEY, GSTModelShape1S0000000.class, 0);
                    String uri = GSTModelShape1S0000000.A3O(image, URI_KEY);
                    DraweeImageView photoView = new DraweeImageView(header.getContext());
                    photoView.setAspectRatio(1f);
                    // A node whose image has no uri still gets a view, with a null URI, so every
                    // node keeps its slot in the row.
                    photoView.setImageURI(uri == null ? null : Uri.parse(uri), analyticsTag);
                    // Zero width with weight 1 splits the row evenly: with three nodes, each view
                    // gets a third of the header's width, and the aspect ratio of 1 makes each as
                    // tall as it is wide.
                    header.addView(photoView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                }
                header.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable t) {
                header.setVisibility(View.GONE);
            }
        });
    }
}
