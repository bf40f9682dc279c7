/*
 * Lays out a row of 24 dp square member pictures, taken as URI strings from the group model. It
 * shows as many as fit in the screen width less reservedWidth dp, at 4 dp spacing. Without a group
 * model it returns an empty row.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * A row of the profile pictures of a group's members, 24 dips each, as many as fit in the screen
 * width less reservedWidth dips.
 */
public final class FacepileComponent extends Component {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("FacepileComponentSpec");
    // The picture URIs of the members shown, under a key of their own.
    private static final int FACEPILE_URIS = "facepile_uris".hashCode();
    private static final float FACE_SIZE_DIP = 24.0F;
    private static final float FACE_SPACING_DIP = 4.0F;

    @Comparable(type = 13)
    public GSTModelShape1S0000000 groupModel;
    @Comparable(type = 3)
    public int reservedWidth;

    public FacepileComponent(Context context) {
        super("FacepileComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        if (this.groupModel == null) {
            return row.build();
        }
        float density = c.androidContext.getResources().getDisplayMetrics().density;
        // The screen width in dp, less the width the caller reserves.
        float widthDip = c.androidContext.getResources().getDisplayMetrics().widthPixels / density - this.reservedWidth;
        // n faces take 28n - 4 dp, so n = floor((w + 4) / 28). For example, 360 dp with 40
        // reserved leaves 320, and 324 / 28 = 11.57 gives 11 faces. The result is clamped to 0
        // when reservedWidth exceeds the screen.
        int fitting = Math.max(0, (int) ((widthDip + FACE_SPACING_DIP) / (FACE_SIZE_DIP + FACE_SPACING_DIP)));
        List uris = this.groupModel.getStringList(FACEPILE_URIS);
        // Stops at the smaller of what fits and what the model lists.
        for (int i = 0; i < Math.min(fitting, uris.size()); i++) {
            ComponentBuilderCBuilderShape4_0S0100000 face = FrescoVitoImageComponent.create(c);
            face.A1e(CALLER_CONTEXT);
            // String.valueOf turns a null entry into the text "null" instead of throwing.
            face.A1d(Uri.parse(String.valueOf(uris.get(i))));
            ((LayoutBuilder2) face).setWidth(FACE_SIZE_DIP);
            ((LayoutBuilder2) face).setHeight(FACE_SIZE_DIP);
            Component picture = ((LayoutBuilder2) face).build();
            if (i > 0) {
                // Spacing goes only before faces after the first, converted to px and truncated;
                // at density 2.75 that is 11 px.
                Component.getCommonProps(picture).marginPx(YogaEdge.START, (int) (FACE_SPACING_DIP * density));
            }
            row.child(picture);
        }
        return row.build();
    }
}
