package app.livingroom;

import android.widget.Toast;

/**
 * Ends a service delete: the progress dialog closes either way. On success the service leaves
 * the fragment's list and the adapter's rows at its position; on failure its row is drawn again
 * (a swiped row was left out of sight) and a toast says the delete failed.
 */
public class DeleteCallback extends FailureHandler {
  public final ServiceMenuFragment fragment;
  public final ProgressDialogHelper progressDialog;
  public final int position;

  public DeleteCallback(ServiceMenuFragment fragment, ProgressDialogHelper progressDialog, int position) {
    this.fragment = fragment;
    this.progressDialog = progressDialog;
    this.position = position;
  }

  public final void onSuccess(Object obj) {
    this.progressDialog.dismiss();
    ServiceMenuAdapter adapter = this.fragment.adapter;
    if (this.fragment.services != null && this.position < this.fragment.services.size()) {
      this.fragment.services.remove(this.position);
    }
    if (this.position < adapter.items.size()) {
      adapter.items.remove(this.position);
      ((BaseRecyclerAdapter) adapter).notifyItemRemoved(this.position);
    }
  }

  public final void handleFailure(Throwable th) {
    this.progressDialog.dismiss();
    ((BaseRecyclerAdapter) this.fragment.adapter).notifyItemChanged(this.position);
    if (this.fragment.getContext() != null) {
      Toast.makeText(this.fragment.getContext(), R.string.service_menu_delete_failed, Toast.LENGTH_SHORT).show();
    }
  }
}
