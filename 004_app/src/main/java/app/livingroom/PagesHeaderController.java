/*
 * Builds the Litho header that shows where a composer post goes and who can see it, and renders it
 * into a view stub. The constructor wires helpers from the injector and binds once. onModelChanged
 * binds again only when HeaderRefreshPolicy.shouldRebind agrees. bindHeader re-reads the weakly
 * held composer at each step and picks the title and button text from the privacy type, target
 * album and target type. Feature flags choose the strings, the tag wording and the badge.
 */
package app.livingroom;

import android.view.ViewStub;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.litho.LithoView;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Controller for the header that informs the user who their post will be published to
 */
public final class PagesHeaderController implements ComposerLifecycleListener {

    // external core deps
    public final GatekeeperStore gatekeepers;
    /**
     * Litho context supplying the Android context, resources and owning component for each new
     * header.
     */
    public final ComponentContext contextHelper;
    public final PrivacyOptionTextHelper privacyTextHelper;
    public final ErrorReporter7 sharedHelper;
    /**
     * Gatekeeper store; in this class it only gates the report for missing album privacy.
     */
    public final GatekeeperStore2 jaxConfig;

    // state
    public WeakReference controllerRef;

    // dep
    private ViewStubHolder viewStubHolder;
    // dep
    private Runnable refreshCallback;

    /**
     * Every field that bindHeader reads is assigned before the final call, because the header is
     * bound once during construction.
     */
    public PagesHeaderController(InjectorLike inject, ComposerModelHolder impl, ViewStub viewStub, Runnable runnable) {
        super();

        this.gatekeepers = MobileConfigProvider.create(inject);
        this.contextHelper = SectionContextFactory.create(inject);
        this.privacyTextHelper = new PrivacyOptionTextHelper(inject);
        this.sharedHelper = LoggerProvider2.create(inject);
        this.jaxConfig = GatekeeperProvider.create(inject);
        
        Preconditions.checkNotNull(impl);
        // Held weakly, so the controller does not keep the composer alive; each later get() is
        // followed by checkNotNull, which throws if the composer was collected.
        this.controllerRef = new WeakReference<>(impl);
        this.viewStubHolder = new ViewStubHolder(viewStub);
        Preconditions.checkNotNull(runnable);
        this.refreshCallback = runnable;
        PagesHeaderController.this.bindHeader();
    }

