/*
 * Keeps a Movie together with its size, read once, and a reusable canvas.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

public final class MovieDrawer {
    /**
     * Starts null.
     */
    public Bitmap buffer;
    public final Canvas canvas;
    public final Movie movie;
    public final ImageDimensions size;

    public MovieDrawer(Movie movie) {
        this.movie = movie;
        // The dimensions are taken at construction, so they are not read again from the movie.
        this.size = new ImageDimensions(movie.width(), movie.height());
        this.canvas = new Canvas();
    }
}
