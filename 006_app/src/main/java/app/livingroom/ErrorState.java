/*
 * Carries an error for display. A type 0 update replaces the Exception field with params[0]. The
 * injector, throwable and retry flag are set only by the three-argument constructor, and no update
 * touches them.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ErrorState extends StateContainer {
    public InjectorLike injector;
    public Throwable throwable;
    public boolean isRetryable;

    public ErrorState() {
    }

    /**
     * Copies the three arguments into their fields; the error field stays null until an update
     * sets it.
     */
    public ErrorState(InjectorLike injector, Throwable throwable, boolean isRetryable) {
        this.injector = injector;
        this.throwable = throwable;
        this.isRetryable = isRetryable;
    }

   @Comparable(
      type = 13
   )
   public Exception error;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // params[0] must be an Exception or null; a Throwable that is not an Exception fails
            // this cast.
            Exception newError = (Exception)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.error);
            holder.set(newError);
            this.error = (Exception)holder.value;
         default:
      }
   }
}
