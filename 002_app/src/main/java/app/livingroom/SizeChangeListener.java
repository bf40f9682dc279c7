package app.livingroom;

/**
 * Callback with one no-argument method for a size change.
 */
public interface SizeChangeListener {
  void onSizeChanged();
}
