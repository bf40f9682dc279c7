/*
 * Represents a doodle overlay on a photo: an id plus an image URI, position, size and rotation
 * held in a RelativeImageOverlayParams. Position and size are fractions of the photo, and
 * mapToRect scales them to pixel bounds inside a given rectangle. Instances come from a
 * DoodleParamsBuilder, from a Parcel read in the order writeToParcel uses, or from JSON through
 * the named serializer and deserializer. createUpdatedParams builds a new instance after a move,
 * resize or rotate, keeping the id and image.
 */
package com.facebook.photos.creativeediting.model;

import X.DoodleParamsBuilder;
import X.ImageOverlayParams;
import app.livingroom.RelativeImageOverlayParamsBuilder;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.redex.PCreatorBaseShape;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;

@JsonSerialize(using = DoodleParamsSerializer.class)
@JsonDeserialize(using = DoodleParamsDeserializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public class DoodleParams implements ImageOverlayParams, Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorBaseShape(6);
    /**
     * Identifies the doodle; createUpdatedParams copies it unchanged and equals compares it
     * exactly.
     */
    @JsonProperty("id")
    private final String id;
    @JsonProperty("relative_image_overlay_params")
    public final RelativeImageOverlayParams overlayParams;

    /**
     * Two floats count as equal when they differ by less than 0.001, so 0.5f matches 0.5005f but
     * not 0.502f.
     */
    @JsonIgnore
    private static boolean approxEquals(float a, float b) {
        return ((double) Math.abs(a - b)) < 0.001d;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public final ImageOverlayParams createUpdatedParams(RectF rect, PointF pointF, float rotation, int displayWidth) {
        // Takes the new position and size from the rectangle's edges and the given rotation, then
        // carries over this doodle's image URI and id through the builder.
        float left = rect.left;
        float top = rect.top;
        float width = rect.width();
        float height = rect.height();
        DoodleParamsBuilder builder = new DoodleParamsBuilder(getImageUri());
        builder.left = left;
        builder.top = top;
        builder.width = width;
        builder.height = height;
        builder.rotation = rotation;
        builder.id = this.id;
        return builder.build();
    }

    @Override
    @JsonIgnore
    public final Rect mapToRect(Rect rect) {
        // Scales the relative values by rect's size and truncates to int; for rect (10,20,110,220)
        // with left 0.25, top 0.5, width 0.5 and height 0.25, the offsets are 25 and 100 and the
        // size is 50 by 50.
        int left = (int) (((float) rect.width()) * this.overlayParams.left);
        int top = (int) (((float) rect.height()) * this.overlayParams.top);
        int width = (int) (this.overlayParams.width * ((float) rect.width()));
        int height = (int) (this.overlayParams.height * ((float) rect.height()));
        // Offsets are added to rect's own origin, so the example above gives Rect(35,120,85,170).
        return new Rect(rect.left + left, rect.top + top, rect.left + left + width, rect.top + top + height);
    }

    @Override
    public final float getHeight() {
        return this.overlayParams.height;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isFlipped() {
        return false;
    }

    @Override
    public final RectF getBounds() {
        RelativeImageOverlayParams relativeImageOverlayParams = this.overlayParams;
        float left = relativeImageOverlayParams.left;
        float top = relativeImageOverlayParams.top;
        // Bounds stay in relative units; right is left plus width and bottom is top plus height.
        return new RectF(left, top, left + relativeImageOverlayParams.width, top + relativeImageOverlayParams.height);
    }

    public final PointF getCenter() {
        RelativeImageOverlayParams relativeImageOverlayParams = this.overlayParams;
        // The centre is half the size beyond the top-left corner; left 0.2 with width 0.4 gives x
        // = 0.4.
        return new PointF(relativeImageOverlayParams.left + (relativeImageOverlayParams.width / 2.0f), relativeImageOverlayParams.top + (relativeImageOverlayParams.height / 2.0f));
    }

    @Override
    public final float getLeft() {
        return this.overlayParams.left;
    }

    @Override
    public final float getRotation() {
        return this.overlayParams.rotation;
    }

    @Override
    public final float getTop() {
        return this.overlayParams.top;
    }

    @Override
    public final Uri getImageUri() {
        String uri = this.overlayParams.imageUri;
        // The URI is stored as a string, and a null string yields a null Uri instead of a parsed
        // one.
        return uri == null ? null : Uri.parse(uri);
    }

    @Override
    public final float getWidth() {
        return this.overlayParams.width;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @JsonIgnore
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DoodleParams)) {
            return false;
        }
        DoodleParams doodleParams = (DoodleParams) o;
        // Geometry and rotation are compared with the 0.001 tolerance, while id and image URI must
        // match exactly; either may be null on both sides.
        return approxEquals(getLeft(), doodleParams.getLeft()) && approxEquals(getTop(), doodleParams.getTop()) && approxEquals(getWidth(), doodleParams.getWidth()) && approxEquals(getHeight(), doodleParams.getHeight()) && approxEquals(getRotation(), doodleParams.getRotation()) && Objects.equal(this.id, doodleParams.id) && Objects.equal(getImageUri(), doodleParams.getImageUri());
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    @JsonIgnore
    public final int hashCode() {
        // Starts from 527 (17 times 31) plus the id's hash, which needs a non-null id since
        // hashCode is called on it directly.
        int idHash = this.id.hashCode() + 527;
        RelativeImageOverlayParams relativeImageOverlayParams = this.overlayParams;
        String imageUri = relativeImageOverlayParams.imageUri;
        // The image URI is mixed in only when it is non-null; then the raw bits of left, top,
        // width, height and rotation follow, each after a multiply by 31.
        int result = imageUri != null ? (idHash * 31) + imageUri.hashCode() : idHash;
        return (((((((((result * 31) + Float.floatToIntBits(relativeImageOverlayParams.left)) * 31) + Float.floatToIntBits(relativeImageOverlayParams.top)) * 31) + Float.floatToIntBits(relativeImageOverlayParams.width)) * 31) + Float.floatToIntBits(relativeImageOverlayParams.height)) * 31) + Float.floatToIntBits(relativeImageOverlayParams.rotation);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is id, URI, left, top, width, height, rotation, which the Parcel constructor
        // reads back in the same sequence.
        parcel.writeString(this.id);
        parcel.writeString(this.overlayParams.imageUri);
        parcel.writeFloat(this.overlayParams.left);
        parcel.writeFloat(this.overlayParams.top);
        parcel.writeFloat(this.overlayParams.width);
        parcel.writeFloat(this.overlayParams.height);
        parcel.writeFloat(this.overlayParams.rotation);
    }

    /**
     * Builds a doodle with a null id and URI and zero position, size and rotation.
     */
    private DoodleParams() {
        this.id = null;
        RelativeImageOverlayParamsBuilder overlayBuilder = new RelativeImageOverlayParamsBuilder();
        overlayBuilder.imageUri = null;
        overlayBuilder.setLeft(0.0f);
        overlayBuilder.setTop(0.0f);
        overlayBuilder.setWidth(0.0f);
        overlayBuilder.setHeight(0.0f);
        overlayBuilder.rotation = 0.0f;
        this.overlayParams = new RelativeImageOverlayParams(overlayBuilder);
    }

    public DoodleParams(DoodleParamsBuilder doodleBuilder) {
        this.id = doodleBuilder.id;
        RelativeImageOverlayParamsBuilder overlayBuilder = new RelativeImageOverlayParamsBuilder();
        // A null Uri stays null rather than becoming a string, which keeps getImageUri returning
        // null for it.
        Uri uri = doodleBuilder.imageUri;
        String uriString = null;
        if (uri != null) {
            uriString = uri.toString();
        }
        overlayBuilder.imageUri = uriString;
        overlayBuilder.setLeft(doodleBuilder.left);
        overlayBuilder.setTop(doodleBuilder.top);
        overlayBuilder.setWidth(doodleBuilder.width);
        overlayBuilder.setHeight(doodleBuilder.height);
        overlayBuilder.rotation = doodleBuilder.rotation;
        this.overlayParams = new RelativeImageOverlayParams(overlayBuilder);
    }

    public DoodleParams(Parcel parcel) {
        // Reads in the order writeToParcel wrote: the two strings, then the five floats, before
        // rebuilding the overlay params.
        this.id = parcel.readString();
        String imageUri = parcel.readString();
        float left = parcel.readFloat();
        float top = parcel.readFloat();
        float width = parcel.readFloat();
        float height = parcel.readFloat();
        float rotation = parcel.readFloat();
        RelativeImageOverlayParamsBuilder overlayBuilder = new RelativeImageOverlayParamsBuilder();
        overlayBuilder.imageUri = imageUri;
        overlayBuilder.setLeft(left);
        overlayBuilder.setTop(top);
        overlayBuilder.setWidth(width);
        overlayBuilder.setHeight(height);
        overlayBuilder.rotation = rotation;
        this.overlayParams = new RelativeImageOverlayParams(overlayBuilder);
    }
}
