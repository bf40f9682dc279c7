/*
 * Immutable snapshot of the chosen curation filters, with a count of how many differ from their
 * unset values.
 */
package app.livingroom;

import com.facebook.timeline.timewall.model.TimewallSettingsData;

import java.util.Calendar;

public final class CurationFilters {
  public final Calendar dateFilter;
  public final PostedByFilter postedByFilter;
  public final int titleResId;  // always 2131831917
  public final boolean taggedSelected;
  public final Integer sortMode;
  public final TimewallSettingsData settings;

  /**
   * Adds one for each filter that is set. For example, a date plus taggedSelected true, with
   * posted-by and sort mode unset, gives 2.
   */
  public final int getActiveFilterCount() {
    int count = 0;
    if (this.dateFilter != null) {
      ++count;
    }
    if (this.postedByFilter != PostedByFilter.NOT_SET) {
      ++count;
    }
    if (this.taggedSelected) {
      ++count;
    }
    if (this.sortMode != IntegerValues.NOT_SET) {
      ++count;
    }
    return count;
  }

  /**
   * Produces the all-unset state, for which getActiveFilterCount returns 0.
   */
  public CurationFilters() {
    this(null, PostedByFilter.NOT_SET, Boolean.valueOf(false), IntegerValues.NOT_SET, null);
  }

  public CurationFilters(Calendar dateFilter, PostedByFilter postedByFilter, Boolean taggedSelected, Integer sortMode, TimewallSettingsData settings) {
    this.titleResId = 2131831917;
    this.dateFilter = dateFilter;
    this.postedByFilter = postedByFilter;
    // A null taggedSelected fails here with NullPointerException when it is unboxed into the
    // boolean field.
    this.taggedSelected = taggedSelected;
    this.sortMode = sortMode;
    this.settings = settings;
  }
}
