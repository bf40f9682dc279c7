/*
 * Always-eligible interstitial for the zoom-mode NUX trigger. It places a NUX view with a looping
 * keyframes animation into whatever container it is given. The view and drawable are built on the
 * first bindClickListener call and cached in fields. Later binds reuse them, moving the same view
 * into the new container and restarting the animation.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

public final class InspirationZoomNuxController extends AbstractInterstitialController implements ViewClickBinder {

	/**
	 * One-slot injector snapshot; slot 0 supplies the Context used to inflate the layout.
	 */
	public ScopeSnapshot provider;
	/**
	 * Built on the first getTriggers call and reused afterwards.
	 */
	private ImmutableList triggers;
	/**
	 * Inflated once, then moved between containers on later binds.
	 */
	public View view;
	/**
	 * Stays null if keyframe loading threw or no drawable could be made; then the view shows no
	 * animation and nothing is started.
	 */
	public AnimatableDrawable drawable;

	public static final InspirationZoomNuxController create(InjectorLike injectorLike) {
		return new InspirationZoomNuxController(injectorLike);
	}

	private InspirationZoomNuxController(InjectorLike injectorLike) {
		this.provider = new ScopeSnapshot(1, injectorLike);
	}

	@Override
	public final String getInterstitialId() {
		return "6465";
	}

	public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
		return MediaItemType.ELIGIBLE;
	}

	public final ImmutableList<InterstitialTrigger> getTriggers() {
		if (this.triggers == null) {
			this.triggers = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_ZOOM_MODE_NUX));
		}
		return this.triggers;
	}

	public final void bindClickListener(ViewGroup viewGroup, View.OnClickListener outerClickListener) {
		// Inflation and keyframe loading run only on the first bind, while view is still null.
		if (this.view == null) {
			this.view = LayoutInflater.from((Context) Injection.get(0, 41360, this.provider)).inflate(R.layout.zoom_mode_assistant_nux, viewGroup, false);
			DrawableImageView drawableImageView = (DrawableImageView) this.view.findViewById(R.id.zoom_mode_assistant_drawable_view);
			KeyframesSessionBuilder builder = (KeyframesSessionBuilder) Injection.create(34076, this.provider);
			builder.projectName = "inspiration_camera";
			builder.featureName = "zoom_nux_tap";
			builder.setResource(R.raw.zoom_mode_assistant_kf);
			KeyframesSession loader = builder.build();
			AnimatableDrawable animatableDrawable;
			try {
				loader.openAndLoadDocument();
				animatableDrawable = loader.tryCreateDrawable();
				if (animatableDrawable != null) {
					// Integer.MAX_VALUE as the loop count keeps the animation repeating for as
					// long as the NUX is shown.
					animatableDrawable.setLoopCount(Integer.MAX_VALUE);
				}
			} catch (IOException e) {
				// After a load failure the image view gets a null drawable, but the NUX view is
				// still added below.
				Logger2.error("InspirationZoomNuxInterstitialController", "Failed to load assistant keyframe drawable.", e);
				animatableDrawable = null;
			}
			this.drawable = animatableDrawable;
			drawableImageView.setImageDrawable(animatableDrawable);
		}
		// Clearing the container first leaves the NUX view as its only child.
		if (viewGroup.getChildCount() > 0) {
			viewGroup.removeAllViews();
		}
		// A View can have only one parent, and addView throws IllegalStateException for a view
		// still attached elsewhere, so it is detached from any earlier container first.
		if (this.view != null && this.view.getParent() != null) {
			((ViewGroup) this.view.getParent()).removeView(this.view);
		}
		viewGroup.addView(this.view);
		// Started on every bind, including rebinds of the cached view.
		if (this.drawable != null) {
			this.drawable.start();
		}
	}
}
