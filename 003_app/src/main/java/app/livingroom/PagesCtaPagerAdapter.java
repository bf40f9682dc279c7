/*
 * Pager adapter for the pages call-to-action screen. The constructor turns an
 * InspirationPagesCtaModel, which may be null, into one ordered list of CTA parameters. It then
 * passes that list and the shared CtaContext to the holders and view sources behind the six pages.
 * instantiateItem maps each position to one of those views. For positions 0 and 2 it inflates and
 * builds the Litho component on first use and caches it in the holder, so later calls return the
 * same View. Because each item's key is its View, isViewFromObject compares by identity and
 * destroyItem only detaches the view.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PagesCtaPagerAdapter extends PagerAdapterBase {
    /**
     * Built once in the constructor. It holds every CTA whose target is available, then every
     * unavailable one. Each group keeps the order BOOK_TRAVEL, CALL_NOW, DIRECTIONS, SHOP_NOW,
     * LEARN_MORE, SEE_EVENT, SEE_JOB, SEE_OFFER, and skipped types are absent.
     */
    public final ImmutableList ctaParamList;
    public final InspirationPagesCtaParams params;
    public final InspirationPagesCtaModel model;
    public final CtaContext ctaContext;

    /**
     * Three providers are created with different ids. The first feeds the primary holder, the
     * second the secondary holder, and the third creates all three structured views.
     */
    public final APAProviderShape0S0000000 primaryProvider;

    public final APAProviderShape0S0000000 secondaryProvider;

    public final APAProviderShape0S0000000 tertiaryProvider;
    public ScopeSnapshot injector;
    public PrimaryCtaHolder primaryHolder;
    public SecondaryCtaHolder secondaryHolder;
    public CtaViewSource upcomingEventsView;
    public CtaViewSource jobOpeningsView;
    public CtaViewSource validOffersView;

    public PagesCtaPagerAdapter(InjectorContext injectorContext, InspirationPagesCtaModel inspirationPagesCtaModel, InspirationPagesCtaParams inspirationPagesCtaParams, CtaContext ctaContext) {
        // The ScopeSnapshot must exist before anything else, because the Context below and the
        // CtaParamsFactory later are both looked up through it.
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.primaryProvider = new APAProviderShape0S0000000(injectorContext, 1119);
        this.secondaryProvider = new APAProviderShape0S0000000(injectorContext, 1121);
        this.tertiaryProvider = new APAProviderShape0S0000000(injectorContext, 1122);
        this.model = inspirationPagesCtaModel;
        // Resources from this Context supply every CTA label and the second string passed to
        // CtaParamsFactory.create.
        Context context = (Context) ServiceLocator.getInstance(0, 41360, this.injector);
        // arrayList collects CTAs that have a target and arrayList2 those without one. The two are
        // joined only at the end, so the order of adds within each list sets the final order.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        String str = null;
        // website is the target for BOOK_TRAVEL, SHOP_NOW and LEARN_MORE. Only null makes them
        // unavailable; an empty string still counts as available.
        String str2 = inspirationPagesCtaModel != null ? inspirationPagesCtaModel.website : null;
        Resources resources = context.getResources();
        InspirationPagesCtaParams ctaParams = CtaParamsFactory.create(CtaType.BOOK_TRAVEL, "BOOK_TRAVEL", resources.getString(2131829096), str2, null, resources.getString(2131829213));
        if (str2 == null) {
            arrayList2.add(ctaParams);
        } else {
            arrayList.add(ctaParams);
        }
        String str3 = inspirationPagesCtaModel != null ? inspirationPagesCtaModel.pagePhoneNumber : null;
        if (!Strings.isNullOrEmpty(str3)) {
            // The call target is built from "tel:" and the number. A null or empty number leaves
            // the target null and places CALL_NOW in the unavailable list.
            str = StringUtil2.concat("tel:", str3);
        }
        InspirationPagesCtaParams callNowParams = CtaParamsFactory.create(CtaType.CALL_NOW, "CALL_NOW", resources.getString(2131829097), str, null, resources.getString(2131829160));
        if (Strings.isNullOrEmpty(str3)) {
            arrayList2.add(callNowParams);
        } else {
            arrayList.add(callNowParams);
        }
        String str4 = inspirationPagesCtaModel != null ? inspirationPagesCtaModel.pageAddress : null;
        ComposerLocation composerLocation = inspirationPagesCtaModel != null ? inspirationPagesCtaModel.pageLocation : null;
        // i acts as a flag. It is 1 only when both pageAddress and pageLocation are non-null, because directions
        // need both.
        int i = str4 == null ? 0 : 1;
        if (composerLocation == null) {
            i = 0;
        }
        String directionsUri = null;
        if (i != 0) {
            // The address is passed to composerLocation.A01 to build the directions target. This
            // runs only when both values exist, so A01 never receives a null address here.
            directionsUri = composerLocation.A01(str4);
        }
        InspirationPagesCtaParams directionsParams = CtaParamsFactory.create(CtaType.DIRECTIONS, StringConstants5.getConstant(3), resources.getString(2131829129), directionsUri, null, resources.getString(2131829092));
        if (i == 0) {
            arrayList2.add(directionsParams);
        } else {
            arrayList.add(directionsParams);
        }
        // SHOP_NOW reuses the website target and the same second string as BOOK_TRAVEL, so it is
        // available exactly when BOOK_TRAVEL is.
        ctaParams = CtaParamsFactory.create(CtaType.SHOP_NOW, "SHOP_NOW", resources.getString(2131829196), str2, null, resources.getString(2131829213));
        if (str2 == null) {
            arrayList2.add(ctaParams);
        } else {
            arrayList.add(ctaParams);
        }
        // With a null model only the first four CTAs are built, and all four go to the unavailable
        // list because every target is null.
        if (inspirationPagesCtaModel != null) {
            // LEARN_MORE is added only when showLearnMoreCta is set. Otherwise it is left out of both lists
            // rather than listed as unavailable.
            if (inspirationPagesCtaModel.showLearnMoreCta) {
                ctaParams = CtaParamsFactory.create(CtaType.LEARN_MORE, "LEARN_MORE", resources.getString(2131829136), str2, null, resources.getString(2131829213));
                if (str2 == null) {
                    arrayList2.add(ctaParams);
                } else {
                    arrayList.add(ctaParams);
                }
            }
            // When showStructuredCta is false, none of the event, job or offer CTAs appears in either list. When
            // it is true, each one is available only if its list is non-empty; null and empty both
            // count as unavailable.
            if (inspirationPagesCtaModel.showStructuredCta) {
                ImmutableList immutableList = inspirationPagesCtaModel != null ? inspirationPagesCtaModel.upcomingEvents : null;
                // Structured CTAs carry their item list in place of a target string, so the target
                // argument is null.
                ctaParams = CtaParamsFactory.create(CtaType.SEE_EVENT, "EVENT_RSVP", resources.getString(2131829180), null, immutableList, resources.getString(2131829126));
                if (immutableList == null || immutableList.isEmpty()) {
                    arrayList2.add(ctaParams);
                } else {
                    arrayList.add(ctaParams);
                }
                immutableList = inspirationPagesCtaModel != null ? inspirationPagesCtaModel.jobOpenings : null;
                ctaParams = CtaParamsFactory.create(CtaType.SEE_JOB, "APPLY_NOW", resources.getString(2131829181), null, immutableList, resources.getString(2131829131));
                if (immutableList == null || immutableList.isEmpty()) {
                    arrayList2.add(ctaParams);
                } else {
                    arrayList.add(ctaParams);
                }
                immutableList = inspirationPagesCtaModel != null ? inspirationPagesCtaModel.validOffers : null;
                ctaParams = CtaParamsFactory.create(CtaType.SEE_OFFER, StringConstants3.getString(54), resources.getString(2131829182), null, immutableList, resources.getString(2131829159));
                if (immutableList == null || immutableList.isEmpty()) {
                    arrayList2.add(ctaParams);
                } else {
                    arrayList.add(ctaParams);
                }
            }
        }
        // Available actions come first, unavailable ones after them
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // For example, a non-null website, an empty phone, no address, showLearnMoreCta true and
        // showStructuredCta false give BOOK_TRAVEL, SHOP_NOW, LEARN_MORE, CALL_NOW, DIRECTIONS.
        builder.addAll(arrayList);
        builder.addAll(arrayList2);
        this.ctaParamList = builder.build();
        // params and ctaContext must be assigned before the holders below, which read them through
        // these fields.
        this.params = inspirationPagesCtaParams;
        this.ctaContext = ctaContext;
        APAProviderShape0S0000000 assistedProvider = this.primaryProvider;
        InspirationPagesCtaModel inspirationPagesCtaModel2 = this.model;
        // showPostLinksInUEG enables the primary component. A null model means it is disabled.
        this.primaryHolder = new PrimaryCtaHolder(assistedProvider, inspirationPagesCtaModel2 != null ? inspirationPagesCtaModel2.showPostLinksInUEG : false, this.ctaParamList, this.params, this.ctaContext);
        assistedProvider = this.secondaryProvider;
        CtaDataSource ctaDataSource = this.ctaContext.dataSource;
        // The secondary holder receives only the CtaContext's data source, not the CTA list.
        SecondaryCtaHolder secondaryCtaHolder = new SecondaryCtaHolder(assistedProvider, ctaDataSource);
        this.secondaryHolder = secondaryCtaHolder;
        assistedProvider = this.tertiaryProvider;
        inspirationPagesCtaModel2 = this.model;
        // Each structured view gets the model's item list, which is null when the model is null,
        // and the parameters that findParams picks from ctaParamList for its type.
        // CtaParamsFactory is looked up from the injector for each of the three calls.
        this.upcomingEventsView = assistedProvider.A1q(inspirationPagesCtaModel2 != null ? inspirationPagesCtaModel2.upcomingEvents : null, ((CtaParamsFactory) ServiceLocator.getInstance(1, 25712, this.injector)).findParams(this.ctaParamList, CtaType.SEE_EVENT), this.ctaContext);
        assistedProvider = this.tertiaryProvider;
        inspirationPagesCtaModel2 = this.model;
        this.jobOpeningsView = assistedProvider.A1q(inspirationPagesCtaModel2 != null ? inspirationPagesCtaModel2.jobOpenings : null, ((CtaParamsFactory) ServiceLocator.getInstance(1, 25712, this.injector)).findParams(this.ctaParamList, CtaType.SEE_JOB), this.ctaContext);
        assistedProvider = this.tertiaryProvider;
        inspirationPagesCtaModel2 = this.model;
        this.validOffersView = assistedProvider.A1q(inspirationPagesCtaModel2 != null ? inspirationPagesCtaModel2.validOffers : null, ((CtaParamsFactory) ServiceLocator.getInstance(1, 25712, this.injector)).findParams(this.ctaParamList, CtaType.SEE_OFFER), this.ctaContext);
    }

    @Override
    public final int getCount() {
        // There are always six positions, whatever CTAs are available. Position 1 has no case, so
        // like any unmatched position it gets a new empty View.
        return 6;
    }

    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the added View itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View view;
        switch (i) {
            case 0: {
                PrimaryCtaHolder primaryCtaHolder = this.primaryHolder;
                // Inflation happens only when the holder has neither view yet. After that the
                // cached views are reused, so a page that was destroyed and recreated gets the
                // same View back.
                if (primaryCtaHolder.view == null && primaryCtaHolder.lithoView == null) {
                    primaryCtaHolder.view = LayoutInflater.from((Context) ServiceLocator.getInstance(0, 41360, primaryCtaHolder.injector)).inflate(2132215399, viewGroup, false);
                    primaryCtaHolder.lithoView = (LithoView) primaryCtaHolder.view.findViewById(2131302069);
                    // Accessibility services skip the LithoView itself.
                    primaryCtaHolder.lithoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
                LithoView lithoView = primaryCtaHolder.lithoView;
                // A new CtaComponent tree is built only while lithoView.A01 is null. Otherwise the
                // existing LithoView is returned unchanged.
                if (lithoView.A01 == null) {
                    ComponentContext componentContext = primaryCtaHolder.componentContext;
                    CtaComponent ctaComponent = new CtaComponent(componentContext.androidContext);
                    Component parentComponent = componentContext.parentComponent;
                    if (parentComponent != null) {
                        // The owner key is copied only when the context has a parent component; a
                        // context without one leaves it unset.
                        ctaComponent.ownerGlobalKey = parentComponent.globalKey;
                    }
                    ctaComponent.enabled = primaryCtaHolder.enabled;
                    ctaComponent.ctaItems = primaryCtaHolder.ctaItems;
                    ctaComponent.ctaParams = primaryCtaHolder.ctaParams;
                    ctaComponent.ctaContext = primaryCtaHolder.ctaContext;
                    ComponentTree.Builder treeBuilder = ComponentTree.A04(componentContext, ctaComponent);
                    treeBuilder.isLayoutReusable = false;
                    lithoView.setComponentTree(treeBuilder.build());
                }
                view = primaryCtaHolder.view;
                break;
            }
            case 2: {
                SecondaryCtaHolder secondaryCtaHolder = this.secondaryHolder;
                if (secondaryCtaHolder.view == null && secondaryCtaHolder.lithoView == null) {
                    secondaryCtaHolder.view = LayoutInflater.from((Context) ServiceLocator.getInstance(0, 41360, secondaryCtaHolder.injector)).inflate(2132215399, viewGroup, false);
                    secondaryCtaHolder.lithoView = (LithoView) secondaryCtaHolder.view.findViewById(2131302069);
                    // The value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, the same setting the
                    // primary page uses.
                    secondaryCtaHolder.lithoView.setImportantForAccessibility(2);
                }
                LithoView lithoView = secondaryCtaHolder.lithoView;
                if (lithoView.A01 == null) {
                    ComponentContext componentContext = secondaryCtaHolder.componentContext;
                    SimpleCtaComponent simpleCtaComponent = new SimpleCtaComponent(componentContext.androidContext);
                    Component parentComponent = componentContext.parentComponent;
                    if (parentComponent != null) {
                        simpleCtaComponent.ownerGlobalKey = parentComponent.globalKey;
                    }
                    // Unlike the primary page, this component receives only the data source.
                    simpleCtaComponent.dataSource = secondaryCtaHolder.dataSource;
                    ComponentTree.Builder treeBuilder = ComponentTree.A04(componentContext, simpleCtaComponent);
                    treeBuilder.isLayoutReusable = false;
                    lithoView.setComponentTree(treeBuilder.build());
                }
                view = secondaryCtaHolder.view;
                break;
            }
            case 3:
                // Positions 3 to 5 go to the structured view sources built in the constructor, in
                // the order events, jobs, offers.
                view = this.upcomingEventsView.getView();
                break;
            case 4:
                view = this.jobOpeningsView.getView();
                break;
            case 5:
                view = this.validOffersView.getView();
                break;
            default:
                view = new View(viewGroup.getContext());
                break;
        }
        // Every branch yields a View, which is attached here and returned as the page key.
        viewGroup.addView(view);
        return view;
    }

    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // This only detaches the view. The holders keep their references, so positions 0 and 2
        // reattach the same View on the next instantiateItem.
        viewGroup.removeView((View) obj);
    }
}
