package app.livingroom;

import java.util.List;

/**
 * What augmenting a list of template trees gave: the augmented trees, the state they were
 * registered in, the watch nodes and the state load templates found in them.
 */
public final class AugmentResult {
  public final List resultTemplates;
  public final ModelIdMap state;
  public final List templates;
  public final List stateLoads;
  public final Object extra;

  public AugmentResult(List resultTemplates, ModelIdMap state, List templates, List stateLoads, Object extra) {
    this.resultTemplates = resultTemplates;
    this.state = state;
    this.templates = templates;
    this.stateLoads = stateLoads;
    this.extra = extra;
  }
}
