/*
 * Turns the GraphQL reply to a model request into updates for each model. onSuccess first rejects
 * a missing or empty reply. It then gathers the server feature values from the info list into one
 * FeatureSet, which every spec shares. For each model spec it checks the name, id and data, and
 * parses groups, experiment and sample weights. It builds a ModelRecord whose fields are null
 * wherever nothing differs from the listener's current model. Specs with an id or data are written
 * through a disk cache edit. The listener's snapshot is captured before and after
 * ModelStatsLogger.log applies the record, and the two snapshots feed sampled evaluation and stats
 * events. Missing replies, rejected specs and number parse errors go to onInitFailed with the full
 * requested list.
 */
package app.livingroom;

import android.text.TextUtils;
import android.util.JsonWriter;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles the getModelsAsync response: parses the returned models and server features,
 * updates the model state and the model cache, and sends the evaluation and stats logs.
 */
public final class ModelInitCallback implements ResultCallback6 {

  /**
   * The requested model groups. Each onInitFailed call receives this whole list, and the names of
   * its groups make up the set of expected names.
   */
  public final ImmutableList<ModelGroup> models;
  /**
   * Holds the shared state this callback reads and changes: currentModel, cache, snapshot,
   * modelStore, lastModel, options and samplingConfig, along with the onInitFailed hook.
   */
  public final ModelInitListener listener;

  public ModelInitCallback(ImmutableList<ModelGroup> models, ModelInitListener listener) {
    this.models = models;
    this.listener = listener;
  }

