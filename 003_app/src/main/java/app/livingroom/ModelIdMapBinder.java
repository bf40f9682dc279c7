package app.livingroom;

/** Registers every node of a walked tree in one model id map. */
public final class ModelIdMapBinder implements TemplateVisitor {
  private final ModelIdMap modelIdMap;

  public ModelIdMapBinder(ModelIdMap modelIdMap) {
    this.modelIdMap = modelIdMap;
  }

  @Override
  public void removeTemplate(TemplateContext context, TemplateRoot state, ComponentProps2 template) {
    modelIdMap.registerNode(template);
  }
}
