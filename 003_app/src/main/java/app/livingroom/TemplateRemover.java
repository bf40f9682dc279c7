/*
 * A visitor that unregisters one initialized template. It removes the string stored under prop 33
 * from the state map, removes a positive version from the client map, and detaches the template
 * from its parent.
 */
package app.livingroom;

public final class TemplateRemover implements TemplateVisitor {
  public static final TemplateRemover INSTANCE = new TemplateRemover();

  @Override
  public final void removeTemplate(TemplateContext context, TemplateRoot state, ComponentProps2 template) {
    ModelIdMap state2 = state.state;
    TemplateAssertions.assertTrue(template.isInitialized());

    String json = template.getString(33);
    if (json != null) {
      state2.mMap.remove(json);
    }

    int clientId = template.getVersion();
    if (clientId > 0) {
      state2.mClientMap.remove(clientId);
    }

    template.setParent(null, Integer.MAX_VALUE);
  }

  private TemplateRemover() {}
}
