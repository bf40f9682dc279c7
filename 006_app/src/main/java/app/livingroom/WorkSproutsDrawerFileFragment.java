/*
 * Drawer page whose view is a single row component built by RowFactory and wrapped in a LithoView.
 * Its picker hooks are empty, so the drawer's calls to them have no effect on this page.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

public final class WorkSproutsDrawerFileFragment extends SproutsDrawerPageFragment {
   public static final String __redex_internal_original_name = "com.facebook.feedback.comments.composer.WorkSproutsDrawerFileFragment";

   public final void onAttachPicker() {
   }

   public final void setColumnCount(int columnCount) {
   }

   @Override
   public final void tryShowPicker() {
   }

   @Override
   public final void onFragmentCreate(Bundle savedInstanceState) {
      super.onFragmentCreate(savedInstanceState);
      ServiceLocator injector = ServiceLocator.get(this.getContext());
      new ScopedProvider(1, injector);
      // If the arguments bundle A0H is null, this call throws NullPointerException.
      this.A0H.getString("group_id", null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A new ComponentContext and view are built from the fragment context each time onCreateView
      // runs.
      ComponentContext context = new ComponentContext(this.getContext());
      return LithoView.A04(context, RowFactory.create(context).component);
   }
}
