package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentContext;

/** How the result cards of a game are drawn: the background each card stands on. */
public interface GemCardStyle {
    Drawable createCardBackground(ComponentContext c);
}
