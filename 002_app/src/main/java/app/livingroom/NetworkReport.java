/*
 * Pairs probe results keyed by host with the per-network states gathered for one diagnostics
 * report.
 */
package app.livingroom;

import java.util.List;
import java.util.Map;

public final class NetworkReport {
   public List networkInfos;
   public Map probeResults;

   public NetworkReport(Map probeResults, List networkInfos) {
      this.probeResults = probeResults;
      this.networkInfos = networkInfos;
   }
}
