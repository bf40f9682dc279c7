/*
 * setPillProfilePictures fills the face strip from up to three image Uris, or hides it on null,
 * and the pill text methods pass straight through to pillTextView. The constructor picks one of
 * two layouts from the attribute style, and for the non-matching style it applies a background and
 * primary colors when a MobileConfig flag is on.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A pill that contains a face stripe and a text message
 */
public class ProfilePicturePillView extends BaseLinearLayout {
    /**
     * Field initializers run right after super() returns, so mobileConfig is ready when the
     * constructor body reads the flag.
     */
    public MobileConfig mobileConfig = MobileConfigProvider.get(ServiceLocator.get(getContext()));
    public FaceStripView facePileView;
    public FbTextView pillTextView;

    public CharSequence getPillText() {
        return this.pillTextView.getText();
    }

    public void setPillProfilePictures(List list) {
        if (list == null) {
            this.facePileView.setVisibility(View.GONE);
            return;
        }
        // More than three Uris throws IllegalArgumentException; an empty list shows the strip with
        // no faces.
        Preconditions.checkArgument(list.size() <= 3);
        ArrayList faces = CollectionUtil.newArrayList();
        for (Uri uri : (List<Uri>) list) {
            faces.add(new PreviewImage(uri));
        }
        this.facePileView.setFaces(faces);
        this.facePileView.setVisibility(View.VISIBLE);
    }

    public void setPillText(CharSequence charSequence) {
        this.pillTextView.setText(charSequence);
    }

    public ProfilePicturePillView(Context context) {
        this(context, null);
    }

    public ProfilePicturePillView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProfilePicturePillView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        int styleAttribute;
        if (attributeSet != null) {
            styleAttribute = attributeSet.getStyleAttribute();
        } else {
            // Without attributes, -1 never equals the style resource compared below, so the second
            // layout is used.
            styleAttribute = -1;
        }
        boolean isConfigEnabled = ((ConfigReader) this.mobileConfig).getBoolean(284000417549461L);
        int layoutResId = 2132279837;
        if (styleAttribute != 2132410963) {
            layoutResId = 2132279838;
            if (isConfigEnabled) {
                setBackgroundResource(2132151107);
            }
        }
        setContentView(layoutResId);
        this.facePileView = (FaceStripView) ViewFinder2.find(this, 2131302286);
        FbTextView textView = this.pillTextView = (FbTextView) ViewFinder2.find(this, 2131302290);
        // The test is repeated here because the text and face views exist only after
        // setContentView; both get the same PRIMARY color token.
        if (styleAttribute != 2132410963 && isConfigEnabled) {
            Context themedContext = getContext();
            ColorToken colorToken = ColorToken.PRIMARY;
            textView.setTextColor(ColorResolver.resolve(themedContext, colorToken));
            this.facePileView.setRoundingColor(ColorResolver.resolve(getContext(), colorToken));
        }
        setGravity(Gravity.CENTER);
    }
}
