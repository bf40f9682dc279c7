package app.livingroom;

import com.google.common.base.Function;

/** A video cover that opens the video full screen when tapped, through this handler. */
public interface CoverState {
    Function getOpenFullscreenClickHandler();
}
