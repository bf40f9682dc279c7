package app.livingroom;

import java.util.HashMap;

/** Maps network transport type ids to readable names. */
public final class TransportNames extends HashMap {
   /**
    * Keys are the platform's transport type ids. A transport not listed here is left out of the
    * report.
    */
   public TransportNames() {
      this.put(Integer.valueOf(2), "BLUETOOTH");
      this.put(Integer.valueOf(0), "CELLULAR");
      this.put(Integer.valueOf(3), "ETHERNET");
      this.put(Integer.valueOf(4), "VPN");
      this.put(Integer.valueOf(1), "WIFI");
   }
}
