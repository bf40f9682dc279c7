/*
 * Stores the Context, a Bjl, a CRm and a ProviderFactory passed to its constructor in final
 * fields. It reads and calls none of them itself.
 */
package X;

import android.content.Context;

import app.livingroom.ProviderFactory;

public final class BmS {
    public final Context context;
    public final Bjl bjl;
    public final CRm rm;
    public final ProviderFactory bi;

    public BmS(Context context, Bjl bjl, CRm rm, ProviderFactory bi) {
        this.context = context;
        this.bjl = bjl;
        this.rm = rm;
        this.bi = bi;
    }
}
