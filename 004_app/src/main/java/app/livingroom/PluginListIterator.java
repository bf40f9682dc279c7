/*
 * Iterates the plugin ids registered for a socket name and list index, acting as its own Iterator
 * and Iterable: the constructor fixes the id array, iterator() rewinds a shared cursor, and next()
 * stores the current id and returns the object itself, so callers read mCurrentIndex from it after
 * each step.
 */
package app.livingroom;

import android.content.Context;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PluginListIterator implements Iterator, Iterable {

    /**
     * A linear search gives the id's position in the array; an id that is not in the list throws
     * instead of returning -1. With ids {5, 4, 6}, id 4 gives 1.
     */
    public static int indexOfPluginId(PluginListIterator iterator, int pPluginId) {
        int pluginIdIdx = -1;
        int i = 0;
        while (true) {
            if (i >= iterator.mPluginIds.length) {
                break;
            }
            if (iterator.mPluginIds[i] == pPluginId) {
                pluginIdIdx = i;
                break;
            }
            i++;
        }
        if (pluginIdIdx != -1) {
            return pluginIdIdx;
        }
        throw new IllegalStateException("PluginIdIdx not found.");
    }

    public final Context getContext() {
        return this.mContext;
    }

    public final String getSocketName() {
        return this.mSocketName;
    }

    public PluginListIterator(Context context, String pSocketName, int pListIndex) {
        char c;
        this.mContext = context;
        this.mSocketName = pSocketName;
        // Only the socket name NewsFeedRenderExtensions with list index 0, 1 or 2 gets ids; every
        // other combination ends with an empty array, so hasNext is false at once.
        switch (pListIndex) {
            case 0:
                switch (pSocketName.hashCode()) {
                    case 402157467:
                        if (pSocketName.equals("NewsFeedRenderExtensions")) {
                            c = 0;
                            break;
                        }
                    // A matching hash on a different string has no break, falls into default and
                    // gets the no-match sentinel.
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    // The order is kept as given: list 0 yields id 1, then id 0.
                    this.mPluginIds = new int[]{1, 0};
                    return;
                }
                break;
            case 1:
                switch (pSocketName.hashCode()) {
                    case 402157467:
                        if (pSocketName.equals("NewsFeedRenderExtensions")) {
                            c = 0;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    this.mPluginIds = new int[]{2, 3};
                    return;
                }
                break;
            case 2:
                switch (pSocketName.hashCode()) {
                    case 402157467:
                        if (pSocketName.equals("NewsFeedRenderExtensions")) {
                            c = 0;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    this.mPluginIds = new int[]{5, 4, 6};
                    return;
                }
                break;
        }
        this.mPluginIds = new int[0];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * The socket itself, whichever subclass it is.
     */
    private final Object resolveSelf() {
        return this;
    }

    /**
     * Holds the id last returned by next, or -1 before the first call.
     */
    public int mCurrentIndex = -1;
    public Object[] mPlugins;

    private int mIteratorPos = 0;
    public final Context mContext;

    private final String mSocketName;
    public final int[] mPluginIds;

    @Override
    public final Iterator iterator() {
        // Rewinds and returns this same object, so two loops over one socket share one cursor and
        // disturb each other.
        this.mIteratorPos = 0;
        return this;
    }

    @Override
    public final boolean hasNext() {
        return this.mIteratorPos < this.mPluginIds.length;
    }

    @Override
    public final Object next() {
        int iteratorPos = this.mIteratorPos;
        int[] pPluginIds = this.mPluginIds;
        // Only a call past the end reaches here, since hasNext guards a normal loop.
        if (iteratorPos == pPluginIds.length) {
            throw new NoSuchElementException("There were no registered Plugins for this Socket/PluginList combination.");
        }
        this.mIteratorPos = iteratorPos + 1;
        this.mCurrentIndex = pPluginIds[iteratorPos];
        return this.resolveSelf();
    }

}
