/*
 * Hosts an article page inside a carousel and keeps its media players, footer, header and event
 * subscribers in step with page activation and the fragment lifecycle. A1J builds the injector
 * scope and registers the listeners of both media controllers. bindPage records the page view and
 * footer that onPageActivated later updates. Activation and onResume restart media through
 * resumeMedia; deactivation and onPause stop it through pauseMedia, and both are gated on the
 * pager's state. isTouchInCarousel uses the recycler view found in onViewCreated and cleared in
 * A16.
 */
package com.facebook.instantarticles;

import app.livingroom.ActiveMediaTracker;
import app.livingroom.ArticleArguments;
import app.livingroom.CarouselDocumentPager;
import app.livingroom.CarouselFooterView;
import app.livingroom.CarouselMediaControllers;
import app.livingroom.CarouselPageBinding;
import app.livingroom.CarouselTouchHandler;
import app.livingroom.CollapsiblePageView;
import app.livingroom.DocumentPageView;
import app.livingroom.DocumentPager;
import app.livingroom.EventBus2;
import app.livingroom.EventBus9;
import app.livingroom.EventSubscriptionHolder;
import androidx.fragment.app.FragmentManager;
import app.livingroom.MediaController;
import app.livingroom.MediaControllerListener;
import app.livingroom.PageHeader;
import app.livingroom.RichDocumentEvent;
import app.livingroom.RichDocumentEventBus;
import app.livingroom.StyleDataSource;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TrackingDocumentPager;
import app.livingroom.ViewBounds;
import app.livingroom.VisibilityState2;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.richdocument.PageableRichDocumentPresenter;

import java.util.HashMap;
import java.util.Map;

public class CarouselInstantArticleFragment extends PageableRichDocumentPresenter implements CarouselTouchHandler {
    /**
     * Set in A1J and passed to every ServiceLocator.lookup in this class.
     */
    public ScopeSnapshot injector;
    public CarouselDocumentPager carouselPager;
    public DocumentPageView pageView;
    public CarouselFooterView footerView;
    public EventSubscriptionHolder eventSubscriptions;
    /**
     * Set true at the end of each onPageActivated call, whether or not a page view was bound, and
     * not reset in this class.
     */
    public boolean activated;
    private RecyclerView recyclerView;

    /**
     * Acts only when a pager exists and its state is 2. It pauses the pager, then disables both
     * media controllers. Because both were just disabled, the checks that follow pause both
     * players.
     */
    private void pauseMedia() {
        DocumentPager pager = super.documentPager;
        if (pager != null && pager.state == 2) {
            if (pager != null) {
                pager.pause();
            }
            CarouselMediaControllers controllers = (CarouselMediaControllers) ServiceLocator.lookup(4, 33158, this.injector);
            controllers.getPrimary().enabled = false;
            controllers.getSecondary().enabled = false;
            CarouselMediaControllers controllers2 = (CarouselMediaControllers) ServiceLocator.lookup(4, 33158, this.injector);
            MediaController primary = controllers2.getPrimary();
            if (!primary.enabled) {
                primary.player.pause();
            }
            MediaController secondary = controllers2.getSecondary();
            if (!secondary.enabled) {
                secondary.player.pause();
            }
        }
    }

    /**
     * Runs only for pager states 1 and 3. It enables both controllers so both players resume, and
     * resumes the pager last, whereas pauseMedia pauses the pager first.
     */
    private void resumeMedia() {
        DocumentPager pager = super.documentPager;
        if (pager != null) {
            int i = pager.state;
            if (i == 1 || i == 3) {
                CarouselMediaControllers controllers = (CarouselMediaControllers) ServiceLocator.lookup(4, 33158, this.injector);
                controllers.getPrimary().enabled = true;
                controllers.getSecondary().enabled = true;
                CarouselMediaControllers controllers2 = (CarouselMediaControllers) ServiceLocator.lookup(4, 33158, this.injector);
                MediaController primary = controllers2.getPrimary();
                if (primary.enabled) {
                    primary.player.resume();
                }
                MediaController secondary = controllers2.getSecondary();
                if (secondary.enabled) {
                    secondary.player.resume();
                }
                DocumentPager pager2 = super.documentPager;
                if (pager2 != null) {
                    pager2.resume();
                }
            }
        }
    }

    @Override
    public final void A16() {
        // Dropping the view makes isTouchInCarousel return false until onViewCreated finds the
        // recycler view again.
        this.recyclerView = null;
        super.A16();
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator glf = ServiceLocator.get(getContext());
        // Every lookup below resolves through this scope, so it is created before the controllers
        // are fetched.
        this.injector = new ScopeSnapshot(5, glf);
        this.eventSubscriptions = EventSubscriptionHolder.getInstance(glf);
        MediaController secondary = ((CarouselMediaControllers) ServiceLocator.lookup(4, 33158, this.injector)).getSecondary();
        // Each controller gets both its own fragment listener and a MediaControllerListener
        // wrapping it, secondary first, then primary.
        addFragmentListener(secondary.fragmentListener);
        addFragmentListener(new MediaControllerListener(secondary));
        MediaController primary = ((CarouselMediaControllers) ServiceLocator.lookup(4, 33158, this.injector)).getPrimary();
        addFragmentListener(primary.fragmentListener);
        addFragmentListener(new MediaControllerListener(primary));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = (RecyclerView) view.findViewById(2131302965);
    }

