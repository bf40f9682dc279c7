/*
 * Wraps one drawable at a time. setDrawable swaps it in, makes this holder its callback and gives
 * it the stored alpha and color filter. Every bounds change re-places it to cover the bounds with
 * its aspect kept. Drawing clips to the holder's bounds, and the child's invalidate and schedule
 * calls go on through this holder's own callback.
 */
package app.livingroom;

import android.net.Uri;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * What a Vito image component mounts: the drawable that holds the image controller of its
 * request and draws the placeholder until the image arrives, then the image, cropped to fill its
 * bounds.
 */
public final class ImageRequestHolder extends Drawable implements Drawable.Callback {
    public ImageFetcher imageFetcher;
    public boolean corners;
    public Uri uri;

    public ImageRequestHolder() {
    }

    public ImageRequestHolder(ImageFetcher imageFetcher, boolean corners, Uri uri) {
        this.imageFetcher = imageFetcher;
        this.corners = corners;
        this.uri = uri;
    }

  /** The image requested into this holder, released when the component unmounts. */
  public ImageController imageController;
  /**
   * Null draws nothing and reports an intrinsic size of -1.
   */
  private Drawable shown;
  /**
   * Kept so that a drawable set later starts with the same alpha; 255 is opaque.
   */
  private int alpha = 255;
  private ColorFilter colorFilter;

  /** Markers put on this request by the pipeline's loggers, by kind. */
  public final SparseArray<ImageLoadMarker> markers = new SparseArray<>();

  public void addMarker(int kind, ImageLoadMarker marker) {
    // A second marker of the same kind replaces the first.
    markers.put(kind, marker);
  }

  /** Shows drawable in place of what was shown; null shows nothing. */
  public void setDrawable(Drawable drawable) {
    if (shown == drawable) {
      // Setting the same drawable again does nothing, not even an invalidate.
      return;
    }
    if (shown != null) {
      // Detached so that the old drawable's redraw requests stop reaching this holder.
      shown.setCallback(null);
    }
    shown = drawable;
    if (drawable != null) {
      drawable.setCallback(this);
      drawable.setAlpha(alpha);
      drawable.setColorFilter(colorFilter);
      placeShown(getBounds());
    }
    // Runs for null too, so the old image is cleared from the screen.
    invalidateSelf();
  }

  public Drawable getDrawable() {
    return shown;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    placeShown(bounds);
  }

  private void placeShown(Rect bounds) {
    if (shown == null) {
      return;
    }
    int width = shown.getIntrinsicWidth();
    int height = shown.getIntrinsicHeight();
    if (width <= 0 || height <= 0 || bounds.isEmpty()) {
      // Drawables without a size, such as colors, and empty bounds are stretched to the bounds.
      shown.setBounds(bounds);
      return;
    }
    // Center crop: a 200x100 image in bounds 0,0,100,100 gets scale max(0.5, 1.0) = 1 and is
    // placed 200x100 at left -50, so it overflows sideways and draw clips it.
    float scale = Math.max(bounds.width() / (float) width, bounds.height() / (float) height);
    int scaledWidth = Math.round(width * scale);
    int scaledHeight = Math.round(height * scale);
    int left = bounds.left + (bounds.width() - scaledWidth) / 2;
    int top = bounds.top + (bounds.height() - scaledHeight) / 2;
    shown.setBounds(left, top, left + scaledWidth, top + scaledHeight);
  }

  @Override
  public void draw(Canvas canvas) {
    if (shown == null) {
      return;
    }
    int saved = canvas.save();
    // The crop can lie beyond the bounds; save and restore keep this clip from reaching later
    // drawing.
    canvas.clipRect(getBounds());
    shown.draw(canvas);
    canvas.restoreToCount(saved);
  }

  @Override
  public int getIntrinsicWidth() {
    return shown == null ? -1 : shown.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return shown == null ? -1 : shown.getIntrinsicHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    if (shown != null) {
      shown.setAlpha(alpha);
    }
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.colorFilter = colorFilter;
    if (shown != null) {
      shown.setColorFilter(colorFilter);
    }
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    // Passes the child's redraw request up so that changes in it reach the host view.
    invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }
}
