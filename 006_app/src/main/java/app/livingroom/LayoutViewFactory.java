/*
 * Turns each ViewFactory2 subclass into its view. createView drops the parent group and calls
 * inflateView, which picks how to build the view through an instanceof chain over the concrete
 * factory types. Views are either inflated from a layout resource with no parent or constructed in
 * code, and a few branches then adjust backgrounds, widths, margins or text wrapping. ofLayout
 * builds a LayoutIdViewFactory. Any factory matching none of the listed types gets a
 * LayoutBackedView.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class LayoutViewFactory implements ViewFactory2 {
    /**
     * The id is not checked here; inflating a missing resource later throws.
     */
    public static LayoutViewFactory ofLayout(int layoutRes) {
        return new LayoutIdViewFactory(layoutRes);
    }

    public final View createView(Context context, ViewGroup viewGroup) {
        return inflateView(context);
    }

    // Subclasses are told apart here; the checks run in a fixed order and the first match wins.
    public View inflateView(Context context) {
        // Each call builds a new view, and nothing is cached, so repeated calls on one factory
        // give separate instances.
        if (this instanceof RowLayoutFactory) {
            // Inflating with a null root drops the layout's root layout_ attributes, so the
            // returned view has no layout params until it is added to a parent. The same holds for
            // every inflate branch below.
            return LayoutInflater.from(context).inflate(2132215687, null);
        } else if (this instanceof DetachedRowLayoutFactory) {
            // Passing false for attachToRoot changes nothing when the root is null, so the result
            // matches the other inflate branches.
            return LayoutInflater.from(context).inflate(2132215685, null, false);
        } else if (this instanceof ColorableButtonFactory) {
            // This cast and the ones below throw ClassCastException if the layout's root is not of
            // the named type.
            return (ColorableButton) LayoutInflater.from(context).inflate(2132215684, null);
        } else if (this instanceof FriendRowSubtitleFactory) {
            FriendRowSubtitleView ret1 = (FriendRowSubtitleView) LayoutInflater.from(context).inflate(2132215686, null);
            return ret1;
        } else if (this instanceof EmptyViewFactory) {
            // Builds an empty plain View; AlternateEmptyViewFactory further down builds the same.
            return new View(context);
        } else if (this instanceof PlainRowViewFactory) {
            return new PlainRowView(context);
        } else if (this instanceof ThemedBackgroundViewFactory) {
            ThemedBackgroundView themedView = new ThemedBackgroundView(context);
            TypedValue typedValue = new TypedValue();
            // Resolves a theme attribute, following references. The boolean result is ignored, so
            // if the theme lacks the attribute, data keeps its default of 0, which ColorDrawable
            // draws as fully transparent.
            context.getTheme().resolveAttribute(2130970540, typedValue, true);
            ViewBackgrounds.setBackground(themedView, new ColorDrawable(typedValue.data));
            return themedView;
        } else if (this instanceof WhiteContainerFactory) {
            MarginedContainerView wrapper = new MarginedContainerView(context, null);
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white, and it is set on the inner layout
            // rather than on the wrapper itself.
            ViewBackgrounds.setBackground(wrapper.layout, new ColorDrawable(-1));
            return wrapper;
        } else if (this instanceof MarginedContainerFactory) {
            // A MarginedContainerView with no width change or margin, unlike the two margined
            // branches further down.
            return new MarginedContainerView(context, null);
        } else if (this instanceof SimpleCardViewFactory) {
            return new SimpleCardView(context);
        } else if (this instanceof CardLayoutFactory) {
            return LayoutInflater.from(context).inflate(2132215679, null);
        } else if (this instanceof CompactCardViewFactory) {
            return new CompactCardView(context);
        } else if (this instanceof ClosableContainerFactory) {
            // The close listener is built with this factory instance, so each view's listener
            // refers to the factory that made it.
            ClosableContainerFactory source = (ClosableContainerFactory) this;
            ClosableContainerView div = new ClosableContainerView(context, null);
            // -1 is MATCH_PARENT. The width changes only when the inner layout exists and already
            // has layout params; otherwise the view keeps its default width.
            if (!(div.layout == null || div.layout.getLayoutParams() == null)) {
                div.layout.getLayoutParams().width = -1;
            }
            // Uses the same 4.0f bottom margin as the full-width and spaced containers below.
            div.setBottomMargin(4.0f);
            div.setXOutClickListener(new ContainerCloseClickListener(source));
            return div;
        } else if (this instanceof FullWidthContainerFactory) {
            MarginedContainerView ret3 = new MarginedContainerView(context, null);
            if (!(ret3.layout == null || ret3.layout.getLayoutParams() == null)) {
                ret3.layout.getLayoutParams().width = -1;
            }
            ret3.setBottomMargin(4.0f);
            return ret3;
        } else if (this instanceof SpacedContainerFactory) {
            MarginedContainerView ret2 = new MarginedContainerView(context, null);
            ret2.setBottomMargin(4.0f);
            return ret2;
        } else if (this instanceof LinearLayoutFactory) {
            return (LinearLayout) LayoutInflater.from(context).inflate(2132215690, null);
        } else if (this instanceof AlternateFriendRowSubtitleFactory) {
            return (FriendRowSubtitleView) LayoutInflater.from(context).inflate(2132215647, null);
        } else if (this instanceof StackedRowViewFactory) {
            return new StackedRowView(context);
        } else if (this instanceof AlternateLinearLayoutFactory) {
            return (LinearLayout) LayoutInflater.from(context).inflate(2132215665, null);
        } else if (this instanceof BodyLayoutFactory) {
            return LayoutInflater.from(context).inflate(2132215677, null);
        } else if (this instanceof FooterLayoutFactory) {
            return LayoutInflater.from(context).inflate(2132215668, null);
        } else if (this instanceof SectionLayoutFactory) {
            return (InflatedSectionView) LayoutInflater.from(context).inflate(2132215719, null);
        } else if (this instanceof AlternateSectionLayoutFactory) {
            return (InflatedSectionView) LayoutInflater.from(context).inflate(2132215706, null);
        } else if (this instanceof ReactionIconMenuHeaderFactory) {
            return new ReactionIconMenuHeaderView(context);
        } else if (this instanceof SummaryLayoutFactory) {
            return LayoutInflater.from(context).inflate(2132215669, null);
        } else if (this instanceof AlternateReactionIconMenuHeaderFactory) {
            // Builds the same view as the ReactionIconMenuHeaderFactory branch above.
            return new ReactionIconMenuHeaderView(context);
        } else if (this instanceof ExpandableRowViewFactory) {
            return new ExpandableRowView(context);
        } else if (this instanceof CollapsableIconMessageViewType) {
            return LayoutInflater.from(context).inflate(2132215691, null);
        } else if (this instanceof IconRowViewFactory || this instanceof AlternateIconRowViewFactory) {
            return new IconRowView(context);
        } else if (this instanceof ContentRowViewFactory) {
            return new ContentRowView(context);
        } else if (this instanceof DetailRowViewFactory) {
            return new DetailRowView(context);
        } else if (this instanceof SummaryRowViewFactory) {
            return new SummaryRowView(context);
        } else if (this instanceof LabelRowViewFactory) {
            return new LabelRowView(context);
        } else if (this instanceof ActionRowViewFactory) {
            return new ActionRowView(context);
        } else if (this instanceof MediaRowViewFactory) {
            return new MediaRowView(context);
        } else if (this instanceof TextRowViewFactory) {
            return new TextRowView(context);
        } else if (this instanceof TitleRowViewFactory) {
            return new TitleRowView(context);
        } else if (this instanceof TitledTextRowViewFactory) {
            return new TitledTextRowView(context);
        } else if (this instanceof PhotoRowViewFactory) {
            return new PhotoRowView(context);
        } else if (this instanceof BannerRowViewFactory) {
            return new BannerRowView(context);
        } else if (this instanceof ListRowViewFactory) {
            return new ListRowView(context);
        } else if (this instanceof GridRowViewFactory) {
            return new GridRowView(context);
        } else if (this instanceof BadgeRowViewFactory) {
            return new BadgeRowView(context);
        } else if (this instanceof CompactLayoutFactory) {
            return LayoutInflater.from(context).inflate(2132215346, null);
        } else if (this instanceof LinkRowViewFactory) {
            return new LinkRowView(context);
        } else if (this instanceof ButtonRowViewFactory) {
            return new ButtonRowView(context);
        } else if (this instanceof MultilineTitledTextRowViewFactory) {
            // Finds a child by id inside a fresh TitledTextRowView and casts it to
            // ColorableButton. It then turns off ellipsizing and single-line mode, so long text
            // wraps instead of being cut.
            TitledTextRowView ret4 = new TitledTextRowView(context);
            ColorableButton ret5 = (ColorableButton) ViewFinder2.findView(ret4, 2131301992);
            ret5.setEllipsize(null);
            ret5.setSingleLine(false);
            return ret4;
        } else if (this instanceof InfoRowViewFactory) {
            return new InfoRowView(context);
        } else if (this instanceof StatusRowViewFactory) {
            return new StatusRowView(context);
        } else if (this instanceof AlternateEmptyViewFactory) {
            return new View(context);
        } else if (this instanceof ProfileRowViewFactory) {
            return new ProfileRowView(context);
        } else if (this instanceof PreviewRowViewFactory) {
            return new PreviewRowView(context);
        } else if (this instanceof AttachmentRowViewFactory) {
            return new AttachmentRowView(context);
        } else if (this instanceof PlaceRowViewFactory) {
            return new PlaceRowView(context);
        } else if (this instanceof EventRowViewFactory) {
            return new EventRowView(context);
        } else if (this instanceof FooterRowViewFactory) {
            return new FooterRowView(context);
        } else if (this instanceof AlternateTextRowViewFactory) {
            // Builds the same TextRowView as the TextRowViewFactory branch.
            return new TextRowView(context);
        } else if (this instanceof LayoutIdViewFactory) {
            LayoutIdViewFactory layoutIdViewFactory = (LayoutIdViewFactory) this;
            // Inflates the id given to ofLayout or to the LayoutIdViewFactory constructor.
            return LayoutInflater.from(context).inflate(layoutIdViewFactory.layoutRes, null);
        } else if (this instanceof HeaderRowViewFactory) {
            return new HeaderRowView(context);
        } else if (this instanceof SectionRowViewFactory) {
            return new SectionRowView(context);
        } else if (this instanceof PromptRowViewFactory) {
            return new PromptRowView(context);
        } else if (this instanceof InflatedListViewFactory) {
            return (InflatedListView) LayoutInflater.from(context).inflate(2132214961, null);
        } else if (this instanceof PageAppointmentViewType) {
            return new AppointmentStatusView(context);
        } else if (this instanceof TextLayoutViewFactory) {
            return new TextLayoutView(context);
        } else if (this instanceof HScrollRecyclerViewFactory) {
            return (HScrollRecyclerView) LayoutInflater.from(context).inflate(2132214737, null);
        } else {
            // Fallback for any factory type not listed above: a LayoutBackedView built over a
            // fixed layout id.
            return new LayoutBackedView(context, 2132216037);
        }
    }
}
