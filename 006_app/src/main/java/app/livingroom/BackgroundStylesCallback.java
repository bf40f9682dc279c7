/*
 * Receives fetched background style groups, filters them and commits them into the composer. Empty
 * groups are dropped, and so are groups whose first style uses the TIMELY font when the model
 * excludes that font. If the model's saved group index points into the filtered list and that
 * group has styles, the list is stored on the eligibility service, the style model is rewritten
 * with stylesLoaded set, and in STYLE_BACKGROUND mode the saved style is applied.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class BackgroundStylesCallback implements StylesFetchCallback {
    public final BackgroundStylesFetcher fetcher;

    public BackgroundStylesCallback(BackgroundStylesFetcher backgroundStylesFetcher) {
        this.fetcher = backgroundStylesFetcher;
    }

    @Override
    public final void onStylesUpdated(ImmutableList immutableList) {
    }

    @Override
    public final void onStylesFetched(ImmutableList immutableList) {
        // An empty result changes nothing, so stylesLoaded keeps its previous value.
        if (!immutableList.isEmpty()) {
            // Throws NullPointerException if the weakly held composer state has been collected.
            ComposerModelHolder modelHolder = (ComposerModelHolder) Preconditions.checkNotNull((ComposerStateHolder) this.fetcher.composerStateRef.get());
            ComposerModelImpl composerModelImpl = (ComposerModelImpl) modelHolder.getComposerModel();
            ImmutableList.Builder builder = new ImmutableList.Builder();
            Iterator iterator = immutableList.iterator();
            while (iterator.hasNext()) {
                BackgroundStyleGroup backgroundStyleGroup = (BackgroundStyleGroup) iterator.next();
                ImmutableList styles = backgroundStyleGroup.styles;
                if (!styles.isEmpty()) {
                    // Only the first style's font decides whether the whole group is kept.
                    InspirationFont inspirationFont = ((ComposerRichTextStyle) styles.get(0)).font;
                    // TIMELY styles are skipped when the model excludes that font
                    if (!InspirationModelUtil.isTimelyFontExcluded(composerModelImpl) || !Boolean.TRUE.equals(inspirationFont != null && "TIMELY".equals(inspirationFont.name))) {
                        builder.add(backgroundStyleGroup);
                    }
                }
            }
            ImmutableList build = builder.build();
            // Read before the commit below, so the later index checks and the mode check use the
            // pre-commit model.
            InspirationBackgroundStyleModel styleModel = composerModelImpl.getStyleModel();
            int groupIndex = styleModel.groupIndex;
            // The index is checked against the filtered list, so dropped groups shift it: with
            // groups A, TIMELY, B and the font excluded, the list is A, B, and a saved index of 2
            // is out of range, so nothing is committed.
            if (groupIndex >= 0 && groupIndex < build.size()) {
                ImmutableList groupStyles = ((BackgroundStyleGroup) build.get(groupIndex)).styles;
                if (!groupStyles.isEmpty()) {
                    BackgroundStylesFetcher backgroundStylesFetcher = this.fetcher;
                    ((BackgroundStyleEligibility) ServiceLocator.getService(3, 18109, backgroundStylesFetcher.injector)).styleGroups = build;
                    ComposerStateHolder composerStateHolder = (ComposerStateHolder) Preconditions.checkNotNull((ComposerStateHolder) backgroundStylesFetcher.composerStateRef.get());
                    StateCommitter committer = (StateCommitter) ((ControllerSupplier) composerStateHolder).getController().getEditor(BackgroundStylesFetcher.LOGGER);
                    // A copy of the current style model is built so that only stylesLoaded changes
                    // and all other fields carry over.
                    BackgroundStyleState backgroundStyleState = new BackgroundStyleState(((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getStyleModel());
                    backgroundStyleState.stylesLoaded = true;
                    ((ComposerModelEditor) committer).setBackgroundStyleModel(new InspirationBackgroundStyleModel(backgroundStyleState));
                    committer.notifyDataChanged();
                    int styleIndex = styleModel.styleIndex;
                    // An out-of-range style index falls back to the group's first style: with
                    // three styles, 5 or -1 becomes 0.
                    if (styleIndex < 0 || styleIndex >= groupStyles.size()) {
                        styleIndex = 0;
                    }
                    if (InspirationMediaSourceHelper.getCurrentMode(composerModelImpl) == InspirationMode.STYLE_BACKGROUND) {
                        BackgroundStylesFetcher stylesFetcher = this.fetcher;
                        ((BackgroundStyleApplier) ServiceLocator.getService(2, 18108, stylesFetcher.injector)).applyStyle(modelHolder, BackgroundStylesFetcher.LOGGER, stylesFetcher.inspirationLogger, groupIndex, styleIndex, false);
                    }
                }
            }
        }
    }
}
