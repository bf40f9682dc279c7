/*
 * Immutable carrier for one fetch's request connection, response model, payload, cursor, an extra
 * value, a page count and the list of edges.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class FetchRequestData
{
  public final ImmutableList edges;
  
  public final Object extra;
  
  public final int pageCount;
  
  public final Object payload;
  
  public final GSTModelShape1S0000000 responseModel;
  
  public final BucketsConnection requestContext;
  
  public final String cursor;
  
  /**
   * Assigns each argument with no checks, so any reference field may be null.
   */
  public FetchRequestData(BucketsConnection requestContext, GSTModelShape1S0000000 responseModel, Object payload, String cursor, Object extra, int pageCount, ImmutableList edges) {
    this.requestContext = requestContext;
    this.responseModel = responseModel;
    this.payload = payload;
    this.cursor = cursor;
    this.extra = extra;
    this.pageCount = pageCount;
    this.edges = edges;
  }
}
