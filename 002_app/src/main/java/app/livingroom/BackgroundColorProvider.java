package app.livingroom;

import android.graphics.drawable.ColorDrawable;

/** A background of one colour that is equal to another of the same colour, so components holding it compare equal. */
public class BackgroundColorProvider extends ColorDrawable {
    public BackgroundColorProvider(int color) {
        super(color);
    }

    public static BackgroundColorProvider of(int color) {
        return new BackgroundColorProvider(color);
    }

    public static BackgroundColorProvider create(int color) {
        return of(color);
    }

    public static BackgroundColorProvider fromColor(int color) {
        return of(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundColorProvider && ((BackgroundColorProvider) other).getColor() == getColor();
    }

    @Override
    public int hashCode() {
        return getColor();
    }
}
