/*
 * Guava predicate that accepts only non-null inputs. The UserPhoneNumber cast throws
 * ClassCastException for any other type.
 */
package app.livingroom;

import com.facebook.user.model.UserPhoneNumber;
import com.google.common.base.Predicate;

public final class NonNullPhoneNumberPredicate implements Predicate {
   @Override
   public final boolean apply(Object input) {
      return (UserPhoneNumber)input != null;
   }
}
