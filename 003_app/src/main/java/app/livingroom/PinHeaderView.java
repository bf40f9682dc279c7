/*
 * Header layout for PIN screens with a title, a subtitle and an optional action button. Every
 * constructor inflates the same layout and caches the three child views. The setters then update
 * those cached views.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PinHeaderView extends ConstraintLayout {
    private CloseButton actionButton;
    private FbTextView subtitleView;
    private FbTextView titleView;

    /**
     * Inflates the layout into this view and then looks up its children, so the lookups must come
     * after inflate. All three constructors call this, so the fields are set before any setter can
     * run.
     */
    private void init(Context context) {
        inflate(context, 2132215468, this);
        this.titleView = (FbTextView) findViewById(2131304602);
        this.subtitleView = (FbTextView) findViewById(2131304317);
        this.actionButton = (CloseButton) findViewById(2131296297);
    }

    /**
     * Setting a listener also makes the button visible. No method here hides it again, so once
     * shown it stays shown.
     */
    public void setActionButtonListener(View.OnClickListener onClickListener) {
        this.actionButton.setVisibility(View.VISIBLE);
        this.actionButton.setOnClickListener(onClickListener);
    }

    /**
     * Setting the text makes the button visible as well, so callers may use either setter first.
     */
    public void setActionButtonText(String str) {
        this.actionButton.setVisibility(View.VISIBLE);
        this.actionButton.setText(str);
    }

    public void setSubTitle(String str) {
        this.subtitleView.setText(str);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    public PinHeaderView(Context context) {
        super(context);
        init(context);
    }

    public PinHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public PinHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }
}
