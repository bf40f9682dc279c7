/*
 * Handles a title-bar save click in a photo editor fragment. It compacts the static draft lists in
 * ProfilePhotoDraftHolder, builds a GraphQL input with a photo entry for each draft slot, and
 * passes that input and the local files to the fragment's photo uploader. It then logs a save
 * event and finishes the activity. Nothing happens without a positive profile id in the fragment's
 * A0H bundle, and a draft with no URLs shows a toast instead of uploading.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;

public final class ProfilePhotoSaver extends BaseHolder {
    /**
     * Fragment whose A0H bundle, toaster, photo uploader, pages logger and A0t activity are used
     * by the click handler.
     */
    public final PagePhotoEditorFragment fragment;

    public ProfilePhotoSaver(PagePhotoEditorFragment fragment) {
        this.fragment = fragment;
    }

    public final void onViewClick(View v, TitleBarButtonSpec spec) {
        PagePhotoEditorFragment fragment = this.fragment;
        String profileId = null;
        Activity activity = null;

        // A null bundle or an id of 0 or less leaves profileId null, and the click does nothing.
        // An id of 42 becomes the string "42".
        if (fragment.A0H != null && fragment.A0H.getLong("com.facebook.katana.profile.id") > 0) {
            profileId = Long.toString(fragment.A0H.getLong("com.facebook.katana.profile.id"));
        }
        if (profileId != null) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            // Drop empty slots, keeping the captions and points aligned with the URLs
            for (int i = 0; i < ProfilePhotoDraftHolder.urls.size(); i++) {
                if (!Strings.isNullOrEmpty((String) ProfilePhotoDraftHolder.urls.get(i))) {
                    arrayList.add(ProfilePhotoDraftHolder.urls.get(i));
                    // captions and points must be at least as long as urls, or get(i) throws.
                    arrayList2.add(ProfilePhotoDraftHolder.captions.get(i));
                    arrayList5.add(ProfilePhotoDraftHolder.points.get(i));
                }
            }
            // The compacted lists replace the static ones, so the removal persists even when the
            // method returns early below. For example, urls ["a", "", "c"] become ["a", "c"], and
            // the captions and points at 0 and 2 are kept.
            ProfilePhotoDraftHolder.urls = ImmutableList.copyOf(arrayList);
            ProfilePhotoDraftHolder.captions = ImmutableList.copyOf(arrayList2);
            ProfilePhotoDraftHolder.points = ImmutableList.copyOf(arrayList5);
            // With no non-empty URL left, a toast is shown and there is no upload, no logging and
            // no finish.
            if (ProfilePhotoDraftHolder.urls.isEmpty()) {
                fragment.toaster.show(new ToastMessage(2131829125));
                return;
            }
            ArrayList arrayList3 = new ArrayList();
            for (int i2 = 0; i2 < ProfilePhotoDraftHolder.urls.size(); i2++) {
                File file;
                // The index refers to the compacted lists built above. Only local photos add a
                // File; remote URLs add nothing.
                if (PagePhotoEditorFragment.isLocalPhoto(i2)) {
                    String str = (String) ProfilePhotoDraftHolder.urls.get(i2);
                    if (str != null) {
                        // Strip the 7-character "file://" prefix
                        file = new File(str.substring(7));
                    } else {
                        file = null;
                    }
                    // arrayList3 holds only local files, in draft order, so its positions need not
                    // line up with the photo inputs in arrayList4.
                    arrayList3.add(file);
                }
            }
            // Top-level input that carries the profile id and the holder's isEnabled flag; the
            // photo inputs are passed alongside it.
            GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(234);
            input.A0G(profileId, 90);
            input.A0D(ProfilePhotoDraftHolder.isEnabled, 2);
            ArrayList arrayList4 = new ArrayList();
            // Only indexes 0 to 4 get a photo input. A slot past the fifth falls to default and is
            // skipped, though its local file, if any, is still in arrayList3.
            for (int i3 = 0; i3 < ProfilePhotoDraftHolder.urls.size(); i3++) {
                GQLCallInputCInputShape0S0000000 photoInput;
                String str2;
                switch (i3) {
                    case 0:
                        photoInput = new GQLCallInputCInputShape0S0000000(233);
                        GQLCallInputCInputShape0S0000000 position0 = new GQLCallInputCInputShape0S0000000(259);
                        // Each case builds the same shape: a position input from the slot's PointF
                        // x and y, widened to double and attached to a new photo input. The five
                        // cases differ only in the index.
                        position0.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(0)).x, 15);
                        position0.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(0)).y, 16);
                        photoInput.A0C(position0, 17);
                        // A caption is attached only for a non-local photo; a local photo's
                        // caption is not sent.
                        if (!PagePhotoEditorFragment.isLocalPhoto(i3)) {
                            photoInput.A0G((String) ProfilePhotoDraftHolder.captions.get(0), 61);
                        }
                        str2 = (String) ProfilePhotoDraftHolder.urls.get(0);
                        break;
                    case 1:
                        photoInput = new GQLCallInputCInputShape0S0000000(233);
                        GQLCallInputCInputShape0S0000000 position1 = new GQLCallInputCInputShape0S0000000(259);
                        position1.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(1)).x, 15);
                        position1.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(1)).y, 16);
                        photoInput.A0C(position1, 17);
                        if (!PagePhotoEditorFragment.isLocalPhoto(i3)) {
                            photoInput.A0G((String) ProfilePhotoDraftHolder.captions.get(1), 61);
                        }
                        str2 = (String) ProfilePhotoDraftHolder.urls.get(1);
                        break;
                    case 2:
                        photoInput = new GQLCallInputCInputShape0S0000000(233);
                        GQLCallInputCInputShape0S0000000 position2 = new GQLCallInputCInputShape0S0000000(259);
                        position2.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(2)).x, 15);
                        position2.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(2)).y, 16);
                        photoInput.A0C(position2, 17);
                        if (!PagePhotoEditorFragment.isLocalPhoto(i3)) {
                            photoInput.A0G((String) ProfilePhotoDraftHolder.captions.get(2), 61);
                        }
                        str2 = (String) ProfilePhotoDraftHolder.urls.get(2);
                        break;
                    case 3:
                        photoInput = new GQLCallInputCInputShape0S0000000(233);
                        GQLCallInputCInputShape0S0000000 position3 = new GQLCallInputCInputShape0S0000000(259);
                        position3.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(3)).x, 15);
                        position3.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(3)).y, 16);
                        photoInput.A0C(position3, 17);
                        if (!PagePhotoEditorFragment.isLocalPhoto(i3)) {
                            photoInput.A0G((String) ProfilePhotoDraftHolder.captions.get(3), 61);
                        }
                        str2 = (String) ProfilePhotoDraftHolder.urls.get(3);
                        break;
                    case 4:
                        photoInput = new GQLCallInputCInputShape0S0000000(233);
                        GQLCallInputCInputShape0S0000000 position4 = new GQLCallInputCInputShape0S0000000(259);
                        position4.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(4)).x, 15);
                        position4.A0E((double) ((PointF) ProfilePhotoDraftHolder.points.get(4)).y, 16);
                        photoInput.A0C(position4, 17);
                        if (!PagePhotoEditorFragment.isLocalPhoto(i3)) {
                            photoInput.A0G((String) ProfilePhotoDraftHolder.captions.get(4), 61);
                        }
                        str2 = (String) ProfilePhotoDraftHolder.urls.get(4);
                        break;
                    default:
                        continue;
                }
                if (!Strings.isNullOrEmpty(str2)) {
                    arrayList4.add(photoInput);
                }
            }
            // A0t may return null. In that case the uploader gets a null context and the activity
            // is not finished.
            activity = fragment.A0t();
            Context appContext = null;
            if (activity != null) {
                appContext = activity.getApplicationContext();
            }
            // The last argument is a fixed string resource id passed through to the uploader.
            fragment.photoUploader.upload(appContext, input, arrayList4, arrayList3, 2131829123);
            // The log reads the profile id again from A0H as a long, not the string built above.
            fragment.pagesLogger.logEvent(fragment.A0H.getLong("com.facebook.katana.profile.id"), GraphQLPagesLoggerEventTargetEnum.SAVE_BUTTON, StringTable.get(928));
            // finish is called as soon as upload returns.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
