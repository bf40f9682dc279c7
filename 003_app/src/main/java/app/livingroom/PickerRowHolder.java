package app.livingroom;

import android.view.LayoutInflater;

public final class PickerRowHolder extends SectionBase {
  /**
   * Stays null until assigned.
   */
  public LocationSearchResult dataSource;

  /**
   * Inflater for when the view for this row must be created.
   */
  public final LayoutInflater inflater;

  public PickerRowHolder(LayoutInflater inflater) {
    this.inflater = inflater;
  }
  
}
