package app.livingroom;

import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * A tappable row: the first component, then the title, label and subtitle stacked in a column,
 * then the second component, over the button's background. The label and title take the text
 * style resource when one is given.
 */
public class Button extends Component {
    // The kind the merged builder is made with for this component.
    public static final int BUILDER_KIND = 11;
    private static final float PICTURE_SIZE_DIP = 40.0f;
    private static final int ACTION_ROW = 2;
    private static final float ACTION_ICON_DIP = 24.0f;

    @Comparable(type = 13)
    public CharSequence title;
    @Comparable(type = 13)
    public CharSequence label;
    @Comparable(type = 13)
    public CharSequence subtitle;
    @Comparable(type = Comparable.COMPONENT)
    public Component firstComponent;
    @Comparable(type = Comparable.COMPONENT)
    public Component secondComponent;
    @Comparable(type = 13)
    public Drawable background;
    @Comparable(type = 3)
    public int styleRes;
    @Comparable(type = 3)
    public int layoutRes;
    // The leading picture: the image at imageUri, else placeholderDrawable, shaped by imageOptions.
    @Comparable(type = 13)
    public Uri imageUri;
    @Comparable(type = 13)
    public Drawable placeholderDrawable;
    @Comparable(type = 13)
    public ImageSizeOptions imageOptions;
    // The typeface styles (Typeface.BOLD …) of the title and the subtitle lines; 0 keeps the plain face.
    @Comparable(type = 3)
    public int titleStyle;
    @Comparable(type = 3)
    public int descriptionStyle;

    /** The most lines the title and the subtitle take. */
    public int titleMaxLines = Integer.MAX_VALUE;
    public int subtitleMaxLines = Integer.MAX_VALUE;
    /** 2 for an action row of a sheet, whose drawable (set as the background) shows as its leading icon instead. */
    public int variant;
    /** Where the accessory (the second component) sits, and how the picture is scaled. */
    public int accessoryGravity;
    public ImageScaleType scaleType;

    public Button() {
        super("Button");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        Button component = new Button();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    private Text line(CharSequence value, int defStyleRes) {
        return line(value, defStyleRes, 0);
    }

    private Text line(CharSequence value, int defStyleRes, int typefaceStyle) {
        if (value == null) {
            return null;
        }
        Text text = new Text();
        text.text = value;
        text.defStyleRes = defStyleRes;
        if (typefaceStyle != 0) {
            text.typeface = Typeface.defaultFromStyle(typefaceStyle);
        }
        return text;
    }

    private static Text maxLines(Text text, int maxLines) {
        if (text != null) {
            text.maxLines = maxLines;
        }
        return text;
    }

    private Component picture(ComponentContext c) {
        Component picture;
        if (variant == ACTION_ROW && background != null) {
            Image icon = new Image();
            icon.drawable = background;
            int sizePx = c.resourceResolver.dipsToPixels(ACTION_ICON_DIP);
            getOrCreateCommonProps(icon).widthPx(sizePx).heightPx(sizePx).marginPx(YogaEdge.HORIZONTAL, sizePx / 2);
            return icon;
        }
        if (imageUri != null) {
            FrescoVitoImageComponent image = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
            image.uri = imageUri;
            picture = image;
        } else if (placeholderDrawable != null) {
            Image image = new Image();
            image.drawable = placeholderDrawable;
            picture = image;
        } else {
            return null;
        }
        int sizePx = c.resourceResolver.dipsToPixels(PICTURE_SIZE_DIP);
        getOrCreateCommonProps(picture).widthPx(sizePx).heightPx(sizePx);
        if (imageOptions != null && imageOptions.roundAsCircle) {
            getOrCreateCommonProps(picture).outlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            }).clipToOutline(true);
        }
        return picture;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder texts = Column.create(c)
                .child(maxLines(line(title, styleRes, titleStyle), titleMaxLines))
                .child(line(label, styleRes))
                .child(maxLines(line(subtitle, 0, descriptionStyle), subtitleMaxLines));
        Component layout = Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .child(picture(c))
                .child(firstComponent)
                .child(texts.build())
                .child(secondComponent)
                .build();
        if (background != null && variant != ACTION_ROW) {
            getOrCreateCommonProps(layout).background(background);
        }
        return layout;
    }
}
