package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ipc.model.NuxStep;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pages of the new-account flow: one per step, the step factory's default steps unless the
 * activity sets others. A step's fragment is made the first time its page is shown and kept by
 * step name.
 */
public final class NuxPagerAdapter extends PagerAdapterBase {
    public final Context context;
    public final NuxAdapterSupport adapterSupport;
    public final NuxStepFactory stepFactory;
    public final Map fragments = new HashMap();
    public List steps;

    public NuxPagerAdapter(InjectorContext injector, Context context, NuxAdapterSupport adapterSupport, NuxStepFactory stepFactory) {
        super(context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null);
        this.context = context;
        this.adapterSupport = adapterSupport;
        this.stepFactory = stepFactory;
        this.steps = stepFactory.createDefault();
    }

    /** The name of the step on the page; null past the last page. */
    public final String getStepName(int position) {
        return position >= 0 && position < this.steps.size() ? ((NuxStep) this.steps.get(position)).name : null;
    }

    @Override
    public final int getCount() {
        return this.steps.size();
    }

    @Override
    public final Fragment getItem(int position) {
        String stepName = getStepName(position);
        Fragment fragment = (Fragment) this.fragments.get(stepName);
        if (fragment == null) {
            fragment = this.adapterSupport.createFragment(stepName);
            this.fragments.put(stepName, fragment);
        }
        return fragment;
    }
}
