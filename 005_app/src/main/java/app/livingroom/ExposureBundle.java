package app.livingroom;

public final class ExposureBundle extends ExtrasBundle {
  public final String getStringValue() {
    // Offset 0 means the value is absent, so null is returned. Any other offset is taken from
    // the table's position.
    int indx = getOffset(4);
    if (indx != 0) {
      return getString(
        indx + position
      );
    }
    return null;
  }
}
