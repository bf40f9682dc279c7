/*
 * Builds and positions a popup menu of translation choices for a story, anchored to a view. The
 * constructor narrows the passed model and creates the rating view. show() then adds the menu
 * items. Their click listeners hold this controller and read its public fields (context, story,
 * resources, linkNavigator, translationStore) when clicked. Since resources is only assigned in
 * show(), those listeners depend on show() having run, which holds because show() is what attaches
 * them.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
* Displays the translation options menu for a story.
*/
public final class LanguageMenuController {
    public Context context;
    public GSTModelShape1S0000000 story;
    public ContextualMenuBuilder menuHelper;
    public Resources resources;
    public RatingView ratingView;
    public TranslationStore translationStore;
    public DonationLinkHandler linkNavigator;
    /**
     * Chooses the first item's label in show(). It starts true, so the see-translation label is
     * used unless a caller changes it before show().
     */
    public Boolean showTranslateOption;

    public LanguageMenuController(
        GSTModelShape1S0000000 story,
        Context context,
        TranslationStore translationStore,
        DonationLinkHandler linkNavigator) {
        this.context = context;
        // The stored story is the nested model fetched from the passed one, not the passed object
        // itself, and every later read of story in these listeners uses this narrowed model.
        this.story = ((GraphQLModel) story).getModel(
            2094718644, GSTModelShape1S0000000.class, 1646101405);
        this.ratingView = new RatingView(context);
        this.translationStore = translationStore;
        this.showTranslateOption = true;
        this.linkNavigator = linkNavigator;
    }

    public final void show(View anchor) {
        // This is assigned here rather than in the constructor because
        // ShowNeverTranslateDialogListener reads parent.resources, so the field is only valid
        // after this call.
        this.resources = context.getResources();

        ContextualMenuBuilder menuBuilder = new ContextualMenuBuilder(context);
        PopupMenu popupMenu = menuBuilder.createMenu();

        // Auto-translation menu option
        if (GraphQLTranslatabilityType.AUTO_TRANSLATION ==
            (story == null ? null
                : ((GraphQLModel) story).getEnumValue(
                    -1684513784,
                    GraphQLTranslatabilityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))) {
            ExtendedMenuItem seeTranslation;
            if (showTranslateOption) {
                seeTranslation =
                    popupMenu.addItem(R.string.bf_translate_see_translation);
            } else {
                seeTranslation =
                    popupMenu.addItem(R.string.bf_translate_see_original);
            }
            seeTranslation.setIcon(R.drawable.fbui_globe_m);
            // The subtitle fills the note string's placeholders with the same A8i(469) value used
            // by the other two items, plus a second string from the story.
            seeTranslation.setSubtitle(StringFormatUtil.formatStrLocaleSafe(
                resources.getString(R.string.bf_translate_note),
                story.A8i(469),
                ((GraphQLModel) story).getStringValue(346317042)));
            seeTranslation.clickListener =
                new AutoTranslationMenuListener(this);
        }

        // "Don't translate" menu option
        ExtendedMenuItem notTranslate;
        notTranslate = popupMenu.addItem(
            StringFormatUtil.formatStrLocaleSafe(
                resources.getString(R.string.dont_translate_language),
                story.A8i(469)));
        notTranslate.setIcon(R.drawable.rtl_error_outline);
        notTranslate.clickListener = new ShowNeverTranslateDialogListener(
            this);

        // "Language settings" menu option
        ExtendedMenuItem languageSettings;
        languageSettings = popupMenu.addItem(
            StringFormatUtil.formatStrLocaleSafe(
                resources.getString(R.string.bf_translate_language_settings),
                story.A8i(469)));
        languageSettings.setIcon(R.drawable.rtl_settings_s);
        languageSettings.clickListener = new LanguageSettingsClickListener(
            this);

        // Configuration starts only after all items are added. The rating view becomes the custom
        // view, and the anchor is set before refreshPosition() runs last.
        menuBuilder.setMenu(popupMenu);
        menuBuilder.customView = ratingView;
        menuBuilder.autoWidth = true;
        menuBuilder.setOverlapAnchor(true);
        menuBuilder.setAnchor(anchor);
        menuBuilder.refreshPosition();
    }
}
