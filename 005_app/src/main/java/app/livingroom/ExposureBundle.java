package app.livingroom;

public final class ExposureBundle extends ExtrasBundle {
  public final String getStringValue() {
    // Index 0 means the value is absent, so null is returned. Any other index is offset by
    // baseIndex.
    int indx = getIndex(4);
    if (indx != 0) {
      return getStringAt(
        indx + baseIndex
      );
    }
    return null;
  }
}
