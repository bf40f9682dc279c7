/*
 * Defines the add-URIs mutation. Like add-savables, it passes the extra true argument to the base
 * constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddUrisMutation extends GraphQLMutationBase {
    public AddUrisMutation() {
        super(GSTModelShape1S0000000.class, 1402091169, 1402091169L, false, true, 96, "ContentCollectionAddURIsMutation", "content_collection_add_uris", "input", 1402091169L);
    }
}
