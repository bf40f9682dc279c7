/*
 * Gives one abstract serializer base whose methods choose their behavior by testing the runtime
 * class of this against long chains of instanceof checks, instead of relying on overrides. A09
 * writes a value together with type information: it brackets the body with TypeSerializer prefix
 * and suffix calls, or passes that same TypeSerializer on to a wrapped serializer. A0C writes the
 * bare value, and for many model classes it emits a JSON object whose keys and field order are
 * fixed here. A0D decides emptiness, A08 names the handled class, and A07, A0A and A0B answer
 * questions about bean unwrapping and object ids.
 */
package com.fasterxml.jackson.databind;

import app.livingroom.MappedValue;
import app.livingroom.TokenBuffer;
import app.livingroom.JsonGenerator;
import app.livingroom.JsonFieldWriter;
import app.livingroom.JsonSerializable;
import app.livingroom.SerializedString;
import app.livingroom.SerializationFeature;
import app.livingroom.JsonMappingException;
import app.livingroom.SerializerProvider;
import app.livingroom.JsonSerializerContract;
import app.livingroom.TypeSerializer;
import app.livingroom.PropertyValueContext;
import app.livingroom.ObjectIdValue;
import app.livingroom.ObjectIdWriter;
import app.livingroom.PropertyAccessor;
import app.livingroom.ContextualResolver;
import app.livingroom.StringConstants3;
import app.livingroom.StringUtil2;
import app.livingroom.StringConstants5;
import app.livingroom.StringTable;

import com.facebook.audience.model.SharesheetPageStoryData;
import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.credentials.SessionCookieSerializer;
import com.facebook.common.json.FbSerializerProvider$1;
import com.facebook.common.json.FbSerializerProvider$2;
import com.facebook.common.json.FbSerializerProvider$5;
import com.facebook.facecast.broadcast.model.page.FacecastPageData;
import com.facebook.facecast.broadcast.model.page.FacecastPageData$Serializer;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel$Serializer;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationModelWithSource$Serializer;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationPreregisteredStickers$Serializer;
import com.facebook.inspiration.model.InspirationStickerAssetModel;
import com.facebook.inspiration.model.InspirationStickerAssetModel$Serializer;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.inspiration.model.InspirationStickerModel$Serializer;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo$Serializer;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo$Serializer;
import com.facebook.inspiration.model.movableoverlay.InspirationTimeStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationTimeStickerInfo$Serializer;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo$Serializer;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel$Serializer;
import com.facebook.ipc.composer.model.AdsAnimatorConfiguration;
import com.facebook.ipc.composer.model.AdsAnimatorConfiguration$Serializer;
import com.facebook.ipc.composer.model.ComposerCommerceInfo;
import com.facebook.ipc.composer.model.ComposerCommerceInfo$Serializer;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerLocationSerializer;
import com.facebook.ipc.composer.model.ComposerPublishJobPostCrosspostLocationData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostCrosspostLocationData$Serializer;
import com.facebook.ipc.composer.model.ComposerShowreelData;
import com.facebook.ipc.composer.model.ComposerShowreelData$Serializer;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData$Serializer;
import com.facebook.ipc.composer.model.ComposerUnsolicitedRecommendationData;
import com.facebook.ipc.composer.model.ComposerUnsolicitedRecommendationData$Serializer;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.ProductItemAttachment$Serializer;
import com.facebook.ipc.composer.model.ProductItemLocationPickerSettings;
import com.facebook.ipc.composer.model.ProductItemLocationPickerSettings$Serializer;
import com.facebook.ipc.composer.model.ProductItemNearbyLocations;
import com.facebook.ipc.composer.model.ProductItemNearbyLocations$Serializer;
import com.facebook.ipc.composer.model.ProductItemPlace;
import com.facebook.ipc.composer.model.ProductItemPlaceSerializer;
import com.facebook.ipc.katana.model.GeoRegion;
import com.facebook.ipc.katana.model.GeoRegion_ImplicitLocationSerializer;
import com.facebook.ipc.stories.model.LightWeightReactionModel;
import com.facebook.ipc.stories.model.LightWeightReactionModel$Serializer;
import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.facebook.ipc.stories.model.ReactionStickerModel$Serializer;
import com.facebook.ipc.stories.model.viewer.LightWeightReactionCache;
import com.facebook.ipc.stories.model.viewer.LightWeightReactionCache$Serializer;
import com.facebook.messaging.model.messages.MontageReactionSticker;
import com.facebook.messaging.model.messages.MontageReactionStickerSerializer;
import com.facebook.messaging.model.messages.MontageStickerAnimationAsset;
import com.facebook.messaging.model.messages.MontageStickerAnimationAssetSerializer;
import com.facebook.messaging.model.messages.montageattribution.Entity;
import com.facebook.messaging.model.messages.montageattribution.Entity$Serializer;
import com.facebook.messaging.model.messages.montageattribution.EntityAtRange;
import com.facebook.messaging.model.messages.montageattribution.EntityAtRange$Serializer;
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerDataModel;
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerDataModel$Serializer;
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerSingleViewModel;
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerSingleViewModel$Serializer;
import com.facebook.pages.common.brandedcontent.protocol.PageUnit;
import com.facebook.pages.common.brandedcontent.protocol.PageUnitSerializer;
import com.facebook.payments.checkout.errors.model.CallToAction;
import com.facebook.payments.checkout.errors.model.CallToAction$Serializer;
import com.facebook.payments.checkout.errors.model.PaymentsError;
import com.facebook.payments.checkout.errors.model.PaymentsError$Serializer;
import com.facebook.payments.paymentmethods.model.SendPaymentBankDetails;
import com.facebook.payments.paymentmethods.model.SendPaymentBankDetails$Serializer;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams$Serializer;
import com.facebook.photos.upload.operation.UploadPartitionInfo;
import com.facebook.photos.upload.operation.UploadPartitionInfoSerializer;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiersSerializer;
import com.facebook.uicontrib.datepicker.Date;
import com.facebook.uicontrib.datepicker.DateSerializer;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig$Serializer;
import com.facebook.videocodec.transcoder.TranscodeOperation;
import com.facebook.videocodec.transcoder.TranscodeOperation$Serializer;
import com.fasterxml.jackson.databind.ser.BeanSerializer;
import com.fasterxml.jackson.databind.ser.impl.BeanAsArraySerializer;
import com.fasterxml.jackson.databind.ser.impl.IndexedStringListSerializer;
import com.fasterxml.jackson.databind.ser.impl.StringCollectionSerializer;
import com.fasterxml.jackson.databind.ser.impl.TypeWrappedSerializer;
import com.fasterxml.jackson.databind.ser.impl.UnknownSerializer;
import com.fasterxml.jackson.databind.ser.impl.UnwrappingBeanSerializer;
import com.fasterxml.jackson.databind.ser.std.ArraySerializerBase;
import com.fasterxml.jackson.databind.ser.std.AsArraySerializerBase;
import com.fasterxml.jackson.databind.ser.std.BeanSerializerBase;
import com.fasterxml.jackson.databind.ser.std.DateTimeSerializerBase;
import com.fasterxml.jackson.databind.ser.std.EnumMapSerializer;
import com.fasterxml.jackson.databind.ser.std.InetAddressSerializer;
import com.fasterxml.jackson.databind.ser.std.JsonValueSerializer;
import com.fasterxml.jackson.databind.ser.std.MapSerializer;
import com.fasterxml.jackson.databind.ser.std.NonTypedScalarSerializerBase;
import com.fasterxml.jackson.databind.ser.std.RawSerializer;
import com.fasterxml.jackson.databind.ser.std.SerializableSerializer;
import com.fasterxml.jackson.databind.ser.std.StaticListSerializerBase;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$ByteArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$CharArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdDelegatingSerializer;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.ser.std.StringSerializer;
import com.fasterxml.jackson.databind.ser.std.TimeZoneSerializer;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.fasterxml.jackson.databind.ser.std.TokenBufferSerializer;
import com.fasterxml.jackson.datatype.guava.ser.MultimapSerializer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * No fields are declared here; every method reads the fields of the concrete subclass after
 * casting to it. Within each chain the first matching test wins, so a branch for a subclass has to
 * sit above any branch that tests one of its supertypes, or the supertype branch will capture it.
 * A serializer that matches no test falls to that chain's default: null from A08, this from A07,
 * an exception from A09, a plain null test from A0D, and the page story cast in A0C.
 */
public abstract class JsonSerializer implements JsonSerializerContract {
    /**
     * Yields the class this serializer handles: the A00 field for any StdSerializer, Object.class
     * for a TypeWrappedSerializer, and null for every other serializer. A09 uses it only to build
     * its error message and substitutes the value's runtime class when this returns null, so any
     * other caller must also be ready for a null result.
     */
    public final Class A08() {
        if (!(this instanceof StdSerializer)) {
            return !(this instanceof TypeWrappedSerializer) ? null : Object.class;
        }
        return ((StdSerializer) this).A00;
    }

    /**
     * Builds the unwrapping form of a bean serializer for the given resolver. A BeanSerializer is
     * wrapped in a new UnwrappingBeanSerializer, an UnwrappingBeanSerializer is rebuilt from
     * itself with the new resolver, and a BeanAsArraySerializer forwards the request to its inner
     * serializer A00, so the result is the unwrapping form of that inner serializer rather than an
     * array layout. Any other serializer comes back as the same instance, which lets callers apply
     * this without checking the type first. An instance matching several tests takes the first one
     * in the order shown.
     */
    public final JsonSerializer A07(ContextualResolver resolver) {
        if (!(this instanceof UnwrappingBeanSerializer)) {
            if (!(this instanceof BeanAsArraySerializer)) {
                if (!(this instanceof BeanSerializer)) {
                    return this;
                }
                return new UnwrappingBeanSerializer((BeanSerializer) this, resolver);
            }
            return ((BeanAsArraySerializer) this).A00.A07(resolver);
        }
        return new UnwrappingBeanSerializer((UnwrappingBeanSerializer) this, resolver);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable Th) throws T {
        // The cast to T is erased at run time, so the very throwable passed in is thrown again
        // with its original type and stack trace, and nothing is wrapped. The RuntimeException
        // return type is never actually produced; it exists so a caller can write throw in front
        // of the call and have the compiler treat that path as finished.
        throw (T) Th;
    }

