/*
 * Decodes an image file into a Bitmap that is scaled down toward a size limit, turned upright from
 * its EXIF orientation and optionally mirrored. All work runs in call(), so the loader can be
 * handed to an executor: orientation is read first, then the file's bounds are read without pixels
 * to choose a power-of-two sample size, then the full decode runs, and finally one Matrix applies
 * rotation and flip. The raw Callable returns Object, so callers cast the result to Bitmap, which
 * may be null when decoding fails.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ExifBitmapLoader implements Callable {
    public final String filePath;
    public final boolean flipHorizontal;
    public final int maxHeight;
    public final int maxWidth;

    public ExifBitmapLoader(String filePath, boolean flipHorizontal, int maxHeight, int maxWidth) {
        this.filePath = filePath;
        this.flipHorizontal = flipHorizontal;
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        String filePath = this.filePath;
        boolean flipHorizontal = this.flipHorizontal;
        int maxHeight = this.maxHeight;
        int maxWidth = this.maxWidth;
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // EXIF orientation 3, 6 and 8 map to 180, 90 and 270 degrees; any other value,
            // including the default 1 used when the tag is absent, leaves rotation at 0.
            switch (exifInterface.getAttributeInt("Orientation", 1)) {
                case 3:
                    rotation = 180;
                    break;
                case 6:
                    rotation = 90;
                    break;
                case 8:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            // Unreadable EXIF data: keep the bitmap unrotated.
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        // Fills only outWidth and outHeight, without allocating pixels, so the sample size is
        // chosen before paying for the real decode.
        BitmapFactory.decodeFile(filePath, boundsOptions);
        int height;
        int width;
        if (rotation % 180 != 0) {
            height = boundsOptions.outHeight;
            width = boundsOptions.outWidth;
        } else {
            height = boundsOptions.outWidth;
            width = boundsOptions.outHeight;
        }
        if (width > maxWidth || height > maxHeight) {
            // For example, with width 4000, height 3000 and a 1000 by 1000 limit, the halves are
            // 2000 and 1500; one pass doubles sampleSize to 2, then 1500 / 2 = 750 is below 1000,
            // so the loop stops and every second pixel is kept.
            int halfWidth = width >> 1;
            int halfHeight = height >> 1;
            // Largest power of two that keeps both halved sides at or above the limits.
            while (halfWidth / sampleSize >= maxWidth && halfHeight / sampleSize >= maxHeight) {
                sampleSize <<= 1;
            }
        }
        options.inSampleSize = sampleSize;
        // Opening the stream is what can throw the declared FileNotFoundException; EXIF failures
        // before it were swallowed.
        FileInputStream stream = new FileInputStream(filePath);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(stream, null, options);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                // The pixels are already decoded.
            }
        }
        // With no rotation and no flip, or a null decode result, the bitmap is returned exactly as
        // decoded.
        if ((rotation != 0 || flipHorizontal) && (rotation != 0 || flipHorizontal) && bitmap != null) {
            Matrix matrix = new Matrix();
            if (rotation != 0) {
                // Rotating about the bitmap's centre keeps the content in place before the flip is
                // added.
                matrix.postRotate(rotation, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
            }
            if (flipHorizontal) {
                if (rotation != 0 && rotation != 180) {
                    if (rotation == 90 || rotation == 270) {
                        matrix.postScale(-1.0F, 1.0F, bitmap.getHeight(), 0.0F);
                    }
                } else {
                    matrix.postScale(-1.0F, 1.0F, bitmap.getWidth(), 0.0F);
                }
            }
            try {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                        true);
                // Recycling the source only when a distinct copy came back avoids freeing the
                // bitmap that is then returned.
                if (bitmap != transformed) {
                    bitmap.recycle();
                    return transformed;
                }
            } catch (OutOfMemoryError e) {
                // Fall back to the untransformed bitmap.
            }
        }
        return bitmap;
    }
}
