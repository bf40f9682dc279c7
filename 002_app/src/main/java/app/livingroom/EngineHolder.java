/*
 * Holds one FreddieSessionManager reference in a final field.
 */
package app.livingroom;

public final class EngineHolder {
  public final FreddieSessionManager engine;

  public EngineHolder(FreddieSessionManager engine) {
    this.engine = engine;
  }
}
