/*
 * Decides whether an album screen shows an edit button in its title bar, and attaches an
 * EditActionListener to that button. setupTitleBarButton works out whether the viewer is tagged,
 * whether the album's isPage flag is set, whether the viewer may edit, and whether commenting
 * applies. It then installs one shared button spec together with a listener that carries those
 * flags. Edit permission repeats the page-admin logic of AlbumPermissions inline, using an admin
 * permission list read from the fragment's Bundle.
 */
package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlbumTitleBarController {
    /**
     * Built on the first call that shows the button and reused afterwards, so the icon and content
     * description are fixed after the first build.
     */
    private TitleBarButtonSpec editButtonSpec;
    private ScopeSnapshot scope;
    public final int albumDataSource;
    public final ViewerContext viewerContext;
    private final AlbumPermissions albumPermissions;
    public final APAProviderShape0S0000000 assistedProvider;
    private final AlbumFeatureGate featureGate;

    public AlbumTitleBarController(InjectorContext injectorContext, int albumDataSource) {
        this.scope = new ScopeSnapshot(0, injectorContext);
        this.assistedProvider = new APAProviderShape0S0000000(injectorContext, 1923);
        this.albumPermissions = new AlbumPermissions(injectorContext);
        this.viewerContext = ViewerContextProvider2.getInstance(injectorContext).get();
        new ImageLoaderHolder(injectorContext);
        ScopedRegistryHolder.initialize(injectorContext);
        this.featureGate = new AlbumFeatureGate(injectorContext);
        this.albumDataSource = albumDataSource;
    }

    /**
     * Does nothing when titleBar or album is null. The fragment's Bundle must be present, because
     * its permission list is read without a null check.
     */
    public final void setupTitleBarButton(GraphQLAlbum album, Fragment fragment, TitleBarController titleBar) {
        if (titleBar != null && album != null) {
            boolean isUserTagged;
            boolean isPage;
            boolean isAlbumOwner;
            // This scope-supplied viewer id is used only for tag matching; the edit checks below
            // use the ViewerContext user id instead.
            String viewerId = (String) ServiceLocator.getInstance(17111, this.scope);
            if (album == null) {
                isUserTagged = false;
            } else {
                GraphQLActor actor = album.getActor();
                // A missing actor, or an actor whose username equals the viewer id, means not
                // tagged. Otherwise the viewer counts as tagged when any entry in the album's
                // actors list passes ActorIdPredicate.
                if (actor == null || Objects.equal(actor.getUsername(), viewerId)) {
                    isUserTagged = false;
                } else {
                    Iterator it = BucketFilterUtil.filter(album.getActors(), new ActorIdPredicate(viewerId)).iterator();
                    isUserTagged = it.hasNext();
                }
            }
            if (album == null) {
                isPage = false;
            } else {
                isPage = album.getBoolean(-1263766733, 46);
            }
            AlbumPermissions albumPermissions = this.albumPermissions;
            Bundle bundle = fragment.A0H;
            // May be null; a null list leaves page albums uneditable.
            ArrayList<String> pageAdminPermissions = bundle.getStringArrayList("extra_pages_admin_permissions");
            isAlbumOwner = false;
            // Mirrors canEditAlbum in AlbumPermissions, but without its profile-album gate and its
            // event and group branch, and it additionally excludes EXTERNAL and MOBILE album
            // types.
            if (AlbumPermissions.needsPageAdminCheck(albumPermissions, album)) {
                GraphQLPhotosAlbumAPIType albumType = album == null ? null : album.getAlbumType();
                if (albumType != GraphQLPhotosAlbumAPIType.EXTERNAL && albumType != GraphQLPhotosAlbumAPIType.MOBILE) {
                    AlbumPermissionSet albumPermissionSet = null;
                    // Admin permissions count only when the viewer is acting in page context;
                    // otherwise the set stays null and a page album is denied.
                    if (((ViewerContext) ServiceLocator.getService(1, 17122, albumPermissions.injector)).mIsPageContext && pageAdminPermissions != null) {
                        albumPermissionSet = new AlbumPermissionSet(pageAdminPermissions);
                    }
                    TreeJNI profile = album == null ? null : album.getProfile();
                    String profileType = profile == null ? null : profile.getTypeName();
                    if ("Page".equals(profileType)) {
                        boolean z;
                        // Page albums need either ownership or tagging, plus the EDIT_PROFILE
                        // permission in the set.
                        if (AlbumPermissionUtil.isAlbumOwner(album, ((ViewerContext) ServiceLocator.getService(1, 17122, albumPermissions.injector)).mUserId)) {
                            z = true;
                        } else {
                            z = AlbumPermissionUtil.containsTaggedActor(album, ((ViewerContext) ServiceLocator.getService(1, 17122, albumPermissions.injector)).mUserId);
                        }
                        if (albumPermissionSet == null || !z || !albumPermissionSet.hasPermission(AdminPermission.EDIT_PROFILE)) {
                            isAlbumOwner = false;
                        } else {
                            isAlbumOwner = true;
                        }
                    } else {
                        // Non-page profiles need ownership only; unlike the default branch of
                        // canEditAlbum, tagging alone does not grant edit here.
                        isAlbumOwner = AlbumPermissionUtil.isAlbumOwner(album, ((ViewerContext) ServiceLocator.getService(1, 17122, albumPermissions.injector)).mUserId);
                    }
                }
            }
            boolean canEditAlbum = isAlbumOwner;
            BaseModelWithTree feedback = album.getFeedback();
            // Commenting applies only when feedback exists, one of its booleans is set and the
            // viewer is tagged. So canCommentOnAlbum implies isUserTagged, and the next test
            // effectively means edit or tagged.
            boolean canCommentOnAlbum = feedback != null && feedback.getBoolean(-748709908, 8) && isUserTagged;
            if (canEditAlbum || isUserTagged || canCommentOnAlbum) {
                boolean feedbackAllowed = false;
                if (canCommentOnAlbum) {
                    feedbackAllowed = feedback.getBoolean(-87093038, 24);
                }
                // The two comment flags passed here are mutually exclusive: one means comment
                // without feedbackAllowed, the other is feedbackAllowed. The last flag needs edit
                // permission, the feature gate and a second config boolean. Example: a tagged
                // non-owner who can comment, with feedbackAllowed false, gets false, isPage, true,
                // true, false, false.
                EditActionListener titleBarListener = new EditActionListener(this, album, fragment, canEditAlbum, isPage, isUserTagged, canCommentOnAlbum && !feedbackAllowed, feedbackAllowed, canEditAlbum && this.featureGate.isEnabled() && ((ExperimentConfig) this.featureGate.mobileConfig).getBoolean(282793532458820L));
                if (titleBar != null) {
                    if (this.editButtonSpec == null) {
                        TitleBarButtonSpecBuilder albumEditButtonSpec = TitleBarButtonSpec.newBuilder();
                        albumEditButtonSpec.iconResId = 2132149176;
                        albumEditButtonSpec.contentDescription = fragment.A0n().getString(2131820748);
                        this.editButtonSpec = albumEditButtonSpec.build();
                    }
                    titleBar.setButtonSpec(this.editButtonSpec);
                    titleBar.setOnToolbarButtonListener(titleBarListener);
                }
            }
        }
    }
}
