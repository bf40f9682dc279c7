package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.photos.base.tagging.Tag;

/**
 * The label of one tag on a photo: the tagged name and, on an editable photo, a remove button at
 * its right edge. Selecting the tag expands it and shows the remove zone; retractAnimation takes
 * it back to the plain label.
 */
public class TagView extends LinearLayout {
    private static final long ANIMATION_MS = 150;
    private static final float EXPANDED_SCALE = 1.1f;

    public final Tag tag;
    public final boolean editable;
    public final Animation expandAnimation;
    public final Animation retractAnimation;
    public TagRemovedCallback tagRemovedListener;
    /** Handles a click on this tag; set by the view that lays the tags out. */
    public TagClickController clickController;
    /** The right edge of the label is the remove zone while this is set. */
    public boolean removeZoneShown;
    private boolean tagSelected;
    private final ImageView removeButton;

    public TagView(Context context, Tag tag, boolean editable) {
        super(context);
        this.tag = tag;
        this.editable = editable;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.argb(200, 0, 0, 0));
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        TextView nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        if (tag.name != null) {
            nameView.setText(tag.name.displayName);
        }
        addView(nameView);
        this.removeButton = new ImageView(context);
        this.removeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.removeButton.setOnClickListener(new TagDeleteClickListener(this));
        this.removeButton.setVisibility(View.GONE);
        addView(this.removeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.expandAnimation = scale(1f, EXPANDED_SCALE);
        this.retractAnimation = scale(EXPANDED_SCALE, 1f);
        this.retractAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                TagView.this.tagSelected = false;
                TagView.this.removeButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.tagSelected = true;
    }

    private static Animation scale(float from, float to) {
        Animation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ANIMATION_MS);
        animation.setFillAfter(true);
        return animation;
    }

    public boolean isTagSelected() {
        return this.tagSelected;
    }

    public void setTagSelected(boolean selected) {
        if (selected) {
            this.tagSelected = true;
            this.removeZoneShown = this.editable;
            this.removeButton.setVisibility(this.editable ? View.VISIBLE : View.GONE);
            startAnimation(this.expandAnimation);
        } else {
            this.removeZoneShown = false;
            startAnimation(this.retractAnimation);
        }
    }
}
