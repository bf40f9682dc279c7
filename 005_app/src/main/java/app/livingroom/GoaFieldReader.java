package app.livingroom;

/** Reads a field of the template props through the template context. */
public final class GoaFieldReader implements ComponentFactory {
  public final TemplateContext storyContext;

  public GoaFieldReader(TemplateContext storyContext) {
    this.storyContext = storyContext;
  }

  @Override
  public Object getFieldValue(ComponentProps2 props, int fieldIdx) {
    return ComponentUtils2.getModelField(props, storyContext, fieldIdx);
  }
}
