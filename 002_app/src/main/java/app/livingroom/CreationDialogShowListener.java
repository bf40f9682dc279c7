/*
 * Raises the soft keyboard for the saved-lists creation fragment's A06 view once the fragment's
 * dialog is shown.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.facebook.saved2.lists.ui.SavedListsCreationFragment;

public final class CreationDialogShowListener implements DialogInterface.OnShowListener {
   public final SavedListsCreationFragment fragment;

   public CreationDialogShowListener(SavedListsCreationFragment savedListsFragment) {
      this.fragment = savedListsFragment;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // The request is made only after the dialog is on screen. Flag 1 is
      // InputMethodManager.SHOW_IMPLICIT, and "input_method" is Context.INPUT_METHOD_SERVICE.
      SavedListsCreationFragment savedListsFragment = this.fragment;
      ((InputMethodManager)savedListsFragment.getContext().getSystemService("input_method")).showSoftInput(savedListsFragment.A06, 1);
   }
}