    public final Map getInstantArticleParams() {
        // The article id comes from the fragment's A0H bundle, and the map holds only this one
        // entry.
        String articleId = ArticleArguments.getArticleId(((Fragment) this).A0H);
        HashMap hashMap = new HashMap();
        hashMap.put("instant_article_id", articleId);
        return hashMap;
    }

    public final String getStoryType() {
        return "native_article_story";
    }

    @Override
    public final String getArticleId() {
        return ArticleArguments.getArticleId(((Fragment) this).A0H);
    }

    @Override
    public final boolean handleBackPress() {
        // The popover is popped only when BTK() is true, the back stack has entries and a fragment
        // tagged popover_upsell_meter_fragment exists; in every other case the superclass handles
        // the press.
        if (!BTK() || Atm().getBackStackEntryCount() <= 0 || Atm().findFragmentByTag("popover_upsell_meter_fragment") == null) {
            return super.handleBackPress();
        }
        FragmentManager fragmentManager = Atm();
        Atm();
        // Flag 1 pops the named entry as well as those above it. The dismissal event is then
        // posted, and returning true consumes the press.
        fragmentManager.popBackStack("popover_upsell_meter_fragment", 1);
        ((RichDocumentEventBus) ServiceLocator.lookup(3, 61061, this.injector)).post(RichDocumentEvent.of(VisibilityState2.POPOVER_DISMISSED));
        return true;
    }

    @Override
    public final void onPageActivated() {
        super.onPageActivated();
        // Media resumes before the footer and header update, and even when no page view is bound.
        resumeMedia();
        DocumentPageView currentPage = this.pageView;
        if (currentPage != null && super.documentPager != null) {
            // Needs both a bound page and a pager; footerView was looked up in bindPage together
            // with pageView.
            this.footerView.setRichDocumentInfo((StyleDataSource) ServiceLocator.lookup(1, 33554, this.injector));
            PageHeader header = currentPage.header;
            if (header != null) {
                header.refresh();
            }
            CarouselDocumentPager pager = this.carouselPager;
            DocumentPageView currentPage2 = this.pageView;
            ((TrackingDocumentPager) pager).activePageView = currentPage2;
            if (currentPage2 instanceof CollapsiblePageView) {
                ((CollapsiblePageView) currentPage2).setRecyclerView(((DocumentPager) pager).recyclerView);
                EventSubscriptionHolder subscriptions = this.eventSubscriptions;
                EventBus9 eventBus9 = (EventBus9) ServiceLocator.lookup(2, 17204, this.injector);
                EventBus2 eventBus2 = subscriptions.eventBus;
                // On the first activation eventBus is null, so both subscribers are only
                // registered. On later activations they are first unregistered from the earlier
                // bus, then registered on the newly looked-up one.
                if (eventBus2 != null) {
                    eventBus2.unregister(subscriptions.firstSubscriber);
                    ((EventBus2) subscriptions.eventBus).unregister(subscriptions.secondSubscriber);
                }
                subscriptions.eventBus = eventBus9;
                ((EventBus2) eventBus9).register(subscriptions.firstSubscriber);
                ((EventBus2) subscriptions.eventBus).register(subscriptions.secondSubscriber);
            }
        }
        this.activated = true;
    }

    @Override
    public final void onPageDeactivated() {
        // Media is paused before the superclass handles deactivation, the reverse of the order in
        // onPageActivated.
        pauseMedia();
        super.onPageDeactivated();
        DocumentPager pager = super.documentPager;
        if (pager != null) {
            ((TrackingDocumentPager) ((CarouselDocumentPager) pager)).activePageView = null;
        }
    }

    @Override
    public final void bindPage(CarouselPageBinding binding) {
        super.bindPage(binding);
        // binding is declared as CarouselPageBinding, so this test fails only for null, and null
        // falls to the branch that clears the active page.
        if (binding instanceof CarouselPageBinding) {
            DocumentPageView currentPage = binding.host.pageView;
            this.pageView = currentPage;
            // The footer is searched inside the bound page view, so each page supplies its own
            // footer.
            this.footerView = (CarouselFooterView) currentPage.findViewById(2131303701);
        } else if (binding == null && super.documentPager != null) {
            ((TrackingDocumentPager) ((CarouselDocumentPager) super.documentPager)).activePageView = null;
        }
    }

    @Override
    public final boolean isTouchInCarousel(MotionEvent motionEvent) {
        // The recycler view is null before onViewCreated and after A16, and no touch is claimed
        // then.
        if (this.recyclerView == null) {
            return false;
        }
        // Claims the touch when ActiveMediaTracker reports active media, or when the touch point
        // falls inside the recycler view. Coordinates are truncated to int first, so 12.7 becomes
        // 12.
        if (((ActiveMediaTracker) ServiceLocator.lookup(0, 33441, this.injector)).getActiveMedia() == null && !ViewBounds.contains(this.recyclerView, (int) motionEvent.getX(), (int) motionEvent.getY())) {
            return false;
        }
        return true;
    }

    @Override
    public final void onPause() {
        // Media pauses before super.onPause, while onResume restarts it only after super.onResume
        // has run.
        pauseMedia();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumeMedia();
    }
}
