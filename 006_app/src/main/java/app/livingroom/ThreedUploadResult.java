/*
 * Holds the asset id that ThreedUploader reads from the mutation response.
 */
package app.livingroom;

public final class ThreedUploadResult {
   public final String assetId;

   public ThreedUploadResult(String assetId) {
      this.assetId = assetId;
   }
}
