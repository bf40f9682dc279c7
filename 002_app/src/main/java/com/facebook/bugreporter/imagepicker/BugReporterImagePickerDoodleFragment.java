/*
 * Builds a dialog with a DoodleView above an OK button and loads the screenshot into a mutable
 * bitmap. DoodleView paints onto that bitmap in place through a Canvas, so the bitmap that
 * saveDoodle compresses already holds every stroke. Each touch is mapped from view coordinates
 * back to bitmap pixels before it is drawn.
 */
package com.facebook.bugreporter.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.livingroom.AppLog;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.UriSelectionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user draw over a bug report screenshot (the uri under "arg_screenshot_bitmap_uri").
 * Done saves the marked-up copy and hands its uri to doodleListener.
 */
public class BugReporterImagePickerDoodleFragment extends DialogFragmentCompat {
    /**
     * Set by the host; when it is null, Done writes no file and only dismisses.
     */
    public UriSelectionListener doodleListener;
    private DoodleView doodleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.doodleView = new DoodleView(context);
        // With no arguments or no uri, the view gets a null bitmap, which leaves it blank and
        // makes it ignore touches.
        Uri uri = getArguments() == null ? null : (Uri) getArguments().getParcelable("arg_screenshot_bitmap_uri");
        this.doodleView.setBitmap(loadBitmap(context, uri));
        // A height of 0 with weight 1 gives the doodle view all the height the button leaves.
        root.addView(this.doodleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(context);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDoodle();
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static Bitmap loadBitmap(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in);
            // A Canvas needs a mutable bitmap, and the decoded one may not be mutable, so it is
            // copied as a mutable ARGB_8888 bitmap. decodeStream returns null for data it cannot
            // decode, and that gives no bitmap.
            return decoded == null ? null : decoded.copy(Bitmap.Config.ARGB_8888, true);
        } catch (IOException | SecurityException e) {
            AppLog.logWarn("BugReporterImagePickerDoodleFragment", "Could not open the screenshot: " + e);
            return null;
        }
    }

    /** Writes the drawn-on screenshot to a new file, reports its uri and closes the dialog. */
    private void saveDoodle() {
        Bitmap bitmap = this.doodleView.bitmap;
        if (bitmap != null && this.doodleListener != null) {
            // The timestamp in the name gives each save its own file in the cache directory.
            File file = new File(getContext().getCacheDir(), "bug_report_doodle_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                this.doodleListener.onUriSelected(Uri.fromFile(file));
            } catch (IOException e) {
                AppLog.logWarn("BugReporterImagePickerDoodleFragment", "Could not save the doodle: " + e);
            }
        }
        // Runs whether or not a file was written, including after a logged write failure.
        dismiss();
    }

    /** Shows the screenshot fitted to the view and draws each finger stroke onto it in red. */
    static final class DoodleView extends ImageView {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Reused on each touch to hold the inverse of the image matrix.
         */
        final Matrix inverse = new Matrix();
        Bitmap bitmap;
        Canvas canvas;
        /**
         * The previous touch point in bitmap pixels; a MOVE draws a line from it to the new point.
         */
        float lastX;
        float lastY;

        DoodleView(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
            this.paint.setColor(Color.RED);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeCap(Paint.Cap.ROUND);
            this.paint.setStrokeWidth(12f);
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // The canvas draws straight into the bitmap the view shows, so the strokes need no
            // separate layer.
            this.canvas = bitmap == null ? null : new Canvas(bitmap);
            setImageBitmap(bitmap);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Without a bitmap the view declines the gesture, and the framework then sends it no
            // more events of that gesture.
            if (this.canvas == null) {
                return false;
            }
            // The image matrix maps bitmap pixels to view content, so its inverse maps a touch
            // back to pixels. Example: FIT_CENTER scales a 1080-wide screenshot to 540 view
            // pixels, scale 0.5, no offset. A touch at content x 100 then lands on bitmap x 200,
            // and the 12-pixel stroke shows 6 pixels wide.
            getImageMatrix().invert(this.inverse);
            // Padding is subtracted first because the image matrix applies inside the padding.
            float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
            this.inverse.mapPoints(point);
            switch (event.getActionMasked()) {
                // A dot lets a tap leave a mark and sets where the next MOVE's line starts.
                case MotionEvent.ACTION_DOWN:
                    this.canvas.drawPoint(point[0], point[1], this.paint);
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.canvas.drawLine(this.lastX, this.lastY, point[0], point[1], this.paint);
                    break;
                // UP, CANCEL and other actions draw nothing and keep lastX/lastY, but still
                // consume the event.
                default:
                    return true;
            }
            this.lastX = point[0];
            this.lastY = point[1];
            // The bitmap changed in place, so the view is asked to redraw it.
            invalidate();
            return true;
        }
    }
}
