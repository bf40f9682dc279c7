/*
 * Singleton that scores requests against per-model evaluators and sends features, scores,
 * predictions and labels to logging. The constructor wires the scheduler, evaluator cache, async
 * dispatcher and sync event logger, and reads one flag that picks the async or sync path for every
 * later logging call. getProbability and predictAndLog go through initEvaluator, which creates and
 * caches a ModelStatsLogger per model name, then evaluate with its LoggedEvaluator and hand an
 * unlogged view to a background task. logLabel needs no evaluator, using a cached one only for
 * model id, experiment and weights. Each metric recorder is kept by a 1-in-n draw on its weight.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.libraries.mlkit.internal.jnibindings.GbdtClassifierWrapper;
import com.facebook.libraries.mlkit.internal.jnibindings.MLFeaturesForJni;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

/**
 * Scores ML loop models and logs their features, scores and labels.
 */
// internally uses Gatekeepers
@Singleton
public final class LoopManager {

    /**
     * Shared by the evaluator cache and every score, prediction and label recorder task; its
     * executor runs those tasks.
     */
    public final Scheduler scheduler;
    public final EvaluatorCache evaluatorCache;
    /**
     * Every ServiceLocator.get call in this class resolves through this snapshot, including the
     * performance logger fetched anew at each marker call.
     */
    public ScopeSnapshot injector;
    public final AsyncLoopManager dispatcher;
    public final SyncLoopManager eventLogger;
    /**
     * Read once in the constructor with a default of false; each logging branch below tests it,
     * true choosing the dispatcher and false the event logger.
     */
    public final Boolean asyncEnabled;

    /**
     * Volatile so a thread that sees a non-null instance in the unlocked check also sees its fully
     * built fields.
     */
    private static volatile LoopManager instance;