    /**
     * Events are ignored; only model changes can rebind the header.
     */
    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
    }

    @Override
    public final void onModelChanged(Object composerModelObj, Object stateObj) {
        ComposerModelImpl composerModel = (ComposerModelImpl) composerModelObj;
        ComposerContextState contextState = (ComposerContextState) stateObj;
        Object impl = this.controllerRef.get();
        Preconditions.checkNotNull(impl);
        // Rebinding builds a fresh component, so it happens only when the policy returns true for
        // the new model, the state and the composer.
        if (HeaderRefreshPolicy.shouldRebind(composerModel, contextState, (ComposerModelHolder) impl)) {
            PagesHeaderController.this.bindHeader();
        }
    }

    /**
     * Creates a new header component on every call and replaces whatever the view stub's LithoView
     * showed before.
     */
    private void bindHeader() {
        Object holderObj = this.controllerRef.get();
        Preconditions.checkNotNull(holderObj);
        ComposerModelHolder impl = (ComposerModelHolder) holderObj;
        ComponentContext componentContext = contextHelper;
        PagesHeaderComponent header = new PagesHeaderComponent(componentContext.androidContext);
        com.facebook.litho.ResourceResolver resources = componentContext.resourceResolver;
        Component mComponent = componentContext.component;
        // Copies the global key of the context's current component, when there is one, as the
        // header's owner key.
        if (mComponent != null) {
            ((Component) header).ownerGlobalKey = mComponent.globalKey;
        }
        // With no privacy type, the privacy part is hidden and no title, button text or click
        // action is set.
        if (((ComposerModelImpl) impl.getComposerModel()).BDE().privacyType == ComposerPrivacyType.NONE) {
            header.hidePrivacy = true;
        } else {
            Object currentObj = this.controllerRef.get();
            Preconditions.checkNotNull(currentObj);
            ComposerModelHolder composerModel = (ComposerModelHolder) currentObj;
            // Without a target album or its title, the target type picks the text; otherwise the
            // album title supplies the title and the fixed privacy data supplies the subtitle.
            if (((ComposerModelImpl) composerModel.getComposerModel()).targetAlbum == null || ((ComposerModelImpl) composerModel.getComposerModel()).targetAlbum.getTitle() == null) {
                // Only target-type ordinals 0, 2 and 12 are handled; any other ordinal throws
                // IllegalStateException naming the type.
                switch (((ComposerModelImpl) composerModel.getComposerModel()).BJi().getTargetType().ordinal()) {
                    case 0: {
                        ExperimentConfig3 experimentConfig = (ExperimentConfig3) gatekeepers;
                        boolean titleGkEnabled = experimentConfig.getBoolean(285181533688639L);
                        // A flag picks which of two string resources becomes the title.
                        int titleRes = titleGkEnabled ? 2131822717 : 2131822756;
                        header.title = resources.getString(titleRes);
                        Object latestObj = this.controllerRef.get();
                        Preconditions.checkNotNull(latestObj);
                        ComposerModelHolder latestHolder = (ComposerModelHolder) latestObj;
                        ComposerPrivacyData privacyData = ((ComposerModelImpl) latestHolder.getComposerModel()).BDE();
                        // This branch needs the selectable privacy data, its option and the
                        // option's name to be non-null, whatever the privacy type; otherwise
                        // checkNotNull throws NullPointerException.
                        Preconditions.checkNotNull(privacyData.selectablePrivacyData);
                        GraphQLPrivacyOption graphQLPrivacyOption = privacyData.selectablePrivacyData.privacyOption;
                        Preconditions.checkNotNull(graphQLPrivacyOption);
                        String subtitle = graphQLPrivacyOption.getName();
                        Preconditions.checkNotNull(subtitle);
                        // Custom is tested before friends, and either one replaces the option name
                        // with a fixed string; other options keep their name.
                        if (PrivacyOptionMapper.isCustom(graphQLPrivacyOption)) {
                            subtitle = this.contextHelper.getResources().getString(2131829751);
                        } else if (PrivacyOptionMapper.isFriends(graphQLPrivacyOption)) {
                            subtitle = this.contextHelper.getResources().getString(2131829721);
                        }
                        // The same flag also decides the badge below: when it is on, tag expansion
                        // is written into the button text; when it is off, tag expansion may
                        // become an icon instead.
                        if (((ExperimentConfig3) gatekeepers).getBoolean(285181534081861L)) {
                            PrivacyOptionTextHelper textHelper = privacyTextHelper;
                            ComposerPrivacyData currentPrivacy = ((ComposerModelImpl) latestHolder.getComposerModel()).BDE();
                            // Tagged users in the composer state feed the tag expansion rules;
                            // with none, both resolvers return NONE.
                            boolean hasTags = !((ComposerContextState) ((ComposerStateHolder) latestHolder).getComposerState()).getTaggedUsers().isEmpty();
                            ComposerPrivacyType privacyType = currentPrivacy.privacyType;
                            GraphQLPrivacyOptionTagExpansionType expansionType;
                            String tagLabel;
                            if (privacyType == ComposerPrivacyType.SELECTABLE) {
                                SelectablePrivacyData selectableData = currentPrivacy.selectablePrivacyData;
                                Preconditions.checkNotNull(selectableData);
                                expansionType = PrivacyOptionTextHelper.resolveSelectableTagExpansion(selectableData, hasTags);
                                tagLabel = PrivacyOptionTextHelper.getTagExpansionLabel(textHelper, expansionType);
                            } else if (privacyType != ComposerPrivacyType.FIXED) {
                                tagLabel = null;
                            } else {
                                ComposerFixedPrivacyData fixedData = currentPrivacy.fixedPrivacyData;
                                Preconditions.checkNotNull(fixedData);
                                expansionType = PrivacyOptionTextHelper.resolveFixedTagExpansion(fixedData, hasTags);
                                tagLabel = PrivacyOptionTextHelper.getTagExpansionLabel(textHelper, expansionType);
                            }
                            if (tagLabel != null) {
                                // The option text and the tag label are formatted together through
                                // one string resource; without a label, the plain option text is
                                // used.
                                subtitle = contextHelper.getFormattedString(2131822755, new Object[]{subtitle, tagLabel});
                            }
                        }
                        header.buttonText = subtitle;
                        // showBadge follows its own flag, whether or not an icon is set.
                        header.showBadge = ((ExperimentConfig3) gatekeepers).getBoolean(285181534016324L);
                        if (!((ExperimentConfig3) this.gatekeepers).getBoolean(285181534081861L)) {
                            int badgeRes = privacyTextHelper.getPrivacyBadgeRes(((ComposerModelImpl) composerModel.getComposerModel()).BDE(),
                                    !((ComposerContextState) ((ComposerStateHolder) composerModel).getComposerState()).getTaggedUsers().isEmpty());
                            // A zero resource, returned when no badge applies, leaves the icon
                            // unset.
                            if (badgeRes != 0) {
                                header.icon = AsyncModel.resolve(contextHelper.getResources(), badgeRes, 2131099682);
                            }
                        }
                        break;
                    }
                    case 2: 
                    case 12:
                        // For ordinals 2 and 12, the target's name is the title and
                        // NewsfeedRow.buildSubtitle supplies the button text.
                        header.title = ((ComposerModelImpl) composerModel.getComposerModel()).BJi().getTargetName();
                        header.buttonText = NewsfeedRow.buildSubtitle(composerModel, contextHelper.androidContext, this.gatekeepers, sharedHelper);
                        break;
                    default: {
                        throw new IllegalStateException("Unsupported target type " + String.valueOf(((ComposerModelImpl) composerModel.getComposerModel()).BJi().getTargetType()));
                    }
                }
            } else {
                header.title = ((ComposerModelImpl) composerModel.getComposerModel()).targetAlbum.getTitle().getText();
                ComposerFixedPrivacyData fixedData = ((ComposerModelImpl) composerModel.getComposerModel()).BDE().fixedPrivacyData;
                if (fixedData == null) {
                    // An album without fixed privacy data falls back to a generic string. When
                    // gatekeeper 630 passes, it is reported first, with the active privacy type in
                    // the message.
                    if (jaxConfig.check(630, false)) {
                        sharedHelper.report("ComposerSelectedDestinationOptionsViewController_missingAlbumPrivacy", String.format("Active privacy data type: %s", ((ComposerModelImpl) composerModel.getComposerModel()).BDE().privacyType), 1);
                    }
                    header.buttonText = contextHelper.getString(2131822740);
                } else {
                    header.buttonText = fixedData.label;
                }
            }
            // The button runs the callback given to the constructor; this is set for every header
            // whose privacy part is shown.
            header.clickAction = refreshCallback;
        }
        ((LithoView) viewStubHolder.getView()).setComponent(header);
    }

}
