/*
 * Pairs a view stub holder with a context, both set once at construction and exposed as final
 * fields.
 */
package app.livingroom;

import android.content.Context;

public class ViewHolderRegistry {
    public final ViewStubHolder2 viewStubHolder;
    public final Context context;

    public ViewHolderRegistry(ViewStubHolder2 viewStubHolder, Context context) {
        this.viewStubHolder = viewStubHolder;
        this.context = context;
    }
}
