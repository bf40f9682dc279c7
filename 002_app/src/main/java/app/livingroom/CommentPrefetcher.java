package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Keeps the comments fetched ahead of showing them; reset drops them. */
public class CommentPrefetcher {
    public final List<Object> prefetched = new ArrayList<>();

    public static void reset(CommentPrefetcher prefetcher) {
        if (prefetcher != null) {
            prefetcher.prefetched.clear();
        }
    }
}
