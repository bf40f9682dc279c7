package app.livingroom;

/**
 * Callbacks from ScaleSeekBar2 carrying the thumb fraction and the scale indices around it.
 */
public interface ScaleChangeListener {

  void onScaleDragged(float currentFraction, int lowerScaleIndex, int upperScaleIndex);

  void onScaleReleased(float currentFraction, int lowerScaleIndex, int upperScaleIndex);

}
