/*
 * Collects a network diagnostics snapshot for a bug report and writes it as compact JSON to a
 * network_diagnostics.txt attachment. run first probes one HTTPS endpoint and records the status
 * code, the connect time and any error under the host name. Then, on API 21 and later and only
 * when a context is available, it builds a NetworkState2 for each network that ConnectivityManager
 * lists. Both parts go into a NetworkReport, which becomes JSON under the "probeResults" and
 * "allNetworkInfo" keys. I/O errors, a malformed probe URL included, go to the report builder's
 * error reporter.
 */
package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkDiagnosticsWriter implements Runnable {
   public final ReportBuilder reportBuilder;
   public final File reportFile;

   public NetworkDiagnosticsWriter(ReportBuilder reportBuilder, File reportFile) {
      this.reportBuilder = reportBuilder;
      this.reportFile = reportFile;
   }

   @Override
   public final void run() {
      UriStreamPair attachment = null;
      BufferedWriter writer = null;
      try {
         attachment = FileUtils.createAttachment(this.reportFile, "network_diagnostics.txt");
         writer = new BufferedWriter(new PrintWriter(attachment.outputStream));

         // A null context skips the network list but not the probe.
         Context context = BugReportState.getInstance().context;
         HashMap probeResults = new HashMap();
         URL url = new URL("https://www.probe-host.example");
         String host = url.getHost();
         HttpURLConnection connection = null;
         // Both stay -1 when the probe fails before reaching them.
         long requestTimeMs = -1L;
         int responseCode = -1;
         IOException probeError = null;
         try {
            connection = (HttpURLConnection) url.openConnection();
            // Connecting and reading each give up after ten seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            long startTime = SystemClock.elapsedRealtime();
            connection.connect();
            // Only the connect call is timed; waiting for the response is not included.
            requestTimeMs = SystemClock.elapsedRealtime() - startTime;
            responseCode = connection.getResponseCode();
            // For error status codes getInputStream throws, so one result can hold both a response
            // code and an error.
            connection.getInputStream().close();
         } catch (IOException e) {
            probeError = e;
         } finally {
            if (connection != null) {
               // Disconnect runs even after a failure and releases the connection.
               connection.disconnect();
            }
         }
         // There is a single probe, so the map has one entry, keyed by host.
         probeResults.put(host, new ProbeResult(responseCode, requestTimeMs, probeError != null ? probeError.toString() : null));

         ArrayList networkInfos = new ArrayList();
         // getAllNetworks and NetworkCapabilities need API 21.
         if (context != null && Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            for (Network network : connectivityManager.getAllNetworks()) {
               NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
               networkInfos.add(new NetworkState2(networkInfo, connectivityManager.getNetworkCapabilities(network)));
            }
         }

         NetworkReport report = new NetworkReport(probeResults, networkInfos);
         JSONObject root = new JSONObject();
         try {
            JSONObject probeResultsJson = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) report.probeResults.entrySet()) {
               JSONObject probeJson = new JSONObject();
               probeJson.put(StringConstants2.constString(251), ((ProbeResult) entry.getValue()).statusCode);
               probeJson.put("totalRequestTimeMs", ((ProbeResult) entry.getValue()).totalRequestTimeMs);
               // A null error removes the key, so successful probes have no error field.
               probeJson.put("error", ((ProbeResult) entry.getValue()).error);
               probeResultsJson.put((String) entry.getKey(), probeJson);
            }

            JSONArray networksJson = new JSONArray();
            for (NetworkState2 state : (List<NetworkState2>) report.networkInfos) {
               JSONObject networkJson = new JSONObject();
               networkJson.put("captivePortalDetected", state.captivePortalDetected);
               networkJson.put("connectivityValidated", state.connectivityValidated);
               networkJson.put("detailedState", state.detailedState);
               networkJson.put("firstHopDownstreamBandwidthKbps", state.firstHopDownstreamBandwidthKbps);
               networkJson.put("firstHopUpstreamBandwidthKbps", state.firstHopUpstreamBandwidthKbps);
               networkJson.put("subTypeName", state.subtypeName);
               JSONArray transportsJson = new JSONArray();
               for (String transport : (Set<String>) state.transports) {
                  transportsJson.put(transport);
               }

               networkJson.put("transports", transportsJson);
               networkJson.put(StringConstants5.constString(312), state.typeName);
               networksJson.put(networkJson);
            }

            root.put("allNetworkInfo", networksJson);
            root.put("probeResults", probeResultsJson);
         } catch (JSONException e) {
            // whatever was built so far is still written
         }

         // Written as one line without indentation.
         writer.write(root.toString());
      } catch (IOException e) {
         // A failure here can leave the attachment empty or only partly written.
         this.reportBuilder.errorReporter.report(StringUtil2.concat(ReportBuilder.LOG_TAG, "NetworkDiagnostics.Generate"), e);
      } finally {
         // Each close has its own tag, so a failure closing the writer does not skip closing the
         // attachment stream.
         if (writer != null) {
            try {
               writer.close();
            } catch (IOException e) {
               this.reportBuilder.errorReporter.report(StringUtil2.concat(ReportBuilder.LOG_TAG, "NetworkDiagnostics.Close"), e);
            }
         }

         if (attachment != null) {
            try {
               attachment.outputStream.close();
            } catch (IOException e) {
               this.reportBuilder.errorReporter.report(StringUtil2.concat(ReportBuilder.LOG_TAG, "NetworkDiagnostics.Attachment.Close"), e);
            }
         }
      }
   }
}
