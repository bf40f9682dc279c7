package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The config params the app knows, in params-map order, so the params of one group follow each
 * other. Params with an explicit index are kept too.
 */
public final class ConfigSource {
    public final ImmutableList params;

    public ConfigSource(String paramsMapContent) {
        this.params = ImmutableList.copyOf(ConfigParam.parseParams(paramsMapContent, true));
    }
}
