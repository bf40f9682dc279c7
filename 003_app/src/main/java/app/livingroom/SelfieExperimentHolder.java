/*
 * Holds a scope snapshot used to reach the gatekeeper store.
 */
package app.livingroom;

public final class SelfieExperimentHolder {
   public ScopeSnapshot scope;

   public SelfieExperimentHolder(InjectorContext context) {
      this.scope = new ScopeSnapshot(1, context);
   }
}
