/*
 * Copies edited text into the shared home model. After each change, it picks the model field by
 * the id of the view it was built with, so one class serves the name, address and details inputs.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.places.create.home.HomeActivity;

public final class HomeTextWatcher implements TextWatcher {
   public final HomeActivity activity;
   private View view;

   public HomeTextWatcher(HomeActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Each edit overwrites the whole field with the full text. Edits in a view whose id matches
      // none of the three are ignored.
      int viewId = this.view.getId();
      if (viewId == 2131302343) {
         this.activity.model.name = editable.toString();
         return;
      }

      if (viewId == 2131296578) {
         this.activity.model.address = editable.toString();
         return;
      }

      if (viewId == 2131301227) {
         this.activity.model.details = editable.toString();
         return;
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
