package app.livingroom;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable run of story text such as the "See more" label: a tap goes to its click handler, and
 * it is drawn without an underline in the colour of its colour resource (the link colour while
 * none is set).
 */
public class ReactionsSpan extends ClickableSpan {
    private final Context context;
    private final View.OnClickListener clickHandler;
    public int colorRes;

    public ReactionsSpan(Context context, View.OnClickListener clickHandler) {
        this.context = context;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View view) {
        if (this.clickHandler != null) {
            this.clickHandler.onClick(view);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        if (this.colorRes != 0) {
            paint.setColor(this.context.getResources().getColor(this.colorRes, this.context.getTheme()));
        }
        paint.setUnderlineText(false);
    }
}
