/*
 * Builds a vertical header in code. The first row holds a hidden leading image, a weighted column
 * with the title and subtitle, and a hidden trailing image. Below it come a row of faces and a
 * line of facepile text. setFacepileFaces fills the faces row and shows it together with the text,
 * hideFacepile hides both, and setTitleAndSubtitleText sets the two texts.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/**
 * The header of the invite screen: a title and subtitle between a leading and a trailing image, and
 * below them the faces of friends already on the app with a line naming them.
 */
public final class FacepileHeaderView extends LinearLayout {
    /**
     * Passed with every face image this header loads.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(FacepileHeaderView.class);

    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout facesRow;
    public final TextView facepileText;
    /** The invite screen the header's links open their pages through; null until it is set. */
    public InviteFragmentHolder inviteFragmentHolder;

    public FacepileHeaderView(Context context) {
        this(context, null);
    }

    public FacepileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout headerRow = new LinearLayout(context);
        DraweeImageView leadingImage = new DraweeImageView(context);
        leadingImage.setId(2131296278);
        // Both side images start GONE, so they take no room until something shows them.
        leadingImage.setVisibility(GONE);
        headerRow.addView(leadingImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        this.titleText = new TextView(context);
        this.subtitleText = new TextView(context);
        texts.addView(this.titleText);
        texts.addView(this.subtitleText);
        // Width 0 with weight 1 gives the text column all the room left between the two images.
        headerRow.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        DraweeImageView trailingImage = new DraweeImageView(context);
        trailingImage.setId(2131298984);
        trailingImage.setVisibility(GONE);
        headerRow.addView(trailingImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(headerRow);
        this.facesRow = new LinearLayout(context);
        addView(this.facesRow);
        this.facepileText = new TextView(context);
        addView(this.facepileText);
    }

    /** Shows the faces in a row, in their order. */
    public final void setFacepileFaces(List<Uri> faces) {
        // Old faces are cleared first, so a repeated call replaces the row instead of adding to
        // it.
        this.facesRow.removeAllViews();
        // Each face is a 32 dp square, converted to pixels once for the whole row.
        int size = DensityUtil2.dpToPx(32);
        for (Uri face : faces) {
            DraweeImageView faceView = new DraweeImageView(getContext());
            faceView.setImageURI(face, CALLER_CONTEXT);
            this.facesRow.addView(faceView, new LinearLayout.LayoutParams(size, size));
        }
        // An empty list still makes the row and the text visible, with no faces in the row.
        this.facesRow.setVisibility(VISIBLE);
        this.facepileText.setVisibility(VISIBLE);
    }

    public final void hideFacepile() {
        // GONE rather than INVISIBLE, so the hidden facepile frees its space in the header.
        this.facesRow.setVisibility(GONE);
        this.facepileText.setVisibility(GONE);
    }

    public final void setTitleAndSubtitleText(String title, String subtitle) {
        this.titleText.setText(title);
        this.subtitleText.setText(subtitle);
    }
}
