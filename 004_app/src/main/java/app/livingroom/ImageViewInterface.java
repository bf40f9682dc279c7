package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** What the video plugins do with the image button they look up in their layout. */
public interface ImageViewInterface {
    void setImageResource(int resId);

    void setImageDrawable(Drawable drawable);

    void setScaleType(ImageView.ScaleType scaleType);

    void setOnClickListener(View.OnClickListener listener);

    void setClickable(boolean clickable);

    void setContentDescription(CharSequence contentDescription);

    void setVisibility(int visibility);
}
