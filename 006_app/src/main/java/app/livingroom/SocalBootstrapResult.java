/*
 * Holds the immutable list of top-level SocalBootstrapNode items built by SocalBootstrapCallback.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class SocalBootstrapResult {

  public SocalBootstrapResult(ImmutableList socalBootstrapNodeComposerPlacementsSupplierProvider) {
    super();
    this.items = socalBootstrapNodeComposerPlacementsSupplierProvider;
  }

  public final ImmutableList items;
}
