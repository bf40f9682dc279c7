/*
 * Callback told whether a group-linking request succeeded or failed with an error.
 */
package app.livingroom;

public interface LinkingResultCallback {
   void onSuccess();

   void onFailure(Throwable error);
}
