/*
 * Adds a centred TextView, white on a dark background, at the bottom of the player, hidden at
 * first, and sends every SubtitleResultEvent to setResult. setResult keeps the latest result and
 * either shows its captions as text or hides the view.
 */
package com.facebook.video.plugins;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.livingroom.Event;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.SubtitleResult;
import app.livingroom.SubtitleResultEvent;
import app.livingroom.VideoPlayerEventSubscriber;

import javax.annotation.Nullable;

/**
 * Shows the subtitles fetched for the playing video along the bottom of the player. A result
 * without captions, or none at all, hides them.
 */
public class SubtitlePlugin extends RichVideoPlayerPlugin {
    public final TextView subtitleView;
    public SubtitleResult result;

    public SubtitlePlugin(Context context) {
        this(context, null, 0);
    }

    public SubtitlePlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.subtitleView = new TextView(context);
        this.subtitleView.setTextColor(Color.WHITE);
        // An ARGB colour: alpha 0x99 (153 of 255, about 60% opaque) over black, so the video shows
        // faintly behind the text.
        this.subtitleView.setBackgroundColor(0x99000000);
        this.subtitleView.setGravity(Gravity.CENTER);
        this.subtitleView.setVisibility(View.GONE);
        addView(this.subtitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return SubtitleResultEvent.class;
            }

            @Override
            public void handleEvent(Event event) {
                setResult(((SubtitleResultEvent) event).result);
            }
        });
    }

    public void setResult(SubtitleResult result) {
        // The result is stored before the checks, so the field holds the latest result, even null,
        // whenever the view is hidden.
        this.result = result;
        if (result == null || result.captions == null) {
            this.subtitleView.setVisibility(View.GONE);
            return;
        }
        // String.valueOf turns the captions object into its toString text; null is ruled out
        // above, so the view never shows the word null.
        this.subtitleView.setText(String.valueOf(result.captions));
        this.subtitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "SubtitlePlugin";
    }
}
