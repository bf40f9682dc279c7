package app.livingroom;

import java.util.List;
import java.util.Map;

/**
 * A mask effect as the AR engine loads it: its files, the models it fetched, and its parameters.
 */
public final class AREngineMaskEffect {
    public final List<MaskEffectItem> contents;
    public final ModelFetchResult fetchResult;
    public final Map effectParams;

    public AREngineMaskEffect(List<MaskEffectItem> contents, ModelFetchResult fetchResult, Map effectParams) {
        this.contents = contents;
        this.fetchResult = fetchResult;
        this.effectParams = effectParams;
    }
}
