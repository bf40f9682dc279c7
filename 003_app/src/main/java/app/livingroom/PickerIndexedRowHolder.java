package app.livingroom;

import android.view.LayoutInflater;

public final class PickerIndexedRowHolder extends SectionBase {
  /**
   * Stays null until assigned.
   */
  public Integer selectedIndex;

  /**
   * Inflater for when the view for this row must be created.
   */
  public final LayoutInflater inflater;

  public PickerIndexedRowHolder(LayoutInflater inflater) {
    this.inflater = inflater;
  }

}
