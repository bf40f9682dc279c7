/*
 * Loads the steps of a new-user interstitial, either from a parcelled fetch result or from a graph
 * model. From the model it also reads whether a has_incoming_fr feature is set. getResultClass and
 * getModelClass tell callers which input type each load method expects, and the poll interval is
 * always 0.
 */
package app.livingroom;

import android.os.Parcelable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.interstitial.api.InterstitialNUXFetchResult;
import com.facebook.ipc.model.NuxStep;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public abstract class NuxFetchResultAdapter extends AbstractInterstitialController implements NuxFetchable {
    /**
     * Null when nothing has been loaded or the input had no steps; otherwise an immutable copy.
     */
    public ImmutableList steps;
    /**
     * Only ever set to true, never reset, so once set it survives later loads.
     */
    public boolean hasIncomingFr = false;

    @Override
    public final void loadFromResult(Parcelable parcelable) {
        InterstitialNUXFetchResult result = (InterstitialNUXFetchResult) parcelable;
        List steps;
        // A null result or a null step list both clear steps rather than keeping the previous
        // value.
        if(result != null && (steps = result.steps) != null) {
            this.steps = ImmutableList.copyOf(steps);
        } else {
            this.steps = null;
        }
    }

    @Override
    public final void loadFromModel(Object object) {
        NuxFetchModel model = (NuxFetchModel) object;
        if(model == null) {
            this.steps = null;
            return;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList modelList = (ImmutableList) model.getTreeList(109761319, GSTModelShape1S0000000.class, -2019889069);
        Iterator iter = modelList.iterator();
        while(iter.hasNext()) {
            GSTModelShape1S0000000 next = (GSTModelShape1S0000000) iter.next();
            // Each model entry becomes a NuxStep built from two of its string fields.
            builder.add(new NuxStep(next.getStringField(0x136), next.getStringField(0x84)));
        }
        this.steps = builder.build();
        ImmutableList features = (ImmutableList) model.getTreeList(747380345, GSTModelShape1S0000000.class, -1315862395);
        Iterator iter2 = features.iterator();
        while(iter2.hasNext()) {
            GSTModelShape1S0000000 features2 = (GSTModelShape1S0000000) iter2.next();
            String feature = features2.getStringField(0xfe);
            // The flag is set only when a feature entry named has_incoming_fr has integer value 1;
            // any other value leaves the flag as it was.
            if(feature != null && feature.equals("has_incoming_fr")) {
                if(features2.getIntField(0x3e) == 1) {
                    this.hasIncomingFr = true;
                }
            }
        }
    }

    @Override
    public final Class getResultClass() {
        return InterstitialNUXFetchResult.class;
    }

    @Override
    public final Class getModelClass() {
        return NuxFetchModel.class;
    }

    @Override
    public final long getPollInterval() {
        boolean isSubclass = this instanceof NuxFetchResultSubclass;
        return 0L;
    }
}
