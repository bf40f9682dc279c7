/*
 * Implements the share-item selection callback. Its body only checks launchedFor with
 * Strings.isNullOrEmpty and keeps no state.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.util.List;

public final class ShareItemSelectedListenerImpl implements ShareItemSelectedListener {
   @Override
   public final void onShareItemSelected(String intentType, String sessionId, String launchedFor, String message, JsonNode trackingCodes, String interstitialId, List recipients, String launchPivot, String extra) {
      Strings.isNullOrEmpty(launchedFor);
   }
}
