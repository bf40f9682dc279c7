/*
 * Handles the result of the set-template mutation started by TemplateDetailsFragment. On success
 * it finishes the hosting activity with RESULT_OK and the extra_updated_page_template flag. On
 * failure it shows an error toast.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

public final class SetTemplateCallback extends FailureHandler {
  public final TemplateDetailsFragment parentFragment;

  public SetTemplateCallback(TemplateDetailsFragment parentFragmentRef) {
    this.parentFragment = parentFragmentRef;
  }

  public final void onSuccess(Object object) {
    Activity activity = this.parentFragment.A0t();
    // When A0t() gives no activity, the success is dropped and no result is delivered.
    if (activity != null) {
      Intent intent = new Intent();
      intent.putExtra("extra_updated_page_template", true);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }

  public final void handleFailure(Throwable throwable) {
    ((Toaster) ServiceLocator.lookup(3, 17659, this.parentFragment.serviceHolder)).show(new ToastMessage(2131821752));
  }
}
