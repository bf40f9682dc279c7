/*
 * Shows a survey or tagging explanation tooltip in the composer, anchored inside a view group that
 * is held only through weak references. show() uses the optional parent group when one was given
 * and otherwise the main group. It creates the tooltip once, fills its title and message from the
 * composer model, and posts ShowTooltipRunnable to that group so the tooltip is positioned later
 * from the group's message queue. The dismissed flag links show(), isActive() and
 * TooltipDismissListener3. reset() and setHidden() only dismiss the tooltip and keep the object
 * for reuse.
 */
package app.livingroom;

import android.content.res.Resources;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public abstract class BaseAudienceTooltipController implements InterstitialController3 {
	/**
	 * Weak references let the views and the model holder be collected, so every get() here can
	 * return null.
	 */
	public final WeakReference groupRef;
	public final WeakReference optionalGroupRef;
	public final WeakReference composerModelRef;
	public Tooltip tooltip = null;
	// True once the tooltip is shown; the dismiss listener clears it.
	public boolean dismissed = false;

	public BaseAudienceTooltipController(final ViewGroup mainGroup, final ViewGroup optionalParent, final ComposerModelHolder composerModelHolder) {
		this.groupRef = new WeakReference(mainGroup);
		// Null when no optional parent is given; show() then falls back to groupRef.
		this.optionalGroupRef = optionalParent != null ? new WeakReference(optionalParent) : null;
		this.composerModelRef = new WeakReference(composerModelHolder);
	}

	private int getTooltipStyle() {
		// Style 2 for ComposerLocationEventHandler and ComposerViewTagHandler, and style 1 for
		// every other subclass.
		return !(this instanceof ComposerLocationEventHandler) && !(this instanceof ComposerViewTagHandler) ? 1 : 2;
	}

	/**
	 * For ComposerViewTagHandler this builds a string with the taggee names in bold and wording
	 * that depends on the tag expansion type. Every other subclass returns the model's survey
	 * message, which may be null or empty.
	 */
	private CharSequence buildTooltipText() {
		if (this instanceof ComposerViewTagHandler) {
			final ComposerViewTagHandler story = (ComposerViewTagHandler) this;
			final String taggeeNames = ((ComposerModelImpl) ((ComposerModelHolder) story.composerModelRef.get()).getComposerModel()).A01().privacyLabel;
			final Resources res = (Resources) ServiceLocator.get(0, 25855, story.dependencyProvider);
			final SpannableBuilder builder = new SpannableBuilder(res);
			final TagExpansionType tagExpansionType = ((ComposerModelImpl) ((ComposerModelHolder) story.composerModelRef.get()).getComposerModel()).A01().tagExpansionType;
			final int explanationResourceId;
			// A null type is treated like NONE.
			if (tagExpansionType == null || tagExpansionType == TagExpansionType.NONE) {
				explanationResourceId = 2131822851;
			} else if (tagExpansionType == TagExpansionType.TAGGEES) {
				explanationResourceId = 2131822853;
			} else if (tagExpansionType == TagExpansionType.FRIENDS_OF_TAGGEES) {
				explanationResourceId = 2131822852;
			} else {
				((ErrorReporter) ServiceLocator.get(1, 16967, story.dependencyProvider))
						.softReport(story.getClass().getSimpleName(),
						StringConcat.concat("Unexpected tag expansion explanation type: ", tagExpansionType.toString()));
				// After the soft report, an unknown type falls back to the NONE wording, so the
				// tooltip still gets text.
				explanationResourceId = 2131822851;
			}
			// The token is replaced by the bold taggee names.
			builder.append(res.getString(explanationResourceId, new Object[]{"__{TOKEN}__"}));
			// The bold span does not grow to cover text
			// inserted at its edges.
			builder.replaceWithSpan("__{TOKEN}__", taggeeNames, new StyleSpan(1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return builder.build();
		} else {
			return ((ComposerModelImpl) ((ComposerModelHolder) Preconditions.checkNotNull(this.composerModelRef.get())).getComposerModel()).A01().surveyMessage;
		}
	}

	@Override
	public final void reset() {
		if (this.tooltip != null) {
			this.tooltip.dismiss();
		}
	}

	@Override
	public final void setHidden(final boolean shouldHide) {
		if (this.tooltip != null) {
			this.tooltip.dismiss();
		}
	}

	@Override
	public final boolean isActive() {
		return this.dismissed;
	}

	@Override
	public final void show() {
		// Prefers the optional parent; if the referenced group has been collected, show() does
		// nothing.
		final ViewGroup mainGroup = (ViewGroup) (this.optionalGroupRef != null ? this.optionalGroupRef.get() : this.groupRef.get());
		if (mainGroup != null) {
			// The tooltip is built once and reused, and later calls only set the title, the
			// message and the listener again.
			if (this.tooltip == null) {
				this.tooltip = new Tooltip(mainGroup.getContext(), this.getTooltipStyle());
				this.tooltip.setTimeout(-1);
				if (this.optionalGroupRef != null) {
					// The anchor lookup depends on the group: a direct findViewById in the
					// optional parent, and ViewFinder.find in the main group.
					this.tooltip.setAnchor(mainGroup.findViewById(2131296315));
				} else {
					this.tooltip.setAnchor(ViewFinder.find(mainGroup, 2131303582));
				}
			}

			// Throws NullPointerException if the model holder has been collected.
			final String mainTitle = ((ComposerModelImpl) ((ComposerModelHolder) Preconditions.checkNotNull(this.composerModelRef.get())).getComposerModel()).A01().surveyTitle;
			final CharSequence mainMessage = this.buildTooltipText();
			final boolean shouldShowTitle = !StringUtil.isNullOrEmpty(mainTitle);
			final boolean shouldShowMessage = !StringUtil.isNullOrEmpty(mainMessage);
			// When both title and message are null or empty, nothing is shown and dismissed keeps
			// its previous value.
			if (shouldShowTitle || shouldShowMessage) {
				this.dismissed = true;
				// Each show() sets a new listener, replacing the earlier one.
				this.tooltip.setOnDismissListener(new TooltipDismissListener3(this));
				if (shouldShowTitle) {
					this.tooltip.setTitle(mainTitle);
				}

				if (shouldShowMessage) {
					this.tooltip.setMessage(mainMessage);
				}

				// Positioning is posted to the group's queue, so it runs after this call returns
				// and reads the tooltip field as it is at that time.
				mainGroup.post(new ShowTooltipRunnable(this));
			}
		}
	}
}