    /**
     * Reports true for UnwrappingBeanSerializer instances and false for every other serializer,
     * BeanAsArraySerializer included, because the instanceof result computed for that type never
     * reaches the return statement.
     */
    public final boolean A0A() {
        if (!(this instanceof UnwrappingBeanSerializer)) {
            boolean z = this instanceof BeanAsArraySerializer;
            return false;
        }
        return true;
    }

    /**
     * True only for a BeanSerializerBase whose A02 ObjectIdWriter is set; every other serializer
     * gets false. A09 tests the same field to decide whether a bean goes through object-id
     * handling, so the answer given here and the path A09 takes stay in step.
     */
    public final boolean A0B() {
        if (this instanceof BeanSerializerBase) {
            return ((BeanSerializerBase) this).A02 != null;
        }
        return false;
    }

    /**
     * Writes obj with type metadata from typeSer. Most branches share one shape: a typed prefix,
     * the body written by a subtype helper or by A0C, then the matching suffix. Prefix and suffix
     * must be of the same kind (array, object or scalar) so the generator's nesting stays
     * balanced. Wrapping and delegating serializers instead pass typeSer down to an inner
     * serializer, which then decides the layout. A serializer type with no branch of its own ends
     * at the UnsupportedOperationException after the bean case.
     */
    public final void A09(Object obj, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
        // Everything below runs inside this try, so generator IOExceptions, mapping errors and
        // runtime failures alike are caught at the bottom and rethrown unchanged through
        // sneakyRethrow. That is why this method declares no throws clause even though many of its
        // calls can fail with checked exceptions.
        try {
            if (!(this instanceof MultimapSerializer)) {
                // A TypeWrappedSerializer forwards the call to its inner serializer A00 with the
                // caller's typeSer, so the caller's type handling wins here; A0C, by contrast,
                // supplies the wrapper's own stored TypeSerializer A01 to the same inner
                // serializer.
                if (!(this instanceof TypeWrappedSerializer)) {
                    if (!(this instanceof TokenBufferSerializer)) {
                        if (!(this instanceof ToStringSerializer)) {
                            if (!(this instanceof StdDelegatingSerializer)) {
                                if (!(this instanceof StdArraySerializers$CharArraySerializer)) {
                                    if (!(this instanceof StdArraySerializers$ByteArraySerializer)) {
                                        if (!(this instanceof SerializableSerializer)) {
                                            if (!(this instanceof RawSerializer)) {
                                                if (!(this instanceof JsonValueSerializer)) {
                                                    if (!(this instanceof StdScalarSerializer)) {
                                                        Map map;
                                                        if (!(this instanceof MapSerializer)) {
                                                            if (!(this instanceof EnumMapSerializer)) {
                                                                if (!(this instanceof AsArraySerializerBase)) {
                                                                    if (!(this instanceof ArraySerializerBase)) {
                                                                        if (!(this instanceof UnknownSerializer)) {
                                                                            if (!(this instanceof StringCollectionSerializer)) {
                                                                                if (!(this instanceof IndexedStringListSerializer)) {
                                                                                    // Bean serializers are the last supported case. The
                                                                                    // bean path writes an optional object id, a type
                                                                                    // prefix that may carry an explicit type id taken
                                                                                    // from the bean, the properties, and finally a
                                                                                    // suffix of the same kind as the prefix.
                                                                                    if (this instanceof BeanSerializerBase) {
                                                                                        BeanSerializerBase beanSerializerBase = (BeanSerializerBase) this;
                                                                                        // A bean-as-array serializer does not produce typed
                                                                                        // output itself; it hands the whole call, typeSer
                                                                                        // included, to its inner serializer A00 and returns,
                                                                                        // so typed bean values are written by that inner
                                                                                        // serializer's rules.
                                                                                        if (beanSerializerBase instanceof BeanAsArraySerializer) {
                                                                                            ((BeanAsArraySerializer) beanSerializerBase).A00.A09(obj, jgen, provider, typeSer);
                                                                                            return;
                                                                                        }
                                                                                        String typeId;
                                                                                        // With an ObjectIdWriter present, repeated
                                                                                        // references to the same object can be written as a
                                                                                        // short id instead of the full object, which keeps
                                                                                        // shared and cyclic references from being written
                                                                                        // out again.
                                                                                        ObjectIdWriter objectIdWriter = beanSerializerBase.A02;
                                                                                        if (objectIdWriter != null) {
                                                                                            // The provider keeps a per-object record looked up
                                                                                            // by the object and the writer's generator. That
                                                                                            // record holds the id and whether it has been
                                                                                            // written, and since it lives in the provider it is
                                                                                            // shared across calls, which is how a second
                                                                                            // reference to obj is recognised during the same
                                                                                            // serialization.
                                                                                            ObjectIdValue objectId = provider.findObjectId(obj, objectIdWriter.generator);
                                                                                            Object existingId = objectId.id;
                                                                                            // An id that was already written, or is always written, stands in for the whole object
                                                                                            if (existingId != null && (objectId.idWritten || objectIdWriter.alwaysAsId)) {
                                                                                                // The id goes through the id serializer's plain A0C,
                                                                                                // so a reference is written as a bare value with no
                                                                                                // type prefix or suffix around it.
                                                                                                objectIdWriter.serializer.A0C(existingId, jgen, provider);
                                                                                                return;
                                                                                            }
                                                                                            // First visit: the generator makes a fresh id, which
                                                                                            // is stored back in the record so the next lookup
                                                                                            // for obj sees a non-null existingId. For example, a
                                                                                            // first visit stores id 1 and writes the full
                                                                                            // object; a later visit finds id 1 with idWritten
                                                                                            // true and writes only 1.
                                                                                            Object generatedId = objectId.id = objectId.generator.generateId(obj);
                                                                                            // When ids are always used, even the first
                                                                                            // occurrence is written as the bare id, and the
                                                                                            // method returns before idWritten is set. Later
                                                                                            // visits still take the id-only path above, because
                                                                                            // existingId is then non-null and alwaysAsId is
                                                                                            // true.
                                                                                            if (objectIdWriter.alwaysAsId) {
                                                                                                objectIdWriter.serializer.A0C(generatedId, jgen, provider);
                                                                                                return;
                                                                                            }
                                                                                            // The optional A00 accessor supplies an explicit
                                                                                            // type id read from the bean itself. No accessor
                                                                                            // leaves typeId null and selects the plain prefix; a
                                                                                            // null property value becomes the empty string,
                                                                                            // which still selects the with-id prefix; any other
                                                                                            // value is turned into text, so an Integer 7 gives
                                                                                            // the type id "7".
                                                                                            PropertyAccessor typeIdAccessor = beanSerializerBase.A00;
                                                                                            if (typeIdAccessor == null) {
                                                                                                typeId = null;
                                                                                            } else {
                                                                                                Object typeIdValue = typeIdAccessor.getValue(obj);
                                                                                                if (typeIdValue == null) {
                                                                                                    typeId = "";
                                                                                                } else if (typeIdValue instanceof String) {
                                                                                                    typeId = (String) typeIdValue;
                                                                                                } else {
                                                                                                    typeId = typeIdValue.toString();
                                                                                                }
                                                                                            }
                                                                                            if (typeId == null) {
                                                                                                typeSer.writeTypePrefixForObject(obj, jgen);
                                                                                            } else {
                                                                                                typeSer.writeTypePrefixForObjectWithId(obj, jgen, typeId);
                                                                                            }
                                                                                            // The id property is written as the first field
                                                                                            // inside the typed object, ahead of every bean
                                                                                            // property, and only when the writer has a property
                                                                                            // name; with no name the id is generated and
                                                                                            // recorded but not written.
                                                                                            SerializedString propertyName = objectIdWriter.propertyName;
                                                                                            // idWritten is set before the properties are
                                                                                            // written, so any later lookup that returns this
                                                                                            // record, including one made while this object's own
                                                                                            // properties are being written, takes the id-only
                                                                                            // path above instead of writing the object again.
                                                                                            objectId.idWritten = true;
                                                                                            if (propertyName != null) {
                                                                                                jgen.writeSerializedFieldName(propertyName);
                                                                                                objectIdWriter.serializer.A0C(objectId.id, jgen, provider);
                                                                                            }
                                                                                        } else {
                                                                                            // Without object ids the same type-id rules apply as
                                                                                            // in the branch above: no accessor gives a null
                                                                                            // typeId and the plain prefix, a null value gives
                                                                                            // the empty string and the with-id prefix, and any
                                                                                            // other value is converted to text.
                                                                                            PropertyAccessor typeIdAccessor = beanSerializerBase.A00;
                                                                                            if (typeIdAccessor == null) {
                                                                                                typeId = null;
                                                                                            } else {
                                                                                                Object typeIdValue = typeIdAccessor.getValue(obj);
                                                                                                if (typeIdValue == null) {
                                                                                                    typeId = "";
                                                                                                } else if (typeIdValue instanceof String) {
                                                                                                    typeId = (String) typeIdValue;
                                                                                                } else {
                                                                                                    typeId = typeIdValue.toString();
                                                                                                }
                                                                                            }
                                                                                            if (typeId == null) {
                                                                                                typeSer.writeTypePrefixForObject(obj, jgen);
                                                                                            } else {
                                                                                                typeSer.writeTypePrefixForObjectWithId(obj, jgen, typeId);
                                                                                            }
                                                                                        }
                                                                                        // The property writer is chosen by whether A03 is
                                                                                        // set: A0I when it is, A0H otherwise. Both run after
                                                                                        // the prefix and any id field, so the properties
                                                                                        // land inside the typed object.
                                                                                        if (beanSerializerBase.A03 != null) {
                                                                                            beanSerializerBase.A0I(obj, jgen, provider);
                                                                                        } else {
                                                                                            beanSerializerBase.A0H(obj, jgen, provider);
                                                                                        }
                                                                                        // The suffix is picked by the same typeId test that
                                                                                        // picked the prefix, so an object opened with an
                                                                                        // explicit type id is closed with the with-id form
                                                                                        // and the two calls pair up on both the identity and
                                                                                        // the plain path.
                                                                                        if (typeId == null) {
                                                                                            typeSer.writeTypeSuffixForObject(obj, jgen);
                                                                                            return;
                                                                                        }
                                                                                        typeSer.writeTypeSuffixForObjectWithId(obj, jgen, typeId);
                                                                                        return;
                                                                                    }
                                                                                    // Reached by any serializer type that has no branch
                                                                                    // above. The message names the class from A08, or
                                                                                    // the value's own class when A08 gives null; for
                                                                                    // example, a serializer with no handled class given
                                                                                    // a String reports java.lang.String.
                                                                                    Class handledType = A08();
                                                                                    if (handledType == null) {
                                                                                        handledType = obj.getClass();
                                                                                    }
                                                                                    throw new UnsupportedOperationException(StringUtil2.concat("Type id handling not implemented for type ", handledType.getName()));
                                                                                }
                                                                                // String lists are written as a typed array. When
                                                                                // A00 is null the static A05 helper writes the
                                                                                // elements, otherwise the A00-aware helper is used;
                                                                                // both receive the list size read once here before
                                                                                // any element is written.
                                                                                IndexedStringListSerializer indexedStringListSerializer = (IndexedStringListSerializer) this;
                                                                                List list = (List) obj;
                                                                                typeSer.writeTypePrefixForArray(list, jgen);
                                                                                if (indexedStringListSerializer.A00 == null) {
                                                                                    IndexedStringListSerializer.A05(list, jgen, provider, list.size());
                                                                                } else {
                                                                                    IndexedStringListSerializer.A00(indexedStringListSerializer, list, jgen, provider, list.size());
                                                                                }
                                                                                typeSer.writeTypeSuffixForArray(list, jgen);
                                                                                return;
                                                                            }
                                                                            // String collections get the same typed-array
                                                                            // bracket as string lists. A null A00 selects the
                                                                            // static A05 helper, otherwise the A00-aware helper
                                                                            // writes the elements; either way the array suffix
                                                                            // follows.
                                                                            StringCollectionSerializer stringCollectionSerializer = (StringCollectionSerializer) this;
                                                                            Collection collection = (Collection) obj;
                                                                            typeSer.writeTypePrefixForArray(collection, jgen);
                                                                            if (stringCollectionSerializer.A00 == null) {
                                                                                StringCollectionSerializer.A05(stringCollectionSerializer, collection, jgen, provider);
                                                                            } else {
                                                                                StringCollectionSerializer.A00(stringCollectionSerializer, collection, jgen, provider);
                                                                            }
                                                                            typeSer.writeTypeSuffixForArray(collection, jgen);
                                                                            return;
                                                                        } else if (!provider._config.A06(SerializationFeature.FAIL_ON_EMPTY_BEANS)) {
                                                                            typeSer.writeTypePrefixForObject(obj, jgen);
                                                                            typeSer.writeTypeSuffixForObject(obj, jgen);
                                                                            return;
                                                                        } else {
                                                                            throw new JsonMappingException(StringUtil2.concatThree("No serializer found for class ", obj.getClass().getName(), " and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS) )"));
                                                                        }
                                                                    }
                                                                    // Generic array serializers write their elements
                                                                    // through A0G inside a typed array prefix and
                                                                    // suffix; how each element is written is left to the
                                                                    // subclass.
                                                                    ArraySerializerBase arraySerializerBase = (ArraySerializerBase) this;
                                                                    typeSer.writeTypePrefixForArray(obj, jgen);
                                                                    arraySerializerBase.A0G(obj, jgen, provider);
                                                                    typeSer.writeTypeSuffixForArray(obj, jgen);
                                                                    return;
                                                                }
                                                                // Collection-style serializers write their elements
                                                                // through A0J, again between a typed array prefix
                                                                // and suffix.
                                                                AsArraySerializerBase asArraySerializerBase = (AsArraySerializerBase) this;
                                                                typeSer.writeTypePrefixForArray(obj, jgen);
                                                                asArraySerializerBase.A0J(obj, jgen, provider);
                                                                typeSer.writeTypeSuffixForArray(obj, jgen);
                                                                return;
                                                            }
                                                            // EnumMap values are typed as objects. An empty map
                                                            // writes nothing between the prefix and the shared
                                                            // suffix below, giving an empty typed object; a
                                                            // non-empty one has its entries written by the
                                                            // static helper.
                                                            EnumMapSerializer enumMapSerializer = (EnumMapSerializer) this;
                                                            map = (EnumMap) obj;
                                                            typeSer.writeTypePrefixForObject(map, jgen);
                                                            if (!map.isEmpty()) {
                                                                EnumMapSerializer.A00(enumMapSerializer, (EnumMap) map, jgen, provider);
                                                            }
                                                        } else {
                                                            // Plain maps are typed as objects too, and an empty
                                                            // map likewise leaves only the prefix and the shared
                                                            // suffix.
                                                            MapSerializer mapSerializer = (MapSerializer) this;
                                                            map = (Map) obj;
                                                            typeSer.writeTypePrefixForObject(map, jgen);
                                                            if (!map.isEmpty()) {
                                                                // When ORDER_MAP_ENTRIES_BY_KEYS is on and the map
                                                                // is not already a SortedMap, entries are copied
                                                                // into a TreeMap so they come out in natural key
                                                                // order; keys inserted as b then a are written as a
                                                                // then b. The copy needs mutually comparable keys,
                                                                // and the caller's map is not modified.
                                                                if (provider._config.A06(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS) && !(map instanceof SortedMap)) {
                                                                    map = new TreeMap<>(map);
                                                                }
                                                                // A non-null A01 sends the entries through the
                                                                // static A06 helper together with that value;
                                                                // otherwise the general A0G writer is used.
                                                                if (mapSerializer.A01 != null) {
                                                                    MapSerializer.A06(mapSerializer, map, jgen, provider, mapSerializer.A01);
                                                                } else {
                                                                    mapSerializer.A0G(map, jgen, provider);
                                                                }
                                                            }
                                                        }
                                                        // Both map branches meet here. map may now be the
                                                        // sorted copy, and it is what the suffix receives.
                                                        typeSer.writeTypeSuffixForObject(map, jgen);
                                                        return;
                                                    }
                                                    // Scalar serializers are tested from the most
                                                    // specific case down. TimeZone and InetAddress
                                                    // values get a type prefix built from a fixed class
                                                    // rather than the runtime class;
                                                    // NonTypedScalarSerializerBase subtypes write the
                                                    // bare value and ignore typeSer entirely; every
                                                    // other scalar gets a generic scalar prefix and
                                                    // suffix around its plain A0C output.
                                                    StdScalarSerializer stdScalarSerializer = (StdScalarSerializer) this;
                                                    if (!(stdScalarSerializer instanceof TimeZoneSerializer)) {
                                                        if (!(stdScalarSerializer instanceof NonTypedScalarSerializerBase)) {
                                                            if (!(stdScalarSerializer instanceof InetAddressSerializer)) {
                                                                typeSer.writeTypePrefixForScalar(obj, jgen);
                                                                stdScalarSerializer.A0C(obj, jgen, provider);
                                                                typeSer.writeTypeSuffixForScalar(obj, jgen);
                                                                return;
                                                            }
                                                            // Passing InetAddress.class gives every concrete
                                                            // address subclass the same type id; the address
                                                            // itself is written by the static helper between
                                                            // that prefix and the scalar suffix.
                                                            InetAddress inetAddress = (InetAddress) obj;
                                                            typeSer.writeTypePrefixForScalarWithClass(inetAddress, jgen, InetAddress.class);
                                                            InetAddressSerializer.A00(inetAddress, jgen);
                                                            typeSer.writeTypeSuffixForScalar(inetAddress, jgen);
                                                            return;
                                                        }
                                                        stdScalarSerializer.A0C(obj, jgen, provider);
                                                        return;
                                                    }
                                                    // The zone is written as its ID string, for example
                                                    // "UTC", under a type id for TimeZone rather than
                                                    // for the concrete zone class.
                                                    TimeZone timeZone = (TimeZone) obj;
                                                    typeSer.writeTypePrefixForScalarWithClass(timeZone, jgen, TimeZone.class);
                                                    jgen.writeString(timeZone.getID());
                                                    typeSer.writeTypeSuffixForScalar(timeZone, jgen);
                                                    return;
                                                }
                                                // Values whose JSON form comes from an accessor
                                                // method: the method A02 is invoked on obj with no
                                                // arguments, and its result is serialized in place
                                                // of obj.
                                                JsonValueSerializer jsonValueSerializer = (JsonValueSerializer) this;
                                                try {
                                                    // Lets the IOException catch below compile
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    Object invoke = jsonValueSerializer.A02.invoke(obj, new Object[0]);
                                                    // A null result is written through the provider's
                                                    // null handling, and no type prefix or suffix is
                                                    // emitted for it.
                                                    if (invoke == null) {
                                                        provider.defaultSerializeNull(jgen);
                                                        return;
                                                    }
                                                    // Without a preset serializer A01, one is looked up
                                                    // for the result's runtime class with A00 passed to
                                                    // the lookup, and it then writes the result with
                                                    // typeSer. With a preset serializer and A03 set, the
                                                    // prefix and suffix are computed from the original
                                                    // obj rather than the result, and the result is
                                                    // written plainly; with A03 clear, the preset
                                                    // serializer applies typeSer itself through A09.
                                                    JsonSerializer jsonSerializer = jsonValueSerializer.A01;
                                                    if (jsonSerializer == null) {
                                                        jsonSerializer = provider.findValueSerializer(invoke.getClass(), jsonValueSerializer.A00);
                                                    } else if (jsonValueSerializer.A03) {
                                                        typeSer.writeTypePrefixForScalar(obj, jgen);
                                                        jsonSerializer.A0C(invoke, jgen, provider);
                                                        typeSer.writeTypeSuffixForScalar(obj, jgen);
                                                        return;
                                                    }
                                                    jsonSerializer.A09(invoke, jgen, provider, typeSer);
                                                    return;
                                                } catch (IOException e) {
                                                    throw e;
                                                } catch (Exception e2) {
                                                    Throwable th = e2;
                                                    while (true) {
                                                        if (!(th instanceof InvocationTargetException) || th.getCause() == null) {
                                                            break;
                                                        }
                                                        th = th.getCause();
                                                    }
                                                    if (!(th instanceof Error)) {
                                                        throw JsonMappingException.wrapWithPath(th, new PropertyValueContext(obj, StringUtil2.concat(jsonValueSerializer.A02.getName(), "()")));
                                                    }
                                                    throw ((Error) th);
                                                }
                                            }
                                            // Raw values are bracketed as scalars, and the raw
                                            // content between the prefix and suffix comes from
                                            // this serializer's A0C.
                                            RawSerializer rawSerializer = (RawSerializer) this;
                                            typeSer.writeTypePrefixForScalar(obj, jgen);
                                            rawSerializer.A0C(obj, jgen, provider);
                                            typeSer.writeTypeSuffixForScalar(obj, jgen);
                                            return;
                                        }
                                        ((JsonSerializable) obj).serializeWithType(jgen, provider, typeSer);
                                        return;
                                    }
                                    // Byte arrays become one base64 scalar encoded with the
                                    // variant configured on the provider, covering the whole array
                                    // from offset 0.
                                    byte[] bArr = (byte[]) obj;
                                    typeSer.writeTypePrefixForScalar(bArr, jgen);
                                    jgen.writeBinary(provider._config._base._defaultBase64, bArr, 0, bArr.length);
                                    typeSer.writeTypeSuffixForScalar(bArr, jgen);
                                    return;
                                }
                                // Char arrays depend on WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS. When it
                                // is on, each char is written as its own one-character string
                                // inside a typed array, so {'h','i'} becomes ["h","i"]; when it is
                                // off, the whole array is a single typed string, "hi". An empty
                                // array gives an empty typed array or an empty string
                                // respectively.
                                char[] cArr = (char[]) obj;
                                if (provider._config.A06(SerializationFeature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)) {
                                    typeSer.writeTypePrefixForArray(cArr, jgen);
                                    int length2 = cArr.length;
                                    for (int i = 0; i < length2; i++) {
                                        jgen.writeCharacters(cArr, i, 1);
                                    }
                                    typeSer.writeTypeSuffixForArray(cArr, jgen);
                                    return;
                                }
                                typeSer.writeTypePrefixForScalar(cArr, jgen);
                                jgen.writeCharacters(cArr, 0, cArr.length);
                                typeSer.writeTypeSuffixForScalar(cArr, jgen);
                                return;
                            }
                            // The converter A01 runs first and the delegate A00 writes the
                            // converted value with the same typeSer, so the type information
                            // written describes the converted value, not the original obj.
                            StdDelegatingSerializer stdDelegatingSerializer = (StdDelegatingSerializer) this;
                            Object convert = stdDelegatingSerializer.A01.convert(obj);
                            stdDelegatingSerializer.A00.A09(convert, jgen, provider, typeSer);
                            return;
                        }
                        // The text comes from this serializer's A0C, placed between a scalar type
                        // prefix and suffix.
                        ToStringSerializer toStringSerializer = (ToStringSerializer) this;
                        typeSer.writeTypePrefixForScalar(obj, jgen);
                        toStringSerializer.A0C(obj, jgen, provider);
                        typeSer.writeTypeSuffixForScalar(obj, jgen);
                        return;
                    }
                    // A buffered token stream is replayed into jgen by the static helper,
                    // bracketed as one typed scalar.
                    TokenBuffer tokenBuffer = (TokenBuffer) obj;
                    typeSer.writeTypePrefixForScalar(tokenBuffer, jgen);
                    TokenBufferSerializer.A00(tokenBuffer, jgen);
                    typeSer.writeTypeSuffixForScalar(tokenBuffer, jgen);
                    return;
                }
                ((TypeWrappedSerializer) this).A00.A09(obj, jgen, provider, typeSer);
                return;
            }
            // Multimaps are typed as objects and the static helper writes their contents; unlike
            // A0C, this path runs the helper without first checking for emptiness.
            MultimapSerializer multimapSerializer = (MultimapSerializer) this;
            MappedValue mappedValue = (MappedValue) obj;
            typeSer.writeTypePrefixForObject(mappedValue, jgen);
            MultimapSerializer.A00(multimapSerializer, mappedValue, jgen, provider);
            typeSer.writeTypeSuffixForObject(mappedValue, jgen);
        } catch (Throwable th2) {
            throw sneakyRethrow(th2);
        }
    }

