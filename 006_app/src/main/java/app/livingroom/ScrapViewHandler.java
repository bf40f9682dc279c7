package app.livingroom;

import android.view.View;

/**
 * Told when its view goes to the scrap heap and when the view is recycled.
 */
public interface ScrapViewHandler {
    void onScrapped(View view);

    void onRecycled(View view);
}
