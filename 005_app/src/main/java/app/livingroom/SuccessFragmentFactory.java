package app.livingroom;

import android.os.Bundle;

/** The page a lead form popover opens on once the form was sent: the form fragment on its named page. */
public final class SuccessFragmentFactory {
    private SuccessFragmentFactory() {
    }

    public static PageContentFragment create(Bundle bundle, String page) {
        Bundle arguments = new Bundle(bundle);
        arguments.putString("lead_gen_page", page);
        return LeadGenUserInputFormFragment.newInstance(arguments, null, null);
    }
}
