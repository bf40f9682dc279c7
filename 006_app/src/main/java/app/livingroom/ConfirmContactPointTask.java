/*
 * Runs the confirmation-code network call as a Callable, which ConfirmContactPointComponent
 * submits to ContactPointMutator's background executor. call() packs the contact point and code
 * into ConfirmContactpointMethod parameters and runs them through the mutator's placeCreationApi
 * with its queryHelper. It returns null, so the future only completes normally or fails with
 * whatever runMethod throws.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod;
import com.facebook.growth.model.Contactpoint;

import java.util.concurrent.Callable;

public final class ConfirmContactPointTask implements Callable {
   public final ContactPointMutator mutator;
   public final Contactpoint contactPoint;
   public final String confirmationCode;

   public ConfirmContactPointTask(ContactPointMutator mutator, Contactpoint contactPoint, String confirmationCode) {
      this.mutator = mutator;
      this.contactPoint = contactPoint;
      this.confirmationCode = confirmationCode;
   }

   @Override
   public final Object call() {
      ConfirmContactpointMethod.Params params = new ConfirmContactpointMethod.Params(this.contactPoint, this.confirmationCode, MediaItemType.CONTACT_POINT,
            StringConstants2.getString(732));
      ContactPointMutator mutator = this.mutator;
      mutator.placeCreationApi.runMethod(mutator.queryHelper, params, CallerContext.A05(ContactPointMutator.class));
      return null;
   }
}
