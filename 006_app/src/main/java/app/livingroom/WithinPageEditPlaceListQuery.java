/*
 * Declares the WithinPageEditPlaceListMutation mutation by passing its model class, name and
 * string keys to the base class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class WithinPageEditPlaceListQuery extends GraphQLMutationBase {
    public WithinPageEditPlaceListQuery() {
        super(GSTModelShape1S0000000.class, 1564202243, 1564202243L, false, 96, "WithinPageEditPlaceListMutation", "within_page_edit", "input", 1564202243L);
    }
}
