/*
 * List section that turns check-in place results into rows. appendRows queues a (type, item) pair
 * for each place, adding one header first when the suggestions are in RECENT order. createRowView
 * then inflates a header or builds a FriendRowSubtitleView and fills it through bindRow. bindRow
 * writes the title with the query match in bold, a subtitle joined from category, distance,
 * address and check-in count, optional meta text and a thumbnail, with several steps switched by
 * gate flags. The distance text comes from a DistanceFormatter that is built once in the
 * constructor and shared through a static holder.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class SelectAtTagRowSection extends SectionBase implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.places.checkin.adapter.SelectAtTagRowSection";
    public static final CallerContext callerContext = CallerContext.A05(SelectAtTagRowSection.class);
    /**
     * When true, the subtitle is a single fixed string, no inline icon is drawn, and the smaller
     * text appearance is used.
     */
    public boolean compactLayout;
    /**
     * Only consulted when the query is blank: it decides whether the address appears in the
     * subtitle.
     */
    public boolean compactNames;
    public final Context context;
    private final DistanceFormatterHolder distanceFormatter;
    /**
     * Set when the header pair is appended, so only one header is added until resetHeaderShown
     * clears it.
     */
    private boolean headerAdded = false;
    public final ImageFetcher imageFetcher;
    public final Executor executor;
    public final SelectAtTagGates gates;
    public final LayoutInflater inflater;
    private final Locale locale;
    /**
     * Search text. A blank query bolds the whole title, allows distance text and leaves the
     * address to compactNames.
     */
    public String query;
    /**
     * Distance text is produced only while this is false and the query is blank.
     */
    public boolean showDistance;
    /**
     * ALTERNATE makes the title prefer a separate string field over the place name. The value is
     * also passed to the category check.
     */
    public Integer sectionMode;
    /**
     * Its order chooses whether a header row is added and how the address is formatted. Its place
     * count gates the header.
     */
    public LocationSearchResult tagSuggestions;
    /**
     * Applied only to row views built here, and only when nonzero.
     */
    public int titleTextColor;
    /**
     * Origin for distance text. When it is null, no distance is shown.
     */
    public Location userLocation;

    /**
     * For A05 places this returns a string field of the model instead of a count. Otherwise it
     * formats the count with locale grouping into a plural resource; a missing count model counts
     * as 0. For example, 1234 in an English locale is passed as "1,234".
     */
    private String getCheckinCountText(CheckinPlace checkinPlace) {
        if (checkinPlace.getPlaceType() == GraphQLPlaceType.A05) {
            return ((GraphQLModel) checkinPlace).getStringField(1515823801);
        }
        NumberFormat instance = NumberFormat.getInstance(this.locale);
        GSTModelShape1S0000000 countModel = checkinPlace.getCountModel();
        int count = countModel == null ? 0 : countModel.A4U(22);
        return this.context.getResources().getQuantityString(2131689493, count, new Object[]{instance.format((long) count)});
    }

    /**
     * Returns null unless the query is blank, showDistance is false, a user location is set and
     * the place has a location model. In that case it formats the straight-line distance from the
     * user to the place's coordinates.
     */
    private String getDistanceText(CheckinPlace checkinPlace) {
        boolean distanceAllowed;
        if (StringUtil.isBlank(this.query)) {
            distanceAllowed = !this.showDistance;
        } else {
            distanceAllowed = false;
        }
        Location location = this.userLocation;
        if (location != null) {
            GSTModelShape1S0000000 locationModel = checkinPlace.getLocationModel();
            if (locationModel != null && distanceAllowed) {
                DistanceFormatterHolder distanceFormatterHolder = this.distanceFormatter;
                double latitude = locationModel.A4T(7);
                double longitude = locationModel.A4T(8);
                // An empty provider string is used because formatBetween reads only latitude and
                // longitude.
                Location placeLocation = new Location("");
                placeLocation.setLatitude(latitude);
                placeLocation.setLongitude(longitude);
                return distanceFormatterHolder.formatter.formatBetween(location, placeLocation);
            }
        }
        return null;
    }

    /**
     * Fills every part of a row view from one place. A bitmap is drawn as an inline icon before
     * the subtitle, but only when a subtitle layout exists. createRowView passes null, so it binds
     * without the icon.
     */
    public static void bindRow(SelectAtTagRowSection section, CheckinPlace checkinPlace, FriendRowSubtitleView rowView, Bitmap bitmap) {
        CharSequence titleText;
        String name;
        // In ALTERNATE mode the title is a separate string field, falling back to the place name
        // when that field is null. name keeps whichever string was used, so the highlight offsets
        // match the title.
        if (section.sectionMode == VisibilityState2.ALTERNATE) {
            name = ((GraphQLModel) checkinPlace).getStringField(1515823801);
            titleText = name;
            if (titleText == null) {
                name = checkinPlace.getName();
                titleText = name;
            }
        } else {
            name = checkinPlace.getName();
            titleText = name;
        }
        Locale locale = section.locale;
        String query = section.query;
        // Highlighting is skipped if lowercasing changes the length, because offsets found in the
        // lowercase copy would no longer line up with the title.
        String lowerCase = name.toLowerCase(locale);
        int end = name.length();
        // Bold the part of the name that matches the query, ignoring punctuation in the name
        highlight:
        {
            if (lowerCase.length() == end) {
                int start;
                if (StringUtil.isBlank(query)) {
                    start = 0;
                } else if (query.split("[-'&/\\+,\\.]", 2).length > 1) {
                    start = lowerCase.indexOf(query);
                    if (start == -1) {
                        break highlight;
                    }
                    end = query.length() + start;
                } else {
                    // Otherwise punctuation is dropped from the name, and positions maps each kept
                    // character back to its index. For example, "st johns" matches "st. john's" at
                    // 0, and the last letter sits at index 9, so the bold span covers characters 0
                    // to 10.
                    int[] positions = new int[end];
                    char[] letters = new char[end];
                    int letterCount = 0;
                    int position = 0;
                    for (char c : lowerCase.toCharArray()) {
                        if ("-'&/+,.".indexOf(c) == -1) {
                            letters[letterCount] = c;
                            positions[letterCount] = position;
                            letterCount++;
                        }
                        position++;
                    }
                    int matchIndex = new String(letters).indexOf(query);
                    if (matchIndex == -1) {
                        break highlight;
                    }
                    start = positions[matchIndex];
                    end = positions[matchIndex + query.length() - 1] + 1;
                }
                SpannableStringBuilder highlighted = new SpannableStringBuilder(titleText);
                highlighted.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                titleText = highlighted;
            }
        }
        rowView.setTitleText(titleText);
        // A config flag limits the title to one line.
        if (((ExperimentConfig3) section.gates.experimentStore).isEnabled(290099271116682L)) {
            rowView.setTitleLines(1, 1);
        }
        CharSequence subtitleText;
        if (section.compactLayout) {
            subtitleText = rowView.getContext().getResources().getString(2131829517);
        } else {
            // The subtitle's current layout supplies the line ascent used to size the inline icon.
            // When it is null, the icon is skipped.
            Layout layout = rowView.getSubitleLayout();
            SpannableStringBuilder spannableString = new SpannableStringBuilder("");
            subtitleText = spannableString;
            ArrayList parts = new ArrayList<>();
            String separator = " \u00b7 ";
            // The category label is added only when the place matches the section's category and
            // the category model has a non-blank label and field 1530 is present.
            if (CategoryMatcher.matchesCategory(checkinPlace, section.sectionMode)) {
                GSTModelShape1S0000000 photoModel = checkinPlace.getCategoryInfo();
                if (photoModel != null) {
                    String label = photoModel.A8i(149);
                    if (!StringUtil.isBlank(label) && photoModel.A8R(1530) != null) {
                        parts.add(label);
                    }
                }
            }
            // With gatekeeper 507 on, the subtitle holds distance and then address, and the
            // check-in count moves to the meta text further down.
            if (section.gates.imageLoader.getTriState(507) == TriState.YES) {
                String distance = section.getDistanceText(checkinPlace);
                String address = AddressFormatter.format(checkinPlace, separator);
                section.getCheckinCountText(checkinPlace);
                if (distance != null) {
                    parts.add(distance);
                }
                if (address != null) {
                    parts.add(address);
                }
            } else {
                String details;
                // With the gatekeeper off, A05 places show a single address string, which is empty
                // if missing. Other places show distance and, when a query is present or
                // compactNames is set, an address.
                if (checkinPlace.getPlaceType() == GraphQLPlaceType.A05) {
                    GSTModelShape1S0000000 addressModel = checkinPlace.getAddressModel();
                    if (addressModel != null) {
                        details = addressModel.A8i(83);
                    } else {
                        details = "";
                    }
                } else {
                    ArrayList detailParts = ListUtil.newArrayList();
                    String distance = section.getDistanceText(checkinPlace);
                    if (distance != null) {
                        detailParts.add(distance);
                    }
                    boolean showAddress;
                    if (StringUtil.isBlank(section.query)) {
                        showAddress = section.compactNames;
                    } else {
                        showAddress = true;
                    }
                    GSTModelShape1S0000000 addressModel = checkinPlace.getAddressModel();
                    if (addressModel != null && showAddress) {
                        String address;
                        // TRADITIONAL order formats the address from the place with comma
                        // separators; any other order uses one field of the address model.
                        if (section.tagSuggestions.order == TagListOrder.TRADITIONAL) {
                            address = AddressFormatter.format(checkinPlace, ", ");
                        } else {
                            address = addressModel.A8i(482);
                        }
                        if (!StringUtil.isNullOrEmpty(address)) {
                            detailParts.add(address);
                        }
                    }
                    details = StringUtil.join(separator, detailParts.toArray());
                }
                // An empty result is kept out of the parts.
                if (!StringUtil.isNullOrEmpty(details)) {
                    parts.add(details);
                }
                // A03 places end with a field from a nested model instead of the check-in count.
                if (checkinPlace.getPlaceType() == GraphQLPlaceType.A03) {
                    GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphQLModel) checkinPlace)
                            .getModelField(446812962, GSTModelShape1S0000000.class, 1448641234);
                    if (model != null) {
                        parts.add(model.A8i(310));
                    }
                } else {
                    parts.add(section.getCheckinCountText(checkinPlace));
                }
            }
            spannableString.append(StringUtil.join(separator, new Object[]{parts}));
            if (bitmap != null && layout != null) {
                // Two spaces are inserted and the icon span covers only the first, which leaves a
                // space between the icon and the text.
                spannableString.insert(0, "  ");
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                // The icon height is 80% of the first line's ascent, and the width keeps the
                // bitmap's aspect ratio. For example, an ascent of -30 gives a height of 24, so a
                // 48x32 bitmap becomes 36 wide.
                float abs = ((float) Math.abs(layout.getLineAscent(0))) * 0.8f;
                bitmapDrawable.setBounds(0, 0, (int) (abs / ((float) bitmap.getHeight()) * ((float) bitmap.getWidth())), (int) abs);
                spannableString.setSpan(new ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        rowView.setSubtitleText(subtitleText);
        // The same gatekeeper adds the count as meta text, centers the thumbnail vertically (16 is
        // Gravity.CENTER_VERTICAL) and applies fixed padding.
        if (section.gates.imageLoader.getTriState(507) == TriState.YES) {
            rowView.setMetaText(section.getCheckinCountText(checkinPlace));
        }
        if (section.gates.imageLoader.getTriState(507) == TriState.YES) {
            rowView.setThumbnailGravity(16);
            rowView.setPadding(48, 10, 48, 8);
        }
        // The compact appearance applies to both subtitle and meta text. The config flag below can
        // then override the subtitle's appearance and color.
        int textAppearance = 2132411345;
        if (section.compactLayout) {
            textAppearance = 2132411113;
        }
        rowView.setSubtitleTextAppearance(textAppearance);
        rowView.setMetaTextAppearance(textAppearance);
        if (((ExperimentConfig3) section.gates.experimentStore).isEnabled(290099271182219L)) {
            rowView.setSubtitleTextAppearance(2132411277);
            rowView.setSubtitleTextColor(2131100079);
        }
        // The thumbnail URI comes from the profile picture model and is null when the model or its
        // field is missing. A placeholder resource is set either way.
        GSTModelShape1S0000000 thumbnailModel = checkinPlace.getProfilePicture();
        String thumbnailUri;
        Uri uri;
        if (thumbnailModel != null && (thumbnailUri = thumbnailModel.A8i(538)) != null) {
            uri = Uri.parse(thumbnailUri);
        } else {
            uri = null;
        }
        rowView.setThumbnailUri(uri);
        rowView.setThumbnailPlaceholderResource(2132150761);
    }

    public final RowType2 getHeaderViewType() {
        return RowType2.HEADER;
    }

    public final RowType2 getRowViewType() {
        return RowType2.ROW;
    }

    /**
     * Call this before rebuilding the row list so appendRows can add the header again.
     */
    public final void resetHeaderShown() {
        this.headerAdded = false;
    }

    /**
     * A null item means the header row: the recycled view is reused, or the header layout is
     * inflated, and its text is set. For a place, a recycled view must be a FriendRowSubtitleView,
     * and a new one is configured only when none is passed.
     */
    public final View createRowView(View view, ViewGroup viewGroup, Object obj) {
        if (obj == null) {
            if (view == null) {
                view = this.inflater.inflate(2132215823, viewGroup, false);
            }
            ((TextView) view.findViewById(2131298180)).setText(this.context.getResources().getString(2131829587));
            return view;
        }
        CheckinPlace checkinPlace = (CheckinPlace) obj;
        FriendRowSubtitleView rowView = (FriendRowSubtitleView) view;
        if (rowView == null) {
            rowView = new FriendRowSubtitleView(this.context);
            rowView.setThumbnailSize(ThumbnailSize.SMALL);
            DraweeImageView draweeImageView = new DraweeImageView(this.context);
            int padding = (int) this.context.getResources().getDimension(2132082718);
            draweeImageView.setPadding(padding, padding, padding, padding);
            rowView.setThumbnailView(draweeImageView);
            rowView.setMaxLinesFromThumbnailSize(false);
            rowView.setTag("SELECT_AT_TAG_ROW");
            int color = this.titleTextColor;
            if (color != 0) {
                rowView.setTitleTextColor(color);
            }
        }
        // For a category match with an icon URI, the icon is fetched asynchronously on the
        // executor. Weak references stop the pending callback from keeping the place or a recycled
        // row view reachable.
        if (CategoryMatcher.matchesCategory(checkinPlace, this.sectionMode)) {
            GSTModelShape1S0000000 photoModel = checkinPlace.getCategoryInfo();
            if (photoModel != null) {
                GSTModelShape1S0000000 iconModel = photoModel.A8R(434);
                if (iconModel != null) {
                    String iconUri = iconModel.A8i(538);
                    if (iconUri != null) {
                        ImageRequest2 request = ImageRequestBuilder3.fromUri(Uri.parse(iconUri)).build();
                        WeakReference placeRef = new WeakReference<>(checkinPlace);
                        WeakReference rowViewRef = new WeakReference<>(rowView);
                        this.imageFetcher.fetch(request, callerContext).subscribe(new ThumbnailLoadCallback(this, rowViewRef, placeRef), this.executor);
                    }
                }
            }
        }
        // The row is bound right away, with no icon.
        bindRow(this, checkinPlace, rowView, null);
        return rowView;
    }

    public final boolean isSectionVisible() {
        return true;
    }

    /**
     * Always returns true. A header pair is added before the next row when the suggestions are
     * non-empty and in RECENT order and no header has been added since the last reset.
     */
    public final boolean appendRows(CheckinPlace checkinPlace, ArrayList arrayList) {
        boolean z = false;
        if (this.tagSuggestions != null) {
            if (this.tagSuggestions.places.size() > 0 && this.tagSuggestions.order == TagListOrder.RECENT) {
                z = true;
            }
        }
        if (z && !this.headerAdded) {
            this.headerAdded = true;
            // A null item marks the header, which createRowView relies on to tell the two row
            // types apart.
            arrayList.add(new Pair(RowType2.HEADER, null));
        }
        arrayList.add(new Pair(RowType2.ROW, checkinPlace));
        return true;
    }

    public final boolean isValidItem(Object obj) {
        return obj != null;
    }

    /**
     * The shared DistanceFormatterHolder is built lazily: the static is checked first without a
     * lock, then a ScopeGuard is entered under the class lock. The formatter is built only when
     * enter returns a guard, and it uses the application injector's resources.
     */
    public SelectAtTagRowSection(InjectorLike injectorLike) {
        this.inflater = ResourcesProvider.getLayoutInflater(injectorLike);
        this.context = ContextProvider.get(injectorLike);
        if (DistanceFormatterHolder.instance == null) {
            synchronized (DistanceFormatterHolder.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(DistanceFormatterHolder.instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        Resources resources = ResourcesProvider.getResources(applicationInjector);
                        DistanceUnits distanceUnits = new DistanceUnits(resources);
                        Resources formatterResources = ResourcesProvider.getResources(applicationInjector);
                        DistanceFormatter formatter = new DistanceFormatter(distanceUnits, formatterResources);
                        DistanceFormatterHolder.instance = new DistanceFormatterHolder(formatter);
                    } finally {
                        // The guard is exited even if building the formatter throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        this.distanceFormatter = DistanceFormatterHolder.instance;
        this.locale = LocaleProvider.get(injectorLike).getLocale();
        this.imageFetcher = BlurFactory.getInstance(injectorLike);
        this.executor = ExecutorProvider.get(injectorLike);
        this.gates = new SelectAtTagGates(injectorLike);
        DrawableResolver.getInstance(injectorLike);
    }
}
