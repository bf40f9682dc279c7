package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The prompt effects the tray offers, by model id, and the models once built from them.
 */
public final class PromptModelCache {
    private final Map<String, PromptEffect> entries = new LinkedHashMap<>();
    /** Built from the entries on first use; null until then. */
    public ImmutableList cachedModels;

    public PromptModelCache(InjectorLike injector) {
    }

    public static Map<String, PromptEffect> getEntries(PromptModelCache cache) {
        return cache.entries;
    }
}
