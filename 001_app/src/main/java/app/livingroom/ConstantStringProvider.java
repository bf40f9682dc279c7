package app.livingroom;

/** Returns a fixed string constant. */
public final class ConstantStringProvider implements StringSource {
  @Override
  public String getConstantString() {
    // Uses the same key as AbstractStoryHost.getConstantString.
    return StringConstants2.get(156);
  }
}
