package app.livingroom;

import com.facebook.stonehenge.StonehengeOfferSheetFragmentPopoverHost;

/**
 * Window listener for the offer sheet popover host.
 */
public final class OfferSheetWindowListener extends PopoverWindowListener {
  /**
   * Refers to the same object that is passed to the parent as its fragment.
   */
  public final StonehengeOfferSheetFragmentPopoverHost host;

  public OfferSheetWindowListener(StonehengeOfferSheetFragmentPopoverHost host) {
    super(host);
    this.host = host;
  }
}
