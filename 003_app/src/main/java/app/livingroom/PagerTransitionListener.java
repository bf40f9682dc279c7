package app.livingroom;

import android.view.View;

/** Hears a pager move between pages: offsets, state changes and the pages it settles on. */
public interface PagerTransitionListener {
    void onPagerOffsetChanged(float offset, float normalizedOffset, PagerState state);

    void onPagerStateChanged(PagerState newState, PagerState oldState);

    void onPageSelected(int settleIndex);

    void onPageSettled(int settledIndex, int settledPageWidth);

    void onPageChanged(int selectedIndex);

    void onPageRangeChanged(int leftIndex, int rightIndex);

    void onPageCountChanged(int newSize, int oldSize);

    void onPageViewChanged(View view);
}
