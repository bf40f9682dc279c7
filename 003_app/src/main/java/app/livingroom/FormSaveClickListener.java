/*
 * Handles the title bar button on the form screen. It logs a save tap or a next tap depending on
 * isEditing, hides the keyboard and stops if validation fails. When creating, it swaps a
 * confirmation fragment into the same container and adds that to the back stack, so back returns
 * to the form. When editing, it saves directly through FormFragment.saveForm.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class FormSaveClickListener extends ViewClickHandler {
  public final FormFragment owner;

  public FormSaveClickListener(FormFragment formFragment) {
    super();
    this.owner = formFragment;
  }

  public final void onViewClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
    FormFragment fragment = this.owner;
    if (fragment.isEditing) {
      GetQuoteAnalytics analytics = fragment.analytics;
      String str = fragment.pageId;
      analytics.logger.logEvent(
          GetQuoteAnalytics.createEvent("get_quote_cta_admin_tap_save", str));
    } else {
      GetQuoteAnalytics analytics = fragment.analytics;
      String str = fragment.pageId;
      analytics.logger.logEvent(
          GetQuoteAnalytics.createEvent("get_quote_cta_admin_tap_next", str));
    }
    KeyboardHelper.hideKeyboard(((Fragment) this.owner).A0t());
    // Validation runs after logging, so an invalid tap is still counted, and the keyboard is
    // already hidden when errors show.
    if (!FormFragment.validateForm(this.owner)) {
      return;
    }
    FormFragment fragment2 = this.owner;
    if (!fragment2.isEditing) {
      FragmentTransaction beginTransaction = ((BaseFragment) fragment2).getHostFragmentManager().beginTransaction();
      // These are the enter, exit, pop-enter and pop-exit animations in FragmentTransaction order,
      // so the last two play when back pops this entry.
      beginTransaction.setCustomAnimations(2130772129,2130772136,2130772128,2130772137);
      // Replacing the fragment in the form's own container id puts the confirmation screen in the
      // same slot.
      int containerId = ((Fragment) fragment2).A0F;
      String pageId = fragment2.pageId;
      String ctaLabel = fragment2.getArguments().getString("arg_get_quote_cta_label");
      String description = fragment2.getArguments().getString("arg_get_quote_description");
      FormData formData = fragment2.formData;
      Bundle bundle = new Bundle();
      // These keys match the ones GetQuoteFormBuilderConfirmationFragment and
      // ConfirmationSaveCallback read, so renaming one side breaks the other.
      bundle.putString("arg_page_id", pageId);
      bundle.putString("arg_get_quote_cta_label", ctaLabel);
      bundle.putString("arg_get_quote_description", description);
      bundle.putParcelable("arg_form_data", formData);
      Fragment confirmationFragment = new GetQuoteFormBuilderConfirmationFragment();
      confirmationFragment.A1M(bundle);
      beginTransaction.replace(containerId, confirmationFragment);
      // This back stack entry is what FormEditClickListener's back press pops to return to this
      // form.
      beginTransaction.addToBackStack(null);
      beginTransaction.commit();
      return;
    }
    FormFragment.saveForm(fragment2);
  }
}
