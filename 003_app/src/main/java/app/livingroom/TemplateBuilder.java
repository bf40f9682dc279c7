package app.livingroom;

/**
 * Mutable copy of a template. peekTemplate returns the node under construction, which
 * augmentTemplate requires to be uninitialized.
 */
public interface TemplateBuilder {
  /* Adds value to the current {@link ComponentProps2} that this builder is
     modifying.
  */
  public void putValue(int key, Object value);

  public ComponentProps2 setParent(ComponentProps2 parent, int parentKey);

  public ComponentProps2 peekTemplate();

  public TemplateBuilder setTemplateId(int n);

  public ComponentProps2 build();

  public boolean isAugmented();
}
