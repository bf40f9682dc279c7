package app.livingroom;

/** Hands the current root children of a template root to its listener, posted by endUpdates. */
public final class TemplateUpdateRunnable implements Runnable {
  private final TemplateRoot root;
  private final boolean isTracingEnabled;

  public TemplateUpdateRunnable(TemplateRoot root, boolean isTracingEnabled) {
    this.root = root;
    this.isTracingEnabled = isTracingEnabled;
  }

  @Override
  public void run() {
    // The listener may have been cleared between posting and running.
    TemplateListener listener = root.updateListener;
    if (listener == null) {
      return;
    }
    if (isTracingEnabled) {
      root.context.getTracer().beginSection("dispatchTemplateUpdate");
    }
    try {
      listener.onTemplatesUpdated(root.getRootChildren());
    } finally {
      if (isTracingEnabled) {
        root.context.getTracer().endSection();
      }
    }
  }
}
