/*
 * Record-side callback that AlbumRowActionRunnable invokes through onPostSubmitted.
 */
package app.livingroom;

public interface PostSubmitTarget {
    void onPostSubmitted();
}
