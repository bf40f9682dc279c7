package app.livingroom;

/** A reference with a key built from its parts, a value and an optional view model. */
public final class StateReference {
  public String key;
  public Object value;
  public ModelSpec viewModel;

  /**
   * The key is built once, at construction, from prefix, suffix and id.
   */
  public StateReference(String prefix, String suffix, String id, Object data) {
    this.key = KeyBuilder.buildKey(prefix, suffix, id);
    this.value = data;
  }
}
