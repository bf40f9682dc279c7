package app.livingroom;

import android.content.Context;

import com.facebook.litho.sections.Section;

/**
 * The props of a data fetch: what a surface's query is made from and restored from a Bundle with.
 */
public abstract class DataFetchProps extends ComponentProps3 {
    public DataFetchProps(String key) {
        super(key);
    }

    /** The query its surface fetches once bound to it, where the props make no data fetch; none by default. */
    public FetchPolicyBuilder createQuery() {
        return null;
    }

    /** The data fetch its surface runs in context once bound to it; none by default. */
    public FetchQueryBase createDataFetch(Context context) {
        return null;
    }

    /** The root section its surface shows; none by default. */
    public Section createRenderer(QueryKeyHolder queryKeyHolder) {
        return null;
    }
}
