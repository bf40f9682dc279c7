/*
 * Binds a header's text, optional subtitle and optional icon into child views, then decides
 * whether the row is clickable. render collects the qualifying entries of list field 439 and, when
 * there are any, packs a ReactionFacepileClickListener into a ReactionFacepileResult. bindView
 * installs that listener and marks the view clickable only when the listener is non-null, and
 * unbindView removes it. The listener reads apaProvider back from this instance at click time, so
 * that field is shared with ReactionFacepileClickListener.
 */
package app.livingroom;

import android.view.View;

import com.facebook.reaction.common.ReactionUnitComponentNode;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Iterator;

@ContextScoped
public final class ReactionFacepileClickPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceState;
    public final APAProviderShape0S0000000 apaProvider;
    public final EventBinder eventBinder;
    public final ReactionUriIconPartDefinition uriIconPart;

    private ReactionFacepileClickPartDefinition(ReactionUriIconPartDefinition reactionUriIconPartDefinition, APAProviderShape0S0000000 aPAProviderShape0S0000000, EventBinder eventBinder) {
        this.uriIconPart = reactionUriIconPartDefinition;
        this.apaProvider = aPAProviderShape0S0000000;
        this.eventBinder = eventBinder;
    }

    /**
     * Returns the instance for the given injector context. The class lock guards the shared static
     * instanceState. A new instance is built, with its three dependencies taken from the
     * scope-aware injector, only when enter returns true. release runs in finally, so the state is
     * released even if construction throws.
     */
    public static final ReactionFacepileClickPartDefinition getInstance(InjectorContext injectorContext) {
        ReactionFacepileClickPartDefinition reactionFacepileClickPartDefinition;
        synchronized (ReactionFacepileClickPartDefinition.class) {
            instanceState = ContextScopedInjection.obtain(instanceState);
            try {
                if (instanceState.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceState.getScopeAwareInjector();
                    instanceState.value = new ReactionFacepileClickPartDefinition(ReactionUriIconPartDefinition.getInstance(scopedContext), new APAProviderShape0S0000000(scopedContext, 2005), EventBinder.getInstance(scopedContext));
                }
                reactionFacepileClickPartDefinition = (ReactionFacepileClickPartDefinition) instanceState.value;
            } finally {
                instanceState.release();
            }
        }
        return reactionFacepileClickPartDefinition;
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionUnitComponentNode reactionFacepileModel = (ReactionUnitComponentNode) obj;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) componentContext3;
        GSTModelShape1S0000000 headerModel = (GSTModelShape1S0000000) reactionFacepileModel.model;
        String unitType = reactionFacepileModel.unitType;
        String unitId = reactionFacepileModel.unitId;
        // Every text model carries the unit type and id, so the event binder can relate the text
        // to this unit.
        componentRegistrar.bindView(2131302854, this.eventBinder, new ReactionTextModel(headerModel.getModel(87), unitType, unitId));
        Object subtitleModel = headerModel.getModel(192);
        // A subtitle whose text is null or empty is replaced by null, so the second text view gets
        // a ReactionTextModel wrapping null rather than an empty string.
        if (subtitleModel != null && Strings.isNullOrEmpty(GSTModelShape1S0000000.readText((PrivacyOptionSource) subtitleModel))) {
            subtitleModel = null;
        }
        componentRegistrar.bindView(2131302855, this.eventBinder, new ReactionTextModel(subtitleModel, unitType, unitId));
        Object iconModel = headerModel.getModel(60);
        String iconUri;
        // The assignment inside the condition only runs when iconModel is non-null. A missing
        // model and an empty uri both leave iconUri null before it is bound to the icon part.
        if (iconModel == null || Strings.isNullOrEmpty(iconUri = GSTModelShape1S0000000.readUri((PrivacyOptionSource) iconModel))) {
            iconUri = null;
        }
        componentRegistrar.bindView(2131302809, this.uriIconPart, iconUri);
        ArrayList arrayList = new ArrayList();
        // Only entries with field 3 set and a non-empty text are offered on click
        Iterator iterator = headerModel.getModelList(439).iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 entry = (GSTModelShape1S0000000) iterator.next();
            TextModel richText;
            // The text at index 1 is read only when field 3 is present. For example, an entry with
            // field 3 set but a blank text is skipped.
            if (!(entry.getModel(3) != null && (richText = entry.getTextAt(1)) != null && !StringUtil.isNullOrEmpty(richText.getText()))) {
                continue;
            } else {
                arrayList.add(entry);
            }
        }
        // An empty list yields a null listener, so a header with no qualifying entries renders as
        // not clickable.
        return new ReactionFacepileResult(arrayList.isEmpty() ? null : new ReactionFacepileClickListener(this, analyticsProvider2, arrayList, reactionFacepileModel));
    }

    @Override
    public final void bindView(Object model, Object prepared, ComponentContext3 componentContext3, View view) {
        View.OnClickListener clickListener = ((ReactionFacepileResult) prepared).clickListener;
        view.setOnClickListener(clickListener);
        // Clickable state follows the listener, so a view reused after a clickable row is set back
        // to not clickable.
        view.setClickable(clickListener != null);
    }

    @Override
    public final void unbindView(Object model, Object prepared, ComponentContext3 componentContext3, View view) {
        // Only the listener is cleared here; bindView resets the clickable state the next time the
        // view is bound.
        view.setOnClickListener(null);
    }
}
