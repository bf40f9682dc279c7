/*
 * Turns announce actions into page-surface navigation: switching tabs, opening an FAQ question
 * detail screen, or opening the share composer for a piece of content. Each action arrives as a
 * JSON payload string paired with an action key. onEvent parses the payload first and then
 * dispatches on the key; unknown keys are ignored. Services come from the fragment's injector
 * through ServiceLocator. A JSONException, whether from malformed JSON or a missing field, is
 * reported through the error reporter with the key in the message instead of propagating.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageActionHandler2 implements AnnounceActionListener {
    /**
     * The fragment whose injector, context, page info and header data every branch reads.
     */
    public final PageSurfaceFragment pageFragment;

    public PageActionHandler2(PageSurfaceFragment pageSurfaceFragment) {
        this.pageFragment = pageSurfaceFragment;
    }

    /**
     * Both arguments are cast to String: obj holds the JSON payload and obj2 the action key that
     * picks the branch.
     */
    public final void onEvent(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        try {
            // Parsing happens before the key is checked, so malformed JSON is reported as a parse
            // error even when the key matches no branch.
            JSONObject jSONObject = new JSONObject(str);
            // Shared by the FAQ and share branches, which each assign it before use.
            PageSurfaceFragment pageSurfaceFragment;
            switch (str2) {
                case "page_open_tab_action":
                    String pageActionType = jSONObject.getString("page_action_type");
                    // The action-type string from the payload is converted to
                    // GraphQLPageActionType, and the fragment opens the matching tab.
                    this.pageFragment.openTabForActionType((GraphQLPageActionType) EnumHelper.A00(pageActionType, GraphQLPageActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                    return;
                case "page_open_faq_question_detail_action":
                    // The question id is read under a key from StringConstants2. is_admin and
                    // page_id are required too, and any missing one ends the branch through the
                    // JSON error path before anything launches.
                    String questionId = jSONObject.getString(StringConstants2.get(22));
                    boolean isAdmin = jSONObject.getBoolean("is_admin");
                    String pageId = jSONObject.getString("page_id");
                    // The question id is filled into the FAQ detail URI template, which the
                    // resolver then turns into an Intent for the fragment's context.
                    String uri = StringFormatUtil.formatStrLocaleSafe(PageUriTemplates.FAQ_QUESTION_DETAIL_URI, questionId);
                    pageSurfaceFragment = this.pageFragment;
                    Intent intentForUri = ((UriIntentResolver) ServiceLocator.resolve(2, 17378, pageSurfaceFragment.injector)).getIntentForUri(((Fragment) pageSurfaceFragment).getContext(), uri);
                    // is_admin and page_id travel in a nested Bundle stored under the FAQ bundle
                    // key, not as top-level extras on the Intent.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_admin", isAdmin);
                    bundle.putString("page_id", pageId);
                    intentForUri.putExtra(PagesFaqBundleKeys.QUESTION_DETAIL_BUNDLE_KEY, bundle);
                    IntentLauncher.launch(intentForUri, ((Fragment) this.pageFragment).getContext());
                    return;
                case "page_share_content_action":
                    pageSurfaceFragment = this.pageFragment;
                    ViewerContext viewerContext = ((ViewerContextLoadable) ServiceLocator.resolve(23, 16584, pageSurfaceFragment.injector)).viewerContext;
                    // Sharing needs both a viewer context and the loaded page header. If either is
                    // missing, a localized toast is shown, the failure is reported, and no
                    // composer opens.
                    if (viewerContext == null || pageSurfaceFragment.headerData.page == null) {
                        ((Toaster) ServiceLocator.resolve(47, 17659, pageSurfaceFragment.injector)).show(new ToastMessage(((Fragment) pageSurfaceFragment).A0n().getString(2131825888)));
                        ((ErrorReporter7) ServiceLocator.resolve(50, 16967, this.pageFragment.injector)).report(getClass().getSimpleName(), "Cannot fetch Page viewer context or Page header model");
                        return;
                    }
                    // content_id is read only after the checks above pass, so a payload without it
                    // fails only once sharing is otherwise possible.
                    String contentId = jSONObject.getString("content_id");
                    ComposerLauncher composerLauncher = (ComposerLauncher) ServiceLocator.resolve(85, 25975, this.pageFragment.injector);
                    ComposerEntryPoint entryPoint = ComposerEntryPoint.PAGE_FEED;
                    // A Story entity is built from the content id and wrapped as share params in a
                    // share composer config for the PAGE_FEED entry point.
                    GQLTypeModelMBuilderShape0S0000000 storyBuilder = GraphQLEntity.A00("Story");
                    storyBuilder.A2W(contentId, 130);
                    ComposerConfigBuilder composerConfigBuilder = ComposerConfigFactory.createShareConfig(entryPoint, "page_content_you_may_share", ShareParamsBuilder.create(storyBuilder.A0o()).build());
                    // The composer targets the page itself, named and pictured from the header
                    // data.
                    ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.A00(this.pageFragment.pageInfo.pageId, ComposerTargetType.PAGE);
                    targetDataBuilder.setTargetName(this.pageFragment.headerData.page.A8i(310));
                    targetDataBuilder.setTargetProfilePicture(this.pageFragment.headerData.getProfilePicture());
                    composerConfigBuilder.setInitialTargetData(targetDataBuilder.build());
                    // Page target data repeats the same name and picture, plus page properties
                    // derived from the header model.
                    ComposerPageTargetDataBuilder pageTargetBuilder = ComposerPageTargetData.A00();
                    pageTargetBuilder.setPageName(this.pageFragment.headerData.page.A8i(310));
                    pageTargetBuilder.setPageProfilePicture(this.pageFragment.headerData.getProfilePicture());
                    pageTargetBuilder.pageProperties = PageStoryUtilHelper.fromHeaderModel(this.pageFragment.headerData.page);
                    composerConfigBuilder.initialPageData = pageTargetBuilder.build();
                    // The different-voice data takes its name and profile picture URL from two
                    // more page-target builds filled exactly like the one above. Only pageName and
                    // pageProfilePicUrl of each build are kept, together with the viewer context
                    // fetched earlier.
                    ComposerDifferentVoiceDataBuilder differentVoiceBuilder = ComposerDifferentVoiceData.builder();
                    ComposerPageTargetDataBuilder voiceNameBuilder = ComposerPageTargetData.A00();
                    voiceNameBuilder.setPageName(this.pageFragment.headerData.page.A8i(310));
                    voiceNameBuilder.setPageProfilePicture(this.pageFragment.headerData.getProfilePicture());
                    voiceNameBuilder.pageProperties = PageStoryUtilHelper.fromHeaderModel(this.pageFragment.headerData.page);
                    differentVoiceBuilder.name = voiceNameBuilder.build().pageName;
                    ComposerPageTargetDataBuilder voicePictureBuilder = ComposerPageTargetData.A00();
                    voicePictureBuilder.setPageName(this.pageFragment.headerData.page.A8i(310));
                    voicePictureBuilder.setPageProfilePicture(this.pageFragment.headerData.getProfilePicture());
                    voicePictureBuilder.pageProperties = PageStoryUtilHelper.fromHeaderModel(this.pageFragment.headerData.page);
                    differentVoiceBuilder.profilePicUrl = voicePictureBuilder.build().pageProfilePicUrl;
                    differentVoiceBuilder.viewerContext = viewerContext;
                    composerConfigBuilder.differentVoiceData = differentVoiceBuilder.build();
                    // Marks the config as coming from a page share before it is built.
                    composerConfigBuilder.fromPageShare = true;
                    // Passes 1756, the same value PageComposerPredicate uses when it launches the
                    // admin composer.
                    composerLauncher.startComposerForResult(null, composerConfigBuilder.build(), 1756, ((Fragment) this.pageFragment).A0t());
                    return;
                // Unmatched keys end silently, after the payload has already parsed.
                default:
                    return;
            }
        } catch (JSONException e) {
            ((ErrorReporter7) ServiceLocator.resolve(50, 16967, this.pageFragment.injector)).reportException(getClass().getSimpleName(), StringUtil2.concat("Error parsing JSON for NTAnnounce key ", str2), e);
        }
    }
}
