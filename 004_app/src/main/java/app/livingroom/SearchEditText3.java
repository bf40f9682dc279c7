/*
 * Provides a Litho mount component for a search text field: it holds styling props, can fill some
 * of them from a styled attribute array, and pushes its props onto a SearchEditText view both for
 * measuring and for mounting. Mounting puts the view into an AtomicReference inside the state
 * container, binding attaches listeners, and on unmount the listeners are detached before that
 * reference is cleared. The two event kinds routed through handleEvent reach the mounted view
 * through that reference, replace its text, and mirror the new text into stored state through a
 * state update. The stored text moves to new state containers through transferState and is shown
 * whenever the text prop is null or empty. isEquivalentTo compares props and state field by field
 * to decide whether two instances differ.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.annotations.Comparable;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Keeps all props as public mutable fields that builders and applyStyleAttributes write and that
 * mountContent and measure read. It implements CallbackHandler so that the InvocationKey objects
 * it hands out in collectAnimations route back into handle on this instance.
 */
public final class SearchEditText3 extends Component implements CallbackHandler {
    /**
     * Maps an integer read from the attribute array to an alignment by its position in
     * Layout.Alignment.values(). applyStyleAttributes indexes this array directly with the raw
     * attribute value.
     */
    public static final Layout.Alignment[] alignments = Layout.Alignment.values();
    /**
     * Maps an ellipsize attribute to a TruncateAt by position. Because applyStyleAttributes reads
     * it as value minus one, a stored value of 0 leaves ellipsize unset.
     */
    public static final TextUtils.TruncateAt[] truncateAts = TextUtils.TruncateAt.values();
    public static final Typeface systemTypeface = Typeface.DEFAULT;
    /**
     * The style of Typeface.DEFAULT, used as the default for typefaceStyle so that an unset style
     * matches the default typeface.
     */
    public static final int systemTypefaceStyle = systemTypeface.getStyle();
    public static final Typeface defaultTypeface = systemTypeface;
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Its action is pointed at the mounted view in bindMountContent and reset to null in
     * unbindMountContent. isEquivalentTo compares it with equals.
     */
    @Comparable(type = 13)
    public EditorActionHolder textWatcherRef;
    @Comparable(type = 3)
    public int backgroundColor = -1;
    /**
     * The value -1 means no cursor drawable was given; applyProps skips the reflective write only
     * in that case.
     */
    @Comparable(type = 3)
    public int cursorDrawableRes = -1;
    /**
     * Used twice in applyProps: as the left offset of the start drawable's bounds and as an
     * addition to the fixed 15 of compound drawable padding.
     */
    @Comparable(type = 3)
    public int drawablePadding = 0;
    @Comparable(type = 3)
    public int gravity = (8388611 | 16);
    @Comparable(type = 3)
    public int hintColor = -3355444;
    @Comparable(type = 3)
    public int imeOptions = 6;
    @Comparable(type = 3)
    public int inputType = 1;
    @Comparable(type = 3)
    public int linkTextColor = Color.BLACK;
    /**
     * maxLines and minLines default to the int extremes, so by default neither bound limits the
     * line count until a builder or an attribute sets one.
     */
    @Comparable(type = 3)
    public int maxLines = Integer.MAX_VALUE;
    @Comparable(type = 3)
    public int minLines = Integer.MIN_VALUE;
    @Comparable(type = 3)
    public int shadowColor = -7829368;
    @Comparable(type = 13)
    public CharSequence hintText;
    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 0)
    public float lineSpacingMultiplier = 1.0f;
    @Comparable(type = 3)
    public int textColor = Color.BLACK;
    /**
     * The default of 13 is replaced by the pixel size from the attribute array whenever that
     * attribute is present.
     */
    @Comparable(type = 3)
    public int textSize = 13;
    @Comparable(type = 0)
    public float shadowDx;
    @Comparable(type = 0)
    public float shadowDy;
    @Comparable(type = 0)
    public float shadowRadius;
    /**
     * When non-null, it is given to the view through setClearTextDrawable both in applyProps and
     * again in bindMountContent.
     */
    @Comparable(type = 13)
    public Drawable clearTextDrawable;
    @Comparable(type = 13)
    public Drawable startDrawable;
    @Comparable(type = 3)
    public int typefaceStyle = systemTypefaceStyle;
    @Comparable(type = 3)
    public int highlightColor;
    @Comparable(type = 13)
    public ColorStateList hintColorList;
    /**
     * Holds the stored text and the AtomicReference to the mounted view. makeShallowCopy gives
     * each copy a fresh one, and createInitialState or transferState fill it.
     */
    @Comparable(type = 14)
    public AppendableTextComponent stateContainer = new AppendableTextComponent();
    @Comparable(type = 13)
    public TextUtils.TruncateAt ellipsize;
    @Comparable(type = 13)
    public Typeface typeface = defaultTypeface;
    @Comparable(type = 13)
    public ColorStateList textColorList;
    @Comparable(type = 13)
    public Layout.Alignment alignment = defaultAlignment;
    @Comparable(type = 3)
    public boolean requestFocusOnMount;
    @Comparable(type = 3)
    public boolean singleLine;
    @Comparable(type = 3)
    public boolean showKeyboardOnMount;
    /**
     * Passed to the EditorActionListener together with imeOptions when props are applied.
     */
    @Comparable(type = 12)
    public EventHandler eventHandler;
    /**
     * Not applied to the view; in the clear-text event, handleEvent reads this field from the
     * component held in the context's A04, not from this instance.
     */
    public EventHandler actionHandler;
    /**
     * leftEvent and rightEvent are handed out by collectAnimations after their handler is set to
     * this component.
     */
    public InvocationKey leftEvent;
    public InvocationKey rightEvent;

    /**
     * Each call creates a new, unstyled SearchEditText; all styling comes later from mountContent.
     */
    public final Object createMountContent(Context context) {
        return new SearchEditText(context);
    }

    /**
     * Applies one full set of props to a view and is shared by mountContent and measure, so a
     * measured view is configured just like the mounted one. Parameters arrive in the order those
     * two callers gather them. Several branches below depend on the order of calls: the text color
     * list beats the int color, and the alignment switch runs after setGravity so that it can add
     * to the gravity already set.
     */
    private static void applyProps(ComponentContext componentContext, SearchEditText searchEditText, CharSequence charSequence, CharSequence charSequence2, TextUtils.TruncateAt truncateAt, int i, int i2, float f, float f2, float f3, int i3, boolean z, int i4, ColorStateList colorStateList, int i5, ColorStateList colorStateList2, int i6, int i7, int i8, int i9, float f4, float f5, int i10, Typeface typeface, Layout.Alignment alignment, int i11, Drawable drawable, Drawable drawable2, int i12, int i13, boolean z2, boolean z3, int i14, EventHandler eventHandler, int i15) {
        SearchEditText searchEditText2 = searchEditText;
        searchEditText2.setText(charSequence);
        searchEditText2.setHint(charSequence2);
        searchEditText2.setEllipsize(truncateAt);
        searchEditText2.setMinLines(i);
        searchEditText2.setMaxLines(i2);
        searchEditText2.setShadowLayer(f, f2, f3, i3);
        searchEditText2.setSingleLine(z);
        searchEditText2.setLinkTextColor(i6);
        searchEditText2.setHighlightColor(i7);
        // The size passed is the int textSize field; when applyStyleAttributes has filled it, it
        // holds a pixel size taken from the attribute array.
        searchEditText2.setTextSize(i9);
        // f4 is the added line spacing, and both callers pass 0.0f for it; f5 is the multiplier
        // taken from lineSpacingMultiplier.
        searchEditText2.setLineSpacing(f4, f5);
        searchEditText2.setTypeface(typeface, i10);
        searchEditText2.setInputType(i12);
        searchEditText2.setGravity(i11);
        searchEditText2.setImeOptions(i14);
        searchEditText.setSingleLine();
        // A new listener is created on every call, so each mount or measure gets one tied to this
        // eventHandler, these imeOptions and this view.
        searchEditText2.setOnEditorActionListener(new EditorActionListener(eventHandler, i14, searchEditText));
        if (drawable != null) {
            // The drawable is shifted right by the padding while keeping its intrinsic size: with
            // padding 4 and a 24 by 24 drawable the bounds are left 4, top 0, right 28, bottom 24.
            drawable.setBounds(i15, 0, drawable.getIntrinsicWidth() + i15, drawable.getIntrinsicHeight());
        }
        // In right-to-left layouts the start drawable goes in the right slot, otherwise in the
        // left, so it always sits at the start of the text.
        if (RtlUtil.isRtl(componentContext.A01())) {
            searchEditText2.setCompoundDrawables(null, null, drawable, null);
        } else {
            searchEditText2.setCompoundDrawables(drawable, null, null, null);
        }
        // Padding is only added when a start drawable exists; with drawablePadding 4 it becomes 15
        // plus 4, which is 19.
        searchEditText2.setCompoundDrawablePadding(drawable == null ? 0 : 15 + i15);
        if (drawable2 != null) {
            ((ClearableEditText) searchEditText2).setClearTextDrawable(drawable2);
        }
        // Focus and keyboard requests run on whatever view is passed, including the temporary view
        // built in measure.
        if (z2) {
            searchEditText.requestFocus();
        }
        if (z3) {
            SearchEditText.showKeyboard(searchEditText2, false);
        }
        // Converts 12 through the display metrics for the left, right and bottom padding, and 10
        // for the top. Because this runs after the compound drawables are set, it replaces any
        // padding set before it.
        int applyDimension = (int) TypedValue.applyDimension(1, 12.0f, componentContext.A02().getDisplayMetrics());
        searchEditText2.setPadding(applyDimension, (int) TypedValue.applyDimension(1, 10.0f, componentContext.A02().getDisplayMetrics()), applyDimension, applyDimension);
        // A non-null color state list takes precedence over the plain int color; the same rule is
        // used for the hint color just below.
        if (colorStateList != null) {
            searchEditText2.setTextColor(colorStateList);
        } else {
            searchEditText2.setTextColor(i4);
        }
        if (colorStateList2 != null) {
            searchEditText2.setHintTextColor(colorStateList2);
        } else {
            searchEditText2.setHintTextColor(i5);
        }
        // Skipped when the value is -1. If looking up or writing the field throws, the exception
        // is dropped and the view keeps its current cursor.
        if (i13 != -1) {
            // The cursor drawable can only be set through TextView's private field here.
            try {
                Field declaredField = TextView.class.getDeclaredField("mCursorDrawableRes");
                declaredField.setAccessible(true);
                declaredField.set(searchEditText2, Integer.valueOf(i13));
            } catch (Exception unused) {
            }
        }
        // On API 17 and newer the alignment goes through setTextAlignment. On older versions a
        // constant is ORed into the gravity that was already passed in, so any vertical part of
        // that gravity stays.
        switch (alignment) {
            case ALIGN_CENTER:
                if (Build.VERSION.SDK_INT >= 17) {
                    searchEditText.setTextAlignment(4);
                    break;
                }
                searchEditText2.setGravity(i11 | 1);
                break;
            case ALIGN_OPPOSITE:
                if (Build.VERSION.SDK_INT >= 17) {
                    searchEditText.setTextAlignment(3);
                    break;
                }
                searchEditText2.setGravity(i11 | 5);
                break;
            case ALIGN_NORMAL:
                if (Build.VERSION.SDK_INT >= 17) {
                    searchEditText.setTextAlignment(2);
                    break;
                }
                searchEditText2.setGravity(i11 | 3);
                break;
        }
        // The background color is set last, after padding and drawables, and comes from
        // backgroundColor, whose default is -1.
        searchEditText2.setBackgroundColor(i8);
    }

    /**
     * Fills props from the component's styled attributes. Each attribute found is first put in its
     * own holder, which stays null if the attribute is absent. After the array is recycled, only
     * holders with a value overwrite fields, so the current values of missing attributes are kept.
     * There are eighteen holders, and each one matches one index checked in the loop.
     */
    public final void applyStyleAttributes(ComponentContext componentContext) {
        StateHolder5 stateHolder5 = new StateHolder5();
        StateHolder5 stateHolder52 = new StateHolder5();
        StateHolder5 stateHolder53 = new StateHolder5();
        StateHolder5 stateHolder54 = new StateHolder5();
        StateHolder5 stateHolder55 = new StateHolder5();
        StateHolder5 stateHolder56 = new StateHolder5();
        StateHolder5 stateHolder57 = new StateHolder5();
        StateHolder5 stateHolder58 = new StateHolder5();
        StateHolder5 stateHolder59 = new StateHolder5();
        StateHolder5 stateHolder510 = new StateHolder5();
        StateHolder5 stateHolder511 = new StateHolder5();
        StateHolder5 stateHolder512 = new StateHolder5();
        StateHolder5 stateHolder513 = new StateHolder5();
        StateHolder5 stateHolder514 = new StateHolder5();
        StateHolder5 stateHolder515 = new StateHolder5();
        StateHolder5 stateHolder516 = new StateHolder5();
        StateHolder5 stateHolder517 = new StateHolder5();
        StateHolder5 stateHolder518 = new StateHolder5();
        // Looks up the attribute set for this component with 0 as the second argument; the
        // returned TypedArray must be recycled, which happens right after the loop.
        TypedArray typedArray = componentContext.A03(StyleableRes.searchEditTextAttrs, 0);
        // getIndexCount counts only the attributes actually present, so the loop visits those and
        // never the ones that are missing.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 9) {
                stateHolder56.set(typedArray.getString(index));
            } else if (index == 2) {
                stateHolder57.set(typedArray.getColorStateList(index));
            } else if (index == 0) {
                stateHolder510.set(Integer.valueOf(typedArray.getDimensionPixelSize(index, 0)));
            } else if (index == 5) {
                int i2 = typedArray.getInteger(index, 0);
                // A value of 0 leaves ellipsize unset; a value of 3 picks truncateAts[2].
                if (i2 > 0) {
                    stateHolder5.set(truncateAts[i2 - 1]);
                }
            } else if (Build.VERSION.SDK_INT >= 17 && index == 25) {
                stateHolder511.set(alignments[typedArray.getInteger(index, 0)]);
            } else if (index == 11) {
                // Index 11 goes to minLines and index 10 to maxLines; when they are present each
                // falls back to -1 if the integer cannot be read.
                stateHolder53.set(Integer.valueOf(typedArray.getInteger(index, -1)));
            } else if (index == 10) {
                stateHolder54.set(Integer.valueOf(typedArray.getInteger(index, -1)));
            } else if (index == 14) {
                stateHolder55.set(Boolean.valueOf(typedArray.getBoolean(index, false)));
            } else if (index == 4) {
                stateHolder58.set(Integer.valueOf(typedArray.getColor(index, 0)));
            } else if (index == 3) {
                stateHolder59.set(Integer.valueOf(typedArray.getColor(index, 0)));
            } else if (index == 1) {
                stateHolder512.set(Integer.valueOf(typedArray.getInteger(index, 0)));
            } else if (index == 21) {
                stateHolder52.set(Float.valueOf(typedArray.getFloat(index, 0.0f)));
            } else if (index == 17) {
                stateHolder513.set(Float.valueOf(typedArray.getFloat(index, 0.0f)));
            } else if (index == 18) {
                stateHolder514.set(Float.valueOf(typedArray.getFloat(index, 0.0f)));
            } else if (index == 19) {
                stateHolder515.set(Float.valueOf(typedArray.getFloat(index, 0.0f)));
            } else if (index == 16) {
                stateHolder516.set(Integer.valueOf(typedArray.getColor(index, 0)));
            } else if (index == 6) {
                stateHolder517.set(Integer.valueOf(typedArray.getInteger(index, 0)));
            } else if (index == 22) {
                // The input type defaults to 1 here, which is also the field's own default.
                stateHolder518.set(Integer.valueOf(typedArray.getInteger(index, 1)));
            }
        }
        // Recycled before the holders are read; the holders already hold copies of every value, so
        // nothing below touches the array again.
        typedArray.recycle();
        // Each block below copies one holder into its field with a cast that matches the type its
        // branch stored, so the casts cannot fail.
        StateHolder5 stateHolder519 = stateHolder5;
        if (stateHolder519.value != null) {
            this.ellipsize = (TextUtils.TruncateAt) stateHolder519.value;
        }
        StateHolder5 stateHolder520 = stateHolder52;
        if (stateHolder520.value != null) {
            this.lineSpacingMultiplier = ((Float) stateHolder520.value).floatValue();
        }
        StateHolder5 stateHolder521 = stateHolder53;
        if (stateHolder521.value != null) {
            this.minLines = ((Integer) stateHolder521.value).intValue();
        }
        StateHolder5 stateHolder522 = stateHolder54;
        if (stateHolder522.value != null) {
            this.maxLines = ((Integer) stateHolder522.value).intValue();
        }
        StateHolder5 stateHolder523 = stateHolder55;
        if (stateHolder523.value != null) {
            this.singleLine = ((Boolean) stateHolder523.value).booleanValue();
        }
        StateHolder5 stateHolder524 = stateHolder56;
        if (stateHolder524.value != null) {
            this.text = (CharSequence) stateHolder524.value;
        }
        StateHolder5 stateHolder525 = stateHolder57;
        if (stateHolder525.value != null) {
            this.textColorList = (ColorStateList) stateHolder525.value;
        }
        StateHolder5 stateHolder526 = stateHolder58;
        if (stateHolder526.value != null) {
            this.linkTextColor = ((Integer) stateHolder526.value).intValue();
        }
        StateHolder5 stateHolder527 = stateHolder59;
        if (stateHolder527.value != null) {
            this.highlightColor = ((Integer) stateHolder527.value).intValue();
        }
        StateHolder5 stateHolder528 = stateHolder510;
        if (stateHolder528.value != null) {
            this.textSize = ((Integer) stateHolder528.value).intValue();
        }
        StateHolder5 stateHolder529 = stateHolder511;
        if (stateHolder529.value != null) {
            this.alignment = (Layout.Alignment) stateHolder529.value;
        }
        StateHolder5 stateHolder530 = stateHolder512;
        if (stateHolder530.value != null) {
            this.typefaceStyle = ((Integer) stateHolder530.value).intValue();
        }
        StateHolder5 stateHolder531 = stateHolder513;
        if (stateHolder531.value != null) {
            this.shadowDx = ((Float) stateHolder531.value).floatValue();
        }
        StateHolder5 stateHolder532 = stateHolder514;
        if (stateHolder532.value != null) {
            this.shadowDy = ((Float) stateHolder532.value).floatValue();
        }
        StateHolder5 stateHolder533 = stateHolder515;
        if (stateHolder533.value != null) {
            this.shadowRadius = ((Float) stateHolder533.value).floatValue();
        }
        StateHolder5 stateHolder534 = stateHolder516;
        if (stateHolder534.value != null) {
            this.shadowColor = ((Integer) stateHolder534.value).intValue();
        }
        StateHolder5 stateHolder535 = stateHolder517;
        if (stateHolder535.value != null) {
            this.gravity = ((Integer) stateHolder535.value).intValue();
        }
        StateHolder5 stateHolder536 = stateHolder518;
        if (stateHolder536.value != null) {
            this.inputType = ((Integer) stateHolder536.value).intValue();
        }
    }

    /**
     * Returns the fixed value 3 for this component type.
     */
    public final int getType() {
        return 3;
    }

    /**
     * Returns a shared constant from VisibilityState2 and not a value from this instance.
     */
    public final Integer getTextStyle() {
        return VisibilityState2.TEXT_STYLE;
    }

    /**
     * Returns true when both components have the same A00 value, without looking further.
     * Otherwise it compares props one by one, with object props checked by null-safe equals, float
     * props by Float.compare, and finally the state container's view reference and stored text.
     * The first mismatch returns false. actionHandler, leftEvent and rightEvent are not part of
     * the comparison.
     */
    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        SearchEditText3 searchEditText3 = (SearchEditText3) component;
        if (this.A00 == searchEditText3.A00) {
            return true;
        }
        if (this.backgroundColor == searchEditText3.backgroundColor) {
            Drawable drawable = this.clearTextDrawable;
            if (drawable != null ? drawable.equals(searchEditText3.clearTextDrawable) : searchEditText3.clearTextDrawable == null) {
                if (this.cursorDrawableRes == searchEditText3.cursorDrawableRes) {
                    EventHandler eventHandler = this.eventHandler;
                    // Event handlers are compared through EventHandler.A01 instead of equals.
                    if (eventHandler != null ? eventHandler.A01(searchEditText3.eventHandler) : searchEditText3.eventHandler == null) {
                        TextUtils.TruncateAt truncateAt = this.ellipsize;
                        if (truncateAt != null ? truncateAt.equals(searchEditText3.ellipsize) : searchEditText3.ellipsize == null) {
                            if (Float.compare(0.0f, 0.0f) == 0 && this.gravity == searchEditText3.gravity && this.highlightColor == searchEditText3.highlightColor) {
                                CharSequence charSequence = this.hintText;
                                if (charSequence != null ? charSequence.equals(searchEditText3.hintText) : searchEditText3.hintText == null) {
                                    if (this.hintColor == searchEditText3.hintColor) {
                                        ColorStateList colorStateList = this.hintColorList;
                                        if (colorStateList != null ? colorStateList.equals(searchEditText3.hintColorList) : searchEditText3.hintColorList == null) {
                                            if (this.imeOptions == searchEditText3.imeOptions && this.inputType == searchEditText3.inputType && this.singleLine == searchEditText3.singleLine) {
                                                Drawable drawable2 = this.startDrawable;
                                                if (drawable2 != null ? drawable2.equals(searchEditText3.startDrawable) : searchEditText3.startDrawable == null) {
                                                    if (this.drawablePadding == searchEditText3.drawablePadding && this.linkTextColor == searchEditText3.linkTextColor && this.maxLines == searchEditText3.maxLines && this.minLines == searchEditText3.minLines && this.requestFocusOnMount == searchEditText3.requestFocusOnMount && this.showKeyboardOnMount == searchEditText3.showKeyboardOnMount) {
                                                        EditorActionHolder editorActionHolder = this.textWatcherRef;
                                                        if (editorActionHolder != null ? editorActionHolder.equals(searchEditText3.textWatcherRef) : searchEditText3.textWatcherRef == null) {
                                                            if (this.shadowColor == searchEditText3.shadowColor && Float.compare(this.shadowRadius, searchEditText3.shadowRadius) == 0 && Float.compare(this.shadowDx, searchEditText3.shadowDx) == 0 && Float.compare(this.shadowDy, searchEditText3.shadowDy) == 0 && Float.compare(this.lineSpacingMultiplier, searchEditText3.lineSpacingMultiplier) == 0) {
                                                                CharSequence charSequence2 = this.text;
                                                                if (charSequence2 != null ? charSequence2.equals(searchEditText3.text) : searchEditText3.text == null) {
                                                                    Layout.Alignment alignment2 = this.alignment;
                                                                    if (alignment2 != null ? alignment2.equals(searchEditText3.alignment) : searchEditText3.alignment == null) {
                                                                        if (this.textColor == searchEditText3.textColor) {
                                                                            ColorStateList colorStateList2 = this.textColorList;
                                                                            if (colorStateList2 != null ? colorStateList2.equals(searchEditText3.textColorList) : searchEditText3.textColorList == null) {
                                                                                if (this.textSize == searchEditText3.textSize && this.typefaceStyle == searchEditText3.typefaceStyle) {
                                                                                    Typeface typeface2 = this.typeface;
                                                                                    if (typeface2 != null ? typeface2.equals(searchEditText3.typeface) : searchEditText3.typeface == null) {
                                                                                        // AtomicReference does not override equals, so two
                                                                                        // components match here only if they share the same
                                                                                        // reference object, as they do after transferState.
                                                                                        AtomicReference atomicReference = this.stateContainer.mountedView;
                                                                                        if (atomicReference != null ? atomicReference.equals(searchEditText3.stateContainer.mountedView) : searchEditText3.stateContainer.mountedView == null) {
                                                                                            CharSequence charSequence3 = this.stateContainer.storedTextValue;
                                                                                            if (charSequence3 != null ? charSequence3.equals(searchEditText3.stateContainer.storedTextValue) : searchEditText3.stateContainer.storedTextValue == null) {
                                                                                                return true;
                                                                                            }
                                                                                            return false;
                                                                                        }
                                                                                        return false;
                                                                                    }
                                                                                    return false;
                                                                                }
                                                                                return false;
                                                                            }
                                                                            return false;
                                                                        }
                                                                        return false;
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Casts the argument to Component and forwards it, so a non-Component argument throws
     * ClassCastException.
     */
    public final boolean isEquivalent(Object obj) {
        return ((Component) this).isEquivalentTo((Component) obj);
    }

    /**
     * isLayoutOnly and canMeasure both return true, and canMeasure lets the framework call measure
     * below.
     */
    public final boolean isLayoutOnly() {
        return true;
    }

    public final boolean canMeasure() {
        return true;
    }

    /**
     * Passes the name "SearchEditText" to the superclass; the same name appears in the state
     * update label used by updateStoredText.
     */
    public SearchEditText3() {
        super("SearchEditText");
    }

    /**
     * Returns a builder that already holds a new component instance in A01 and the context in A00;
     * callers set props through the builder before building.
     */
    public static ComponentBuilderCBuilderShape0_0S0200000 create(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape0_0S0200000 builder = new ComponentBuilderCBuilderShape0_0S0200000(0);
        SearchEditText3 searchEditText3 = new SearchEditText3();
        builder.A0u(componentContext, 0, 0, searchEditText3);
        builder.A01 = searchEditText3;
        builder.A00 = componentContext;
        return builder;
    }

    /**
     * Queues a state update of kind 0 carrying the new text, only when the context's A04 is
     * non-null; otherwise the call does nothing and the stored text keeps its old value.
     */
    public static void updateStoredText(ComponentContext componentContext, CharSequence charSequence) {
        if (componentContext.A04 != null) {
            componentContext.A0E(new StateUpdate(0, charSequence), "updateState:SearchEditText.updateStoredTextValue");
        }
    }

    public final boolean canPreallocate() {
        return false;
    }

    public final boolean usesState() {
        return true;
    }

    public final boolean isPureRender() {
        return true;
    }

    /**
     * Returns true when the hint or the text differs between the two components, and false when
     * both are equal. Either component may be null, in which case its side counts as null: null
     * against null counts as equal, and null against a value counts as different. For example, the
     * text "a" against "b" gives true.
     */
    public final boolean isTextEquivalent(Component component, Component component2) {
        SearchEditText3 searchEditText3 = (SearchEditText3) component;
        SearchEditText3 searchEditText32 = (SearchEditText3) component2;
        StateDiff stateDiff = new StateDiff(searchEditText3 == null ? null : searchEditText3.hintText, searchEditText32 == null ? null : searchEditText32.hintText);
        StateDiff stateDiff2 = new StateDiff(searchEditText3 == null ? null : searchEditText3.text, searchEditText32 == null ? null : searchEditText32.text);
        Object obj = stateDiff.next;
        Object obj2 = stateDiff.previous;
        boolean z = false;
        boolean z2 = obj == obj2 || (obj != null && ((CharSequence) obj).equals(obj2));
        Object obj3 = stateDiff2.next;
        Object obj4 = stateDiff2.previous;
        // z becomes true only when both text and hint match; the XOR with true then flips it, so
        // the result reports a difference.
        if ((obj3 == obj4 || ((obj3 != null && ((CharSequence) obj3).equals(obj4)))) && z2) {
            z = true;
        }
        return z ^ true;
    }

    /**
     * Gives the copy a new, empty state container so that writes to the copy's state never reach
     * this instance's container; transferState or createInitialState fills it afterwards.
     */
    @Override
    public final Component makeShallowCopy() {
        SearchEditText3 searchEditText3 = (SearchEditText3) super.makeShallowCopy();
        searchEditText3.stateContainer = new AppendableTextComponent();
        return searchEditText3;
    }

    /**
     * Points each existing invocation key back at this component before storing it in the cache,
     * so that later calls through the key land in handle on this instance. Null keys are skipped.
     */
    public final void collectAnimations(KeyedCache d) {
        if (this.rightEvent != null) {
            this.rightEvent.handler = this;
            d.put(this.rightEvent);
        }
        if (this.leftEvent != null) {
            this.leftEvent.handler = this;
            d.put(this.leftEvent);
        }
    }

    @Override
    public final Object handle(InvocationKey invocationKey, Object target, Object[] args) {
        return handleEvent(invocationKey, target, args);
    }

    /**
     * Dispatches on the key's kind and always returns null. The handler comes from the key rather
     * than from this, so it acts on whichever component collectAnimations last assigned. Both
     * branches reach the view only through the state's AtomicReference, so they change nothing
     * visible while the component is unmounted.
     */
    public final Object handleEvent(InvocationKey invocationKey, Object obj, Object[] objArr) {
        switch (invocationKey.kind) {
            // Text change: sets the new text on the mounted view, records it as stored text, then
            // either shows the keyboard or requests focus and hides it, depending on the event's
            // flag. If no view is mounted, the stored text is not updated either.
            case 270236861:
                TextChangedEvent textChangedEvent = (TextChangedEvent) obj;
                CallbackHandler callbackHandler = invocationKey.handler;
                String str = textChangedEvent.text;
                boolean z = textChangedEvent.showKeyboard;
                SearchEditText3 searchEditText3 = (SearchEditText3) callbackHandler;
                ComponentContext componentContext = ((Component) searchEditText3).A03;
                SearchEditText searchEditText = (SearchEditText) searchEditText3.stateContainer.mountedView.get();
                if (searchEditText != null) {
                    searchEditText.setText(str);
                    updateStoredText(componentContext, str);
                    if (z) {
                        SearchEditText.showKeyboard(searchEditText, false);
                        break;
                    }
                    searchEditText.requestFocus();
                    searchEditText.hideKeyboard();
                }
                break;
            // Clear: first sends a SearchTextEvent with empty text to the actionHandler of the
            // component held in the context's A04, if there is one, then empties the mounted view,
            // stores the empty text and shows the keyboard. The event is sent even when no view is
            // mounted.
            case -1508228149:
                SearchEditText3 searchEditText32 = (SearchEditText3) invocationKey.handler;
                ComponentContext componentContext2 = ((Component) searchEditText32).A03;
                AtomicReference atomicReference = searchEditText32.stateContainer.mountedView;
                EventHandler eventHandler = null;
                if (componentContext2.A04 != null) {
                    eventHandler = ((SearchEditText3) componentContext2.A04).actionHandler;
                }
                if (eventHandler != null) {
                    SearchTextEvent searchTextEvent = new SearchTextEvent();
                    searchTextEvent.text = "";
                    eventHandler.A00.Ayb().Ak4(eventHandler, searchTextEvent);
                }
                SearchEditText searchEditText2 = (SearchEditText) atomicReference.get();
                if (searchEditText2 != null) {
                    searchEditText2.setText("");
                    updateStoredText(componentContext2, "");
                    SearchEditText.showKeyboard(searchEditText2, false);
                    break;
                }
                break;
        }
        return null;
    }

    /**
     * Starts with empty stored text and an AtomicReference that holds no view; mountContent later
     * puts the view into that same reference.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        StateHolder5 stateHolderImpl2 = new StateHolderImpl();
        stateHolderImpl.set("");
        stateHolderImpl2.set(new AtomicReference());
        AppendableTextComponent appendableTextComponent = this.stateContainer;
        appendableTextComponent.storedTextValue = (CharSequence) stateHolderImpl.value;
        appendableTextComponent.mountedView = (AtomicReference) stateHolderImpl2.value;
    }

    /**
     * Returns the live container, not a copy, so changes made through it show up in this
     * component's state.
     */
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Undoes bindMountContent: it detaches the text watcher's action and removes the interaction
     * listener before releaseMountContent clears the view reference.
     */
    public final void unbindMountContent(ComponentContext componentContext, Object obj) {
        SearchEditText searchEditText = (SearchEditText) obj;
        EditorActionHolder editorActionHolder = this.textWatcherRef;
        if (editorActionHolder != null) {
            editorActionHolder.action = null;
        }
        ((ClearableEditText) searchEditText).setTextInteractionListener(null);
    }

    /**
     * Copies props and state into locals and applies them through applyProps. The view is stored
     * in the AtomicReference before the props are applied, so events handled afterwards can reach
     * it.
     */
    public final void mountContent(ComponentContext componentContext, Object obj) {
        SearchEditText searchEditText = (SearchEditText) obj;
        CharSequence charSequence = this.text;
        CharSequence charSequence2 = this.hintText;
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        int i = this.minLines;
        int i2 = this.maxLines;
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        int i3 = this.shadowColor;
        boolean z = this.singleLine;
        int i4 = this.textColor;
        ColorStateList colorStateList = this.textColorList;
        int i5 = this.hintColor;
        ColorStateList colorStateList2 = this.hintColorList;
        int i6 = this.linkTextColor;
        int i7 = this.highlightColor;
        int i8 = this.backgroundColor;
        int i9 = this.textSize;
        float f4 = 0.0f;
        float f5 = this.lineSpacingMultiplier;
        int i10 = this.typefaceStyle;
        Typeface typeface2 = this.typeface;
        Layout.Alignment alignment2 = this.alignment;
        int i11 = this.gravity;
        Drawable drawable = this.startDrawable;
        Drawable drawable2 = this.clearTextDrawable;
        int i12 = this.inputType;
        int i13 = this.cursorDrawableRes;
        boolean z2 = this.requestFocusOnMount;
        boolean z3 = this.showKeyboardOnMount;
        int i14 = this.imeOptions;
        EventHandler eventHandler = this.eventHandler;
        int i15 = this.drawablePadding;
        AppendableTextComponent appendableTextComponent = this.stateContainer;
        AtomicReference atomicReference = appendableTextComponent.mountedView;
        CharSequence storedTextValue = appendableTextComponent.storedTextValue;
        atomicReference.set(searchEditText);
        // A null or empty text prop falls back to the stored text: with text "" and stored text
        // "cat", the view shows "cat". A non-empty text prop always wins over stored text.
        applyProps(componentContext, searchEditText, charSequence == null || charSequence.length() == 0 ? storedTextValue : charSequence, charSequence2, truncateAt, i, i2, f, f2, f3, i3, z, i4, colorStateList, i5, colorStateList2, i6, i7, i8, i9, f4, f5, i10, typeface2, alignment2, i11, drawable, drawable2, i12, i13, z2, z3, i14, eventHandler, i15);
    }

    /**
     * Mount comes before bind, so that listeners attach to a view that already carries its props.
     */
    @Override
    public final void onMount(ComponentContext componentContext, Object obj) {
        mountContent(componentContext, obj);
        bindMountContent(componentContext, obj);
    }

    /**
     * Unbind comes before release, so that listeners are detached while the view reference is
     * still set.
     */
    @Override
    public final void onUnmount(ComponentContext componentContext, Object obj) {
        unbindMountContent(componentContext, obj);
        releaseMountContent(componentContext, obj);
    }

    /**
     * Points the text watcher's action at this view, applies the int textColor, and sets the clear
     * drawable when there is one. It hides the right drawable only in left-to-right layouts. A new
     * TextInteractionListener built from this context is attached on every bind, and
     * unbindMountContent removes it.
     */
    public final void bindMountContent(ComponentContext componentContext, Object obj) {
        SearchEditText searchEditText = (SearchEditText) obj;
        EditorActionHolder editorActionHolder = this.textWatcherRef;
        int i = this.textColor;
        Drawable drawable = this.clearTextDrawable;
        if (editorActionHolder != null) {
            editorActionHolder.action = searchEditText;
        }
        searchEditText.setTextColor(i);
        if (drawable != null) {
            ((ClearableEditText) searchEditText).setClearTextDrawable(drawable);
        }
        if (!RtlUtil.isRtl(componentContext.A01())) {
            ((ClearableEditText) searchEditText).setRightDrawableVisibility(null);
        }
        ((ClearableEditText) searchEditText).setTextInteractionListener(new TextInteractionListener(componentContext));
    }

    /**
     * Clears only the reference and leaves the stored text alone; after this, handleEvent finds no
     * view and does nothing.
     */
    public final void releaseMountContent(ComponentContext componentContext, Object obj) {
        this.stateContainer.mountedView.set(null);
    }

    /**
     * Moves both state fields from the old container to the new one. Because the AtomicReference
     * itself is shared, a view mounted under the old component stays reachable through the new
     * one.
     */
    public final void transferState(StateContainer gm, StateContainer gm2) {
        AppendableTextComponent appendableTextComponent = (AppendableTextComponent) gm;
        AppendableTextComponent appendableTextComponent2 = (AppendableTextComponent) gm2;
        appendableTextComponent2.mountedView = appendableTextComponent.mountedView;
        appendableTextComponent2.storedTextValue = appendableTextComponent.storedTextValue;
    }

    /**
     * Measures by building a temporary SearchEditText in the context's A09, applying the same
     * props and stored-text fallback as mountContent, and measuring it with the given width and
     * height specs converted through LayoutHelper. The measured width and height go into
     * measureOutput. The temporary view is not stored in state, so events never reach it.
     */
    public final void measure(ComponentContext componentContext, SizeSpec sizeSpec, int widthSpec, int heightSpec, MeasureOutput measureOutput) {
        CharSequence charSequence = this.text;
        CharSequence charSequence2 = this.hintText;
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        int i = this.minLines;
        int i2 = this.maxLines;
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        int i3 = this.shadowColor;
        boolean z = this.singleLine;
        int i4 = this.textColor;
        ColorStateList colorStateList = this.textColorList;
        int i5 = this.hintColor;
        ColorStateList colorStateList2 = this.hintColorList;
        int i6 = this.linkTextColor;
        int i7 = this.highlightColor;
        int i8 = this.backgroundColor;
        int i9 = this.textSize;
        float f4 = 0.0f;
        float f5 = this.lineSpacingMultiplier;
        int i10 = this.typefaceStyle;
        Typeface typeface2 = this.typeface;
        Layout.Alignment alignment2 = this.alignment;
        int i11 = this.gravity;
        Drawable drawable = this.startDrawable;
        Drawable drawable2 = this.clearTextDrawable;
        int i12 = this.inputType;
        int i13 = this.cursorDrawableRes;
        boolean z2 = this.requestFocusOnMount;
        boolean z3 = this.showKeyboardOnMount;
        int i14 = this.imeOptions;
        EventHandler eventHandler = this.eventHandler;
        int i15 = this.drawablePadding;
        CharSequence storedTextValue = this.stateContainer.storedTextValue;
        SearchEditText searchEditText = new SearchEditText(componentContext.A09);
        applyProps(componentContext, searchEditText, charSequence == null || charSequence.length() == 0 ? storedTextValue : charSequence, charSequence2, truncateAt, i, i2, f, f2, f3, i3, z, i4, colorStateList, i5, colorStateList2, i6, i7, i8, i9, f4, f5, i10, typeface2, alignment2, i11, drawable, drawable2, i12, i13, z2, z3, i14, eventHandler, i15);
        // The specs are converted by LayoutHelper.toMeasureSpec before the view measures itself,
        // so the result follows the usual Android measure pass.
        searchEditText.measure(LayoutHelper.toMeasureSpec(widthSpec), LayoutHelper.toMeasureSpec(heightSpec));
        measureOutput.width = searchEditText.getMeasuredWidth();
        measureOutput.height = searchEditText.getMeasuredHeight();
    }
}