  /**
   * Each spec is handled on its own, and a rejected spec just moves the loop to the next one. One
   * reply can therefore call onInitFailed several times, each time with the full requested list.
   */
  @Override
  public final void onSuccess(Object result) {
    final GraphQLResult graphQLResult = (GraphQLResult) result;
    final ImmutableList<ModelGroup> requestModels = models;
    final ModelInitListener listener = this.listener;
    // A null result and a wrapper with no value both count as no reply. The count in the warning
    // is of groups, not names: two groups give "for 2 models" however many names they hold.
    if (graphQLResult == null || ((GraphQLResultWrapper) graphQLResult).value == null) {
      String warning = StringFormatUtil.formatStrLocaleSafe(
          "No response from the server for %d models: %s",
          requestModels.size(), TextUtils.join(", ", ModelNames.namesOf(requestModels)));
      Logger2.severe("mlkit/FbGraphQLHelper", warning);
      listener.onInitFailed(requestModels, warning);
      return;
    }

    final GSTModelShape1S0000000 response =
        (GSTModelShape1S0000000) ((GraphQLResultWrapper) graphQLResult).value;
    // The reply is read by numeric field keys with the expected shape class. The spec list comes
    // from the nested info object, not from the top-level reply.
    final GSTModelShape1S0000000 infoResponse = (GSTModelShape1S0000000) ((TreeModel) response)
        .getModel(-1410497272, GSTModelShape1S0000000.class, -177793252);
    final ImmutableList<GSTModelShape1S0000000>
        modelSpecs = ((TreeModel) infoResponse)
        .getModelList(-1068799382, GSTModelShape1S0000000.class, 2046205318);
    // An empty spec list fails the whole request with the same warning as a missing reply.
    if (modelSpecs.isEmpty()) {
      String warning = StringFormatUtil.formatStrLocaleSafe(
          "No response from the server for %d models: %s",
          requestModels.size(), TextUtils.join(", ", ModelNames.namesOf(requestModels)));
      Logger2.severe("mlkit/FbGraphQLHelper", warning);
      listener.onInitFailed(requestModels, warning);
      return;
    }

    // This list holds server feature values. It is read once, before the spec loop, so every spec
    // is serialized with the same features.
    final ImmutableList<GSTModelShape1S0000000>
        infoList =
        ((TreeModel) infoResponse)
            .getModelList(1419946937, GSTModelShape1S0000000.class, -1415295793);
    // A set drops names repeated across groups. Only the id-without-data check below reads it.
    final Set<String> expectedModelName = new HashSet<>();
    for (ModelGroup model : requestModels) {
      expectedModelName.addAll(model.modelNames);
    }
    ImmutableList<String> expectedNames = ImmutableList.copyOf(expectedModelName);
    // One list per value kind. Each entry pairs an integer id parsed from the reply with its
    // value.
    List<LoggingParamFactory> stringParams = new ArrayList<>();
    List<LoggingParamFactory> textParams = new ArrayList<>();
    List<LoggingParamFactory> longParams = new ArrayList<>();
    List<LoggingParamFactory> doubleParams = new ArrayList<>();
    // Entries without a metadata object are skipped. Otherwise all four kinds are read from each
    // entry, so the lists join features from every entry in list order.
    for (final GSTModelShape1S0000000 object : infoList) {
      final GSTModelShape1S0000000 metadata = (GSTModelShape1S0000000) ((TreeModel) object)
          .getModel(-290659267, GSTModelShape1S0000000.class, -2037484468);
      if (metadata == null) {
        continue;
      }

      final ImmutableList<GSTModelShape1S0000000>
          stringValues = ((TreeModel) metadata)
          .getModelList(-1271649897, GSTModelShape1S0000000.class, -241755212);
      // A non-numeric id throws NumberFormatException. This loop runs outside the per-spec try
      // block, so the exception leaves onSuccess instead of reaching onInitFailed.
      for (final GSTModelShape1S0000000 stringValue : stringValues) {
        stringParams.add(LoggingParamFactory.ofString(
            Integer.parseInt(stringValue.A8i(231)),
            stringValue.A4T(27)));
      }

      final ImmutableList<GSTModelShape1S0000000>
          textValues = ((TreeModel) metadata)
          .getModelList(93921993, GSTModelShape1S0000000.class, 1794429411);
      for (final GSTModelShape1S0000000 textValue : textValues) {
        // Text values are kept as returned, while their ids are parsed the same way as for
        // strings.
        textParams.add(LoggingParamFactory.ofText(
            Integer.parseInt(textValue.A8i(231)), textValue.A8j(306)));
      }

      final ImmutableList<GSTModelShape1S0000000>
          longValues = ((TreeModel) metadata)
          .getModelList(3237476, GSTModelShape1S0000000.class, 415368270);
      for (GSTModelShape1S0000000 longValue : longValues) {
        // Long and double values arrive as strings and are parsed: "42" becomes 42L and "0.5"
        // becomes 0.5. A malformed value throws just like a malformed id.
        longParams.add(LoggingParamFactory.ofLong(
            Integer.parseInt(longValue.A8i(231)),
            Long.parseLong(longValue.A8i(543))));
      }

      final ImmutableList<GSTModelShape1S0000000>
          doubleValues = ((TreeModel) metadata)
          .getModelList(-282181853, GSTModelShape1S0000000.class, -2113953916);
      for (GSTModelShape1S0000000 doubleValue : doubleValues) {
        doubleParams.add(LoggingParamFactory.ofDouble(
            Integer.parseInt(doubleValue.A8i(231)),
            Double.parseDouble(doubleValue.A8i(543))));
      }
    }

    // Copying gives immutable lists. This FeatureSet is serialized once for each spec below.
    FeatureSet serverFeatures = new FeatureSet(
        ImmutableList.copyOf(stringParams), ImmutableList.copyOf(textParams),
        ImmutableList.copyOf(longParams), ImmutableList.copyOf(doubleParams));

    for (final GSTModelShape1S0000000 modelSpecObject : modelSpecs) {
      try {

        // A missing name rejects only this spec. The warning lists the requested groups because
        // there is no model name to show.
        final String modelName = modelSpecObject.A8i(310);
        if (modelName == null) {
          String warning = StringFormatUtil.formatStrLocaleSafe(
              "getModelsAsync/model name is null while fetching models for %s",
              TextUtils.join(", ", ModelNames.namesOf(requestModels)));
          listener.onInitFailed(requestModels, warning);
          Logger2.warn("mlkit/FbGraphQLHelper", warning);
          continue;
        }

        // The two checks below accept three cases: id with data, neither, or id alone when that id
        // is a requested name. Data without an id is always rejected.
        final String modelId = ((TreeModel) modelSpecObject).getString(-619038223);
        final String modelData = ((TreeModel) modelSpecObject).getString(104069929);
        // A spec without both id and data skips these checks
        if (modelId == null && modelData != null) {
          String warning = StringFormatUtil.formatStrLocaleSafe(
              "getModelsAsync/model id is null for model %s",
              modelName);
          listener.onInitFailed(requestModels, warning);
          Logger2.warn("mlkit/FbGraphQLHelper", warning);
          continue;
        }

        // An id without data passes only when it equals one of the requested names. For example,
        // id "m1" passes if some requested group lists "m1".
        if (modelId != null && modelData == null && !expectedNames.contains(modelId)) {
          String warning = StringFormatUtil.formatStrLocaleSafe(
              "getModelsAsync/serialized model is null for model %s",
              modelName);
          listener.onInitFailed(requestModels, warning);
          Logger2.warn("mlkit/FbGraphQLHelper", warning);
          continue;
        }

        // The features become one flat JSON object, keyed by each id as a decimal string. String,
        // text, long and double entries are written in that order.
        String serializedServerFeatures = null;
        final StringWriter featuresWriter = new StringWriter();
        final JsonWriter featuresJsonWriter = new JsonWriter(featuresWriter);
        try {
          featuresJsonWriter.beginObject();
          writeFeatures(featuresJsonWriter, serverFeatures.stringFeatures);
          writeFeatures(featuresJsonWriter, serverFeatures.textFeatures);
          writeFeatures(featuresJsonWriter, serverFeatures.longFeatures);
          writeFeatures(featuresJsonWriter, serverFeatures.doubleFeatures);
          featuresJsonWriter.endObject();
          // Flushing and closing before reading the buffer ensures everything written has reached
          // the StringWriter.
          featuresJsonWriter.flush();
          featuresWriter.flush();
          featuresJsonWriter.close();
          serializedServerFeatures = featuresWriter.getBuffer().toString();
        } catch (IOException ioe) {
          Logger2.errorFormat("mlkit/FeatureSerializer", ioe,
              "serializeFeatures failed for %s", new Object[] {serverFeatures});
        }
        // This is null only when JSON writing threw. That rejects just this spec.
        if (serializedServerFeatures == null) {
          String warning = StringFormatUtil.formatStrLocaleSafe(
              "getModelsAsync/serializedServerFeatures model is null for model %s",
              modelName);
          listener.onInitFailed(requestModels, warning);
          Logger2.warn("mlkit/FbGraphQLHelper", warning);
          continue;
        }


        // PARSE GROUPS DATA
        final ImmutableList<GSTModelShape1S0000000>
            groups = ((TreeModel) modelSpecObject)
            .getModelList(-2121104578, GSTModelShape1S0000000.class, 445784329);
        // Groups without an id are dropped, and feature ids keep their order from the reply. A
        // non-numeric group id or feature id throws NumberFormatException, which the per-spec
        // handler catches.
        List<FeatureGroup> groupList = new ArrayList<>();
        for (GSTModelShape1S0000000 group : groups) {
          final FeatureGroup grouplet;
          final String groupIdStr = group.A8i(214);
          if (groupIdStr == null) {
            grouplet = null;
          } else {
            final List<Integer> featureList = new ArrayList<>();
            final Long groupId = Long.parseLong(groupIdStr);
            for (String featureId : (ImmutableList<String>) ((TreeModel) group).getStringList(-121439682)) {
              featureList.add(Integer.parseInt(featureId));
            }
            grouplet = new FeatureGroup(
                groupId,
                ImmutableList.copyOf(featureList));
          }

          if (grouplet != null) {
            groupList.add(grouplet);
          }
        }
        final ImmutableList<FeatureGroup>
            groupData = ImmutableList.copyOf(groupList);

        // PARSE EXPERIMENT DATA
        final String experimentName = ((TreeModel) modelSpecObject).getString(-373575292);
        // The experiment is kept only when both name and phase are present. If either is missing,
        // it is null.
        final Integer experimentPhase =
            ((TreeJNI) modelSpecObject).getIntValue(1289328313);
        final ExperimentInfo experiment;
        if (experimentName == null || experimentPhase == null) {
          experiment = null;
        } else {
          experiment = new ExperimentInfo(experimentName, experimentPhase);
        }

        // PARSE SAMPLE WEIGHTS DATA
        final AnalyticsSampleWeights weights;
        // Without a weights object the DEFAULT weights are used. Otherwise six integer fields of
        // that object go to the constructor.
        final GSTModelShape1S0000000 tConstructor =
            (GSTModelShape1S0000000) ((TreeModel) modelSpecObject)
                .getModel(1998681407, GSTModelShape1S0000000.class, -949617303);
        if (tConstructor == null) {
          weights = AnalyticsSampleWeights.DEFAULT;
        } else {
          weights = new AnalyticsSampleWeights(
              ((TreeJNI) tConstructor).getIntValue(1693503687),
              ((TreeJNI) tConstructor).getIntValue(-689122569),
              ((TreeJNI) tConstructor).getIntValue(-235485661),
              ((TreeJNI) tConstructor).getIntValue(-1723372494),
              ((TreeJNI) tConstructor).getIntValue(1096370216),
              ((TreeJNI) tConstructor).getIntValue(1937904546));
        }

        // CHECK MODEL ID CHANGED
        final ModelState cachedModel = (ModelState) listener.currentModel.get();
        // A mismatch is only logged, and only when the reply has no data. It still counts as an id
        // change below.
        if (cachedModel != null && modelData == null &&
            !cachedModel.modelId.equals(modelId)) {
          Logger2.warnFormat("mlkit/MLClientEvaluator",
              "getModelsAsync/mismatched model id for model %s, expected %s received %s",
              new Object[] {modelName, cachedModel.modelId, modelId});
        }
        // No cached model counts as a change, so the first load of a model always carries its
        // groups.
        final boolean modelIdChanged = cachedModel == null ||
            !cachedModel.modelId.equals(modelId);

        // BUILD MODEL UPDATE
        final String updatedModelId =
            (modelId == null || modelData == null) ? null : modelId;
        // Each updated value is null when there is nothing to write. The id is kept only when data
        // comes with it, so a reply with only an id never sets a stored id.
        final String updatedModelData = modelData == null ? null : modelData;
        // Features are left out when the id is unchanged and the new JSON equals the cached
        // model's serializedModel. Same id with identical JSON gives null, and nothing is
        // rewritten.
        final String updatedServerFeatures = !modelIdChanged &&
            serializedServerFeatures.equals(cachedModel.serializedModel) ?
            null : serializedServerFeatures;
        // Groups are included only when the id changed.
        final ImmutableList<FeatureGroup> updatedGroupData =
            modelIdChanged ? ImmutableList.copyOf(groupData) : null;
        final ExperimentInfo cachedExperiment = cachedModel != null ?
            cachedModel.experiment : null;
        // The experiment counts as changed when either side is non-null and the two differ. Cached
        // {x, 1} with none now gives ExperimentData(null), which records the removal. Two nulls,
        // or equal values, give null.
        final ExperimentData updatedExperimentData = experiment != null &&
            !experiment.equals(cachedExperiment) || cachedExperiment != null &&
            !cachedExperiment.equals(experiment) ? new ExperimentData(experiment) : null;
        // Weights equal to the cached ones give null. With no cached model the comparison is with
        // null, which is false by the equals contract, so the weights are written.
        final AnalyticsSampleWeights updatedWeights =
            weights.equals(cachedModel != null ? cachedModel.weights : null) ? null : weights;

        // This record is both the cache payload and the memory update passed to
        // ModelStatsLogger.log below.
        final ModelRecord update =
            new ModelRecord(
                modelName,
                updatedModelId,
                updatedModelData,
                updatedServerFeatures,
                updatedGroupData,
                updatedExperimentData,
                updatedWeights);

        // PERSIST ANY MODEL UPDATE
        if (modelId != null || modelData != null) {
          // Without a cache the update still reaches memory below. Opening an edit follows the
          // journal order: under the disk cache lock, a DIRTY line is written and flushed before
          // the editor is attached to the entry.
          final ModelCache cache = listener.cache;
          if (cache != null) {
            final String cacheKey = CacheKeys.keyFor(update.modelName);
            CacheEditor editor = null;
            try {
              final ModelDiskCache diskCache = cache.diskCache;
              synchronized (diskCache) {
                // A closed cache throws IllegalStateException. Neither catch here handles it, so
                // it leaves onSuccess and skips the remaining specs.
                if (diskCache.journalWriter == null) {
                  throw new IllegalStateException("cache is closed");
                }
                ModelDiskCache.validateKey(cacheKey);
                ModelCacheEntry entry = diskCache.entries.get(cacheKey);
                // An entry that already has an editor gets no new one
                if (entry == null || entry.currentEditor == null) {
                  if (entry == null) {
                    // A new entry is registered in the index before its DIRTY line is written.
                    entry = new ModelCacheEntry(diskCache, cacheKey);
                    diskCache.entries.put(cacheKey, entry);
                  }
                  diskCache.journalWriter.write("DIRTY " + cacheKey + '\n');
                  diskCache.journalWriter.flush();
                  editor = new CacheEditor(diskCache, entry);
                  entry.currentEditor = editor;
                }
              }
              // editor is null only when another editor already holds the entry. Throwing
              // IOException sends this case to the catch below, which logs it, and this spec's
              // memory update still runs.
              if (editor == null) {
                throw new IOException("entry " + cacheKey + " is already being edited");
              }

              // Only the record's non-null fields are written to the editor.
              if (update.modelId != null) {
                ModelCache.writeField(editor, CacheFields.MODEL_ID, update.modelId);
              }
              if (update.modelData != null) {
                ModelCache.writeField(editor, CacheFields.MODEL_DATA, update.modelData);
              }
              if (update.serverFeatures != null) {
                ModelCache.writeField(editor, CacheFields.SERVER_FEATURES, update.serverFeatures);
              }

              final ImmutableList<FeatureGroup> featureGroups = update.featureGroups;
              String serializedGroups = null;
              // Groups become a JSON object that maps each group id to its array of feature ids.
              // Group 5 with features 1 and 2 gives {"5":[1,2]}.
              if (featureGroups != null) {
                final StringWriter groupsWriter = new StringWriter();
                final JsonWriter groupsJsonWriter = new JsonWriter(groupsWriter);
                try {
                  groupsJsonWriter.beginObject();
                  for (FeatureGroup featureGroup : featureGroups) {
                    groupsJsonWriter.name(String.valueOf(featureGroup.groupId));
                    groupsJsonWriter.beginArray();
                    for (Integer featureId : featureGroup.featureIds) {
                      groupsJsonWriter.value(featureId);
                    }
                    groupsJsonWriter.endArray();
                  }
                  groupsJsonWriter.endObject();
                  serializedGroups = groupsWriter.getBuffer().toString();
                } catch (IOException ioe) {
                  Logger2.errorFormat("mlkit/MLFeatureGroupWhitelistSerializer", ioe,
                      "serialization failed for %s", new Object[] {featureGroups});
                }
              }
              if (serializedGroups != null) {
                ModelCache.writeField(editor, CacheFields.FEATURE_GROUPS, serializedGroups);
              }

              final ExperimentData experimentData = update.experimentData;
              String serializedExperiments = null;
              // A record whose experiment is null writes the empty array "[]". Otherwise it writes
              // one object, [{"name":…,"phase":…}].
              if (experimentData != null) {
                final ExperimentInfo experimentInfo = experimentData.experiment;
                final StringWriter experimentWriter = new StringWriter();
                final JsonWriter experimentJsonWriter = new JsonWriter(experimentWriter);
                try {
                  experimentJsonWriter.beginArray();
                  if (experimentInfo != null) {
                    experimentJsonWriter.beginObject();
                    experimentJsonWriter.name("name");
                    experimentJsonWriter.value(experimentInfo.loopName);
                    experimentJsonWriter.name("phase");
                    experimentJsonWriter.value(experimentInfo.phase);
                    experimentJsonWriter.endObject();
                  }
                  experimentJsonWriter.endArray();
                  serializedExperiments = experimentWriter.getBuffer().toString();
                } catch (IOException ioe) {
                  Logger2.errorFormat("mlkit/LooperExperimentDataSerializer", ioe,
                      "serialization failed for %s", new Object[] {experimentInfo});
                }
              }
              if (serializedExperiments != null) {
                ModelCache.writeField(editor, CacheFields.EXPERIMENTS, serializedExperiments);
              }

              final AnalyticsSampleWeights sampleWeights = update.sampleWeights;
              String serializedWeights = null;
              // The weights are written as one object under six fixed snake_case keys.
              if (sampleWeights != null) {
                final StringWriter weightsWriter = new StringWriter();
                final JsonWriter weightsJsonWriter = new JsonWriter(weightsWriter);
                try {
                  weightsJsonWriter.beginObject();
                  weightsJsonWriter.name("feature_extraction");
                  weightsJsonWriter.value(sampleWeights.featureExtraction);
                  weightsJsonWriter.name("initialization");
                  weightsJsonWriter.value(sampleWeights.initialization);
                  weightsJsonWriter.name("label");
                  weightsJsonWriter.value(sampleWeights.label);
                  weightsJsonWriter.name("model_refresh");
                  weightsJsonWriter.value(sampleWeights.modelRefresh);
                  weightsJsonWriter.name("prediction");
                  weightsJsonWriter.value(sampleWeights.prediction);
                  weightsJsonWriter.name("server_features_refresh");
                  weightsJsonWriter.value(sampleWeights.serverFeaturesRefresh);
                  weightsJsonWriter.endObject();
                  serializedWeights = weightsWriter.getBuffer().toString();
                } catch (IOException ioe) {
                  Logger2.errorFormat("mlkit/LooperAnalyticsEventSampleWeightsSerializer", ioe,
                      "serialization failed for %s", new Object[] {sampleWeights});
                }
              }
              if (serializedWeights != null) {
                ModelCache.writeField(editor, CacheFields.SAMPLE_WEIGHTS, serializedWeights);
              }

              // Commit the edit, dropping the entry if a write failed
              if (editor.hasErrors) {
                ModelDiskCache.completeEdit(editor.cache, editor, false);
                editor.cache.remove(editor.entry.key);
              } else {
                ModelDiskCache.completeEdit(editor.cache, editor, true);
              }
              // committed tells the catch below that this edit is already finished, so it is not
              // aborted again.
              editor.committed = true;
            } catch (IOException ioe) {
              Logger2.warnException("mlkit/ModelCache", ioe,
                  "saveModelToCache/failed to save the model");
              // If the failure came after an editor was attached, the entry is detached, removed
              // from the index and its edit aborted. Errors in this cleanup are swallowed.
              if (editor != null && !editor.committed) {
                try {
                  final ModelCacheEntry entry = editor.entry;
                  entry.currentEditor = null;
                  editor.cache.entries.remove(entry.key);
                  ModelDiskCache.completeEdit(editor.cache, editor, false);
                } catch (IOException ignored) {
                  // Aborting the edit is best effort
                }
              }
            }
          }
        }

        // SNAPSHOT BEFORE UPDATE
        final ModelSnapshot preUpdateSnapshot =
            ModelSnapshot.toBuilder((ModelSnapshot) listener.snapshot.get()).build();

        // UPDATE MEMORY
        ModelStatsLogger.log(
            update, listener.currentModel, listener.modelStore, listener.lastModel,
            listener.snapshot, listener.options);

        // SNAPSHOT AFTER UPDATE
        final ModelSnapshot postUpdateSnapshot =
            ModelSnapshot.toBuilder((ModelSnapshot) listener.snapshot.get()).build();


        // SEND MODEL EVALUATION LOGS
        final AnalyticsSampleWeights sampleWeights = postUpdateSnapshot.sampleWeights;
        // Sampling uses the post-update weights, so weights just received already govern this
        // reply's events.
        final ModelEvalResult modelEvalSampler = ProbeSamplerHolder.sampleFor(
            listener.samplingConfig, sampleWeights);
        final boolean shouldLogEvaluation = modelEvalSampler.sampled;
        if (shouldLogEvaluation) {
          // The versions pair the model id before the update with the id after it. A refresh
          // therefore shows as two differing ids.
          final ModelVersionPair versions = new ModelVersionPair(
              preUpdateSnapshot.modelId, postUpdateSnapshot.modelId);
          final ModelEvaluationEvent evaluationEvent = (ModelEvaluationEvent) new RecorderBuilder(
              modelEvalSampler.factory, modelEvalSampler.scheduler,
              modelEvalSampler.sampleCount, shouldLogEvaluation, modelName)
              .create(postUpdateSnapshot.modelId);
          evaluationEvent.versions = versions;
          // The experiment parsed from this spec is attached even when it matched the cached one.
          evaluationEvent.experiment = experiment;
          evaluationEvent.send();
        }

        // SEND MODEL STATS LOGS
        final ModelEvalResult modelStateSampler =
            ModelStatsFactory.build(listener.samplingConfig, sampleWeights);
        // Stats sampling is decided by a separate call on the same config and weights, so it need
        // not match the evaluation decision.
        if (modelStateSampler.sampled) {
          // The feature lists from both snapshots are copied into immutable lists before being
          // attached.
          final FeatureLists featureLists = new FeatureLists(
              ImmutableList.copyOf(preUpdateSnapshot.features),
              ImmutableList.copyOf(postUpdateSnapshot.features));
          final ModelStatsEvent statsEvent = (ModelStatsEvent) new RecorderBuilder(
              modelStateSampler.factory, modelStateSampler.scheduler,
              modelStateSampler.sampleCount, modelStateSampler.sampled, modelName)
              .create(postUpdateSnapshot.modelId);
          statsEvent.features = featureLists;
          statsEvent.experiment = experiment;
          statsEvent.send();
        }

      } catch (NumberFormatException e) {
        // The spec is rejected with the exception's message, and the loop goes on with the next
        // spec.
        listener.onInitFailed(requestModels, e.getMessage());
        Logger2.softError("mlkit/FbGraphQLHelper", e,
            "handleMlKitInitModelsSuccess/ Failed to handle model response");
      }
    }
  }

  /**
   * Adds name/value pairs to an object the caller has already begun. Each name is the decimal form
   * of the id, so id 12 becomes key "12".
   */
  private static void writeFeatures(JsonWriter jsonWriter, List<LoggingParamFactory> param)
      throws IOException {
    for (LoggingParamFactory factory : param) {
      jsonWriter.name(String.valueOf(factory.id));
      jsonWriter.value(factory.toValue());
    }
  }

  /**
   * A failed request is reported once for all requested groups. The message passed on is the
   * throwable's, which may be null.
   */
  @Override
  public final void onFailure(Throwable throwable) {
    Logger2.error(
        "mlkit/FbGraphQLHelper", throwable, "Failed to make graphQL request to getModelsAsync");
    listener.onInitFailed(models, throwable.getMessage());
  }
}
