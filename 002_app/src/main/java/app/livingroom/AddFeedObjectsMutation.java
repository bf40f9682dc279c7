/*
 * Defines the add-feed-objects mutation by giving the base its response model class, operation
 * name, field name and "input" variable name.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddFeedObjectsMutation extends GraphQLMutationBase {
    public AddFeedObjectsMutation() {
        super(GSTModelShape1S0000000.class, -1644795558, 2650171738L, false, 96, "ContentCollectionAddFeedObjectsMutation", "content_collection_add_feed_objects", "input", 2650171738L);
    }
}
