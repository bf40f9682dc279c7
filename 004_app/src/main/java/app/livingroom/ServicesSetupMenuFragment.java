/*
 * Hosts a page's services menu and replaces its container with a fresh ServiceMenuFragment on
 * create and again on each refresh. The page id and an admin flag come from the arguments, and the
 * flag both goes to the menu and sets the parent's isAdminView.
 */
package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

public final class ServicesSetupMenuFragment extends SetupHostFragment implements AnalyticsNamed, Refreshable2 {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.services.ServicesSetupServicesMenuFragmentHost";
    private String pageId;
    private boolean showAsAdmin;

    private void showServicesMenu() {
        // The middle argument is always false here; only the page id and admin flag vary between
        // menus.
        ServiceMenuFragment serviceMenuFragment = ServiceMenuFragment.newInstance(this.pageId, false, this.showAsAdmin);
        FragmentTransaction transaction = super.fragmentManager.beginTransaction();
        transaction.setCustomAnimations(2130772129, 2130772136, 2130772128, 2130772137);
        // replace swaps out whatever menu was in the container, so repeated refreshes leave one
        // menu rather than a stack.
        transaction.replace(2131297488, serviceMenuFragment);
        transaction.commit();
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Arguments are read without a null check, so this fragment must be created with
        // arguments.
        Bundle arguments = this.A0H;
        this.pageId = arguments.getString("arg_page_id");
        boolean z = arguments.getBoolean(StringTable.$const$string(26));
        this.showAsAdmin = z;
        super.isAdminView = z;
        showServicesMenu();
    }

    @Override
    public final String getAnalyticsName() {
        return "page_service_fragment";
    }

    public final void refresh() {
        showServicesMenu();
    }
}