    public static final LoopManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (LoopManager.class) {
                // Creation happens only when ScopeGuard.begin returns a scope; otherwise the
                // current instance is returned as it is, which may be null.
                ScopeGuard scope = ScopeGuard.begin(instance, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new LoopManager(applicationInjector);
                    } finally {
                        // The scope ends in finally so it is closed even when the constructor
                        // throws.
                        scope.end();
                    }
                }
            }
        }
        return instance;
    }

    private LoopManager(InjectorContext injector) {
        this.injector = new ScopeSnapshot(7, injector);
        // The user id is read once and passed to both the evaluator cache and the sync event
        // logger.
        String userId = (String) UserIdProvider.getProvider(injector).get();

        // Assigned inside the ModelNames argument list so the same executor instance also goes to
        // the Scheduler below.
        ExecutorService executorService;
        ModelNames modelNames = new ModelNames(
            (GraphServiceClient) ServiceLocator.get(1, 27315, this.injector),
            executorService = (ExecutorService) ServiceLocator.get(4, 33947, this.injector),
            (QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector)
        );

        this.scheduler = new Scheduler(
            (AnalyticsLogger) ServiceLocator.get(2, 33628, this.injector),
            executorService
        );

        // create model evaluator cache, backed by the app's cache directory
        this.evaluatorCache = new EvaluatorCache(
            ((Context) ServiceLocator.get(0, 41360, this.injector))
                .getApplicationContext()
                .getCacheDir(),
            userId,
            modelNames,
            this.scheduler,
            (QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector),
            (GatekeeperStore) ServiceLocator.get(6, 49377, this.injector)
        );

        // create async loop handler
        this.dispatcher = new AsyncLoopManager(
            (AnalyticsLogger) ServiceLocator.get(2, 33628, this.injector),
            (ExecutorService) ServiceLocator.get(4, 33947, this.injector)
        );

        // create warmup handler
        new Warmup();

        // read gatekeepers
        this.asyncEnabled = ((GatekeeperStore) ServiceLocator.get(6, 49377, this.injector))
            .getBoolean(998, false);

        // create synchronous event logger
        this.eventLogger = new SyncLoopManager(
            userId,
            modelNames,
            new ScheduledTasks(
                (QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector),
                modelNames,
                (ScheduledExecutorService) ServiceLocator.get(5, 33933, this.injector)
            ),
            (ExecutorService) ServiceLocator.get(4, 33947, this.injector)
        );
    }

    // returns the cached evaluator for the request's model, creating it if needed
    private ModelStatsLogger initEvaluator(ScoringRequest request, Integer type) {
        String name = request.modelName;
        // A cache hit returns at once; everything below runs only on a miss.
        ModelStatsLogger evaluator = this.evaluatorCache.get(name);
        if (evaluator == null) {
            EvaluatorCache cache = this.evaluatorCache;
            TraceSection.begin("MLClientEvaluators.initEvaluatorForModel");
            try {
                String modelName = request.modelName;
                Scheduler cacheScheduler = cache.scheduler;
                QuickPerformanceLogger logger = cache.logger;
                GatekeeperStore gatekeepers = cache.gatekeepers;
                ModelNames modelNames = cache.modelNames;
                ModelStore modelStore = cache.modelStore;
                try {
                    // Construction can throw; any Throwable goes to the catch, which records the
                    // failure and leaves evaluator null so nothing is cached.
                    evaluator = new ModelStatsLogger(
                        cacheScheduler,
                        logger,
                        gatekeepers,
                        modelNames,
                        modelStore,
                        request,
                        type
                    );
                    // Creation is recorded about once in initialization-weight creations. For
                    // example, 50 gives about 2%.
                    EvalSampling sampling = EvalSampler.decide(cacheScheduler, evaluator.getSampleWeights());
                    boolean sampled = sampling.sampled;
                    if (sampled) {
                        String loopName = request.modelName;
                        // The creation recorder gets a null transaction id, then the model id and
                        // the feature names from the model config metadata before it is logged.
                        EvalRecorder recorder = (EvalRecorder) new RecorderBuilder(
                            sampling.factory,
                            sampling.scheduler,
                            sampling.sampleCount,
                            sampled,
                            loopName
                        ).create(null);
                        String modelId = evaluator.getModelId();
                        ImmutableList featureNames = ImmutableList.copyOf(
                            ModelConfig.metadataOf((ModelConfig) evaluator.modelConfig.get()).features().names
                        );
                        recorder.info = new ModelInfo(modelId, featureNames);
                        recorder.experiment = evaluator.experiment();
                        recorder.log();
                    }
                } catch (Throwable e) {
                    Logger2.error("mlkit/MLClientEvaluator", e, "Error creating MLClientEvaluator");
                    // With no evaluator there are no model weights, so the failure is sampled with
                    // AnalyticsSampleWeights.FALLBACK instead.
                    EvalSampling sampling = EvalSampler.decide(cacheScheduler, AnalyticsSampleWeights.FALLBACK);
                    boolean sampled = sampling.sampled;
                    if (sampled) {
                        String loopName = request.modelName;
                        EvalRecorder recorder = (EvalRecorder) new RecorderBuilder(
                            sampling.factory,
                            sampling.scheduler,
                            sampling.sampleCount,
                            sampled,
                            loopName
                        ).create(null);
                        recorder.info = null;
                        recorder.error = e.getMessage();
                        recorder.log();
                    }
                    // Null here sends control to the error log below and makes the caller skip
                    // scoring; the next request for this model tries creation again because
                    // nothing was stored.
                    evaluator = null;
                }
                if (evaluator != null) {
                    // Writes take the lock on the evaluators map before storing the new evaluator
                    // under its model name.
                    synchronized (cache.evaluators) {
                        cache.evaluators.put(modelName, evaluator);
                    }
                } else {
                    Logger2.errorFormat("mlkit/MLClientEvaluators", "failed to create evaluator for %s", new Object[]{modelName});
                }
            } finally {
                // TraceSection ends in finally so begin and end stay paired even if caching
                // throws.
                TraceSection.end();
            }
            ((QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector)).markerPoint(
                22872065,
                "init_evaluator"
            );
        }
        // Returns a cached evaluator, a new one, or null when creation failed; type only matters
        // on creation, so a model keeps its first loop type for later calls that pass another.
        return evaluator;
    }

    // maps a task type name to its loop type
    private static Integer parseTaskType(String type) {
        // Any string other than the two listed maps to POSITIVE; a null type throws
        // NullPointerException from the string switch.
        switch (type) {
            case "BINARY_CLASSIFICATION":
                return VisibilityState2.NEGATIVE;
            case "REGRESSION":
                return VisibilityState2.TENTATIVELY_NEGATIVE;
            default:
                return VisibilityState2.POSITIVE;
        }
    }

    public final Double getProbability(ScoringRequest request) {
        // getProbability always passes NEGATIVE, the type parseTaskType gives to
        // BINARY_CLASSIFICATION; it only takes effect when this call creates the evaluator.
        Integer type = VisibilityState2.NEGATIVE;
        String name = request.modelName;

        // Evaluator creation runs before this call's marker starts.
        ModelStatsLogger stats = initEvaluator(request, type);
        ((QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector)).markerStart(
            22872065,
            "name",
            name
        );
        if (stats != null) {
            DigestUtil.annotateExperiment(
                22872065,
                (QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector),
                stats.experimentRef
            );
        }

        Double pred = null;
        // A failed creation and a null evaluator reference both skip scoring, so the method ends
        // with a null result.
        LoggedEvaluator loggedEvaluator = (stats != null) ? (LoggedEvaluator) stats.evaluator.get() : null;

        if (stats != null && loggedEvaluator != null) {
            // transform features
            SparseFeatures features = null;
            {
                Integer select;
                boolean sampled;
                // A feature-extraction weight of 0 turns score recording off. A count of n records
                // about one call in n, e.g. 20 gives 5%.
                long sampleCount = stats.getSampleWeights().featureExtraction;
                if (sampleCount == 0) {
                    select = 0;
                    sampled = false;
                } else {
                    select = ScoreSamplerHolder.random.nextInt((int) sampleCount);
                    sampled = select == 0;
                }

                ScoreSampling sampling = new ScoreSampling(
                    ScoreSamplerHolder.sampler,
                    this.scheduler,
                    sampleCount,
                    sampled
                );

                // The score recorder is built on every call, sampled or not, with the model id as
                // transaction id, but it is logged only when sampled.
                ScoreRecorder recorder = (ScoreRecorder) new RecorderBuilder(
                    sampling.factory,
                    sampling.scheduler,
                    sampling.sampleCount,
                    sampling.sampled,
                    name
                ).create(stats.getModelId());

                recorder.experiment = stats.experiment();
                try {
                    // An exception from evaluation is caught: its message goes to the recorder,
                    // features stay null, so no prediction or event log follows and null is
                    // returned.
                    features = loggedEvaluator.evaluate(request.features);
                } catch (Throwable e) {
                    recorder.error = e.getMessage();
                } finally {
                    // Logging sits in finally so a sampled call is recorded whether evaluation
                    // succeeded or failed.
                    if (recorder.sampled) {
                        recorder.log();
                    }
                }
            }

            if (features != null) {
                TraceSection.begin("MLClientEvaluator.getPredictionWithFeatures");
                try {
                    // With no loaded classifier pred stays null even though features exist; the
                    // event log below still runs, with null prediction text.
                    if (stats.classifier.get() != null) {
                        // compute probability
                        MLFeaturesForJni featuresForModel = new MLFeaturesForJni(
                            features.indices,
                            features.values
                        );

                        String eventIdSuffix = StringTable.$const$string(370);
                        stats.logger.markerPoint(22872065, eventIdSuffix);

                        // The flag is true only for loops whose type is TENTATIVELY_NEGATIVE, the
                        // type parseTaskType gives to REGRESSION.
                        pred = ((GbdtClassifierWrapper) stats.classifier.get()).getPrediction(
                            featuresForModel,
                            stats.loopType == VisibilityState2.TENTATIVELY_NEGATIVE
                        );

                        stats.logger.markerPoint(22872065, "get_prediction");
                    }
                } finally {
                    TraceSection.end();
                }
            }

            // get metadata
            ExperimentInfo experimentInfo = stats.experiment();

            // log event
            String traceId = request.traceId;
            // Event logging needs both features and the request's logging flag; a failed
            // evaluation logs nothing here.
            if (features != null && (Boolean) request.loggingEnabled.get()) {
                if (this.asyncEnabled) {
                    // hand the evaluation event to the async logger
                    AsyncLoopManager asyncManager = this.dispatcher;
                    String modelId = stats.getModelId();
                    List inputs = request.features;
                    // Background tasks get the unlogged view, so re-evaluating there adds no
                    // markers and filters keys by the opposite rule to the logged evaluator.
                    BaseEvaluator unloggedView = loggedEvaluator.unloggedView();
                    String predText = pred != null ? pred.toString() : null;
                    asyncManager.executor.execute(new AsyncEvaluationLogTask(
                        asyncManager,
                        features,
                        unloggedView,
                        inputs,
                        name,
                        traceId,
                        modelId,
                        predText,
                        experimentInfo
                    ));
                } else {
                    // otherwise hand it to the synchronous event logger
                    SyncLoopManager syncManager = this.eventLogger;
                    BaseEvaluator unloggedView = loggedEvaluator.unloggedView();
                    String modelId = stats.getModelId();
                    syncManager.executor.execute(new SyncEvaluationLogTask(
                        syncManager,
                        features,
                        unloggedView,
                        request,
                        type,
                        experimentInfo,
                        modelId
                    ));
                }
                // record the score
                Scheduler scoreScheduler = this.scheduler;
                // The score task runs whenever event logging runs, including when pred is null.
                scoreScheduler.executor.execute(new ScoreRecordTask(scoreScheduler, name, traceId, pred));
            }

            // call recorders if needed
            // prediction
            {
                Integer select;
                boolean sampled;
                // Same 1-in-n rule as above on the prediction weight, but unlike the score
                // recorder the prediction recorder is built only when sampled.
                long sampleCount = stats.getSampleWeights().prediction;
                if (sampleCount == 0) {
                    select = 0;
                    sampled = false;
                } else {
                    select = FeedbackSamplerHolder.random.nextInt((int) sampleCount);
                    sampled = select == 0;
                }

                FeedbackSampling sampling = new FeedbackSampling(
                    FeedbackSamplerHolder.sampler,
                    this.scheduler,
                    sampleCount,
                    sampled
                );

                if (sampling.sampled) {
                    PredictionRecorder recorder = (PredictionRecorder) new RecorderBuilder(
                        sampling.factory,
                        sampling.scheduler,
                        sampling.sampleCount,
                        sampling.sampled,
                        name
                    ).create(stats.getModelId());

                    // The prediction is stored as text, or as null when scoring produced nothing.
                    PredictionValue prediction = recorder.prediction = new PredictionValue(pred != null
                        ? pred.toString()
                        : null);
                    recorder.experiment = experimentInfo;
                    Scheduler recorderScheduler = recorder.scheduler;
                    // recorder.traceId holds the model id that create received, since the factory
                    // stores its transaction id there.
                    recorderScheduler.executor.execute(new PredictionRecordTask(
                        recorderScheduler,
                        prediction,
                        recorder.sampleCount,
                        recorder.loopName,
                        recorder.traceId,
                        null,
                        experimentInfo
                    ));
                }
            }
        }

        // Every failure path above leaves pred null and ends the marker with code 3; a prediction
        // ends it with code 2.
        if (pred == null) {
            Logger2.info("mlkit/LoopManager", "getProbability/model not available");
            ((QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector)).markerEnd(
                22872065,
                (short) 3
            );
            return pred;
        }

        ((QuickPerformanceLogger) ServiceLocator.get(3, 41587, this.injector)).markerEnd(
            22872065,
            (short) 2
        );
        return pred;
    }

    // logs the features of a request without scoring it
    public final void predictAndLog(ScoringRequest request, String type) {
        // Requests with logging off return before any evaluator is looked up or created.
        if (!(Boolean) request.loggingEnabled.get()) {
            return;
        }

        // The parsed type is used only if this call creates the evaluator.
        ModelStatsLogger stats = initEvaluator(request, parseTaskType(type));
        if (stats == null) {
            return;
        }
        LoggedEvaluator loggedEvaluator = (LoggedEvaluator) stats.evaluator.get();
        if (loggedEvaluator == null) {
            return;
        }

        // Unlike getProbability, an exception from evaluate is not caught here and reaches the
        // caller.
        SparseFeatures features = loggedEvaluator.evaluate(request.features);

        String modelId = stats != null ? stats.getModelId() : null;
        ExperimentInfo experiment = stats != null ? stats.experiment() : null;

        if (!this.asyncEnabled) {
            // log sync
            SyncLoopManager syncManager = this.eventLogger;
            Integer taskType = parseTaskType(type);
            BaseEvaluator unloggedView = loggedEvaluator.unloggedView();
            syncManager.executor.execute(new SyncEvaluationLogTask(
                syncManager,
                features,
                unloggedView,
                request,
                taskType,
                experiment,
                modelId
            ));
            return;
        }

        // log async
        AsyncLoopManager asyncManager = this.dispatcher;
        String modelName = request.modelName;
        String traceId = request.traceId;
        List inputs = request.features;
        BaseEvaluator unloggedView = loggedEvaluator.unloggedView();
        // The prediction text is null because no scoring takes place on this path.
        asyncManager.executor.execute(new AsyncEvaluationLogTask(
            asyncManager,
            features,
            unloggedView,
            inputs,
            modelName,
            traceId,
            modelId,
            null,
            experiment
        ));
    }

    // both positives and negatives
    public final void logLabel(String name, String traceId, String type) {
        // compute type
        Integer typeAsInt;
        // Any unknown string falls to TENTATIVELY_NEGATIVE; a null type throws
        // NullPointerException from the string switch.
        switch (type) {
            case "NEGATIVE":
                typeAsInt = VisibilityState2.NEGATIVE;
                break;
            case "POSITIVE":
                typeAsInt = VisibilityState2.POSITIVE;
                break;
            case "TENTATIVELY_NEGATIVE":
            default:
                typeAsInt = VisibilityState2.TENTATIVELY_NEGATIVE;
                break;
        }

        // create label sample
        AnalyticsSample sample;
        Date timestampDate = new Date();
        Long timestamp = 0L;
        HashMap<String, Boolean> biMap = new HashMap<>();
        int typeValue = typeAsInt;
        // The switch uses the raw int of the chosen constant: 0 sets LABEL true, 1 sets it false,
        // 2 sets it false and the extra timestamp to -1, and any other value leaves the map empty
        // with timestamp 0.
        switch (typeValue) {
            case 0:
                biMap.put("LABEL", true);
                break;
            case 2:
                timestamp = -1L;
                // falls through: tentatively negative is also logged as a negative label
            case 1:
                biMap.put("LABEL", false);
                break;
            default:
                break;
        }
        // Built from the label map, the current wall-clock time in milliseconds and the timestamp
        // chosen above.
        sample = new AnalyticsSample(
            ImmutableMap.copyOf(biMap),
            null,
            null,
            null,
            timestampDate.getTime(),
            1.0,
            timestamp,
            null
        );

        // get experiment information + model information
        ModelStatsLogger stats = this.evaluatorCache.get(name);
        // Labels are logged even without a cached evaluator; model id and experiment are then null
        // and left out of the sync input.
        String modelId = stats != null ? stats.getModelId() : null;
        ExperimentInfo experiment = stats != null ? stats.experiment() : null;

        if (this.asyncEnabled) {
            // async log
            AsyncLoopManager asyncManager = this.dispatcher;
            asyncManager.executor.execute(new AsyncLabelLogTask(asyncManager, sample, name, traceId, modelId, experiment));
        } else {
            // sync log: send the label through a GraphQL mutation
            SyncLoopManager syncManager = this.eventLogger;
            String label;
            // The sync label name comes from the same int: 0 gives POSITIVE, 1 gives NEGATIVE, and
            // any other value TENTATIVELY_NEGATIVE.
            switch (typeValue) {
                case 0:
                    label = "POSITIVE";
                    break;
                case 1:
                    label = "NEGATIVE";
                    break;
                default:
                    label = "TENTATIVELY_NEGATIVE";
                    break;
            }
            ModelNames modelNames = syncManager.modelNames;
            String userId = syncManager.userId;
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(311);
            input.A0G(userId, 3);
            input.A0A("loop_name", name);
            input.A0A("trace", traceId);
            input.A0G(label, 114);
            // Experiment fields and model id are added only when known.
            if (experiment != null) {
                input.A0A("experiment_loop_name", experiment.loopName);
                input.A09("experiment_phase", experiment.phase);
            }
            if (modelId != null) {
                input.A0A("model_id", modelId);
            }
            LoopLabelMutation mutation = new LoopLabelMutation();
            ((GraphQLQuery2) mutation).setParam("input", input);
            GraphQLRequest2 mutationRequest = GraphQLRequest.forMutation(mutation);
            // The mutation is issued directly on the calling thread's path rather than queued on
            // an executor as in the async branch.
            modelNames.client.mutate(mutationRequest);
        }

        // generate recorder task
        stats = this.evaluatorCache.get(name);
        if (stats != null) {
            Integer select;
            boolean sampled;
            // The label weight works like the feature-extraction one: 0 never records, and n
            // records about once in n labels.
            long sampleCount = stats.getSampleWeights().label;
            if (sampleCount == 0) {
                select = 0;
                sampled = false;
            } else {
                select = LabelSamplerHolder.random.nextInt((int) sampleCount);
                sampled = select == 0;
            }

            LabelSampling sampling = new LabelSampling(
                LabelSamplerHolder.sampler,
                this.scheduler,
                sampleCount,
                sampled
            );

            if (sampling.sampled) {
                LabelRecorder recorder = (LabelRecorder) new RecorderBuilder(
                    sampling.factory,
                    sampling.scheduler,
                    sampling.sampleCount,
                    sampling.sampled,
                    name
                ).create(stats.getModelId());

                // The recorder carries the same sample that was just sent through the async or
                // sync path.
                recorder.label = sample;
                // get and set experiment information for flushing out
                ExperimentInfo recorderExperiment = recorder.experiment = stats.experiment();
                Scheduler recorderScheduler = recorder.scheduler;
                recorderScheduler.executor.execute(new LabelRecordTask(
                    recorderScheduler,
                    recorder.label,
                    recorder.sampleCount,
                    recorder.loopName,
                    recorder.traceId,
                    null,
                    recorderExperiment
                ));
            }
        }
    }

}
