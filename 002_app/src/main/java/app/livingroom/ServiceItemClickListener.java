/*
 * Routes an item action to the fragment's delete dialog with the swipe flag false, so the
 * button-confirm event is logged.
 */
package app.livingroom;

public final class ServiceItemClickListener implements ServiceActionListener {

  public final ServiceMenuFragment fragment;

  public ServiceItemClickListener(ServiceMenuFragment serviceMenuFragment) {
    this.fragment = serviceMenuFragment;
  }

  @Override
  public final void onEditRequested(String str, int i) {
    ServiceMenuFragment.showDeleteDialog(this.fragment, str, i, false);
  }
}
