package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * The composer's text style: the styles its picker offers, whether the picker may show, and the
 * style applied to the text, which is written into the composer model and kept per viewer.
 */
public final class RichTextStyleState {
    public static final Logger3 LOGGER = Logger3.forClass(RichTextStyleState.class);
    /** Extended with the viewer's id; holds the id of the style the viewer last picked. */
    public static final PrefKey STYLE_PREF_KEY = PrefKeys.ROOT.extend("composer/rich_text_style/");
    public final ScopeSnapshot injector;
    public final WeakReference composerHostRef;
    public ImmutableList pickerStyles = ImmutableList.of();
    public RichTextStylePickerHScrollController controller;
    /** The first style is chosen once, when the picker first may show. */
    public boolean needsInitialStyle = true;
    public boolean isVisible;

    public RichTextStyleState(InjectorContext injectorContext, ComposerStateHolder composerHost) {
        this.injector = new ScopeSnapshot(5, injectorContext);
        this.composerHostRef = new WeakReference<>(composerHost);
    }

    public final void setVisibleFlag(boolean visible) {
        this.isVisible = visible;
    }

    /** Applies the style to the text; a style the viewer picked is remembered for the next post. */
    public final void applyStyle(ComposerRichTextStyle style, boolean pickedByViewer, boolean initial) {
        Object host = this.composerHostRef.get();
        if (host == null) {
            return;
        }
        if (this.controller != null) {
            this.controller.selectedStyle = style;
        }
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) host).getEditorProvider().getEditor(LOGGER);
        editor.setRichTextStyle(style);
        ((DataChangeNotifier) editor).notifyDataChanged();
        if (pickedByViewer && style != null) {
            ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, this.injector)).edit()
                    .putString(STYLE_PREF_KEY.extend((String) ServiceLocator.getInstance(4, 17111, this.injector)), style.styleId)
                    .commit();
        }
    }

    public final void hidePicker() {
        this.isVisible = false;
        if (this.controller != null) {
            this.controller.onDismiss(false);
        }
    }
}
