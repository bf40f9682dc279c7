/*
 * Accumulates scroll distance on the ReshareFunnelLogger it is given, so any listeners sharing
 * that logger also share the count. Only dx feeds the sum; dy is ignored.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ReshareScrollListener extends RecyclerScrollListener {
  public final ReshareFunnelLogger funnelHolder;

  public ReshareScrollListener(ReshareFunnelLogger reshareFunnelLogger) {
    this.funnelHolder = reshareFunnelLogger;
  }

  // Logs a scroll event once every 200 pixels of horizontal scrolling.
  @Override
  public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
    ReshareFunnelLogger reshareFunnelLogger = this.funnelHolder;
    int abs = reshareFunnelLogger.scrollCounter + Math.abs(i);
    reshareFunnelLogger.scrollCounter = abs;
    // The comparison is strictly greater than. For example, scrolls of 150 then 60 total 210,
    // which logs once and resets the sum to 0, dropping the extra 10. A total of exactly 200 does
    // not log.
    if (abs > 200) {
      reshareFunnelLogger.scrollCounter = 0;
      reshareFunnelLogger.funnelLogger.logStep(ReshareFunnelLogger.FUNNEL, "share_suggestions_scrolled");
    }
  }
}
