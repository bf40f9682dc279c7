/*
 * Handles a privacy option picked in an inline privacy survey. If the option is already the
 * selected one, it shows a non-cancelable dialog explaining it and changes nothing. Otherwise it
 * writes the option and updated educator data through one composer editor, notifies, and
 * dispatches ON_PRIVACY_CHANGE_FROM_INLINE_PRIVACY_SURVEY through the binder's composer.
 * resolveTagExpansionType turns taggee presence, inheritance and the option's expansion type into
 * the TagExpansionType stored in the educator data. The composer model and the binder are held
 * weakly and read again at each use.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.audience.InlinePrivacySurveyConfig;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InlinePrivacySurveyController {
	public static final Logger3 logger;
    public final Context appContext;
    public final PrivacySurveyStore audienceStore;
    public InlinePrivacySurveyConfig surveyConfig;
    public boolean isSurveyActive;
    /**
     * Wraps this controller; it is created as part of field initialization, before the constructor
     * body runs.
     */
    public final SurveyControllerRef controllerRef = new SurveyControllerRef(this);
    public final InlinePrivacySurveyLoggingController surveyLogger;
    /**
     * Held weakly; each use reads the referent again, and checkNotNull throws NullPointerException
     * if it has been cleared.
     */
    public final WeakReference composerRef;
    public final WeakReference surveyHostRef;
    public final ComposerVisibilityStore privacyStore;

    static {
        logger = Logger3.forClass(InlinePrivacySurveyController.class);
    }

    public InlinePrivacySurveyController(
            InjectorContext injector, 
            ComposerModelHolder composerModel, 
            ComposerBinder composerBinder) {
        this.privacyStore = ComposerVisibilityStore.create(injector);
        this.appContext = ContextProvider.create(injector);
        Clock clock = ClockProvider.create();
        PrivacySurveyEventLogger eventLogger = new PrivacySurveyEventLogger(injector);
        // The logging controller gets a clock and an event logger built from the same injector.
        this.surveyLogger = new InlinePrivacySurveyLoggingController(clock, eventLogger);
        this.audienceStore = PrivacySurveyStore.create(injector);
        new PrivacyDataHelper(injector);
        Preconditions.checkNotNull(composerModel);
        this.composerRef = new WeakReference(composerModel);
        Preconditions.checkNotNull(composerBinder);
        this.surveyHostRef = new WeakReference(composerBinder);
    }

    // Tag expansion only applies when the post has taggees and the option allows expansion.
    public static TagExpansionType resolveTagExpansionType(boolean hasTaggees, boolean isDefault, GraphQLPrivacyOptionTagExpansionType tagExpansionType) {
        // Example: taggees present, expansion FRIENDS_OF_TAGGEES, isDefault false gives
        // FRIENDS_OF_TAGGEES. The same with isDefault true, or with any expansion type other than
        // NONE and UNSET_OR_UNRECOGNIZED_ENUM_VALUE, gives TAGGEES. No taggees gives NONE.
        if (hasTaggees && tagExpansionType != GraphQLPrivacyOptionTagExpansionType.NONE && 
            tagExpansionType != GraphQLPrivacyOptionTagExpansionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return (isDefault || tagExpansionType != GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES) ? 
                TagExpansionType.TAGGEES : TagExpansionType.FRIENDS_OF_TAGGEES;
        }
        return TagExpansionType.NONE;
    }

    // Shows an explanation dialog when the target privacy is already selected, otherwise applies it.
    public static void showInlinePrivacySurvey(InlinePrivacySurveyController controller, Object targetPrivacy) {
        Object composer = controller.composerRef.get();
        Preconditions.checkNotNull(composer);
        ComposerModelHolder composerHolder = (ComposerModelHolder) composer;
        // The model must have privacy data with selectable data here, because its privacyOption is
        // read without a null check.
        SelectablePrivacyData selectedOption = ((ComposerModelImpl) composerHolder.getComposerModel())
            .getPrivacyData().selectablePrivacyData;
            
        // A target matching the current option takes the dialog branch, which changes no model
        // data; any other target is applied through the editor.
        if (PrivacyOptionMapper.matches(targetPrivacy, selectedOption.privacyOption)) {
            ComposerOptionDialogClickListener dialogClickListener = new ComposerOptionDialogClickListener(controller);
            
            Object composerObj = controller.composerRef.get();
            Preconditions.checkNotNull(composerObj);
            ComposerModelHolder currentHolder = (ComposerModelHolder) composerObj;
            
            String surveyTitle = controller.appContext.getResources().getString(2131822850);
            // Taggees come from the composer state; with none, the message uses the default
            // resource.
            boolean hasTaggees = !((ComposerContextState) ((ComposerStateHolder) currentHolder).
                getComposerState()).getTaggedUsers().isEmpty();
            
            int labelResId;
            if (hasTaggees) {
                SelectablePrivacyData currentPrivacy = ((ComposerModelImpl) 
                    currentHolder.getComposerModel()).getPrivacyData().selectablePrivacyData;
                
                // The message resource follows the selected option's tag expansion ordinal.
                // Ordinal 2 picks one alternative. Ordinal 3 picks that same one only when the
                // selection is inherited, and a second one otherwise. Any other ordinal keeps the
                // default.
                switch (currentPrivacy.privacyOption.getTagExpansionType().ordinal()) {
                    case 2:
                        labelResId = 2131822849;
                        break;
                    case 3:
                        labelResId = currentPrivacy.isInherited ? 2131822849 : 2131822848;
                        break;
                    default:
                        labelResId = 2131822847;
                        break;
                }
            } else {
                labelResId = 2131822847;
            }
            
            // The target option's name is the format argument of whichever message resource was
            // chosen.
            String surveyMessage = controller.appContext.getResources().getString(
                labelResId, GraphQLPrivacyOption.nameOf((PrivacyOptionSource) targetPrivacy));
                
            // Appends the title and a blank line, sets a bold StyleSpan at that point, appends the
            // message, then calls finish before build returns the SpannableString.
            SpannableBuilder builder = new SpannableBuilder(controller.appContext.getResources());
            builder.append(surveyTitle);
            builder.append("\n\n");
            builder.setSpan(new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(surveyMessage);
            builder.finish();
            
            SpannableString instructionText = builder.build();
            
            AlertDialogBuilder alertDialog = new ThemedDialogBuilder(controller.appContext);
            alertDialog.setMessage(instructionText);
            // The dialog is non-cancelable. Its only button, the positive one, is tied to a
            // ComposerOptionDialogClickListener that holds this controller.
            alertDialog.setCancelable(false);
            
            alertDialog.setPositiveButton(2131828485, dialogClickListener);
            alertDialog.show();
        } else {
            // Apply path: the converted option and then the educator data go through one editor
            // before a single notifyDataChanged.
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerHolder).getEditorProvider().getController(logger);
            editor.setPrivacyOption(GraphQLPrivacyConverter.toPrivacyOption(targetPrivacy));
            
            ComposerAudienceEducatorData educatorData = ((ComposerModelImpl) 
                composerHolder.getComposerModel()).getAudienceEducatorData();
            // Copying the current data keeps the title, the message and the flags; only the
            // trigger, the label and the tag expansion type are overwritten.
            AudienceEducatorDataBuilder builder = new AudienceEducatorDataBuilder(educatorData);
            builder.surveyTrigger = EducatorType.INLINE_PRIVACY_SURVEY;
            builder.privacyLabel = GraphQLPrivacyOption.nameOf((PrivacyOptionSource) targetPrivacy);
            
            // The composer is read again from its weak reference and must still be present.
            Object composerObj2 = controller.composerRef.get();
            Preconditions.checkNotNull(composerObj2);
            ComposerModelHolder latestHolder = (ComposerModelHolder) composerObj2;
            
            SelectablePrivacyData selPrivacy = ((ComposerModelImpl) 
                latestHolder.getComposerModel()).getPrivacyData().selectablePrivacyData;
                
            // Stays NONE when the selectable data or its options result is missing, or when the
            // target is not among the options.
            TagExpansionType tagExpansionType = TagExpansionType.NONE;
            
            if (selPrivacy != null && selPrivacy.optionsResult != null) {
                GraphQLPrivacyOption foundOption = selPrivacy.optionsResult.findOption(targetPrivacy);
                if (foundOption != null) {
                    boolean hasTaggees = !((ComposerContextState) ((ComposerStateHolder) latestHolder).getComposerState()).getTaggedUsers().isEmpty();
                    // isInherited is passed as the isDefault argument, so an inherited selection
                    // turns FRIENDS_OF_TAGGEES into TAGGEES.
                    tagExpansionType = InlinePrivacySurveyController.resolveTagExpansionType(hasTaggees, selPrivacy.isInherited, foundOption.getTagExpansionType());
                }
            }
            
            builder.tagExpansionType = tagExpansionType;
            editor.setAudienceEducatorData(new ComposerAudienceEducatorData(builder));
            
            DataChangeNotifier controllerNotifier = (DataChangeNotifier) editor;
            controllerNotifier.notifyDataChanged();
            
            // The binder must still be alive; the privacy-change event goes out through its
            // composer only after notifyDataChanged.
            Object hostObj = controller.surveyHostRef.get();
            Preconditions.checkNotNull(hostObj);
            ComposerBinder mutatorHolder = (ComposerBinder) hostObj;
            
            ComposerEvent controllerEvent = ComposerEvent.ON_PRIVACY_CHANGE_FROM_INLINE_PRIVACY_SURVEY;
            
            mutatorHolder.composer.dispatch(controllerEvent);
        }
    }
}
