package app.livingroom;

import android.location.Location;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.google.common.collect.ImmutableList;

/**
 * Mutable holder for an address typeahead. It keeps the query, its suggestions and page index, the
 * typeahead parameters and location, and separate state, city and zip code fields.
 */
public final class AddressFormState {

  public String query;
  public ImmutableList suggestions;
  public int pageIndex;

  public AddressTypeAheadParams params;
  public Location location;
  public String stateName;
  public String cityName;
  public String zipCode;
}
