/*
 * Snapshots one Android network for the diagnostics report. Type, subtype and detailed state come
 * from NetworkInfo; validation, captive portal, transports and first-hop bandwidth come from
 * NetworkCapabilities where the API level allows, and fields left unfilled keep false, 0 or an
 * empty set.
 */
package app.livingroom;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class NetworkState2 {
   /**
    * Shared map from transport id to name; only ids listed there can appear in transports.
    */
   private static final Map TRANSPORT_NAMES = new TransportNames();
   public boolean captivePortalDetected;
   public boolean connectivityValidated;
   public String detailedState;
   public int firstHopDownstreamBandwidthKbps;
   public int firstHopUpstreamBandwidthKbps;
   public String subtypeName;
   public final Set transports = new HashSet();
   public String typeName;

   public NetworkState2(NetworkInfo networkInfo, NetworkCapabilities capabilities) {
      this.typeName = networkInfo.getTypeName();
      this.subtypeName = networkInfo.getSubtypeName();
      this.detailedState = networkInfo.getDetailedState().toString();
      int sdkInt = Build.VERSION.SDK_INT;
      if(sdkInt >= 23) {
         // 17: captive portal capability, 16: validated capability
         this.captivePortalDetected = capabilities.hasCapability(17);
         this.connectivityValidated = capabilities.hasCapability(16);
      }

      // Each known transport id is tested on its own, so a network with several transports lists
      // them all.
      if(sdkInt >= 21) {
         for (Integer transport : (Set<Integer>) TRANSPORT_NAMES.keySet()) {
            int transportType = transport;
            if(capabilities.hasTransport(transportType)) {
               this.transports.add(TRANSPORT_NAMES.get(transportType));
            }
         }

         this.firstHopDownstreamBandwidthKbps = capabilities.getLinkDownstreamBandwidthKbps();
         this.firstHopUpstreamBandwidthKbps = capabilities.getLinkUpstreamBandwidthKbps();
      }

   }
}
