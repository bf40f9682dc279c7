package app.livingroom;

import android.content.Context;

/** A section of rows in a host adapter, with the differ that tells whether two rows are the same. */
public abstract class BaseSection2 extends SectionAdapter {
    public final Context context;
    public final ItemDiffer differ;

    protected BaseSection2(Context context, SectionHost host, ItemDiffer differ) {
        super(host);
        this.context = context;
        this.differ = differ;
    }
}
