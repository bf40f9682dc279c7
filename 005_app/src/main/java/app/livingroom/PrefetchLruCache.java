/*
 * Raw LruCache holding at most 100 entries, each counted as one.
 */
package app.livingroom;

import android.util.LruCache;

public final class
        PrefetchLruCache
        extends LruCache
{

    public PrefetchLruCache
            ()
    {
        super( 100 );
    }

}
