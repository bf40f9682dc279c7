package app.livingroom;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One reading session of the rich document tracker: its own random id and the contexts (article
 * screens) in it, each with its position, held weakly so a closed screen drops out.
 */
public final class SessionRecord {
    public final String sessionId = UUID.randomUUID().toString();
    public final Map<WeakReference<Context>, Integer> contexts = new LinkedHashMap<>();

    public static boolean hasContext(SessionRecord record, Context context) {
        for (WeakReference<Context> ref : record.contexts.keySet()) {
            if (ref.get() == context) {
                return true;
            }
        }
        return false;
    }

    /** Drops the entries whose context has been collected. */
    public static void pruneContexts(SessionRecord record) {
        Iterator<WeakReference<Context>> it = record.contexts.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }

    /** Stores the context at this position, replacing the position it had. */
    public void addContext(Context context, int position) {
        removeContext(context);
        this.contexts.put(new WeakReference<>(context), Integer.valueOf(position));
    }

    public void removeContext(Context context) {
        Iterator<WeakReference<Context>> it = this.contexts.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().get() == context) {
                it.remove();
            }
        }
    }
}
