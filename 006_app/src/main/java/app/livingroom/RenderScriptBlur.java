/*
 * Blurs input into output with RenderScript's intrinsic blur on four-byte-per-pixel data, after
 * checking that the radius lies in 1..25. A fresh RenderScript context is created on each call and
 * destroyed in finally, even when blurring fails.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public abstract class RenderScriptBlur {
    public static void blur(Bitmap output, Bitmap input, Context context, int radius) {
        Checks.checkNotNull(output);
        Checks.checkNotNull(input);
        Checks.checkNotNull(context);
        Checks.checkArgument(radius > 0 && radius <= 25);

        RenderScript rs = null;

        try {
            rs = RenderScript.create(context);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation input2 = Allocation.createFromBitmap(rs, input);
            Allocation output2 = Allocation.createFromBitmap(rs, output);

            blurScript.setRadius((float) radius);
            blurScript.setInput(input2);
            blurScript.forEach(output2);
            // forEach writes only into the allocation; copyTo moves the blurred pixels back into
            // the output bitmap.
            output2.copyTo(output);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
    }
}
