/*
 * Callback interface with one method that is handed a CurationFilters value.
 */
package app.livingroom;

public interface CurationFilterListener {
  void onFilterApplied(CurationFilters curationFilters);
}
