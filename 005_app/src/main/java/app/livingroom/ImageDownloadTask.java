package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Loads the image at the uri given to execute in the background and shows it in the image view.
 * Like ImageFetcher, it reads local content only: remote images are not fetched. An image that
 * can't be read leaves the view as it was.
 */
public final class ImageDownloadTask extends AsyncImageLoader {
    public final ImageView imageView;

    public ImageDownloadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final Object doInBackground(Object... params) {
        String uri = (String) params[0];
        if (uri == null || this.imageView == null) {
            return null;
        }
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return null;
        }
        try (InputStream stream = this.imageView.getContext().getContentResolver().openInputStream(parsed)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (result != null) {
            this.imageView.setImageBitmap((Bitmap) result);
        }
    }
}
