/*
 * Guava predicate that returns false only when the model, its A8R(813) child and the first entry
 * of that child's A8g(431) list all exist and that entry's A8g(433) list is non-empty; every other
 * case, including null input, returns true.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

public final class HasNoPhotosPredicate implements Predicate {
   @Override
   public final boolean apply(Object input) {
      GSTModelShape1S0000000 model = (GSTModelShape1S0000000)input;
      if(model != null) {
         GSTModelShape1S0000000 container = model.A8R(813);
         if(container != null) {
            ImmutableList items = container.A8g(431);
            if(!items.isEmpty()) {
               if(!((GSTModelShape1S0000000)items.get(0)).A8g(433).isEmpty()) {
                  return false;
               }
            }
         }
      }

      return true;
   }
}
