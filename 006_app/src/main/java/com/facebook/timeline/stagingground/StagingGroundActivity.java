package com.facebook.timeline.stagingground;

import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.SoftErrorReporter;
import app.livingroom.StagingGroundLaunchCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.google.common.util.concurrent.Futures;

/**
 * Stages a new profile picture before it is set: shows the picture from the launch config and a
 * caption field; "use" returns the config, the edit settings and the caption with RESULT_OK, cancel
 * leaves with RESULT_CANCELED. Launched without a picture, it first fetches the viewer's current
 * profile picture (StagingGroundLaunchCallback), which fills the extras in through A00.
 */
public class StagingGroundActivity extends FbFragmentActivity {
    public static final String EXTRA_LAUNCH_CONFIG = "key_staging_ground_launch_config";
    public static final String EXTRA_EDIT_GALLERY_SETTINGS = "extra_edit_gallery_launch_settings";
    public static final String EXTRA_LAUNCH_SOURCE = "extra_staging_ground_launch_source";
    public static final String EXTRA_CAPTION = "extra_staging_ground_caption";
    /** The fetched profile picture has no usable id and image. */
    public static final Throwable NO_USABLE_PICTURE = new IllegalStateException("No usable profile picture");
    /** The viewer's profile picture is the default silhouette. */
    public static final Throwable SILHOUETTE_PICTURE = new IllegalStateException("Profile picture is a silhouette");

    public String launchSource;
    public StagingGroundLaunchConfig launchConfig;
    public ImageView pictureView;
    public EditText captionView;
    public ProgressBar progressBar;
    public View useButton;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.staging_ground_activity);
        this.pictureView = (ImageView) findViewById(R.id.staging_ground_picture);
        this.captionView = (EditText) findViewById(R.id.staging_ground_caption);
        this.progressBar = (ProgressBar) findViewById(R.id.staging_ground_progress);
        this.useButton = findViewById(R.id.staging_ground_use);
        findViewById(R.id.staging_ground_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        this.useButton.setOnClickListener(v -> usePicture());
        this.launchSource = getIntent().getStringExtra(EXTRA_LAUNCH_SOURCE);
        this.launchConfig = getIntent().getParcelableExtra(EXTRA_LAUNCH_CONFIG);
        if (this.launchConfig != null && this.launchConfig.imageUri != null) {
            showPicture();
        } else {
            fetchProfilePicture();
        }
    }

    /** Fetches the viewer's profile picture; the callback stages it, or reports, toasts and finishes. */
    public final void fetchProfilePicture() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.useButton.setEnabled(false);
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, "staging_ground_profile_picture", "StagingGroundProfilePictureQuery");
        query.putStringArgument("source", this.launchSource);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this)).execute(new GraphQLRequest(query)),
                new StagingGroundLaunchCallback(this, this.launchSource, new SoftErrorReporter()), mainHandler::post);
    }

    /** Takes the staging extras (launch config and edit settings) in and shows their picture. */
    public static void A00(StagingGroundActivity activity, Intent extras, String launchSource) {
        Intent intent = new Intent(activity.getIntent()).putExtras(extras);
        activity.setIntent(intent);
        activity.launchSource = launchSource;
        activity.launchConfig = intent.getParcelableExtra(EXTRA_LAUNCH_CONFIG);
        activity.showPicture();
    }

    public final void showPicture() {
        this.progressBar.setVisibility(View.GONE);
        this.pictureView.setImageURI(this.launchConfig.imageUri);
        if (this.launchConfig.photoCaption != null && this.captionView.length() == 0) {
            this.captionView.setText(this.launchConfig.photoCaption);
        }
        this.useButton.setEnabled(true);
    }

    public final void usePicture() {
        Intent result = new Intent()
                .putExtra(EXTRA_LAUNCH_CONFIG, this.launchConfig)
                .putExtra(EXTRA_CAPTION, this.captionView.getText().toString());
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(EXTRA_EDIT_GALLERY_SETTINGS)) {
            result.putExtra(EXTRA_EDIT_GALLERY_SETTINGS, (Parcelable) extras.getParcelable(EXTRA_EDIT_GALLERY_SETTINGS));
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
