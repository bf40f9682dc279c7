package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

/** The server side of the learning loops: the client their mutations go through. */
public final class ModelNames {
    public final GraphServiceClient client;
    public final ExecutorService executor;
    public final QuickPerformanceLogger logger;

    public ModelNames(GraphServiceClient client, ExecutorService executor, QuickPerformanceLogger logger) {
        this.client = client;
        this.executor = executor;
        this.logger = logger;
    }

    /** The names of the models of the groups, in order. */
    public static ImmutableList<String> namesOf(Iterable<ModelGroup> groups) {
        ImmutableList.Builder<String> names = ImmutableList.builder();
        for (ModelGroup group : groups) {
            names.addAll(group.modelNames);
        }
        return names.build();
    }
}
