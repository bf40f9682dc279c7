package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The viewer's marketplace message threads that wait for a reply; the list pages them itself. */
public final class PendingRepliesQuery implements GraphQlQueryProvider {

  @Override
  public final GraphQLQuery2 buildQuery() {
    return new GraphQLQuery2(GSTModelShape1S0000000.class, null, "PendingRepliesQuery");
  }
}
