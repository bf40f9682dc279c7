package app.livingroom;

// Scales the host view up and moves it upwards as the spring value grows.
public final class ScaleAnimationCallback extends AnimationCallbackBase {

  public final TextToolAnimator host;

  public ScaleAnimationCallback(TextToolAnimator host) {
    this.host = host;
  }

  @Override
  public final void onSpringUpdate(Spring spring) {
    final float currentValue = (float) spring.getCurrentValue();
    // A spring value of 1 gives scale 1.5; a value of 0 leaves the view at its natural size.
    final float scale = 1.f + (0.5f * currentValue);

    // This is negative, so at value 1 the view rises by scaleOffset pixels.
    final float translationY = currentValue * -host.scaleOffset;
    host.itemView.setScaleX(scale);
    host.itemView.setScaleY(scale);
    host.itemView.setTranslationY(translationY);
  }
}
