/*
 * Holds a context, a name and a value so that an update can be queued and later passed to
 * TemplateContext.applyUpdate when run.
 */
package app.livingroom;

public final class StateUpdateRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.nativetemplates.TemplateContext$1";

  public final Object value;
  public final TemplateContext context;
  public final String name;

  public StateUpdateRunnable(TemplateContext context, String name, Object value) {
    this.context = context;
    this.name = name;
    this.value = value;
  }

  @Override
  public final void run() {
    TemplateContext.applyUpdate(context, name, value);
  }
}
