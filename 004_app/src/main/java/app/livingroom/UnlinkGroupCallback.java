/*
 * Receives the result of the unlink mutation's future and forwards it to an optional
 * LinkingResultCallback. On failure it also undoes the hide applied when the unlink was confirmed.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.litho.ComponentContext;

public final class UnlinkGroupCallback implements FutureCallback {
   public final ComponentContext componentContext;
   public final LinkingResultCallback callback;

   public UnlinkGroupCallback(LinkingResultCallback callback, ComponentContext componentContext) {
      this.callback = callback;
      this.componentContext = componentContext;
   }

   @Override
   public final void onSuccess(Object result) {
      LinkingResultCallback callback = this.callback;
      // The callback can be null, because both unlink paths in the component pass null; in that
      // case nothing is forwarded.
      if(callback != null) {
         callback.onSuccess();
      }

   }

   @Override
   public final void onFailure(Throwable t) {
      LinkingResultCallback errorCallback = this.callback;
      if(errorCallback != null) {
         errorCallback.onFailure(t);
      }

      // Show the component again since the unlink did not happen
      GroupsRelatedGroupsLinkingComponent.updateShouldHideSecretGroup(this.componentContext, false);
   }
}
