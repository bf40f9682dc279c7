/*
 * Holds the outcome of one HTTP probe: status code and connect time, each -1 when not reached,
 * plus the error text or null.
 */
package app.livingroom;

public final class ProbeResult {
   public String error;
   public int statusCode;
   public long totalRequestTimeMs;

   public ProbeResult(int statusCode, long totalRequestTimeMs, String error) {
      this.statusCode = statusCode;
      this.totalRequestTimeMs = totalRequestTimeMs;
      this.error = error;
   }
}
