/*
 * GraphQL mutation for creating a living room post; callers pass its arguments under the "input"
 * parameter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomCreatePostMutation extends GraphQLMutationBase {
  public LivingRoomCreatePostMutation() {
    super(GSTModelShape1S0000000.class, -1352173907, 2942793389L, false, true, 96, "LivingRoomCreatePostMutation", "create_living_room_post", "input", 2942793389L);
  }
  
  @Override
  public final boolean matchesKey(String key) {
    // Matches a key by its hash code alone, so any string with that hash is accepted.
    int i = key.hashCode();
    return (-338181066 == i);
  }
}
