/*
 * Receives the result of a form save started from FormFragment in edit mode. Both outcomes log an
 * analytics event for the page and clear the fragment's saving state through
 * FormFragment.setSaving. On success it also clears saveInProgress, navigates back and shows a
 * toast, but only while a host activity is present.
 */
package app.livingroom;

import android.widget.Toast;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.professionalservices.getquote.model.FormData;

public final class FormSaveCallback implements SaveResultCallback {
  public final FormFragment owner;
  public final FormData formData;

  public FormSaveCallback(FormFragment formFragment, FormData formData) {
    this.owner = formFragment;
    this.formData = formData;
  }

  @Override
  public final void onSaveFailed(Throwable throwable) {
    FormFragment fragment = this.owner;
    GetQuoteAnalytics analytics = fragment.analytics;
    String str = fragment.pageId;
    analytics.logger.logEvent(GetQuoteAnalytics
        .createEvent("get_quote_cta_admin_save_failure", str));
    FormFragment.setSaving(this.owner, false);
  }

  @Override
  public final void onSaveSucceeded(GSTModelShape1S0000000 result) {
    FormFragment fragment = this.owner;
    GetQuoteAnalytics analytics = fragment.analytics;
    String str = fragment.pageId;
    analytics.logger.logEvent(GetQuoteAnalytics
        .createEvent("get_quote_cta_admin_save_success", str));
    FormFragment.setSaving(this.owner, false);
    // The activity check guards both the back press and the toast, which uses the activity as its
    // context.
    if (((BaseFragment) this.owner).getHostActivity() != null) {
      this.owner.saveInProgress = false;
      ((BaseFragment) this.owner).getHostActivity().onBackPressed();
      // A duration of 1 is Toast.LENGTH_LONG, and the toast is created after onBackPressed using
      // the same activity context.
      Toast.makeText(((BaseFragment) this.owner).getHostActivity(),
          2131825956, 1).show();
    }
  }
}
