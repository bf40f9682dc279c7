package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.google.common.collect.ImmutableList;

/**
 * Helper class to answer whether a given user is one of the actors in a list or not.
 */
public final class ActorMatchHelper {
  /**
   * Supplies the user id that containsActor compares against.
   */
  public final ValueProvider store;

  public ActorMatchHelper(InjectorLike injector) {
    this.store = UserIdProvider.provideStore(injector);
  }

  /**
   * A null id or list returns false. Every list element must be a GraphQLActor, and only usernames
   * are compared.
   */
  public static boolean containsActor(String userId, ImmutableList actors) {
    if (userId == null || actors == null) {
      return false;
    }

    for (Object actor : actors) {
      if (userId.equals(((GraphQLActor) actor).getUsername())) {
        return true;
      }
    }

    return false;
  }
}
