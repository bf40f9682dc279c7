/*
 * Callback that receives a result payload along with a query string.
 */
package app.livingroom;

public interface ResultCallback7 {
  public void onResult(ResultPayload payload,String queryString );
}
