package app.livingroom;

import android.app.AlertDialog;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Row taps for viewers who can't manage the page: the service is shown, title and description,
 * with nothing to change.
 */
public final class ReadOnlyServiceActionListener implements ServiceActionListener {
  public final ServiceMenuFragment fragment;

  public ReadOnlyServiceActionListener(ServiceMenuFragment serviceMenuFragment) {
    this.fragment = serviceMenuFragment;
  }

  @Override
  public final void onEditRequested(String serviceId, int position) {
    if (this.fragment.getContext() == null || this.fragment.services == null
        || position < 0 || position >= this.fragment.services.size()) {
      return;
    }
    Object service = this.fragment.services.get(position);
    new AlertDialog.Builder(this.fragment.getContext())
        .setTitle(GSTModelShape1S0000000.A3O(service, 8))
        .setMessage(GSTModelShape1S0000000.A3O(service, 69))
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}
