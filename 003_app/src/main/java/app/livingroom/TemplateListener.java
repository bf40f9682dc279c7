package app.livingroom;

import java.util.List;

/**
 * Told on the main thread when a batch of mutations has changed the children of a template root.
 */
public interface TemplateListener {
  void onTemplatesUpdated(List rootChildren);
}
