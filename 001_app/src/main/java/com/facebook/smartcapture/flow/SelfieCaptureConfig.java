/*
 * Immutable selfie-capture configuration built either from a SelfieCaptureConfigBuilder or from a
 * Parcel. setFieldNames records which optional fields were explicitly set, and getFeatureLevel
 * uses it to choose between the stored value and a lazily created shared default. equals and
 * hashCode read the feature level through getFeatureLevel, so both see the same resolved value.
 * writeToParcel and the Parcel constructor share one wire layout: each nullable field is a 0/1
 * presence int followed by its value, then the field-name set as a count plus strings. Both sides
 * must be changed together.
 */
package com.facebook.smartcapture.flow;

import app.livingroom.ArgumentChecks;
import app.livingroom.FeatureLevel;
import app.livingroom.SelfieCaptureConfigBuilder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape107S0000000_107;
import com.facebook.smartcapture.clientsignals.ClientSignalsAccumulator;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.res.DefaultSelfieCaptureResourcesProvider;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SelfieCaptureConfig implements Parcelable {
  /**
   * Shared by all instances and filled at most once with FeatureLevel.DEFAULT; volatile makes that
   * write visible to threads that skip the synchronized block.
   */
  private static volatile FeatureLevel defaultFeatureLevel;
  public final ChallengeProviderImpl challengeProvider;
  public final ClientSignalsAccumulator clientSignalsAccumulator;
  public final FaceTrackerModelsProviderImpl faceTrackerModelsProvider;
  public final FbTrackerProvider fbTrackerProvider;
  /**
   * The builder constructor always leaves this null, so only a parcel can supply a non-null value,
   * and it is read only when setFieldNames contains "featureLevel".
   */
  private final FeatureLevel featureLevel;
  public final boolean enabled;
  public final String product;
  public final DefaultSelfieCaptureResourcesProvider resourcesProvider;
  public final DefaultSelfieCaptureUi selfieCaptureUi;
  public final String optionalString1;
  public final String optionalString2;
  public final String optionalString3;
  public final DefaultSmartCaptureLoggerProvider loggerProvider;
  public final Bundle extras;
  /**
   * Unmodifiable set of field names that were explicitly set. It is written to the parcel but
   * takes no part in equals or hashCode.
   */
  private final Set setFieldNames;
  public static final Parcelable.Creator CREATOR =
      new PCreatorEBaseShape107S0000000_107(3);

  /**
   * When "featureLevel" is recorded, the stored field is returned even if it is null. Otherwise
   * the shared default is returned, created with double-checked locking. For example, a config
   * built from a builder whose set lacks "featureLevel" returns FeatureLevel.DEFAULT.
   */
  public final FeatureLevel getFeatureLevel() {
    if (setFieldNames.contains("featureLevel")) {
      return featureLevel;
    }
    if (defaultFeatureLevel == null) {
      synchronized (this) {
        if (defaultFeatureLevel == null) {
          defaultFeatureLevel = FeatureLevel.DEFAULT;
        }
      }
    }
    return defaultFeatureLevel;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    // A reference equal to this skips all field comparisons and returns true.
    if (this != obj) {
       if (!(obj instanceof SelfieCaptureConfig)) {
         return false;
       }
       SelfieCaptureConfig obj2 = (SelfieCaptureConfig) obj;
       // Fields are compared with ArgumentChecks.equal, except the feature level, which goes
       // through getFeatureLevel. An explicitly stored DEFAULT therefore equals the fallback
       // DEFAULT.
       if (!ArgumentChecks.equal(challengeProvider, obj2.challengeProvider)
           || !ArgumentChecks.equal(clientSignalsAccumulator, obj2.clientSignalsAccumulator)
           || !ArgumentChecks.equal(faceTrackerModelsProvider, obj2.faceTrackerModelsProvider)
           || !ArgumentChecks.equal(fbTrackerProvider, obj2.fbTrackerProvider)
           || getFeatureLevel() != obj2.getFeatureLevel()
           || enabled != obj2.enabled
           || !ArgumentChecks.equal(product, obj2.product)
           || !ArgumentChecks.equal(resourcesProvider, obj2.resourcesProvider)
           || !ArgumentChecks.equal(selfieCaptureUi, obj2.selfieCaptureUi)
           || !ArgumentChecks.equal(optionalString1, obj2.optionalString1)
           || !ArgumentChecks.equal(optionalString2, obj2.optionalString2)
           || !ArgumentChecks.equal(optionalString3, obj2.optionalString3)
           || !ArgumentChecks.equal(loggerProvider, obj2.loggerProvider)
           || !ArgumentChecks.equal(extras, obj2.extras)) {
         return false;
       }
     }
    return true;
  }

  @Override
  public final int hashCode() {
    int i;
    // Hashing starts from 1 and folds in the fields with ArgumentChecks.hashCombine in the same
    // order equals compares them.
    int hashCombine = ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(1, challengeProvider), clientSignalsAccumulator), faceTrackerModelsProvider), fbTrackerProvider);
    FeatureLevel featureLevel2 = getFeatureLevel();
    // A null feature level, possible only when it is explicitly recorded as set, contributes -1
    // instead of an ordinal.
    if (featureLevel2 == null) {
      i = -1;
    } else {
      i = featureLevel2.ordinal();
    }
    // The running hash is multiplied by 31 before the feature-level term is added; the remaining
    // fields are then folded in order.
    return ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine((hashCombine * 31) + i, enabled), product), resourcesProvider), selfieCaptureUi), optionalString1), optionalString2), optionalString3), loggerProvider), extras);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Presence flag pattern: 0 means null and nothing follows; 1 is followed by the value. The
    // Parcel constructor relies on this exact order.
    if (challengeProvider == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeParcelable(challengeProvider, i);
    }
    if (clientSignalsAccumulator == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeParcelable(clientSignalsAccumulator, i);
    }
    if (faceTrackerModelsProvider == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeParcelable(faceTrackerModelsProvider, i);
    }
    if (fbTrackerProvider == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeParcelable(fbTrackerProvider, i);
    }
    // The raw field is written, not getFeatureLevel, so an unset level travels as absent. It is
    // stored by ordinal, so the reader's FeatureLevel.values() order must match the writer's.
    if (featureLevel == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(featureLevel.ordinal());
    }
    // enabled is a plain 1/0 int, and product has no presence flag; writeString carries it
    // directly.
    parcel.writeInt(enabled ? 1 : 0);
    parcel.writeString(product);
    if (resourcesProvider == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeParcelable(resourcesProvider, i);
    }
    if (selfieCaptureUi == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeParcelable(selfieCaptureUi, i);
    }
    if (optionalString1 == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(optionalString1);
    }
    if (optionalString2 == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(optionalString2);
    }
    if (optionalString3 == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(optionalString3);
    }
    if (loggerProvider == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeParcelable(loggerProvider, i);
    }
    if (extras == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // The Bundle writes itself inline and is read back through Bundle.CREATOR.
      extras.writeToParcel(parcel, i);
    }
    // Names are written as a count followed by each string, in the set's iteration order.
    parcel.writeInt(setFieldNames.size());
    Iterator it = setFieldNames.iterator();
    while (it.hasNext()) {
      parcel.writeString((String) it.next());
    }
  }

  /**
   * Copies the builder's fields, but featureLevel and enabled are fixed to null and false whatever
   * the builder holds. product is the only value passed through ArgumentChecks.checkNotNull.
   */
  public SelfieCaptureConfig(SelfieCaptureConfigBuilder selfieCaptureConfigBuilder) {
    challengeProvider = selfieCaptureConfigBuilder.challengeProvider;
    clientSignalsAccumulator = selfieCaptureConfigBuilder.clientSignalsAccumulator;
    faceTrackerModelsProvider = selfieCaptureConfigBuilder.faceTrackerModelsProvider;
    fbTrackerProvider = selfieCaptureConfigBuilder.fbTrackerProvider;
    featureLevel = null;
    enabled = false;
    String str = selfieCaptureConfigBuilder.product;
    ArgumentChecks.checkNotNull(str, "product");
    product = str;
    resourcesProvider = selfieCaptureConfigBuilder.resourcesProvider;
    selfieCaptureUi = selfieCaptureConfigBuilder.selfieCaptureUi;
    optionalString1 = selfieCaptureConfigBuilder.optionalString1;
    optionalString2 = selfieCaptureConfigBuilder.optionalString2;
    optionalString3 = selfieCaptureConfigBuilder.optionalString3;
    loggerProvider = selfieCaptureConfigBuilder.loggerProvider;
    extras = selfieCaptureConfigBuilder.extras;
    // unmodifiableSet returns a read-only view of the builder's own set, so later changes to that
    // set show through here.
    setFieldNames = Collections.unmodifiableSet(selfieCaptureConfigBuilder.setFieldNames);
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them; a single extra or missing read
   * shifts every later value.
   */
  public SelfieCaptureConfig(Parcel parcel) {
    boolean z;
    if (parcel.readInt() == 0) {
      challengeProvider = null;
    } else {
      challengeProvider = (ChallengeProviderImpl) parcel.readParcelable(ChallengeProviderImpl.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      clientSignalsAccumulator = null;
    } else {
      clientSignalsAccumulator = (ClientSignalsAccumulator) parcel.readParcelable(ClientSignalsAccumulator.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      faceTrackerModelsProvider = null;
    } else {
      faceTrackerModelsProvider = (FaceTrackerModelsProviderImpl) parcel.readParcelable(FaceTrackerModelsProviderImpl.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      fbTrackerProvider = null;
    } else {
      fbTrackerProvider = (FbTrackerProvider) parcel.readParcelable(FbTrackerProvider.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      featureLevel = null;
    } else {
      // The ordinal indexes FeatureLevel.values(), so an ordinal outside that array throws
      // ArrayIndexOutOfBoundsException.
      featureLevel = FeatureLevel.values()[parcel.readInt()];
    }
    // Only a value of exactly 1 yields true; any other int yields false.
    if (parcel.readInt() == 1) {
      z = true;
    } else {
      z = false;
    }
    enabled = z;
    // product is read without a flag and is not null-checked here, unlike in the builder
    // constructor.
    product = parcel.readString();
    if (parcel.readInt() == 0) {
      resourcesProvider = null;
    } else {
      resourcesProvider = (DefaultSelfieCaptureResourcesProvider) parcel.readParcelable(DefaultSelfieCaptureResourcesProvider.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      selfieCaptureUi = null;
    } else {
      selfieCaptureUi = (DefaultSelfieCaptureUi) parcel.readParcelable(DefaultSelfieCaptureUi.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      optionalString1 = null;
    } else {
      optionalString1 = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      optionalString2 = null;
    } else {
      optionalString2 = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      optionalString3 = null;
    } else {
      optionalString3 = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      loggerProvider = null;
    } else {
      loggerProvider = (DefaultSmartCaptureLoggerProvider) parcel.readParcelable(DefaultSmartCaptureLoggerProvider.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      extras = null;
    } else {
      extras = Bundle.CREATOR.createFromParcel(parcel);
    }
    // Names are collected into a fresh HashSet, so duplicate strings in the parcel collapse into
    // one entry.
    HashSet hashSet = new HashSet();
    int readInt = parcel.readInt();
    for (int i = 0; i < readInt; i++) {
      hashSet.add(parcel.readString());
    }
    setFieldNames = Collections.unmodifiableSet(hashSet);
  }
}
