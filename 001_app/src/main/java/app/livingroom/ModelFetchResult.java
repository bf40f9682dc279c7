package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What a batch of model fetches found: the local paths of each capability's model files. */
public class ModelFetchResult {
    public final Map modelPaths = new ConcurrentHashMap();
}
