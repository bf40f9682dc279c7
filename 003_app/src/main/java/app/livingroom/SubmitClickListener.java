/*
 * Opens the address type-ahead of the page creation address fragment by passing that fragment to
 * its static launcher on each click.
 */
package app.livingroom;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
  public final PageCreationAddressFragment fragment;

  public SubmitClickListener(PageCreationAddressFragment pageCreationAddressFragment) {
    this.fragment = pageCreationAddressFragment;
  }

  @Override
  public final void onClick(View view) {
    PageCreationAddressFragment.launchAddressTypeAhead(this.fragment);
  }
}
