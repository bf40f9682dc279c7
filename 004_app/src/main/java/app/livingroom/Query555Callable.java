/*
 * Creates a fresh GraphQLRequest around a query string shape built with 555 on every call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class Query555Callable implements Callable {

  @Override
  public Object call() {
    return GraphQLRequest.create(new GQSQStringShape0S0000000_0(555));
  }
}
