package app.livingroom;

import android.content.Context;

/** What a BubbleDecorator is made of; the stroke stays off while its width is 0. */
public final class BubbleDecoratorBuilder {
    public final Context context;
    public BubbleBackground background;
    public ThreadColorResolver colorResolver;
    public int strokeColor;
    public int strokeWidth;

    public BubbleDecoratorBuilder(Context context) {
        this.context = context;
    }
}
