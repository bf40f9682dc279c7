/*
 * Turns graph model nodes and local placeholders into EventUser guests, and offers two time
 * helpers for guest state. Each from* method fills a fresh GuestBuilder with the fields of one
 * guest kind, sets its GuestUserType and passes the builder to the EventUser constructor. All
 * helpers are static and share no state, so they may be called in any order.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.events.model.EventUser;
import com.facebook.graphql.enums.GraphQLEventSeenState;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.google.common.base.Strings;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class GuestFactory {
    /**
     * Takes times in seconds and compares in milliseconds. With expireOnNextDay, expiry is endTime
     * plus 86,399,999 ms and lastSeenTime is ignored; otherwise it is the later of the two times.
     * Example: no flag, endTime 1,000 s and lastSeenTime 500 s give 1,000,000 ms, expired once the
     * clock passes that.
     */
    public static boolean isExpired(long endTime, long lastSeenTime, boolean expireOnNextDay) {
        long time;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        if (expireOnNextDay) {
            time = timeUnit.toMillis(endTime) + 86399999;
        } else {
            time = timeUnit.toMillis(Math.max(endTime, lastSeenTime));
        }
        return time < System.currentTimeMillis();
    }

    public static DayBucket getDayBucket(long seenTimestamp, long now) {
        // seenTimestamp is in seconds and now in milliseconds. Example: seen at 1,000 s with now
        // 90,000,000 ms gives elapsed 89,000,000, past the first bound but within 172,799,999, so
        // YESTERDAY. A future timestamp gives a negative elapsed and lands in TODAY.
        long elapsed = now - 1000L * seenTimestamp;
        if (elapsed <= 86399999) {
            return DayBucket.TODAY;
        }
        if (elapsed <= 172799999) {
            return DayBucket.YESTERDAY;
        }
        return DayBucket.EARLIER;
    }

    /**
     * Placeholder guest with a fixed resource name and no picture, email or counts; the caller
     * chooses the synthetic type.
     */
    public static EventUser fromSyntheticGuest(String userId, GuestUserType guestType, Resources res) {
        GuestBuilder builder = new GuestBuilder();
        builder.displayName = res.getString(2131824280);
        builder.userId = userId;
        builder.type = guestType;
        return new EventUser(builder);
    }

    public static EventUser fromUserNode(GSTModelShapeGeneric guest, GraphQLEventSeenState eventSeenState) {
        String profileUrl;
        Object image = guest.getObjectValue(175);
        GSTModelShapeGeneric guestCountObject = (GSTModelShapeGeneric) guest.getModel(1003689066, GSTModelShapeGeneric.class, 1594683097);
        GuestBuilder builder = new GuestBuilder();
        builder.userId = guest.getStringValue(231);
        builder.displayName = guest.getStringValue(310);
        // A missing count model leaves guestCount at 0.
        builder.guestCount = guestCountObject == null ? 0 : guestCountObject.getIntValue(22);
        if (image == null) {
            profileUrl = null;
        } else {
            profileUrl = GSTModelShapeGeneric.readUri(image);
        }
        builder.imageUrl = profileUrl;
        builder.type = GuestUserType.USER;
        builder.friendshipStatus = guest.A50();
        // A null seen state leaves seenState unset.
        if (eventSeenState != null) {
            builder.seenState = eventSeenState;
        }
        return new EventUser(builder);
    }

    public static EventUser fromEmailNode(GSTModelShapeGeneric emailNode) {
        String imageUrl;
        GSTModelShapeGeneric user = (GSTModelShapeGeneric) emailNode.getModel(1782764648, GSTModelShapeGeneric.class, 1936915768);
        String displayName = emailNode.getStringValue(310);
        GuestBuilder builder = new GuestBuilder();
        // When the name field is empty, the value stored below as email stands in, so the address
        // becomes the display name.
        if (Strings.isNullOrEmpty(displayName)) {
            displayName = emailNode.getStringValue(153);
        }
        builder.displayName = displayName;
        builder.userId = emailNode.getStringValue(231);
        if (user == null) {
            imageUrl = null;
        } else {
            imageUrl = user.getStringValue(538);
        }
        builder.imageUrl = imageUrl;
        builder.email = emailNode.getStringValue(153);
        builder.type = GuestUserType.EMAIL_USER;
        return new EventUser(builder);
    }

    public static EventUser fromSmsNode(GSTModelShapeGeneric smsNode) {
        String smsNumber;
        GSTModelShapeGeneric user = (GSTModelShapeGeneric) smsNode.getModel(1782764648, GSTModelShapeGeneric.class, 288294468);
        String userName = smsNode.getStringValue(310);
        GSTModelShapeGeneric phoneNumber = (GSTModelShapeGeneric) smsNode.getModel(-612351174, GSTModelShapeGeneric.class, -81311296);
        if (phoneNumber != null) {
            smsNumber = phoneNumber.getStringValue(536);
        } else {
            // No phone model gives an empty number, which also becomes the display name when the
            // name is empty.
            smsNumber = "";
        }
        GuestBuilder builder = new GuestBuilder();
        if (Strings.isNullOrEmpty(userName)) {
            userName = smsNumber;
        }
        builder.displayName = userName;
        builder.userId = smsNode.getStringValue(231);
        builder.imageUrl = user == null ? null : user.getStringValue(538);
        builder.name = smsNumber;
        builder.type = GuestUserType.SMS_USER;
        return new EventUser(builder);
    }
}
