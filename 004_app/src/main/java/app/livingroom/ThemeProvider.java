package app.livingroom;

import android.content.res.Configuration;

import com.facebook.litho.ComponentContext;

/** Makes shape backgrounds in the colour mode of a context's theme (dark under night mode). */
public final class ThemeProvider {
    private final ColorMode colorMode;

    private ThemeProvider(ColorMode colorMode) {
        this.colorMode = colorMode;
    }

    public static ThemeProvider create(ComponentContext c) {
        int night = c.androidContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new ThemeProvider(night == Configuration.UI_MODE_NIGHT_YES ? ColorMode.DARK_MODE : ColorMode.LIGHT_MODE);
    }

    public ShapeBackgroundBuilder withShape(ShapeType shape) {
        return new ShapeBackgroundBuilder(shape, colorMode);
    }
}
