/*
 * Hosts FullScreenPhotoComponent in a full-size LithoView and keeps its props across recreation.
 * onAttach captures the activity weakly. onCreate builds the ComponentContext and the permission
 * checker and restores photo_uri and hide_menu. onCreateView depends on those fields and copies
 * them into a new component. onSaveInstanceState writes the same two keys back.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FullScreenPhotoFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.youth.threadview.renderer.photo.components.FullScreenPhotoFragment";
    public ActivityHolder2 activityRef;
    public boolean hideMenu;
    public ComponentContext componentContext;
    public PermissionChecker permissionsChecker;
    public PermissionManager scopedProvider;
    public String photoUri;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context produces an activityRef; otherwise it stays null and the photo
        // screen shows no back button.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WeakReference weakReference = new WeakReference(activity);
            this.activityRef = new ActivityHolder2(weakReference);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_uri", this.photoUri);
        outState.putBoolean("hide_menu", this.hideMenu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComponentContext componentContext = this.componentContext;
        FullScreenPhotoComponent fullScreenPhotoComponent = new FullScreenPhotoComponent(componentContext.androidContext);
        Component component = componentContext.component;
        if (component != null) {
            ((Component) fullScreenPhotoComponent).ownerGlobalKey = component.globalKey;
        }
        fullScreenPhotoComponent.photoUri = this.photoUri;
        fullScreenPhotoComponent.hideMenu = this.hideMenu;
        fullScreenPhotoComponent.activityRef = this.activityRef;
        fullScreenPhotoComponent.permissionsChecker = this.permissionsChecker;
        LithoView view = LithoView.A04(componentContext, fullScreenPhotoComponent);
        // Both -1 values are MATCH_PARENT, so the view fills its container.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.scopedProvider = new PermissionManager(ServiceLocator.get(getContext()));
        this.componentContext = new ComponentContext(getContext());
        // Saved values replace the fields only when a photo URI was saved; otherwise photoUri and
        // hideMenu keep their current values.
        if (savedInstanceState != null && savedInstanceState.getString("photo_uri") != null) {
            this.photoUri = savedInstanceState.getString("photo_uri");
            this.hideMenu = savedInstanceState.getBoolean("hide_menu");
        }
        // Runs after scopedProvider is created, because the checker comes from it; onCreateView
        // later hands the checker to the component for the save click.
        this.permissionsChecker = this.scopedProvider.checkerFor(this);
    }
}
