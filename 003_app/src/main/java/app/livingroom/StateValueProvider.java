package app.livingroom;

/**
 * Reads the current value of one kind of state load template, which the template root seeds into
 * the builder under the first character of the template's key prop.
 */
public interface StateValueProvider {
  Object getValue(ComponentProps2 template, TemplateContext context, ModelIdMap stateRoot);

  int getKeyProp();
}
