/*
 * Keeps a category search text and a list of at most three selected categories. Type 0 replaces
 * the text with params[0]. Type 1 always clears the text, then either removes a category by id or
 * appends it when there is room and it is not already in the list. The text and the list are
 * written together at the end of that case.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CategoryState2 extends StateContainer {
   @Comparable(
      type = 13
   )
   public String categoryText;
   @Comparable(
      type = 5
   )
   public ImmutableList selectedCategories;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            String newText = (String) stateUpdate.params[0];
            StateHolder5 textHolder = new StateHolderImpl();
            textHolder.set(this.categoryText);
            textHolder.set(newText);
            this.categoryText = (String)textHolder.value;
            break;
         case 1:
            StateHolder5 textHolder2 = new StateHolderImpl();
            textHolder2.set(this.categoryText);
            StateHolder5 categoriesHolder = new StateHolderImpl();
            categoriesHolder.set(this.selectedCategories);
            CategoryItem category = (CategoryItem) stateUpdate.params[0];
            // params[1] chooses between removing and adding, and it is unboxed, so it must be a
            // non-null Boolean.
            boolean remove = (Boolean) stateUpdate.params[1];
            // Any type 1 update resets the typed text to an empty string, even when the list
            // itself does not change.
            textHolder2.set("");
            ImmutableList current = (ImmutableList)categoriesHolder.value;
            ImmutableList updated;
            if (remove) {
               ImmutableList.Builder builder = new ImmutableList.Builder();
               ImmutableList.Builder kept = new ImmutableList.Builder();
               // Keeps every item whose id differs from the target's, so all entries sharing that
               // id are dropped. For example, [a, b, c] with b removed gives [a, c].
               Iterator iterator = current.iterator();

               while(iterator.hasNext()) {
                  CategoryItem item = (CategoryItem)iterator.next();
                  if(!item.id.equals(category.id)) {
                     kept.add(item);
                  }
               }

               // The outer builder only copies the filtered list, so updated equals kept.
               builder.addAll(kept.build());
               updated = builder.build();
               categoriesHolder.set(updated);
            } else if(current.size() < 3 && !current.contains(category)) {
               ImmutableList.Builder builder = new ImmutableList.Builder();
               builder.addAll(current);
               builder.add(category);
               updated = builder.build();
               categoriesHolder.set(updated);
            }

            this.categoryText = (String)textHolder2.value;
            this.selectedCategories = (ImmutableList)categoriesHolder.value;
         default:
      }
   }
}