    /**
     * Decides whether a value counts as empty for this serializer. By default only null is empty;
     * the branches below widen that for text, arrays, collections and date-times, and a delegating
     * serializer defers to its delegate.
     */
    public boolean A0D(Object obj) {
        if (!(this instanceof ToStringSerializer)) {
            if (!(this instanceof StdDelegatingSerializer)) {
                if (!(this instanceof StdArraySerializers$CharArraySerializer)) {
                    if (!(this instanceof StdArraySerializers$ByteArraySerializer)) {
                        if (!(this instanceof StaticListSerializerBase)) {
                            if (!(this instanceof StringSerializer)) {
                                if (!(this instanceof DateTimeSerializerBase)) {
                                    return obj == null;
                                }
                                // A date-time value is empty when it is null or when A0E returns 0
                                // for it.
                                DateTimeSerializerBase dateTimeSerializerBase = (DateTimeSerializerBase) this;
                                return obj == null || dateTimeSerializerBase.A0E(obj) == 0;
                            }
                            // Strings are empty when null or of length 0; a string holding only
                            // spaces is not empty.
                            String str = (String) obj;
                            return str == null || str.length() == 0;
                        }
                        // Collections are empty when null or of size 0, so a list holding one null
                        // element is not empty.
                        Collection collection = (Collection) obj;
                        return collection == null || collection.size() == 0;
                    }
                    // Byte and char arrays are empty when null or of length 0.
                    byte[] bArr = (byte[]) obj;
                    return bArr == null || bArr.length == 0;
                }
                char[] cArr = (char[]) obj;
                return cArr == null || cArr.length == 0;
            }
            // The value is converted first and the delegate judges the converted result, so
            // emptiness follows the converted form; a converter that yields "" makes a
            // StringSerializer delegate report empty even when obj itself is not.
            StdDelegatingSerializer stdDelegatingSerializer = (StdDelegatingSerializer) this;
            return stdDelegatingSerializer.A00.A0D(stdDelegatingSerializer.A01.convert(obj));
        }
        // For ToStringSerializer, null is empty and otherwise the toString result is tested, so an
        // object whose toString returns "" counts as empty.
        if (obj == null) {
            return true;
        }
        String str = obj.toString();
        return str == null || str.length() == 0;
    }

