package app.livingroom;

import com.google.common.base.Function;

/** Parses a transparency fetch's result and hands it to the provider, which keeps the latest. */
public final class TransparencyResultWrapper implements Function<Object, Object> {
    public final TransparencyResultProvider provider;
    public final TransparencyResultParser parser;

    public TransparencyResultWrapper(TransparencyResultProvider provider, TransparencyResultParser parser) {
        this.provider = provider;
        this.parser = parser;
    }

    @Override
    public final Object apply(Object input) {
        return this.provider.provide(this.parser.apply(input));
    }
}
