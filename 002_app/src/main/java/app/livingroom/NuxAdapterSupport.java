package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment that shows a step of the new-account flow, by the step's name; a step with no
 * screen of its own gets an empty page.
 */
public final class NuxAdapterSupport {
    public final Context context;

    public NuxAdapterSupport(Context context) {
        this.context = context;
    }

    public static NuxAdapterSupport create(InjectorContext injector) {
        return new NuxAdapterSupport(ContextProvider.create(injector));
    }

    public final Fragment createFragment(String stepName) {
        String className;
        switch (stepName) {
            case "upload_profile_pic":
                className = "app.livingroom.NUXProfilePhotoFragment";
                break;
            case "contact_importer":
                className = "app.livingroom.ContactImporterFragment";
                break;
            case "friend_invite":
                className = "app.livingroom.InviteFragment";
                break;
            case "quick_friending":
                // The page hosts its sub-steps: the terms when required, then quick friending.
                return Fragment.instantiate(this.context, "app.livingroom.SubStepMainFragment", new Bundle());
            case "native_name":
                className = "app.livingroom.NativeNameFragment";
                break;
            default:
                return new Fragment();
        }
        return Fragment.instantiate(this.context, className);
    }
}
