/*
 * Builds a card with a grid of up to four images, title, subtitle, detail and footer texts, and
 * two optional buttons. The constructor inflates the layout and looks up each child view.
 * setViewParams chooses a cell layout for the image count, builds one image request per shown
 * image, and checks that the request and cell counts match before handing both to the grid. It
 * then sizes the title by how many texts are present and fills the text views. The buttons are
 * configured separately through the two listener setters.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.payments.ui.MediaGridTextLayoutParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class MediaGridTextLayout extends PaymentsBaseView implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.payments.ui.MediaGridTextLayout";
    public DraweeGridView gridView;
    public BadgeTextView titleView;
    public CountdownTextView subtitleView;
    public CountdownTextView detailView;
    public CountdownTextView footerView;
    public ContinueButton button1;
    public ContinueButton button2;
    /**
     * One builder is shared by all image requests; setViewParams resets it before each image so
     * settings from the previous request do not carry over.
     */
    public ImageRequestBuilder2 requestBuilder;

    /**
     * Null or empty text hides the view with GONE, so it takes no space. Otherwise the text is
     * set and the view is shown.
     */
    private static void setupBetterTextViewIfTextPresent(CountdownTextView betterTextView, String text) {
        if (StringUtil.isNullOrEmpty(text)) {
            betterTextView.setVisibility(View.GONE);
        } else {
            betterTextView.setText(text);
            betterTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty label hides the button and returns early, so the button keeps its previous
     * text and click listener.
     */
    private static void setupButtonIfPresent(ContinueButton button, String text, View.OnClickListener onClickListener) {
        if (StringUtil.isNullOrEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(onClickListener);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * The title is set even when empty, unlike the three other texts, which are hidden. The badge
     * is set only when non-null, so a badge set earlier stays when new params carry none.
     */
    private void setupTexts(MediaGridTextLayoutParams mediaGridTextLayoutParams) {
        this.titleView.setText(mediaGridTextLayoutParams.title);
        String badgeText = mediaGridTextLayoutParams.badgeText;
        if (badgeText != null) {
            this.titleView.setBadgeText(badgeText);
        }
        setupBetterTextViewIfTextPresent(this.subtitleView, mediaGridTextLayoutParams.subtitle);
        setupBetterTextViewIfTextPresent(this.detailView, mediaGridTextLayoutParams.detail);
        setupBetterTextViewIfTextPresent(this.footerView, mediaGridTextLayoutParams.footer);
    }

    public MediaGridTextLayout(Context context) {
        super(context);
        this.requestBuilder = ImageRequestBuilder2.getInstance(ServiceLocator.get(getContext()));
        setContentView(2132279818);
        this.gridView = (DraweeGridView) ViewFinder.find(this, 2131299918);
        this.titleView = (BadgeTextView) ViewFinder.find(this, 2131304602);
        this.subtitleView = (CountdownTextView) ViewFinder.find(this, 2131304317);
        this.detailView = (CountdownTextView) ViewFinder.find(this, 2131304280);
        this.footerView = (CountdownTextView) ViewFinder.find(this, 2131304279);
        this.button1 = (ContinueButton) ViewFinder.find(this, 2131296298);
        this.button2 = (ContinueButton) ViewFinder.find(this, 2131296299);
        this.titleView.setTypeface(FontResolver.resolve(getContext(), TypefaceFamily.ROBOTO, 2, this.titleView.getTypeface()));
    }

    public void setButton1OnClickListener(String text, View.OnClickListener onClickListener) {
        setupButtonIfPresent(this.button1, text, onClickListener);
    }

    public void setButton2OnClickListener(String text, View.OnClickListener onClickListener) {
        setupButtonIfPresent(this.button2, text, onClickListener);
    }

    public void setViewParams(MediaGridTextLayoutParams mediaGridTextLayoutParams) {
        // With no URLs the grid is hidden and no requests are built, but the text setup below
        // still runs.
        int mediaSize = mediaGridTextLayoutParams.imageUrls.size();
        if (mediaSize == 0) {
            this.gridView.setVisibility(View.GONE);
        } else {
            this.gridView.setVisibility(View.VISIBLE);
            // Values are added as x, y, width and height per cell, the format GridLayoutSpec
            // reads. Every layout below spans two by two cells.
            ArrayList arrayList = new ArrayList(24);
            // A single image fills the whole area: (0,0,2,2).
            if (mediaSize == 1) {
                arrayList.add(0);
                arrayList.add(0);
                arrayList.add(2);
                arrayList.add(2);
            } else if (mediaSize == 2) {
                arrayList.add(0);
                arrayList.add(0);
                arrayList.add(2);
                arrayList.add(1);
                arrayList.add(0);
                arrayList.add(1);
                arrayList.add(2);
                arrayList.add(1);
            } else if (mediaSize == 3) {
                arrayList.add(0);
                arrayList.add(0);
                arrayList.add(2);
                arrayList.add(1);
                arrayList.add(0);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
            } else {
                // Four or more images get four one-by-one cells at (0,0), (1,0), (0,1) and (1,1).
                arrayList.add(0);
                arrayList.add(0);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(0);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(0);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                arrayList.add(1);
                // The adapter count is the number of images beyond four plus one; for example, 7
                // images give setCount(4).
                if (mediaSize > 4) {
                    this.gridView.adapter.setCount((mediaSize - 4) + 1);
                    this.gridView.invalidate();
                }
            }
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Capping at four makes the number of requests equal the number of cells in every
            // branch: 1, 2, 3 or 4.
            int min = Math.min(mediaSize, 4);
            for (int x = 0; x < min; x = x + 1) {
                this.requestBuilder.reset();
                this.requestBuilder.setCallerContext(CallerContext.A05(MediaGridTextLayout.class));
                ImageRequestBuilder2 rankingToolController = this.requestBuilder;
                String str = (String) mediaGridTextLayoutParams.imageUrls.get(x);
                rankingToolController.setImageRequest(ImageRequest2.fromUrl(str));
                builder.add(this.requestBuilder.build());
            }
            DraweeGridView draweeGridView = this.gridView;
            ImmutableList immutableList = builder.build();
            int[] iArr = new int[arrayList.size()];
            for (int i = 0; i < iArr.length; i++) {
                iArr[i] = ((Integer) arrayList.get(i)).intValue();
            }
            GridLayoutSpec spec = new GridLayoutSpec(2, iArr, 0.0F);
            Preconditions.checkNotNull(immutableList);
            Preconditions.checkNotNull(spec);
            int size = immutableList.size();
            int length = spec.coordinates.length >> 2;
            boolean z = true;
            // checkState throws IllegalStateException unless there is at least one request and the
            // request count equals the cell count. The branches above meet this for any non-zero
            // image count.
            if (size != length || length <= 0) {
                z = false;
            }
            Preconditions.checkState(z);
            draweeGridView.setDraweeControllers(immutableList);
            draweeGridView.layoutSpec = spec;
            draweeGridView.invalidate();
            draweeGridView.requestLayout();
            draweeGridView.needsLayout = true;
        }
        // Counts how many of the four texts are non-empty, giving 0 to 4.
        int textCount = (StringUtil.isNullOrEmpty(mediaGridTextLayoutParams.title) ? 0 : 1) + (StringUtil.isNullOrEmpty(mediaGridTextLayoutParams.subtitle) ? 0 : 1) + (StringUtil.isNullOrEmpty(mediaGridTextLayoutParams.detail) ? 0 : 1) + (StringUtil.isNullOrEmpty(mediaGridTextLayoutParams.footer) ? 0 : 1);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension's pixel size is applied as is.
        // Two or fewer texts pick the first dimension, three the second and four the third; for
        // example, title and footer alone give 2.
        this.titleView.setTextSize(0, getResources().getDimensionPixelSize(textCount <= 2 ? 2132082748 : textCount == 3 ? 2132082910 : 2132082711));
        // Runs after the size is chosen, so the title text is laid out with its new size.
        setupTexts(mediaGridTextLayoutParams);
    }
}
