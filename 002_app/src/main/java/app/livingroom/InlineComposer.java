package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The row a comment is typed in: the text field, then a media button and a place recommendation
 * button. Each button hands its tap to the listener set for it and hides while none is set.
 */
public final class InlineComposer extends LinearLayout {
    public final EditText input;
    public final Button mediaButton;
    public final Button placeButton;
    public String placeListId;
    private MediaPickerListener3 mediaPickerListener;
    private PlaceRecommendationListener placeRecommendationListener;

    public InlineComposer(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        this.input = new EditText(context);
        // The row may sit in a window as wide as its content, so the field asks for room to type.
        this.input.setMinEms(12);
        this.input.setHint(R.string.comment_composer_hint);
        addView(this.input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        this.mediaButton = new Button(context);
        this.mediaButton.setText("\uD83D\uDCF7");
        this.mediaButton.setVisibility(View.GONE);
        this.mediaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPickerListener != null) {
                    mediaPickerListener.onMediaPickerClicked(false);
                }
            }
        });
        // The buttons take only their glyph's width, so the text field keeps the room.
        this.mediaButton.setMinWidth(0);
        this.mediaButton.setMinimumWidth(0);
        addView(this.mediaButton);
        this.placeButton = new Button(context);
        this.placeButton.setText("\uD83D\uDCCD");
        this.placeButton.setVisibility(View.GONE);
        this.placeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (placeRecommendationListener != null) {
                    placeRecommendationListener.onPlaceRecommendationClicked(placeListId);
                }
            }
        });
        this.placeButton.setMinWidth(0);
        this.placeButton.setMinimumWidth(0);
        addView(this.placeButton);
    }

    public final EditText getEditText() {
        return this.input;
    }

    public final void setMediaPickerListener(MediaPickerListener3 listener) {
        this.mediaPickerListener = listener;
        this.mediaButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public final void setPlaceRecommendationButtonListener(PlaceRecommendationListener listener) {
        this.placeRecommendationListener = listener;
        this.placeButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }
}
