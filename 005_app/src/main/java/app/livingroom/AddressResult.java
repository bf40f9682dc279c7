package app.livingroom;

import android.location.Address;

/**
 * Event carrying an Android Address together with the name to display for it.
 */
public final class AddressResult implements Event {

  public Address address;
  public String displayName;

  public AddressResult(Address address, String displayName) {
    this.address = address;
    this.displayName = displayName;
  }
}
