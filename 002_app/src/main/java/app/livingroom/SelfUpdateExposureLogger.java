/*
 * Conditional background task that sends the stored self-update experiment data and build number
 * in a graph query. It clears both preferences once the server answers with a value. The query
 * must be built from the preferences before they are removed. Returns false only when the runner's
 * required states are not met.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.selfupdate2.protocol.SelfUpdateAPKExperiment;
import com.facebook.selfupdate2.protocol.SelfUpdateAPKExperimentPrefKeys;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SelfUpdateExposureLogger implements ConditionalWorkerTask {

  private final SelfUpdateAPKExperiment experiment;

  private SelfUpdateExposureLogger(InjectorContext context) {
    this.experiment = new SelfUpdateAPKExperiment(context);
  }

  public static final SelfUpdateExposureLogger create(InjectorContext context) {
    return new SelfUpdateExposureLogger(context);
  }

  @Override
  public final boolean runWork(ConditionalWorkerRunner runner) {
    if (!runner.areRequiredStatesMet()) {
      return false;
    }
    SelfUpdateAPKExperiment experiment = this.experiment;
    GQSQStringShape query = new GQSQStringShape(939);
    // An empty string is sent when no experiment data is stored.
    query.setStringParam(
        experiment.sharedPrefs.getString(SelfUpdateAPKExperimentPrefKeys.EXPERIMENT_DATA, ""), 77);
    query.setStringVariable("context", "SELF_UPDATE");
    query.setIntVariable(
        "build_number",
        experiment.sharedPrefs.getInt(SelfUpdateAPKExperimentPrefKeys.BUILD_NUMBER, -1));
    GraphQLRequest request = GraphQLRequest.fromQuery(query);
    FetchTask future = experiment.graphServiceClient.execute(request);
    try {
      // Never executed; declares the checked exceptions handled below.
      if (false) {
        throw (InterruptedException) null;
      }
      if (false) {
        throw (ExecutionException) null;
      }
      if (false) {
        throw (TimeoutException) null;
      }
      // Blocks for up to 30 seconds. A timeout, interruption or failed fetch skips the clearing,
      // so the stored values stay in place for a later run.
      GraphQLResult result = (GraphQLResult) future.get(30L, TimeUnit.SECONDS);
      // Only a non-null result whose value is non-null clears the keys; an empty response leaves
      // them stored.
      if (result != null && ((GraphQLResultWrapper) (Object) result).value != null) {
        PrefsEditor editor = experiment.sharedPrefs.edit();
        editor.remove(SelfUpdateAPKExperimentPrefKeys.EXPERIMENT_DATA);
        editor.remove(SelfUpdateAPKExperimentPrefKeys.BUILD_NUMBER);
        editor.commit();
      }
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      LogUtil.logError(
          "SelfUpdateAPKExperiment", e, "Exception in log APK experiment exposure from self update");
    }
    // Returns true even when the query failed or timed out.
    return true;
  }

}
