package X;

import app.livingroom.ProviderFactory;

public final class _0iw {
    public final ProviderFactory first;
    public final ProviderFactory second;

    public _0iw(ProviderFactory first, ProviderFactory second) {
        this.first = first;
        this.second = second;
    }
}
