package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes the first fragment of a contact-importer flow: the import screen, or the invite screen when
 * the config starts there.
 */
public final class CiFlowFragmentFactory {
    private CiFlowFragmentFactory() {
    }

    public static Fragment create(CiFlow ciFlow, boolean hideHeader, CiFlowConfig config) {
        if (!MediaItemType.FIRST.equals(config.firstStep)) {
            return InviteFragment.newInstance(ciFlow, ciFlow.value, hideHeader);
        }
        ContactImporterFragment fragment = new ContactImporterFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ci_flow", ciFlow);
        arguments.putBoolean("hide_header", hideHeader);
        fragment.A1M(arguments);
        return fragment;
    }
}
