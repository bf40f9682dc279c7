/*
 * Answers layout experiment questions from config values read through gatekeeper. Every check
 * first calls isExperimentEnabled, which passes for layout style 1 or when one config flag is
 * false. When the check fails, each method returns its fixed default.
 */
package app.livingroom;

public final class SeatSelectionExperiments {
  public final GatekeeperStore gatekeeper;

  private SeatSelectionExperiments(InjectorContext injector) {
    this.gatekeeper = MobileConfigProvider.create(injector);
  }

  public static final SeatSelectionExperiments create(InjectorContext injector) {
    return new SeatSelectionExperiments(injector);
  }

  /**
   * For style 1 the expression short-circuits, so the config flag is never read.
   */
  public static boolean isExperimentEnabled(SeatSelectionExperiments _this, int layoutStyle) {
    return layoutStyle == 1 ||
        !((MobileConfig) _this.gatekeeper).getBoolean(284550173560828L);
  }

  /**
   * Returns 4098 only when the gate passes and a second flag is set; every other case returns
   * 8194.
   */
  public final int getInputFlags(int layoutStyle) {
    if (isExperimentEnabled(this, layoutStyle)) {
      if (((MobileConfig) gatekeeper).getBoolean(284550173364218L)) {
        return 4098;
      }
    }
    return 8194;
  }

  /**
   * With the gate passing, layouts 0 and 2 give 172 only for variant 0, and layout 1 gives 172 for
   * variants 0 and 1. For example, layout 1 with variant 2 gives 182. Other layouts, or a failed
   * gate, also give 182.
   */
  public final int getSeatSpacing(int layout, int layoutStyle) {
    if (isExperimentEnabled(this, layoutStyle)) {
      final int seatSpaceVariant = (int) ((MobileConfig) gatekeeper).getLong(566025150203284L);
      switch (layout) {
        case 0:
        case 2:
          return seatSpaceVariant != 0 ? 182 : 172;
        case 1:
          switch (seatSpaceVariant) {
            case 0:
            case 1: return 172;
            default: return 182;
          }
        default: return 182;
      }
    } else {
      return 182;
    }
  }

  public final boolean isFeatureEnabled(int layoutStyle) {
    if (isExperimentEnabled(this, layoutStyle)) {
      return ((MobileConfig) gatekeeper).getBoolean(284550173691902L);
    } else {
      return false;
    }
  }
}
