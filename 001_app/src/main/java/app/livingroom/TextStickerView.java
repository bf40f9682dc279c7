/*
 * Hosts the editable text of a text sticker: it inflates a layout with an input container, a
 * MentionEditText and an icon image, and wraps them in a TextEditorLayoutHelper kept in navBar.
 * Most work goes through navBar's editTextHelper, which holds saved size, gravity and line limits
 * for the edit text. setupForDraggableText seeds the editor from text params or empty text,
 * setupForInteractiveText switches to a full-width white fixed-size layout, and clearEditor resets
 * text, visibility, listeners and style.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationInteractiveTextState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;

import java.util.HashSet;
import java.util.Set;

public class TextStickerView extends ContentViewBase {
    public ScopeSnapshot injectionContext;
    public View contentView;

    /**
     * Emptied by clearEditor; nothing shown here adds to it.
     */
    public final Set editTextListeners = new HashSet<>();
    public MentionEditText editText;
    public ContentViewBase inputTextContainer;
    public final TextEditorLayoutHelper navBar;
    /**
     * Reset to 0 by clearEditor.
     */
    public int openGraphStoryMediaStyle = 0;
    public boolean isInteractiveText = false;

    private TextEditCallbacks getSimpleMetricDelegate() {
        return new SimpleMetricDelegate(this);
    }

    public final void clearEditor() {
        TextEditorLayoutHelper helper = this.navBar;
        // Text is cleared only when non-empty, so an empty editor does not set its text again.
        if (helper.editTextHelper.editText.getText().length() != 0) {
            helper.editTextHelper.editText.setText("");
        }
        helper.editTextHelper.editText.setVisibility(View.GONE);
        EditTextHelper textHelper = helper.editTextHelper;
        // isShowing is cleared before refreshState so the refresh sees the hidden state.
        textHelper.isShowing = false;
        textHelper.refreshState();
        helper.iconView.setVisibility(View.GONE);
        this.editTextListeners.clear();
        this.openGraphStoryMediaStyle = 0;
    }

    public EditTextHelper getEditTextHelper() {
        return this.navBar.editTextHelper;
    }

    public int getEditTextHorizontalPaddings() {
        return this.editText.getPaddingLeft() + this.editText.getPaddingRight();
    }

    public int getEditTextVerticalPaddings() {
        return this.editText.getPaddingTop() + this.editText.getPaddingBottom();
    }

    public ContentViewBase getInputTextContainer() {
        return this.inputTextContainer;
    }

    public int getSavedTextHeight() {
        return this.navBar.editTextHelper.savedHeight;
    }

    public int getSavedTextWidth() {
        return this.navBar.editTextHelper.savedWidth;
    }

    public TextEditorLayoutHelper getTextEditorLayoutHelper() {
        return this.navBar;
    }

    public int getTextLeft() {
        return this.editText.getLeft();
    }

    public int getTextTranslationY() {
        // Requires FrameLayout params on this view and on the container, otherwise
        // ClassCastException. Example: edit text y 12 plus margins 40 and 8 gives 60.
        return ((int) this.editText.getY()) + ((FrameLayout.LayoutParams) getLayoutParams()).topMargin + ((FrameLayout.LayoutParams) this.inputTextContainer.getLayoutParams()).topMargin;
    }

    public void setExtraBottomHeightForMentionsDropDown(int i) {
        this.editText.setExtraBottomHeightForMentionsDropDown(i);
    }

    public void setMentionDropDownListener(MentionDropDownListener listener) {
        this.editText.dropDownListener = listener;
    }

    public void setTextAlign(int i) {
        TextEditorLayoutHelper helper = this.navBar;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.editTextHelper.editText.getLayoutParams();
        // Layout params are reassigned only on a real change, but the helper's gravity is always
        // set, applied and laid out.
        if (layoutParams.gravity != i) {
            layoutParams.gravity = i;
            helper.editTextHelper.editText.setLayoutParams(layoutParams);
        }
        EditTextHelper textHelper = helper.editTextHelper;
        textHelper.gravity = i;
        EditTextHelper.applyGravity(textHelper);
        helper.editTextHelper.updateLayout();
    }

    public void setTextInputEnabled(boolean z) {
        this.editText.setEnabled(z);
    }

    public void setupForDraggableText(InspirationTextParams interactiveTextParams) {
        // Cleared before the null check so both branches leave the view in draggable mode.
        this.isInteractiveText = false;
        if (interactiveTextParams != null) {
            TextEditorLayoutHelper helper = this.navBar;
            GraphQLTextWithEntities inlineActivityTextWithEntities = interactiveTextParams.getTextWithEntities();
            // Null text with non-null params gives empty text at the params' font size; the text
            // is styled through the edit text's CommentEditText conversion.
            helper.setup(inlineActivityTextWithEntities != null ? (Editable) ((CommentEditText) this.editText).toStyledText(inlineActivityTextWithEntities) : new SpannableStringBuilder(""), interactiveTextParams.fontSize);
            return;
        }
        TextEditorLayoutHelper helper2 = this.navBar;
        // Without params, the font size comes from a dimension resource read through the helper's
        // injection context.
        helper2.setup(new SpannableStringBuilder(""), ((Context) ServiceLocator.getInstance(0, 41360, helper2.injectionContext)).getResources().getDimension(2132082917));
    }

    /**
     * The four-line cap goes on both the helper and the edit text so they agree.
     */
    public void setupForInteractiveText(InspirationInteractiveTextState interactiveTextState) {
        this.isInteractiveText = true;
        // Full width overrides the edit text's width but does not call setLayoutParams, so the new
        // width applies on the next layout pass.
        this.editText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2132082700));
        this.editText.setTextColor(Color.WHITE);
        this.editText.setText(interactiveTextState.text);
        EditTextHelper textHelper = this.editText.helper;
        textHelper.maxLines = 4;
        textHelper.editText.setMaxLines(4);
    }

    public TextStickerView(Context context) {
        this(context, null, 0);
    }

    public TextStickerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TextStickerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Must be built before getProvider below, which reads from this context.
        this.injectionContext = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        // Inflating into this view makes the inflated children its own, so the lookups below
        // search this view's subtree.
        this.contentView = LayoutInflater.from(getContext()).inflate(2132214922, this);
        this.inputTextContainer = (ContentViewBase) ViewFinder2.find(this.contentView, 2131300188);
        this.editText = (MentionEditText) ViewFinder2.find(this.contentView, 2131300187);
        APAProviderShape0S0000000 providerShape = (APAProviderShape0S0000000) ServiceLocator.getProvider(26799, this.injectionContext);
        EditTextHelper textHelper = this.editText.helper;
        ImageView imageView = (ImageView) ViewFinder2.find(this.contentView, 2131298312);
        SimpleMetricDelegate metricDelegate = new SimpleMetricDelegate(this);
        // navBar is assigned last because it needs the edit text's helper and the icon image found
        // above.
        this.navBar = new TextEditorLayoutHelper(providerShape, textHelper, imageView, this, metricDelegate);
    }
}
