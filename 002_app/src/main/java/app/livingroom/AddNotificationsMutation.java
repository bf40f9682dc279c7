/*
 * Defines the add-notifications mutation, passing the base its model class, operation name, field
 * name and the "input" variable name.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddNotificationsMutation extends GraphQLMutationBase {
    public AddNotificationsMutation() {
        super(GSTModelShape1S0000000.class, 180974318, 180974318L, false, 96, "ContentCollectionAddNotificationsMutation", "content_collection_add_notifications", "input", 180974318L);
    }
}
