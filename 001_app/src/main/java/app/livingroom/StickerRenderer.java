/*
 * Draws one sticker drawable in one of two ways, chosen once in the constructor. Without a view,
 * drawSticker paints the drawable straight onto the caller's canvas with scale and rotation about
 * the rect centre. With a view, a focusable ImageView carries the drawable, is attached lazily to
 * the given ViewGroup on draw, and is positioned, sized, scaled and rotated through view
 * properties. The view also gets an accessibility description built from the sticker's type and
 * its info objects, or from the text of text params. removeStickerView detaches that view; a later
 * draw attaches it again.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerNameInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTimeStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import androidx.core.view.ViewCompat;

public final class StickerRenderer {
    /**
     * Built from spec in the constructor, after spec.placeholder has been checked to be non-null.
     */
    public final DrawableSource layoutData;
    /**
     * Null when the constructor's isMode2 is false; drawSticker uses that null to pick direct
     * canvas drawing.
     */
    public final ImageView stickerView;

    /**
     * Throws NullPointerException if spec.placeholder is null. stickyType decides only the
     * accessibility text, not how drawing works.
     */
    public StickerRenderer(DrawableHolder spec, Context context, boolean isMode2, OverlayGeometry stickyType) {
        Preconditions.checkNotNull(spec.placeholder);
        this.layoutData = DrawableSource.of(spec);
        if (isMode2) {
            this.stickerView = new ImageView(context);
            ImageView imageView = this.stickerView;
            Preconditions.checkNotNull(imageView);
            imageView.setFocusable(true);
            // Only sticker params and text params get a description; other geometry types get a
            // focusable view with none.
            if (stickyType instanceof InspirationStickerParams) {
                String string;
                InspirationStickerParams stickerParams = (InspirationStickerParams) stickyType;
                // Accessibility description depends on the sticker type.
                switch (stickerParams.getType().ordinal()) {
                    case 2:
                        string = context.getString(2131823283);
                        break;
                    case 4:
                        string = context.getString(2131821526, stickerParams.text);
                        break;
                    case 6: {
                        InspirationEventInfo eventInfo = stickerParams.eventInfo;
                        // Each info-based case falls back to a generic string when its info object
                        // is missing or its key text is null or empty.
                        if (eventInfo == null || Strings.isNullOrEmpty(eventInfo.name)) {
                            string = context.getString(2131824105);
                        } else {
                            string = context.getString(2131821527, eventInfo.name);
                        }
                        break;
                    }
                    case 9: {
                        InspirationFeelingsInfo feelingsInfo = stickerParams.feelingsInfo;
                        if (feelingsInfo == null || Strings.isNullOrEmpty(feelingsInfo.feelingName)) {
                            string = context.getString(2131825311);
                        } else {
                            string = context.getString(2131821528, feelingsInfo.feelingName);
                        }
                        break;
                    }
                    case 10: {
                        InspirationFundraiserInfo fundraiserInfo = stickerParams.fundraiserInfo;
                        if (fundraiserInfo == null || Strings.isNullOrEmpty(fundraiserInfo.title)) {
                            string = context.getString(2131825616);
                        } else {
                            string = context.getString(2131821529, fundraiserInfo.title);
                        }
                        break;
                    }
                    case 12:
                        string = context.getString(2131825980);
                        break;
                    case 14: {
                        InspirationStickerLocationInfo locationInfo = stickerParams.locationInfo;
                        if (locationInfo == null) {
                            string = context.getString(2131827631);
                        } else {
                            string = context.getString(2131821530, locationInfo.locationName);
                        }
                        break;
                    }
                    case 18: {
                        InspirationMusicStickerInfo musicInfo = stickerParams.musicInfo;
                        if (musicInfo == null) {
                            string = context.getString(2131828090);
                        } else {
                            // Song title and artist name are both passed as format arguments.
                            string = context.getString(2131821531, musicInfo.songTitle, musicInfo.artistName);
                        }
                        break;
                    }
                    case 19:
                    case 20: {
                        InspirationStickerNameInfo nameInfo = stickerParams.nameInfo;
                        // Three levels: no primary name gives the generic string, a primary name
                        // alone uses one format, and both names use a two-argument format.
                        if (nameInfo == null || Strings.isNullOrEmpty(nameInfo.primaryName)) {
                            string = context.getString(2131831727);
                        } else if (Strings.isNullOrEmpty(nameInfo.secondaryName)) {
                            string = context.getString(2131821535, nameInfo.primaryName);
                        } else {
                            string = context.getString(2131821534, nameInfo.primaryName, nameInfo.secondaryName);
                        }
                        break;
                    }
                    case 21:
                        string = context.getString(2131829414);
                        break;
                    case 22: {
                        InspirationPollInfo pollInfo = stickerParams.pollInfo;
                        if (pollInfo == null || pollInfo.question.isEmpty()) {
                            string = context.getString(2131829635);
                        } else {
                            // Question, yes count and no count are all formatted into the
                            // description.
                            string = context.getString(2131821532, pollInfo.question, pollInfo.yesCount, pollInfo.noCount);
                        }
                        break;
                    }
                    case 23: {
                        InspirationPollInfo pollInfo = stickerParams.pollInfo;
                        if (pollInfo == null || Strings.isNullOrEmpty(pollInfo.question)) {
                            string = context.getString(2131829951);
                        } else {
                            string = context.getString(2131821533, pollInfo.question);
                        }
                        break;
                    }
                    case 24:
                        string = context.getString(2131830131);
                        break;
                    case 25:
                        string = context.getString(2131830153);
                        break;
                    case 28: {
                        InspirationStaticStickerInfo staticStickerInfo = stickerParams.staticStickerInfo;
                        if (staticStickerInfo != null) {
                            // Static text is used as-is when non-null, even if empty; only a
                            // missing info object or null text falls through to the default
                            // resource.
                            string = staticStickerInfo.text;
                            if (string != null) {
                                break;
                            }
                        }
                        string = context.getString(2131823521);
                        break;
                    }
                    case 30: {
                        InspirationTimeStickerInfo timeStickerInfo = stickerParams.timeInfo;
                        // This type requires time info; a null value throws NullPointerException
                        // instead of using a fallback.
                        Preconditions.checkNotNull(timeStickerInfo);
                        string = context.getString(2131831841, timeStickerInfo.hour, timeStickerInfo.minute);
                        break;
                    }
                    case 32: {
                        InspirationWeatherInfo weatherInfo = stickerParams.weatherInfo;
                        if (weatherInfo == null || Strings.isNullOrEmpty(weatherInfo.temperature)) {
                            string = context.getString(2131832697);
                        } else {
                            string = context.getString(2131821536, weatherInfo.temperature);
                        }
                        break;
                    }
                    case 33:
                    case 34:
                        string = context.getString(2131823524);
                        break;
                    default:
                        string = context.getString(2131823521);
                        break;
                }
                this.stickerView.setContentDescription(string);
                // The custom delegate is attached only when accessibility is enabled and the
                // sticker holds more than one item.
                if (stickerParams.isAccessibilityEnabled) {
                    if (stickerParams.stickerItems.size() > 1) {
                        ViewCompat.setAccessibilityDelegate(this.stickerView, new StickerAccessibilityDelegate(context));
                    }
                }
            }
            if (stickyType instanceof InspirationTextParams) {
                // Text params use their raw text as the description; a view built for other
                // geometry keeps whatever was set before.
                this.stickerView.setContentDescription(((InspirationTextParams) stickyType).getTextWithEntities().getText());
            }
            // Returning here keeps the final field from being assigned twice; the null assignment
            // below is reached only without a view.
            return;
        }
        this.stickerView = null;
    }

    public final void removeStickerView() {
        // No-op when there is no view or it is not attached; the parent is assumed to be a
        // ViewGroup.
        if (this.stickerView != null && this.stickerView.getParent() != null) {
            ((ViewGroup) this.stickerView.getParent()).removeView(this.stickerView);
        }
    }

    /**
     * f is a uniform scale and f2 a rotation in degrees, both applied about the centre of rect.
     */
    public final void drawSticker(ViewGroup viewGroup, Canvas canvas, Drawable drawable, Rect rect, float f, float f2) {
        if (this.stickerView == null) {
            drawable.setBounds(rect);
            // Scale factors of 0 and 1 both skip the scale call, so 0 draws at full size instead
            // of collapsing.
            if (!(f == 0.0f || f == 1.0f)) {
                canvas.scale(f, f, (float) rect.centerX(), (float) rect.centerY());
            }
            if (f2 != 0.0f) {
                canvas.rotate(f2, (float) rect.centerX(), (float) rect.centerY());
            }
            drawable.draw(canvas);
            return;
        }
        // Attaching on draw means a view removed by removeStickerView comes back on the next draw.
        if (this.stickerView.getParent() == null) {
            viewGroup.addView(this.stickerView);
        }
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        // Checked against the old layout params before they are overwritten; only X scale is
        // compared because both axes always get the same value.
        boolean isChanged = this.stickerView.getLayoutParams().width != width || this.stickerView.getLayoutParams().height != height || this.stickerView.getScaleX() != f;
        this.stickerView.setX((float) rect.left);
        this.stickerView.setY((float) rect.top);
        this.stickerView.setImageDrawable(drawable);
        this.stickerView.getLayoutParams().width = width;
        this.stickerView.getLayoutParams().height = height;
        // Pivot is the rect centre relative to its own left and top. For example, left 10 and
        // right 31 give centerX 20, so the pivot is 10.
        this.stickerView.setPivotX((float) (rect.centerX() - rect.left));
        this.stickerView.setPivotY((float) (rect.centerY() - rect.top));
        this.stickerView.setScaleX(f);
        this.stickerView.setScaleY(f);
        this.stickerView.setRotation(f2);
        // Layout is requested only when size or scale changed; position, drawable and rotation
        // apply without one.
        if (isChanged) {
            this.stickerView.requestLayout();
        }
    }
}
