/*
 * A TextureView that carries a string tag, fixed at construction and read back through
 * getTextureViewTag.
 */
package app.livingroom;

import android.content.Context;
import android.view.TextureView;

public final class TagTextureView extends TextureView {
    public final String tag;

    public TagTextureView(Context context, String str) {
        super(context);
        this.tag = str;
    }

    public String getTextureViewTag() {
        return this.tag;
    }
}
