package app.livingroom;

import java.util.List;

/**
 * Runs, on a later main-loop pass, the actions that newly augmented templates fire on load: each
 * action and each state load template that resolves to a runnable piece is run in the context.
 */
public final class LoadActionsRunnable implements Runnable {
  private final TemplateContext context;
  private final List actions;
  private final List watchNodes;

  public LoadActionsRunnable(TemplateContext context, List actions, List watchNodes) {
    this.context = context;
    this.actions = actions;
    this.watchNodes = watchNodes;
  }

  @Override
  public void run() {
    runAll(actions);
    runAll(watchNodes);
  }

  private void runAll(List templates) {
    for (Object template : templates) {
      Object resolved = ((ComponentProps2) template).resolveCached(ScopedComponent.class, context);
      if (resolved instanceof ScopedComponent) {
        ((ScopedComponent) resolved).execute(context);
      }
    }
  }
}