    /**
     * Writes obj without type information. Wrapper serializers redirect to A09; the other branches
     * each write one model class as a JSON object whose keys and field order are fixed here, so
     * changing a key string changes the JSON produced for that class. Branches that end on a
     * string field store its key and value in fieldName and fieldValue and drop to the shared tail
     * at the bottom instead of returning.
     */
    public void A0C(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        String fieldName;
        String fieldValue;
        if (!(this instanceof MultimapSerializer)) {
            // A type-wrapped serializer produces typed output even from this untyped entry point,
            // by passing its own stored TypeSerializer A01 to the inner serializer's A09.
            if (this instanceof TypeWrappedSerializer) {
                TypeWrappedSerializer typeWrappedSerializer = (TypeWrappedSerializer) this;
                typeWrappedSerializer.A00.A09(obj, jsonGenerator, serializerProvider, typeWrappedSerializer.A01);
                return;
            } else if (!(this instanceof TranscodeOperation$Serializer)) {
                if (!(this instanceof ShaderFilterGLConfig$Serializer)) {
                    if (!(this instanceof DateSerializer)) {
                        if (!(this instanceof ShowreelNativeLoggingIdentifiersSerializer)) {
                            if (this instanceof UploadPartitionInfoSerializer) {
                                // Four long offsets are written under fixed keys in this order,
                                // and every one of them is written.
                                UploadPartitionInfo uploadPartitionInfo = (UploadPartitionInfo) obj;
                                if (uploadPartitionInfo == null) {
                                    jsonGenerator.writeNull();
                                }
                                jsonGenerator.writeStartObject();
                                JsonFieldWriter.writeLongField(jsonGenerator, "partitionStartOffset", uploadPartitionInfo.partitionStartOffset);
                                JsonFieldWriter.writeLongField(jsonGenerator, "partitionEndOffset", uploadPartitionInfo.partitionEndOffset);
                                JsonFieldWriter.writeLongField(jsonGenerator, "chunkedUploadOffset", uploadPartitionInfo.chunkedUploadOffset);
                                JsonFieldWriter.writeLongField(jsonGenerator, "chunkedUploadChunkLength", uploadPartitionInfo.chunkedUploadChunkLength);
                                jsonGenerator.writeEndObject();
                                return;
                            } else if (this instanceof PaymentsSimpleScreenParams$Serializer) {
                                // Every field goes through writeObjectField, so each nested value
                                // is serialized by whatever serializer the provider supplies for
                                // it; the five values are read through getters.
                                PaymentsSimpleScreenParams paymentsSimpleScreenParams = (PaymentsSimpleScreenParams) obj;
                                jsonGenerator.writeStartObject();
                                JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "payment_item_type", paymentsSimpleScreenParams.getPaymentItemType());
                                JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "payments_decorator_params", paymentsSimpleScreenParams.getPaymentsDecoratorParams());
                                JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "payments_flow_step", paymentsSimpleScreenParams.getPaymentsFlowStep());
                                JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "payments_logging_session_data", paymentsSimpleScreenParams.getPaymentsLoggingSessionData());
                                JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "simple_screen_extra_data", paymentsSimpleScreenParams.getSimpleScreenExtraData());
                                jsonGenerator.writeEndObject();
                                return;
                            } else if (!(this instanceof SendPaymentBankDetails$Serializer)) {
                                if (this instanceof PaymentsError$Serializer) {
                                    // The error code is an int field, the texts are string fields,
                                    // and image, payment item type and both calls to action are
                                    // nested objects written through the provider; some values are
                                    // read from fields directly and others through getters.
                                    PaymentsError paymentsError = (PaymentsError) obj;
                                    jsonGenerator.writeStartObject();
                                    JsonFieldWriter.writeIntField(jsonGenerator, "error_code", paymentsError._errorCode);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "error_description", paymentsError._errorDescription);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "error_title", paymentsError._errorTitle);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "extra_data", paymentsError._extraData);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "flow_step", paymentsError._flowStep);
                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "image", paymentsError._image);
                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "payment_item_type", paymentsError.getPaymentItemType());
                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "primary_cta", paymentsError.getPrimaryCta());
                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "secondary_cta", paymentsError._secondaryCta);
                                    jsonGenerator.writeEndObject();
                                    return;
                                } else if (this instanceof CallToAction$Serializer) {
                                    // A call to action writes label and link as strings and its
                                    // type, read through a getter, as a provider-serialized
                                    // object.
                                    CallToAction callToAction = (CallToAction) obj;
                                    jsonGenerator.writeStartObject();
                                    JsonFieldWriter.writeStringField(jsonGenerator, "label", callToAction.label);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "link", callToAction.link);
                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "type", callToAction.getType());
                                    jsonGenerator.writeEndObject();
                                    return;
                                } else if (!(this instanceof PageUnitSerializer)) {
                                    if (!(this instanceof AnimatedThreadActivityBannerSingleViewModel$Serializer)) {
                                        if (this instanceof AnimatedThreadActivityBannerDataModel$Serializer) {
                                            // The banners list goes through writeCollectionField,
                                            // so each element is serialized via the provider;
                                            // end_time is a primitive long and the type comes from
                                            // a getter.
                                            AnimatedThreadActivityBannerDataModel animatedThreadActivityBannerDataModel = (AnimatedThreadActivityBannerDataModel) obj;
                                            jsonGenerator.writeStartObject();
                                            JsonFieldWriter.writeStringField(jsonGenerator, "aggregated_title", animatedThreadActivityBannerDataModel.aggregatedTitle);
                                            JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "banners", animatedThreadActivityBannerDataModel.banners);
                                            JsonFieldWriter.writeLongField(jsonGenerator, "end_time", animatedThreadActivityBannerDataModel.endTime);
                                            JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "type", animatedThreadActivityBannerDataModel.getType());
                                            jsonGenerator.writeEndObject();
                                            return;
                                        } else if (this instanceof EntityAtRange$Serializer) {
                                            // An entity range writes the nested entity object
                                            // first, then length and offset as ints.
                                            EntityAtRange entityAtRange = (EntityAtRange) obj;
                                            jsonGenerator.writeStartObject();
                                            JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "entity", entityAtRange.entity);
                                            JsonFieldWriter.writeIntField(jsonGenerator, "length", entityAtRange.length);
                                            JsonFieldWriter.writeIntField(jsonGenerator, "offset", entityAtRange.offset);
                                            jsonGenerator.writeEndObject();
                                            return;
                                        } else if (!(this instanceof Entity$Serializer)) {
                                            if (this instanceof MontageStickerAnimationAssetSerializer) {
                                                // Sticker animation assets write three string fields
                                                // and then a nested sticker_bounds object, in that
                                                // order.
                                                MontageStickerAnimationAsset montageStickerAnimationAsset = (MontageStickerAnimationAsset) obj;
                                                if (montageStickerAnimationAsset == null) {
                                                    jsonGenerator.writeNull();
                                                }
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeStringField(jsonGenerator, "type", montageStickerAnimationAsset.type);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "asset_id", montageStickerAnimationAsset.assetId);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "keyframe_uri", montageStickerAnimationAsset.keyframeUri);
                                                JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "sticker_bounds", montageStickerAnimationAsset.stickerBounds);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            } else if (this instanceof MontageReactionStickerSerializer) {
                                                // Reaction stickers write id and asset id, then the
                                                // animation asset list as a collection, then the
                                                // image URL and the nested bounds.
                                                MontageReactionSticker montageReactionSticker = (MontageReactionSticker) obj;
                                                if (montageReactionSticker == null) {
                                                    jsonGenerator.writeNull();
                                                }
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeStringField(jsonGenerator, "id", montageReactionSticker.id);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "sticker_asset_id", montageReactionSticker.stickerAssetId);
                                                JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "sticker_animation_asset_list", montageReactionSticker.stickerAnimationAssetList);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "image_asset_url", montageReactionSticker.imageAssetUrl);
                                                JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "sticker_bounds", montageReactionSticker.stickerBounds);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            } else if (this instanceof LightWeightReactionCache$Serializer) {
                                                // The reaction list is written as a collection,
                                                // followed by update_time as a long.
                                                LightWeightReactionCache lightWeightReactionCache = (LightWeightReactionCache) obj;
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "light_weight_reactions", lightWeightReactionCache.lightWeightReactions);
                                                JsonFieldWriter.writeLongField(jsonGenerator, "update_time", lightWeightReactionCache.updateTime);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            } else if (this instanceof ReactionStickerModel$Serializer) {
                                                // total_reactions uses writeIntegerField, a
                                                // different helper from the writeIntField used for
                                                // other int values in this method.
                                                ReactionStickerModel reactionStickerModel = (ReactionStickerModel) obj;
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "animation_assets", reactionStickerModel.animationAssets);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "id", reactionStickerModel.id);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "static_uri", reactionStickerModel.staticUri);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "sticker_accessibility_label", reactionStickerModel.stickerAccessibilityLabel);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "sticker_asset_id", reactionStickerModel.stickerAssetId);
                                                JsonFieldWriter.writeIntegerField(jsonGenerator, "total_reactions", reactionStickerModel.totalReactions);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            } else if (this instanceof LightWeightReactionModel$Serializer) {
                                                // offset is written as an int, reaction as a string
                                                // and time_stamp as a long.
                                                LightWeightReactionModel lightWeightReactionModel = (LightWeightReactionModel) obj;
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeIntField(jsonGenerator, "offset", lightWeightReactionModel.offset);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "reaction", lightWeightReactionModel.reaction);
                                                JsonFieldWriter.writeLongField(jsonGenerator, "time_stamp", lightWeightReactionModel.timeStamp);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            } else if (this instanceof GeoRegion_ImplicitLocationSerializer) {
                                                // An implicit location writes its label, then its
                                                // page id as a long under page_id.
                                                GeoRegion.ImplicitLocation implicitLocation = (GeoRegion.ImplicitLocation) obj;
                                                if (implicitLocation == null) {
                                                    jsonGenerator.writeNull();
                                                }
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeStringField(jsonGenerator, "label", implicitLocation.label);
                                                JsonFieldWriter.writeLongField(jsonGenerator, "page_id", implicitLocation.pageId);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            } else if (this instanceof ProductItemPlaceSerializer) {
                                                // Coordinates are written with writeDoubleField and
                                                // the name and page id as strings; the field
                                                // locationPageID is written under the key
                                                // location_page_id.
                                                ProductItemPlace productItemPlace = (ProductItemPlace) obj;
                                                if (productItemPlace == null) {
                                                    jsonGenerator.writeNull();
                                                }
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeStringField(jsonGenerator, "name", productItemPlace.name);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "location_page_id", productItemPlace.locationPageID);
                                                JsonFieldWriter.writeDoubleField(jsonGenerator, "latitude", productItemPlace.latitude);
                                                JsonFieldWriter.writeDoubleField(jsonGenerator, "longitude", productItemPlace.longitude);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            } else if (!(this instanceof ProductItemNearbyLocations$Serializer)) {
                                                if (this instanceof ProductItemLocationPickerSettings$Serializer) {
                                                    // Three booleans are written under snake_case keys,
                                                    // in this order.
                                                    ProductItemLocationPickerSettings productItemLocationPickerSettings = (ProductItemLocationPickerSettings) obj;
                                                    jsonGenerator.writeStartObject();
                                                    JsonFieldWriter.writeBooleanField(jsonGenerator, "is_compulsory", productItemLocationPickerSettings.isCompulsory);
                                                    JsonFieldWriter.writeBooleanField(jsonGenerator, "use_neighborhood_data_source", productItemLocationPickerSettings.useNeighborhoodDataSource);
                                                    JsonFieldWriter.writeBooleanField(jsonGenerator, "use_zip_code", productItemLocationPickerSettings.useZipCode);
                                                    jsonGenerator.writeEndObject();
                                                    return;
                                                } else if (this instanceof ProductItemAttachment$Serializer) {
                                                    // The keys in this branch are written in
                                                    // alphabetical order, so a new field belongs at its
                                                    // place in that sequence to keep the output order
                                                    // consistent.
                                                    ProductItemAttachment productItemAttachment = (ProductItemAttachment) obj;
                                                    jsonGenerator.writeStartObject();
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "attribute_data_json", productItemAttachment.attributeDataJson);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "category_id", productItemAttachment.categoryId);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "condition", productItemAttachment.condition);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "currency_code", productItemAttachment.currencyCode);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "delivery_type", productItemAttachment.deliveryType);
                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "delivery_types", productItemAttachment.deliveryTypes);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "description", productItemAttachment.description);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "draft_type", productItemAttachment.draftType);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "in_search_of_listing_type", productItemAttachment.inSearchOfListingType);
                                                    // is_shipping_offered goes through
                                                    // writeBooleanObjectField and price through
                                                    // writeBoxedLongField, the boxed variants, while the
                                                    // two coordinates are handled inline just below.
                                                    JsonFieldWriter.writeBooleanObjectField(jsonGenerator, "is_shipping_offered", productItemAttachment.isShippingOffered);
                                                    Double d = productItemAttachment.latitude;
                                                    // Latitude and longitude are nullable Doubles: when
                                                    // null, the key is left out entirely rather than
                                                    // written as JSON null, so a listing with no
                                                    // coordinates has neither key.
                                                    if (d != null) {
                                                        jsonGenerator.writeFieldName("latitude");
                                                        jsonGenerator.writeNumber(d);
                                                    }
                                                    Double d2 = productItemAttachment.longitude;
                                                    if (d2 != null) {
                                                        jsonGenerator.writeFieldName("longitude");
                                                        jsonGenerator.writeNumber(d2);
                                                    }
                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "nearby_locations", productItemAttachment.nearbyLocations);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "pickup_delivery_info", productItemAttachment.pickupDeliveryInfo);
                                                    JsonFieldWriter.writeBoxedLongField(jsonGenerator, "price", productItemAttachment.price);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "price_type", productItemAttachment.priceType);
                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "product_hashtag_names", productItemAttachment.productHashtagNames);
                                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "product_item_place", productItemAttachment.productItemPlace);
                                                    JsonFieldWriter.writeIntegerField(jsonGenerator, "quantity", productItemAttachment.quantity);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "serialized_verticals_data", productItemAttachment.serializedVerticalsData);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "shipping_price", productItemAttachment.shippingPrice);
                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "shipping_services", productItemAttachment.shippingServices);
                                                    JsonFieldWriter.writeBooleanField(jsonGenerator, "should_sync_product_edit", productItemAttachment.shouldSyncProductEdit);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "source_story_id_during_creation", productItemAttachment.sourceStoryIdDuringCreation);
                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "suggested_hashtag_names", productItemAttachment.suggestedHashtagNames);
                                                    JsonFieldWriter.writeStringField(jsonGenerator, "title", productItemAttachment.title);
                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "variants", productItemAttachment.variants);
                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "xpost_target_ids", productItemAttachment.xpostTargetIds);
                                                    jsonGenerator.writeEndObject();
                                                    return;
                                                } else if (!(this instanceof ComposerUnsolicitedRecommendationData$Serializer)) {
                                                    if (!(this instanceof ComposerUnsolicitedMultiRecommendationsData$Serializer)) {
                                                        if (!(this instanceof ComposerShowreelData$Serializer)) {
                                                            if (!(this instanceof ComposerPublishJobPostCrosspostLocationData$Serializer)) {
                                                                if (this instanceof ComposerLocationSerializer) {
                                                                    // A composer location writes two doubles, a float
                                                                    // accuracy and a long time.
                                                                    ComposerLocation composerLocation = (ComposerLocation) obj;
                                                                    if (composerLocation == null) {
                                                                        jsonGenerator.writeNull();
                                                                    }
                                                                    jsonGenerator.writeStartObject();
                                                                    JsonFieldWriter.writeDoubleField(jsonGenerator, "latitude", composerLocation.latitude);
                                                                    JsonFieldWriter.writeDoubleField(jsonGenerator, "longitude", composerLocation.longitude);
                                                                    JsonFieldWriter.writeFloatField(jsonGenerator, "accuracy", composerLocation.accuracy);
                                                                    JsonFieldWriter.writeLongField(jsonGenerator, "time", composerLocation.time);
                                                                    jsonGenerator.writeEndObject();
                                                                    return;
                                                                } else if (this instanceof ComposerCommerceInfo$Serializer) {
                                                                    // Commerce info mixes booleans, strings, two word
                                                                    // lists written as collections, and two nested
                                                                    // objects serialized through the provider.
                                                                    ComposerCommerceInfo composerCommerceInfo = (ComposerCommerceInfo) obj;
                                                                    jsonGenerator.writeStartObject();
                                                                    JsonFieldWriter.writeBooleanField(jsonGenerator, "are_shipping_services_available", composerCommerceInfo.areShippingServicesAvailable);
                                                                    JsonFieldWriter.writeStringField(jsonGenerator, "currency_code", composerCommerceInfo.currencyCode);
                                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "intercept_words", composerCommerceInfo.interceptWords);
                                                                    JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "intercept_words_after_number", composerCommerceInfo.interceptWordsAfterNumber);
                                                                    JsonFieldWriter.writeBooleanField(jsonGenerator, "is_category_optional", composerCommerceInfo.isCategoryOptional);
                                                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "marketplace_cross_post_setting_model", composerCommerceInfo.marketplaceCrossPostSettingModel);
                                                                    JsonFieldWriter.writeStringField(jsonGenerator, "prefill_category_id", composerCommerceInfo.prefillCategoryId);
                                                                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "product_item_location_picker_settings", composerCommerceInfo.productItemLocationPickerSettings);
                                                                    jsonGenerator.writeEndObject();
                                                                    return;
                                                                } else if (!(this instanceof AdsAnimatorConfiguration$Serializer)) {
                                                                    if (!(this instanceof InspirationPagesCtaModel$Serializer)) {
                                                                        if (!(this instanceof InspirationWeatherInfo$Serializer)) {
                                                                            if (!(this instanceof InspirationTimeStickerInfo$Serializer)) {
                                                                                if (!(this instanceof InspirationStickerLocationInfo$Serializer)) {
                                                                                    if (this instanceof InspirationStaticStickerInfo$Serializer) {
                                                                                        InspirationStaticStickerInfo inspirationStaticStickerInfo = (InspirationStaticStickerInfo) obj;
                                                                                        jsonGenerator.writeStartObject();
                                                                                        // Both keys in this branch are taken from shared
                                                                                        // string tables by index rather than written as
                                                                                        // literals, so the actual key text is defined
                                                                                        // outside this method.
                                                                                        JsonFieldWriter.writeStringField(jsonGenerator, StringConstants3.$const$string(77), inspirationStaticStickerInfo.stickerString);
                                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, StringTable.$const$string(939), inspirationStaticStickerInfo.stickerEntries);
                                                                                        jsonGenerator.writeEndObject();
                                                                                        return;
                                                                                    } else if (this instanceof InspirationStickerModel$Serializer) {
                                                                                        // Four collections of sticker models and URIs, each
                                                                                        // written through the provider.
                                                                                        InspirationStickerModel inspirationStickerModel = (InspirationStickerModel) obj;
                                                                                        jsonGenerator.writeStartObject();
                                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "reaction_sticker_models", inspirationStickerModel.reactionStickerModels);
                                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "static_sticker_models", inspirationStickerModel.staticStickerModels);
                                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "weekday_fun_sticker_uris", inspirationStickerModel.weekdayFunStickerUris);
                                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "weekday_sticker_uris", inspirationStickerModel.weekdayStickerUris);
                                                                                        jsonGenerator.writeEndObject();
                                                                                        return;
                                                                                    } else if (!(this instanceof InspirationStickerAssetModel$Serializer)) {
                                                                                        if (this instanceof InspirationPreregisteredStickers$Serializer) {
                                                                                            // A single collection field holds the whole sticker
                                                                                            // list.
                                                                                            InspirationPreregisteredStickers inspirationPreregisteredStickers = (InspirationPreregisteredStickers) obj;
                                                                                            jsonGenerator.writeStartObject();
                                                                                            JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "sticker_list", inspirationPreregisteredStickers.stickerList);
                                                                                            jsonGenerator.writeEndObject();
                                                                                            return;
                                                                                        } else if (this instanceof InspirationModelWithSource$Serializer) {
                                                                                            // inspiration_model is read through a getter and
                                                                                            // serialized by the provider; category and
                                                                                            // is_default_effect are written directly from
                                                                                            // fields.
                                                                                            InspirationModelWithSource inspirationModelWithSource = (InspirationModelWithSource) obj;
                                                                                            jsonGenerator.writeStartObject();
                                                                                            JsonFieldWriter.writeStringField(jsonGenerator, "category", inspirationModelWithSource.category);
                                                                                            JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "inspiration_model", inspirationModelWithSource.getInspirationModel());
                                                                                            JsonFieldWriter.writeBooleanField(jsonGenerator, "is_default_effect", inspirationModelWithSource.isDefaultEffect);
                                                                                            jsonGenerator.writeEndObject();
                                                                                            return;
                                                                                        } else if (this instanceof InspirationCaptureModeEffectsModel$Serializer) {
                                                                                            // One nested object, written through the provider.
                                                                                            InspirationCaptureModeEffectsModel inspirationCaptureModeEffectsModel = (InspirationCaptureModeEffectsModel) obj;
                                                                                            jsonGenerator.writeStartObject();
                                                                                            JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "capture_mode_effects", inspirationCaptureModeEffectsModel.captureModeEffects);
                                                                                            jsonGenerator.writeEndObject();
                                                                                            return;
                                                                                        } else if (!(this instanceof FacecastPageData$Serializer)) {
                                                                                            if (this instanceof FbSerializerProvider$5) {
                                                                                                // Enums are written by name(), so a constant RED is
                                                                                                // written as "RED" even when its toString is
                                                                                                // overridden.
                                                                                                jsonGenerator.writeString(((Enum) obj).name());
                                                                                                return;
                                                                                            } else if (this instanceof FbSerializerProvider$2) {
                                                                                                ((JsonSerializable) obj).serialize(jsonGenerator, serializerProvider);
                                                                                                return;
                                                                                            } else if (this instanceof FbSerializerProvider$1) {
                                                                                                // The collection's elements are written through
                                                                                                // writeCollectionContents; this method itself writes
                                                                                                // no start or end token around them.
                                                                                                JsonFieldWriter.writeCollectionContents(jsonGenerator, serializerProvider, (Collection) obj);
                                                                                                return;
                                                                                            } else if (!(this instanceof SessionCookieSerializer)) {
                                                                                                // The last alternative in this chain: a serializer
                                                                                                // that matched none of the tests above is treated as
                                                                                                // the page story serializer and casts obj to that
                                                                                                // type, so a new serializer added without its own
                                                                                                // branch ends up here. Three string fields are
                                                                                                // written now, and original_page_story_id by the
                                                                                                // shared tail.
                                                                                                SharesheetPageStoryData sharesheetPageStoryData = (SharesheetPageStoryData) obj;
                                                                                                jsonGenerator.writeStartObject();
                                                                                                JsonFieldWriter.writeStringField(jsonGenerator, "cover_photo_uri", sharesheetPageStoryData.coverPhotoUri);
                                                                                                JsonFieldWriter.writeStringField(jsonGenerator, "id", sharesheetPageStoryData.id);
                                                                                                JsonFieldWriter.writeStringField(jsonGenerator, "name", sharesheetPageStoryData.name);
                                                                                                fieldName = "original_page_story_id";
                                                                                                fieldValue = sharesheetPageStoryData.originalPageStoryId;
                                                                                            } else {
                                                                                                // Each string member of the cookie is written only
                                                                                                // when non-null, so a missing value drops its key
                                                                                                // altogether; secure and HttpOnly are booleans and
                                                                                                // are written every time. The key HttpOnly keeps
                                                                                                // that exact casing, unlike the snake_case keys used
                                                                                                // elsewhere.
                                                                                                SessionCookie sessionCookie = (SessionCookie) obj;
                                                                                                jsonGenerator.writeStartObject();
                                                                                                String str2 = sessionCookie.mName;
                                                                                                if (str2 != null) {
                                                                                                    jsonGenerator.writeStringField("name", str2);
                                                                                                }
                                                                                                String str3 = sessionCookie.mValue;
                                                                                                if (str3 != null) {
                                                                                                    jsonGenerator.writeStringField("value", str3);
                                                                                                }
                                                                                                String str4 = sessionCookie.mExpires;
                                                                                                if (str4 != null) {
                                                                                                    jsonGenerator.writeStringField("expires", str4);
                                                                                                }
                                                                                                String str5 = sessionCookie.mDomain;
                                                                                                if (str5 != null) {
                                                                                                    jsonGenerator.writeStringField("domain", str5);
                                                                                                }
                                                                                                boolean z = sessionCookie.mSecure;
                                                                                                jsonGenerator.writeFieldName("secure");
                                                                                                jsonGenerator.writeBoolean(z);
                                                                                                String str6 = sessionCookie.mPath;
                                                                                                if (str6 != null) {
                                                                                                    jsonGenerator.writeStringField("path", str6);
                                                                                                }
                                                                                                boolean z2 = sessionCookie.mHttpOnly;
                                                                                                jsonGenerator.writeFieldName("HttpOnly");
                                                                                                jsonGenerator.writeBoolean(z2);
                                                                                                jsonGenerator.writeEndObject();
                                                                                                return;
                                                                                            }
                                                                                        } else {
                                                                                            // The page id is written under
                                                                                            // show_page_episode_data_pill_text and the page name
                                                                                            // under show_page_title_text by the shared tail, so
                                                                                            // these keys do not follow the Java field names.
                                                                                            FacecastPageData facecastPageData = (FacecastPageData) obj;
                                                                                            jsonGenerator.writeStartObject();
                                                                                            JsonFieldWriter.writeStringField(jsonGenerator, "show_page_episode_data_pill_text", facecastPageData.pageId);
                                                                                            fieldName = "show_page_title_text";
                                                                                            fieldValue = facecastPageData.pageName;
                                                                                        }
                                                                                    } else {
                                                                                        // id and the accessibility label are written here,
                                                                                        // and sticker_uri through the shared tail.
                                                                                        InspirationStickerAssetModel inspirationStickerAssetModel = (InspirationStickerAssetModel) obj;
                                                                                        jsonGenerator.writeStartObject();
                                                                                        JsonFieldWriter.writeStringField(jsonGenerator, "id", inspirationStickerAssetModel.id);
                                                                                        JsonFieldWriter.writeStringField(jsonGenerator, "sticker_accessibility_label", inspirationStickerAssetModel.stickerAccessibilityLabel);
                                                                                        fieldName = "sticker_uri";
                                                                                        fieldValue = inspirationStickerAssetModel.stickerUri;
                                                                                    }
                                                                                } else {
                                                                                    // Location sticker info writes strings, an int index
                                                                                    // and two doubles, with one key taken from a string
                                                                                    // table; location_place_topic_id is left to the
                                                                                    // shared tail.
                                                                                    InspirationStickerLocationInfo inspirationStickerLocationInfo = (InspirationStickerLocationInfo) obj;
                                                                                    jsonGenerator.writeStartObject();
                                                                                    JsonFieldWriter.writeStringField(jsonGenerator, "location_content", inspirationStickerLocationInfo.locationContent);
                                                                                    JsonFieldWriter.writeStringField(jsonGenerator, StringConstants5.$const$string(19), inspirationStickerLocationInfo.locationString);
                                                                                    JsonFieldWriter.writeIntField(jsonGenerator, "location_index", inspirationStickerLocationInfo.locationIndex);
                                                                                    JsonFieldWriter.writeDoubleField(jsonGenerator, "location_latitude", inspirationStickerLocationInfo.locationLatitude);
                                                                                    JsonFieldWriter.writeDoubleField(jsonGenerator, "location_longitude", inspirationStickerLocationInfo.locationLongitude);
                                                                                    fieldName = "location_place_topic_id";
                                                                                    fieldValue = inspirationStickerLocationInfo.locationPlaceTopicId;
                                                                                }
                                                                            } else {
                                                                                // time is written here and time_unit by the shared
                                                                                // tail.
                                                                                InspirationTimeStickerInfo inspirationTimeStickerInfo = (InspirationTimeStickerInfo) obj;
                                                                                jsonGenerator.writeStartObject();
                                                                                JsonFieldWriter.writeStringField(jsonGenerator, "time", inspirationTimeStickerInfo.time);
                                                                                fieldName = "time_unit";
                                                                                fieldValue = inspirationTimeStickerInfo.timeUnit;
                                                                            }
                                                                        } else {
                                                                            // Only temperature is written, entirely by the
                                                                            // shared tail, so the object holds that one string
                                                                            // field.
                                                                            InspirationWeatherInfo inspirationWeatherInfo = (InspirationWeatherInfo) obj;
                                                                            jsonGenerator.writeStartObject();
                                                                            fieldName = "temperature";
                                                                            fieldValue = inspirationWeatherInfo.temperature;
                                                                        }
                                                                    } else {
                                                                        // Collections of job openings, events and offers, a
                                                                        // nested page location, strings and four booleans
                                                                        // are written here, and website through the tail.
                                                                        // Keys such as show_link_nux_in_u_e_g must be kept
                                                                        // exactly as spelled, since they are the JSON names.
                                                                        InspirationPagesCtaModel inspirationPagesCtaModel = (InspirationPagesCtaModel) obj;
                                                                        jsonGenerator.writeStartObject();
                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "job_openings", inspirationPagesCtaModel.jobOpenings);
                                                                        JsonFieldWriter.writeStringField(jsonGenerator, "page_address", inspirationPagesCtaModel.pageAddress);
                                                                        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "page_location", inspirationPagesCtaModel.pageLocation);
                                                                        JsonFieldWriter.writeStringField(jsonGenerator, "page_phone_number", inspirationPagesCtaModel.pagePhoneNumber);
                                                                        JsonFieldWriter.writeBooleanField(jsonGenerator, "show_learn_more_cta", inspirationPagesCtaModel.showLearnMoreCta);
                                                                        JsonFieldWriter.writeBooleanField(jsonGenerator, "show_link_nux_in_u_e_g", inspirationPagesCtaModel.showLinkNuxInUEG);
                                                                        JsonFieldWriter.writeBooleanField(jsonGenerator, "show_post_links_in_u_e_g", inspirationPagesCtaModel.showPostLinksInUEG);
                                                                        JsonFieldWriter.writeBooleanField(jsonGenerator, "show_structured_cta", inspirationPagesCtaModel.showStructuredCta);
                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "upcoming_events", inspirationPagesCtaModel.upcomingEvents);
                                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "valid_offers", inspirationPagesCtaModel.validOffers);
                                                                        fieldName = "website";
                                                                        fieldValue = inspirationPagesCtaModel.website;
                                                                    }
                                                                } else {
                                                                    // Two int photo counts, then page_id as a string
                                                                    // through the shared tail.
                                                                    AdsAnimatorConfiguration adsAnimatorConfiguration = (AdsAnimatorConfiguration) obj;
                                                                    jsonGenerator.writeStartObject();
                                                                    JsonFieldWriter.writeIntField(jsonGenerator, "max_photo_count", adsAnimatorConfiguration.maxPhotoCount);
                                                                    JsonFieldWriter.writeIntField(jsonGenerator, "min_photo_count", adsAnimatorConfiguration.minPhotoCount);
                                                                    fieldName = "page_id";
                                                                    fieldValue = adsAnimatorConfiguration.pageId;
                                                                }
                                                            } else {
                                                                // crosspost_location is written here and
                                                                // crosspost_location_id through the shared tail.
                                                                ComposerPublishJobPostCrosspostLocationData composerPublishJobPostCrosspostLocationData = (ComposerPublishJobPostCrosspostLocationData) obj;
                                                                jsonGenerator.writeStartObject();
                                                                JsonFieldWriter.writeStringField(jsonGenerator, "crosspost_location", composerPublishJobPostCrosspostLocationData.crosspostLocation);
                                                                fieldName = "crosspost_location_id";
                                                                fieldValue = composerPublishJobPostCrosspostLocationData.crosspostLocationId;
                                                            }
                                                        } else {
                                                            // The last key comes from a string table by index,
                                                            // and its value is the showreel string written by
                                                            // the shared tail.
                                                            ComposerShowreelData composerShowreelData = (ComposerShowreelData) obj;
                                                            jsonGenerator.writeStartObject();
                                                            JsonFieldWriter.writeStringField(jsonGenerator, "content_json", composerShowreelData.contentJson);
                                                            JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "keys_to_replace", composerShowreelData.keysToReplace);
                                                            fieldName = StringTable.$const$string(33);
                                                            fieldValue = composerShowreelData.showreelString;
                                                        }
                                                    } else {
                                                        // Recommendations are written as a collection, and
                                                        // translated_city_name through the shared tail.
                                                        ComposerUnsolicitedMultiRecommendationsData composerUnsolicitedMultiRecommendationsData = (ComposerUnsolicitedMultiRecommendationsData) obj;
                                                        jsonGenerator.writeStartObject();
                                                        JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "recommendations", composerUnsolicitedMultiRecommendationsData.recommendations);
                                                        fieldName = "translated_city_name";
                                                        fieldValue = composerUnsolicitedMultiRecommendationsData.translatedCityName;
                                                    }
                                                } else {
                                                    // Latitude and longitude are nullable Doubles
                                                    // written only when present, then page_id as a
                                                    // string through the tail; an absent coordinate
                                                    // leaves no key at all.
                                                    ComposerUnsolicitedRecommendationData composerUnsolicitedRecommendationData = (ComposerUnsolicitedRecommendationData) obj;
                                                    jsonGenerator.writeStartObject();
                                                    Double d3 = composerUnsolicitedRecommendationData.latitude;
                                                    if (d3 != null) {
                                                        jsonGenerator.writeFieldName("latitude");
                                                        jsonGenerator.writeNumber(d3);
                                                    }
                                                    Double d4 = composerUnsolicitedRecommendationData.longitude;
                                                    if (d4 != null) {
                                                        jsonGenerator.writeFieldName("longitude");
                                                        jsonGenerator.writeNumber(d4);
                                                    }
                                                    fieldName = "page_id";
                                                    fieldValue = composerUnsolicitedRecommendationData.pageId;
                                                }
                                            } else {
                                                // Nearby locations interleave string fields with
                                                // optional coordinates, writing latitude and
                                                // longitude only when non-null; the image URL is
                                                // written under the key image_u_r_l.
                                                ProductItemNearbyLocations productItemNearbyLocations = (ProductItemNearbyLocations) obj;
                                                jsonGenerator.writeStartObject();
                                                JsonFieldWriter.writeStringField(jsonGenerator, "address", productItemNearbyLocations.address);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "image_u_r_l", productItemNearbyLocations.imageUrl);
                                                Double d5 = productItemNearbyLocations.latitude;
                                                if (d5 != null) {
                                                    jsonGenerator.writeFieldName("latitude");
                                                    jsonGenerator.writeNumber(d5);
                                                }
                                                JsonFieldWriter.writeStringField(jsonGenerator, "location_page_id", productItemNearbyLocations.locationPageId);
                                                JsonFieldWriter.writeStringField(jsonGenerator, "location_type", productItemNearbyLocations.locationType);
                                                Double d6 = productItemNearbyLocations.longitude;
                                                if (d6 != null) {
                                                    jsonGenerator.writeFieldName("longitude");
                                                    jsonGenerator.writeNumber(d6);
                                                }
                                                JsonFieldWriter.writeStringField(jsonGenerator, "name", productItemNearbyLocations.name);
                                                jsonGenerator.writeEndObject();
                                                return;
                                            }
                                        } else {
                                            // type_name is written here and url through the shared
                                            // tail.
                                            Entity entity = (Entity) obj;
                                            jsonGenerator.writeStartObject();
                                            JsonFieldWriter.writeStringField(jsonGenerator, "type_name", entity.typeName);
                                            fieldName = "url";
                                            fieldValue = entity.url;
                                        }
                                    } else {
                                        // end_time is a boxed long written with
                                        // writeBoxedLongField, and name is written through the
                                        // shared tail.
                                        AnimatedThreadActivityBannerSingleViewModel animatedThreadActivityBannerSingleViewModel = (AnimatedThreadActivityBannerSingleViewModel) obj;
                                        jsonGenerator.writeStartObject();
                                        JsonFieldWriter.writeStringField(jsonGenerator, "action_uri", animatedThreadActivityBannerSingleViewModel.actionUri);
                                        JsonFieldWriter.writeStringField(jsonGenerator, "description", animatedThreadActivityBannerSingleViewModel.description);
                                        JsonFieldWriter.writeBoxedLongField(jsonGenerator, "end_time", animatedThreadActivityBannerSingleViewModel.endTime);
                                        JsonFieldWriter.writeStringField(jsonGenerator, "icon_uri", animatedThreadActivityBannerSingleViewModel.iconUri);
                                        JsonFieldWriter.writeStringField(jsonGenerator, "id", animatedThreadActivityBannerSingleViewModel.id);
                                        fieldName = "name";
                                        fieldValue = animatedThreadActivityBannerSingleViewModel.name;
                                    }
                                } else {
                                    // Page units write eight fields here; the subtext field is
                                    // emitted under the key subject, and sponsor_relationship is
                                    // written by the shared tail.
                                    PageUnit pageUnit = (PageUnit) obj;
                                    if (pageUnit == null) {
                                        jsonGenerator.writeNull();
                                    }
                                    jsonGenerator.writeStartObject();
                                    JsonFieldWriter.writeStringField(jsonGenerator, "id", pageUnit.id);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "name", pageUnit.name);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "object_type_name", pageUnit.objectTypeName);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "profile_pic_uri", pageUnit.profilePicUri);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "subject", pageUnit.subtext);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "category", pageUnit.category);
                                    JsonFieldWriter.writeBooleanField(jsonGenerator, "is_verified", pageUnit.isVerified);
                                    JsonFieldWriter.writeStringField(jsonGenerator, "direct_share_status", pageUnit.directShareStatus);
                                    fieldName = "sponsor_relationship";
                                    fieldValue = pageUnit.sponsorRelationship;
                                }
                            } else {
                                // Bank details write seven strings here and success_dismiss_url
                                // through the shared tail.
                                SendPaymentBankDetails sendPaymentBankDetails = (SendPaymentBankDetails) obj;
                                jsonGenerator.writeStartObject();
                                JsonFieldWriter.writeStringField(jsonGenerator, "code", sendPaymentBankDetails.code);
                                JsonFieldWriter.writeStringField(jsonGenerator, "data", sendPaymentBankDetails.data);
                                JsonFieldWriter.writeStringField(jsonGenerator, "failure_dismiss_url", sendPaymentBankDetails.failureDismissUrl);
                                JsonFieldWriter.writeStringField(jsonGenerator, "http_method", sendPaymentBankDetails.httpMethod);
                                JsonFieldWriter.writeStringField(jsonGenerator, "image", sendPaymentBankDetails.image);
                                JsonFieldWriter.writeStringField(jsonGenerator, "name", sendPaymentBankDetails.name);
                                JsonFieldWriter.writeStringField(jsonGenerator, "redirect_url", sendPaymentBankDetails.redirectUrl);
                                fieldName = "success_dismiss_url";
                                fieldValue = sendPaymentBankDetails.successDismissUrl;
                            }
                        } else {
                            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = (ShowreelNativeLoggingIdentifiers) obj;
                            if (showreelNativeLoggingIdentifiers == null) {
                                jsonGenerator.writeNull();
                            }
                            jsonGenerator.writeStartObject();
                            // A null id is written as the four-character string "null", not as
                            // JSON null, so a missing adId yields "ad_id":"null". The session id
                            // follows the same rule under the key sess_id.
                            String str22 = showreelNativeLoggingIdentifiers.adId;
                            JsonFieldWriter.writeStringField(jsonGenerator, "ad_id", str22 == null ? "null" : str22);
                            String str23 = showreelNativeLoggingIdentifiers.videoId;
                            JsonFieldWriter.writeStringField(jsonGenerator, "video_id", str23 == null ? "null" : str23);
                            String str24 = showreelNativeLoggingIdentifiers.trackingId;
                            JsonFieldWriter.writeStringField(jsonGenerator, "tracking_id", str24 == null ? "null" : str24);
                            fieldName = "sess_id";
                            fieldValue = showreelNativeLoggingIdentifiers.sessionId;
                            if (fieldValue == null) {
                                fieldValue = "null";
                            }
                        }
                    } else {
                        // year uses writeIntField while month and day use writeIntegerField.
                        Date date = (Date) obj;
                        if (date == null) {
                            jsonGenerator.writeNull();
                        }
                        jsonGenerator.writeStartObject();
                        JsonFieldWriter.writeIntField(jsonGenerator, "year", date.year);
                        JsonFieldWriter.writeIntegerField(jsonGenerator, "month", date.month);
                        JsonFieldWriter.writeIntegerField(jsonGenerator, "day", date.dayOfMonth);
                        jsonGenerator.writeEndObject();
                        return;
                    }
                } else {
                    // The label field is written under the key asset_path, and shader_filter_model
                    // is read through a getter and serialized by the provider.
                    ShaderFilterGLConfig shaderFilterGLConfig = (ShaderFilterGLConfig) obj;
                    jsonGenerator.writeStartObject();
                    JsonFieldWriter.writeStringField(jsonGenerator, "asset_path", shaderFilterGLConfig.label);
                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "camera_params", shaderFilterGLConfig.cameraParameters);
                    JsonFieldWriter.writeStringField(jsonGenerator, "render_key", shaderFilterGLConfig.renderKey);
                    JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "shader_filter_model", shaderFilterGLConfig.getShaderFilterModel());
                    jsonGenerator.writeEndObject();
                    return;
                }
            } else {
                // A boolean completion flag, the output path as a string and the persisted
                // renderers as a collection.
                TranscodeOperation transcodeOperation = (TranscodeOperation) obj;
                jsonGenerator.writeStartObject();
                JsonFieldWriter.writeBooleanField(jsonGenerator, "is_transcode_complete", transcodeOperation.isTranscodeComplete);
                JsonFieldWriter.writeStringField(jsonGenerator, "output_file_path", transcodeOperation.outputFilePath);
                JsonFieldWriter.writeCollectionField(jsonGenerator, serializerProvider, "persisted_renderers", transcodeOperation.persistedRenderers);
                jsonGenerator.writeEndObject();
                return;
            }
        } else {
            // A multimap is written as an object; an empty one produces {} because the helper is
            // skipped, but the start and end tokens are written either way.
            MultimapSerializer multimapSerializer = (MultimapSerializer) this;
            MappedValue mappedValue = (MappedValue) obj;
            jsonGenerator.writeStartObject();
            if (!mappedValue.isEmpty()) {
                MultimapSerializer.A00(multimapSerializer, mappedValue, jsonGenerator, serializerProvider);
            }
            jsonGenerator.writeEndObject();
            return;
        }
        // Branches above leave one last string field to be written before the object is closed
        JsonFieldWriter.writeStringField(jsonGenerator, fieldName, fieldValue);
        jsonGenerator.writeEndObject();
    }
}
