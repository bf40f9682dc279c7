/*
 * Built from an injector context: a scope snapshot made with 0 and the context, plus a time
 * helper.
 */
package app.livingroom;

public final class ComposerServiceHolder {
  public ScopeSnapshot serviceRef;

  public final GetTogetherTimeHelper helper;

  public ComposerServiceHolder(InjectorContext injectorContext) {
    this.serviceRef = new ScopeSnapshot(0, injectorContext);
    this.helper = new GetTogetherTimeHelper(injectorContext);
  }
}
