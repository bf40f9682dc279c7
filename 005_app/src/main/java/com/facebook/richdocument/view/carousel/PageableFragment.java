/*
 * Base page for a pageable carousel: a ListenerDialogFragment that also serves as a Pageable,
 * forwarding its own fragment steps to page hooks that are empty by default. Callers pass it a
 * listener through onRichDocumentChanged, use it as a Fragment through asFragment, and ask it for
 * a referrer and a page key, both read from the fragment arguments.
 */
package com.facebook.richdocument.view.carousel;

import app.livingroom.CarouselListener;
import app.livingroom.CarouselPageBinding;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.PageBinding;
import app.livingroom.Pageable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.instantarticles.IACarouselAdFragment;
import com.facebook.instantarticles.IAEmailCTAFragment;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;

public class PageableFragment extends ListenerDialogFragment implements Pageable {
    /**
     * Holds the last listener passed to onRichDocumentChanged and is null until then; a later call
     * replaces it.
     */
    public CarouselListener carouselListener;

    @Override
    public void onRichDocumentChanged(CarouselListener listener) {
        this.carouselListener = listener;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final String getReferrer() {
        // Returns null when the fragment was given no arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("extra_instant_articles_referrer");
        }
        return null;
    }

    /**
     * Builds the key from the concrete subclass. The two call-to-action fragments return their
     * ctaId, read from the arguments once and then cached; the carousel ad fragment returns its
     * savedHeight as text; every other page returns null.
     */
    @Override
    public String getPageKey() {
        if (this instanceof IAPageLikeCTAFragment) {
            IAPageLikeCTAFragment pageLikeCTAFragment = (IAPageLikeCTAFragment) this;
            if (pageLikeCTAFragment.ctaId == null) {
                Bundle arguments = pageLikeCTAFragment.getArguments();
                if (arguments != null) {
                    pageLikeCTAFragment.ctaId = arguments.getString("extra_instant_article_carousel_cta_id", null);
                }
            }
            return pageLikeCTAFragment.ctaId;
        } else if (this instanceof IAEmailCTAFragment) {
            IAEmailCTAFragment emailCTAFragment = (IAEmailCTAFragment) this;
            if (emailCTAFragment.ctaId == null) {
                Bundle arguments = emailCTAFragment.getArguments();
                if (arguments != null) {
                    emailCTAFragment.ctaId = arguments.getString("extra_instant_article_carousel_cta_id", null);
                }
            }
            return emailCTAFragment.ctaId;
        } else if (!(this instanceof IACarouselAdFragment)) {
            return null;
        } else {
            IACarouselAdFragment carouselAdFragment = (IACarouselAdFragment) this;
            // Zero counts as not yet read, so a stored position of 0, or missing arguments, makes
            // each call read again. A position of 3 is cached, and the key becomes "3".
            if (carouselAdFragment.savedHeight == 0) {
                Bundle arguments = carouselAdFragment.getArguments();
                if (arguments != null) {
                    carouselAdFragment.savedHeight = arguments.getInt("extra_instant_article_carousel_ad_position", 0);
                }
            }
            return String.valueOf(carouselAdFragment.savedHeight);
        }
    }

    /** Whether the page took a back press; a page takes none unless it overrides this. */
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void onPageActivated() {
    }

    /** Called once a page swipe has come to rest on this page. */
    public void onPageSettled() {
    }

    @Override
    public void onPageDeactivated() {
    }

    @Override
    public void onPageDetached() {
    }

    public void bindPage(CarouselPageBinding binding) {
    }

    public void bindPage(PageBinding pageBinding) {
    }

    public void onFragmentCreate(Bundle savedInstanceState) {
    }

    /** A page's view; a page that makes none shows no view. */
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // The page hooks run inside the fragment's own create, view, save and destroy steps.
    @Override
    public void A1J(Bundle savedInstanceState) {
        // super runs first, so the base state is in place before onFragmentCreate runs.
        super.A1J(savedInstanceState);
        onFragmentCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super is not called; the view comes only from onCreateFragmentView, which returns null
        // by default.
        return onCreateFragmentView(inflater, container, savedInstanceState);
    }

    @Override
    public void A1K(Bundle outState) {
        // super saves first, and the hook then adds its own entries to the same outState.
        super.A1K(outState);
        onFragmentSaveInstanceState(outState);
    }

    @Override
    public void A15() {
        // The hook runs before super.A15, the reverse of the create and save order.
        onFragmentDestroy();
        super.A15();
    }

    public void onPageShown() {
    }

    public void onPageHidden() {
    }

    public void onFragmentSaveInstanceState(Bundle outState) {
    }

    public void onFragmentDestroy() {
    }
}
