/*
 * Callback that receives fetched data together with a boxed origin value.
 */
package app.livingroom;

public interface FetchResultListener2 {
   void onResult(Object data, Integer origin);
}
