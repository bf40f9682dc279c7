/*
 * Keeps a template context and a template list. A type 0 update swaps in a new ArrayList copied
 * from params[0]; templateContext is left unchanged by every update.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TemplatesState extends StateContainer {
   @Comparable(
      type = 13
   )
   public TemplateContext templateContext;
   @Comparable(
      type = 5
   )
   public List templates;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            List newTemplates = (List)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.templates);
            // The copy means later changes to the caller's list are not seen here. The ArrayList
            // constructor needs a non-null list.
            holder.set(new ArrayList(newTemplates));
            this.templates = (List)holder.value;
         default:
      }
   }
}
