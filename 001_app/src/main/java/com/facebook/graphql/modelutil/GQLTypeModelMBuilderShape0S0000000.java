/*
 * Collects field values for a GraphQL model under integer keys and turns them into a model object.
 * A builder starts either from an existing TreeJNI (from, fromComment, fromAlbum and similar
 * factories), keeping that tree's runtime class and type name, or from a bare type tag, whose
 * class comes from GraphQLTypeModelResolver. Callers then set fields. The name-based setters key
 * each value by String.hashCode of the name, while the many selector setters map a small selector
 * number to a fixed key through a switch and drop any selector they do not list. Every build
 * variant ends in getResult, which finishes the inherited builder, snapshots its field cache into
 * a new map and reinterprets a fresh TreeJNI as the requested class.
 */
package com.facebook.graphql.modelutil;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLComment;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.ModelBuilder;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

/**
 * Builds a GraphQL model: starts from a copy of a model's fields, takes new values by field name
 * (stored under the name's hash, the key the models read them by), and builds a model of the
 * source's class over the result.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelBuilder implements TreeBuilderJNI {
    /** The extras of the source model, handed to the model built. */
    public Object extras = null;
    /**
     * The tag build, buildTree and buildPage pass to getResult, so the built tree reports the
     * builder's type; setTextWithEntities and setList also test it to choose different keys for
     * story headers and for texts with entities.
     */
    public final int typeTag;
    /**
     * The class build asks getResult for: the source tree's own runtime class when there is a
     * source, otherwise the resolver's class for the tag, otherwise TreeJNI.class, which buildTree
     * alone replaces with GQLTypeModelWTreeShape1S0000000.
     */
    private final Class modelClass;
    /**
     * Copied from the source tree and handed to every TreeJNI that getResult creates; null for a
     * builder started without a source, so trees it builds carry no type name.
     */
    private final String typeName;

    /**
     * A builder with no source tree: its class is looked up from the tag through modelClassOf, and
     * its type name is null.
     */
    public GQLTypeModelMBuilderShape0S0000000(int typeTag) {
        this(typeTag, null);
    }

    /** A builder of a model of type typeTag; fields of fromTree (if any) that are not set are kept. */
    public GQLTypeModelMBuilderShape0S0000000(int typeTag, TreeJNI fromTree) {
        // Given a source, its runtime class is used and the resolver is not consulted; only a
        // sourceless builder looks its tag up.
        this(typeTag, fromTree, fromTree == null ? modelClassOf(typeTag) : fromTree.getClass());
    }

    /** The model class of a type tag; a plain tree for a tag that names no model. */
    static Class modelClassOf(int typeTag) {
        // The resolver returns null for a tag that has no model class.
        Class modelClass = GraphQLTypeModelResolver.getModelClassOrNull(typeTag);
        // TreeJNI.class is the fallback that buildTree later recognises as "no model class" and
        // swaps for its own record class; build leaves it as is.
        return modelClass != null ? modelClass : TreeJNI.class;
    }

    /**
     * Both public constructors end here so that typeTag, modelClass and typeName are each fixed
     * once; the tag and the source tree also go to ModelBuilder.
     */
    private GQLTypeModelMBuilderShape0S0000000(int typeTag, TreeJNI fromTree, Class modelClass) {
        super(typeTag, fromTree);
        this.typeTag = typeTag;
        this.modelClass = modelClass;
        // No source means no type name: the field stays null and so does the name of every tree
        // built from this builder.
        this.typeName = fromTree == null ? null : fromTree.typeName;
    }

    /** A builder holding model's fields, to build a model of its class. */
    public static GQLTypeModelMBuilderShape0S0000000 from(Object model) {
        // The cast makes a non-TreeJNI argument fail with ClassCastException, and a null one fails
        // on reading mTypeTag; the tag is taken from the tree itself, so the built model keeps the
        // source's type without the caller naming it.
        TreeJNI tree = (TreeJNI) model;
        return new GQLTypeModelMBuilderShape0S0000000(tree.mTypeTag, tree);
    }

    /** A builder holding a comment's info, or an empty one when the comment has none yet. */
    public static GQLTypeModelMBuilderShape0S0000000 fromInfo(Object info) {
        // A null info gives a builder for tag 0 with no source, whose class is whatever the
        // resolver maps 0 to, else TreeJNI.class; a non-null info goes through from and so keeps
        // its tag, class, type name and fields.
        return info == null ? new GQLTypeModelMBuilderShape0S0000000(0, null) : from(info);
    }

    /** A builder holding a video's fields, to build a changed copy of the video. */
    public static GQLTypeModelMBuilderShape0S0000000 fromVideo(Object video) {
        // Plain alias of from: the same cast, tag and class rules apply.
        return from(video);
    }

    /**
     * Alias of from: copies model's tag, class and type name and passes the tree on as the source.
     */
    public static GQLTypeModelMBuilderShape0S0000000 newBuilderFrom(Object model) {
        return from(model);
    }

    /**
     * Alias of from for a node; a null or non-TreeJNI node fails in the same way as in from.
     */
    public static GQLTypeModelMBuilderShape0S0000000 fromNode(Object node) {
        return from(node);
    }

    /** A builder holding tree's fields; as in buildTree, the shape is fixed by the tree's own type. */
    public static GQLTypeModelMBuilderShape0S0000000 fromTree(Object tree, int shape) {
        // The shape argument is never read; the builder's class comes only from the tree, matching
        // buildTree, which also ignores its argument.
        return from(tree);
    }

    /**
     * The one path the name-based setters below share, so every TreeBuilderJNI write lands in the
     * inherited field cache through setField.
     */
    @Override
    public void putField(int key, Object value) {
        setField(key, value);
    }

    @Override
    public void setTree(String name, Object tree) {
        // Worked example: setTree("title", t) stores t under "title".hashCode(), which is
        // 110371416, the same key setTextField uses for selector 11 and GraphQLVideo.getTitle
        // reads its text from.
        putField(name.hashCode(), tree);
    }

    @Override
    public void setBoolean(String name, boolean value) {
        // The primitive is autoboxed to a Boolean before it is stored, so the key holds an object;
        // setInt below boxes to Integer the same way.
        putField(name.hashCode(), value);
    }

    @Override
    public void setString(String name, String value) {
        putField(name.hashCode(), value);
    }

    @Override
    public void setInt(String name, int value) {
        // A name and a selector can reach the same field: setInt("x", v) and a selector setter
        // write to one key whenever the selector's fixed key equals the name's hash.
        putField(name.hashCode(), value);
    }

    @Override
    public void setStringList(String name, ImmutableList list) {
        // The ImmutableList is stored as the value under the hashed name; both list setters share
        // this behaviour and differ only in the interface method they fulfil.
        putField(name.hashCode(), list);
    }

    @Override
    public void setTreeList(String name, ImmutableList list) {
        putField(name.hashCode(), list);
    }

    /**
     * Called by every build method; each call makes a new map and a new TreeJNI, so two builds
     * from the same builder give two separate trees.
     */
    @Override
    public Object getResult(Class cls, int typeTag) {
        // Runs before the copy so the snapshot is taken of a finished builder rather than one
        // still in progress.
        finishBuild();
        HashMap<Integer, Object> fields = new HashMap<>();
        // Holding the cache's monitor keeps any other code that locks the same object from
        // changing it mid-copy, so keyAt and valueAt stay paired for each index.
        synchronized (this.fieldCache) {
            for (int i = 0; i < this.fieldCache.size(); i++) {
                Object value = this.fieldCache.valueAt(i);
                // An entry equal to BaseModel.LOCK_OBJECT is written out as null, so the built
                // tree never holds that marker; the key is still present in the map, only its
                // value is null.
                fields.put(this.fieldCache.keyAt(i), value == BaseModel.LOCK_OBJECT ? null : value);
            }
        }
        // The tree gets the builder's type name and the snapshot; its tag is set from the
        // argument, which build passes as the builder's own tag but a caller of getResult may
        // choose.
        TreeJNI node = new TreeJNI(typeName, fields);
        node.mTypeTag = typeTag;
        // reinterpret views the plain tree as cls under the given tag; the result is returned as
        // Object, leaving the cast to each build variant.
        return node.reinterpret(cls, typeTag);
    }

    /** The model built: of the class the builder was started from, or else of its type tag. */
    public final TreeJNI build() {
        // A sourceless builder of an unknown tag asks for TreeJNI.class here; unlike buildTree,
        // this method does not substitute another class.
        return (TreeJNI) getResult(modelClass, typeTag);
    }

    /**
     * buildEvent and the short-named build aliases below all return build() cast to the caller's
     * T; the cast is unchecked, so a wrong T only fails where the caller first uses the value.
     */
    public final <T> T buildEvent() {
        return (T) build();
    }

    /**
     * Keeps the builder's tag but lets the caller choose the class; buildPage and buildTree rely
     * on this overload.
     */
    public final <T> T build(Class modelClass) {
        return (T) getResult(modelClass, typeTag);
    }

    public final void A1W(Object value) {
        // Writes value under its one fixed key with no selector; no other setter in this class
        // writes that key.
        setField(-1161602516, value);
    }

    /**
     * Same as build; the generic return only spares the caller a cast.
     */
    public final <T> T A11() {
        return (T) build();
    }

    /**
     * Only finishes the builder and returns nothing; the fields are read out later by a build
     * call, which runs finishBuild again.
     */
    public final void seal() {
        finishBuild();
    }

    /** The model built, of the class of its type tag or of the model it was started from. */
    public final <T> T A0l() {
        // Same result as build(): the class is fixed at construction, so the name of the alias
        // changes nothing.
        return (T) build();
    }

    public final <T> T A0n() {
        return (T) build();
    }

    public final <T> T A0o() {
        return (T) build();
    }

    public final <T> T A0t() {
        return (T) build();
    }

    public final <T> T A0w() {
        return (T) build();
    }

    public final <T> T A0q() {
        return (T) build();
    }

    public final <T> T A19() {
        return (T) build();
    }

    public final <T> T A0u() {
        return (T) build();
    }

    public final <T> T A0s() {
        return (T) build();
    }

    public final <T> T A16() {
        return (T) build();
    }

    public final <T> T A13() {
        return (T) build();
    }

    /**
     * buildProfile and the named build aliases after it (privacy scope, option, comment, entity,
     * image, media, node) differ only in name; each returns build() cast to T.
     */
    public final <T> T buildProfile() {
        return (T) build();
    }

    public final <T> T buildPrivacyScope() {
        return (T) build();
    }

    public final <T> T buildOption() {
        return (T) build();
    }

    public final <T> T buildComment() {
        return (T) build();
    }

    public final <T> T buildEntity() {
        return (T) build();
    }

    public final <T> T buildImage() {
        return (T) build();
    }

    public final <T> T buildMedia() {
        return (T) build();
    }

    public final <T> T buildNode() {
        return (T) build();
    }

    /**
     * Passes shape to buildTree, which does not read it, so every shape gives the same record
     * class.
     */
    public final <T> T A1B(int shape) {
        return buildTree(shape);
    }

    public final <T> T buildTextWithEntities() {
        return (T) build();
    }

    public final void setPageInfo(Object value) {
        // Fixed key for a connection's page info; A1k is a second entry point that delegates here.
        setField(883555422, value);
    }

    public final void setFeedback(Object value) {
        // Uses the key GraphQLVideo.getPage reads its GraphQLFeedback from; A1d delegates here.
        setField(-191501435, value);
    }

    public final GQLTypeModelMBuilderShape0S0000000 setMedia(Object value) {
        // Returns this so calls can be chained before a build.
        setField(103772132, value);
        return this;
    }

    /**
     * An attachment's lists by selector, under the keys GraphQLStoryAttachment reads them from:
     * 7 style infos, 8 styles (an enum list), 9 subattachments; any other selector the attachment
     * properties. Returns this, so a newBuilder() chain can go on to buildStoryAttachment().
     */
    public final GQLTypeModelMBuilderShape0S0000000 setAttachmentList(ImmutableList list, int selector) {
        // Worked example: selector 8 hands the list to the inherited setEnumList under 139866732,
        // while selector 3 or any other unlisted value falls to the default and is stored as the
        // attachment properties under -1642297905.
        switch (selector) {
            case 7:
                setModelList(38267255, list);
                break;
            case 8:
                setEnumList(139866732, list);
                break;
            case 9:
                setModelList(1048094064, list);
                break;
            // The default makes this the only list setter in the class that never drops a call:
            // every selector writes somewhere.
            default:
                setModelList(-1642297905, list);
                break;
        }
        return this;
    }

    /**
     * Finishes the builder without building, like seal, markBuilt and finish; all four only call
     * finishBuild.
     */
    public final void prepare() {
        finishBuild();
    }

    /**
     * With extras left null the reflection step is skipped and the plain build result is returned.
     */
    public final <T> T buildPhoto() {
        TreeJNI photo = build();
        if (extras != null) {
            // The photo's class is reached by name, as GraphQLTypeModelResolver reaches every model.
            try {
                // getField sees only public fields, inherited ones included, so the built photo's
                // class must expose a public treeParams for extras to be attached.
                photo.getClass().getField("treeParams").set(photo, extras);
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible field is rethrown as an unchecked
                // IllegalStateException that wraps the reflective cause, so callers need no
                // checked-exception handling.
                throw new IllegalStateException(e);
            }
        }
        return (T) photo;
    }

    public static GQLTypeModelMBuilderShape0S0000000 fromAlbum(TreeJNI source) {
        // An invalid source counts as none: the builder keeps the source's tag but takes its class
        // from the resolver, gets no type name and is not handed the source's fields; a null
        // source fails on mTypeTag.
        return new GQLTypeModelMBuilderShape0S0000000(source.mTypeTag, source.isValid() ? source : null);
    }

    public static GQLTypeModelMBuilderShape0S0000000 fromStoryAttachment(TreeJNI source) {
        // Same rule as fromAlbum: only a valid story attachment is used as the source tree.
        return new GQLTypeModelMBuilderShape0S0000000(source.mTypeTag, source.isValid() ? source : null);
    }

    public final <T> T buildAlbum() {
        return (T) build();
    }

    public final <T> T A0m() {
        return (T) build();
    }

    public final <T> T buildStoryHeader() {
        return (T) build();
    }

    public final <T> T buildVideo() {
        return (T) build();
    }

    /** Sets the boolean style flag at index (the style info's flags, in order). */
    public final void setFlagField(boolean value, int index) {
        // The index is used as the key itself, not hashed, through putBoolean; for example
        // setFlagField(true, 3) stores Boolean.TRUE under key 3.
        putBoolean(index, value);
    }

    public final <T> T buildStyleInfo() {
        return (T) build();
    }

    public final <T> T buildStoryAttachment() {
        return (T) build();
    }

    /**
     * putObject, putBoolean and putText take the final key from the caller with no mapping, so the
     * caller must already know the key the reader expects.
     */
    public final void putObject(int fieldKey, Object value) {
        setField(fieldKey, value);
    }

    public final void putBoolean(int fieldKey, boolean value) {
        setField(fieldKey, value);
    }

    public static GQLTypeModelMBuilderShape0S0000000 fromModel(TreeJNI source) {
        // Same validity rule as fromAlbum: an invalid model yields a builder of its tag with no
        // source fields.
        return new GQLTypeModelMBuilderShape0S0000000(source.mTypeTag, source.isValid() ? source : null);
    }

    public final void putText(int fieldKey, String value) {
        setField(fieldKey, value);
    }

    public final void markBuilt() {
        finishBuild();
    }

    /** The record of the given shape; see buildTree. */
    public final <T> T buildModel(int shape) {
        // The shape is forwarded but buildTree does not use it.
        return buildTree(shape);
    }

    /**
     * A second name for buildModel(int); nesting changes nothing in the result.
     */
    public final <T> T buildNestedModel(int shape) {
        return buildModel(shape);
    }

    public final <T> T buildPage() {
        // Always asks for GraphQLPage with the builder's tag, whatever class the builder was
        // started from.
        return (T) build(com.facebook.graphql.model.GraphQLPage.class);
    }

    /** Sets a place's name (selector 28) or its one-line address (selector 43). */
    public final void setNameField(String value, int selector) {
        // Worked example: selector 43 stores under "single_line_full_address".hashCode(), 28 under
        // "name".hashCode(), and any other selector, say 5, under "name_5".hashCode(); the hashes
        // are computed on every call.
        setField((selector == 43 ? "single_line_full_address" : selector == 28 ? "name" : "name_" + selector).hashCode(), value);
    }

    /** Sets a rating's value (selector 22, read back by getRatingValue). */
    public final void setFloatField(float value, int selector) {
        // The float is widened to double and stored as a Double: 4.5f stays 4.5, but 0.1f becomes
        // 0.10000000149011612; selector 22 keys by "value".hashCode(), and 7 would key by
        // "float_7".hashCode().
        setField((selector == 22 ? "value" : "float_" + selector).hashCode(), (double) value);
    }

    /** Sets a home stories page's summary string. */
    public final void setSummaryText(String value, int selector) {
        // Only selector 72 is stored; every other selector is silently dropped. Its key is also
        // written by setString and setTextField under selector 3.
        switch (selector) {
            case 72:
                setField(-1840544998, value);
                break;
        }
    }

    /**
     * Finishes the builder only; a later build call reads the fields.
     */
    public final void finish() {
        finishBuild();
    }

    /**
     * No-argument buildModel is build(); the int overload goes through buildTree instead and may
     * pick a different class.
     */
    public final <T> T buildModel() {
        return (T) build();
    }

    public static GQLTypeModelMBuilderShape0S0000000 fromComment(TreeJNI source) {
        // Same validity rule as fromAlbum; A02 reaches this factory for a GraphQLComment.
        return new GQLTypeModelMBuilderShape0S0000000(source.mTypeTag, source.isValid() ? source : null);
    }

    /** The record built; one started from no model comes out as a GQLTypeModelWTreeShape1S0000000. */
    public final <T> T buildTree(int unused) {
        // The argument is not read; only modelClass decides, and TreeJNI.class (no model class
        // found) is swapped for GQLTypeModelWTreeShape1S0000000 so the result is never a bare
        // TreeJNI.
        return (T) build(modelClass == TreeJNI.class ? GQLTypeModelWTreeShape1S0000000.class : modelClass);
    }

    public final <T> T buildPageInfo() {
        return (T) build();
    }

    /**
     * String setter whose unlisted selectors are dropped. Several keys match setString's: selector
     * 130 writes 3355, which setString uses for both 5 and 130, and 291 writes 116079, as
     * setString does for 14 and 291.
     */
    public final void A2W(String value, int selector) {
        switch (selector) {
            case 10:
                setField(114423389, value);
                break;
            case 11:
                setField(-208523472, value);
                break;
            case 47:
                setField(338683180, value);
                break;
            case 75:
                setField(-1724546052, value);
                break;
            case 108:
                setField(1541619085, value);
                break;
            case 130:
                setField(3355, value);
                break;
            case 158:
                setField(259523606, value);
                break;
            case 162:
                setField(955268875, value);
                break;
            case 165:
                setField(1756497156, value);
                break;
            case 168:
                setField(-875324, value);
                break;
            case 176:
                setField(-1190436537, value);
                break;
            case 214:
                setField(2041447973, value);
                break;
            case 215:
                setField(-1223859118, value);
                break;
            case 228:
                setField(-601585477, value);
                break;
            case 262:
                setField(1785961391, value);
                break;
            case 278:
                setField(-2076227591, value);
                break;
            case 287:
                setField(-2073950043, value);
                break;
            case 291:
                setField(116079, value);
                break;
            case 294:
                setField(-265713450, value);
                break;
        }
    }

    /**
     * Sets a string field by the index its callers pass: the edge's cursor (2), deduplication key (3)
     * and sort key (12), the image's uri (15).
     */
    public final void setLabelField(String value, int selector) {
        // These keys are also reachable through setString under other selectors: -1349119146 by
        // 64, -1384375507 by 73 and 1662174270 by 249, so the same edge field can be filled from
        // either method.
        switch (selector) {
            case 2:
                setField(-1349119146, value);
                break;
            case 3:
                setField(-1384375507, value);
                break;
            case 12:
                setField(1662174270, value);
                break;
            case 15:
                setField(116076, value);
                break;
        }
    }

    /** Sets a text with its entities: a comment's body (0) or an album's title (3). */
    public final void A1z(GraphQLTextWithEntities value, int selector) {
        // Selector 3 writes the title key 110371416, which setTextField 11, setTextWithEntities 9,
        // setBodyText 9, setExtraTextEntities 3 and setStringAt 279 also write; any selector other
        // than 0 or 3 is dropped.
        switch (selector) {
            case 0:
                setField(3029410, value);
                break;
            case 3:
                setField(110371416, value);
                break;
        }
    }

    /**
     * Selectors 1, 7 and 51 use the same keys as setTextWithEntities 1, 7 and 51; 0, 6, 13 and 63
     * have keys no other setter here writes.
     */
    public final void A1y(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(92611469, value);
                break;
            case 1:
                setField(1619363722, value);
                break;
            case 6:
                setField(-880131551, value);
                break;
            case 7:
                setField(964453892, value);
                break;
            case 13:
                setField(-1372225431, value);
                break;
            case 51:
                setField(-823445795, value);
                break;
            case 63:
                setField(1033631984, value);
                break;
        }
    }

    /**
     * Tree setter whose selectors 2, 24, 42, 77, 78, 143, 151, 155, 214, 260, 263, 264, 272, 292
     * and 293 map to exactly the keys setTreeShape gives them, so either method fills the same
     * field.
     */
    public final void A2C(Object value, int selector) {
        switch (selector) {
            case 155:
                setField(300670858, value);
                break;
            case 2:
                setField(-1147692044, value);
                break;
            case 24:
                setField(-1209078547, value);
                break;
            case 42:
                setField(178851754, value);
                break;
            case 59:
                setField(439532006, value);
                break;
            case 77:
                setField(-600094315, value);
                break;
            case 78:
                setField(-640608689, value);
                break;
            case 81:
                setField(1887725220, value);
                break;
            case 83:
                setField(-931061805, value);
                break;
            case 90:
                setField(1203222712, value);
                break;
            case 91:
                setField(1776946735, value);
                break;
            case 92:
                setField(564812265, value);
                break;
            case 93:
                setField(-689656432, value);
                break;
            case 94:
                setField(2101890230, value);
                break;
            case 98:
                setField(-1160021520, value);
                break;
            case 143:
                setField(-1364336706, value);
                break;
            case 151:
                setField(1003689066, value);
                break;
            case 174:
                setField(-1225351224, value);
                break;
            case 189:
                setField(1394981546, value);
                break;
            case 214:
                setField(-712155547, value);
                break;
            case 219:
                setField(1627027229, value);
                break;
            case 260:
                setField(1199063156, value);
                break;
            case 263:
                setField(2053848715, value);
                break;
            case 264:
                setField(1254546617, value);
                break;
            case 272:
                setField(-1652723636, value);
                break;
            case 292:
                setField(-420572559, value);
                break;
            case 293:
                setField(1090197788, value);
                break;
        }
    }

    /**
     * Its selectors 1, 11, 15, 16 and 64 never coincide with setIntField's, which is what lets A1G
     * call both without writing one value twice.
     */
    public final void A1H(int value, int selector) {
        switch (selector) {
            case 1:
                setField(352830019, value);
                break;
            case 11:
                setField(1748084709, value);
                break;
            case 15:
                setField(1828459158, value);
                break;
            case 16:
                setField(1867469653, value);
                break;
            case 64:
                setField(1949198463, value);
                break;
        }
    }

    /**
     * Boolean setter that agrees with setBoolean on shared selectors such as 5, 14, 15, 40 and 42;
     * selector 0, among others, exists only here.
     */
    public final void A2Z(boolean value, int selector) {
        switch (selector) {
            case 0:
                setField(1282904570, value);
                break;
            case 5:
                setField(648674137, value);
                break;
            case 14:
                setField(-701316495, value);
                break;
            case 15:
                setField(-329137532, value);
                break;
            case 22:
                setField(-1217437898, value);
                break;
            case 23:
                setField(-1893791606, value);
                break;
            case 27:
                setField(483907894, value);
                break;
            case 30:
                setField(1438451066, value);
                break;
            case 34:
                setField(1814582268, value);
                break;
            case 38:
                setField(-283289675, value);
                break;
            case 40:
                setField(908917545, value);
                break;
            case 42:
                setField(-283164482, value);
                break;
            case 49:
                setField(457177164, value);
                break;
            case 55:
                setField(1229746132, value);
                break;
            case 60:
                setField(-1011495931, value);
                break;
            case 65:
                setField(1919370462, value);
                break;
            case 73:
                setField(1247059982, value);
                break;
            case 74:
                setField(-1796113231, value);
                break;
            case 84:
                setField(-694715223, value);
                break;
            case 103:
                setField(588471785, value);
                break;
            case 105:
                setField(715993815, value);
                break;
            case 113:
                setField(-2024077166, value);
                break;
            case 129:
                setField(-2123903118, value);
                break;
            case 133:
                setField(1659787470, value);
                break;
            case 137:
                setField(955290202, value);
                break;
            case 142:
                setField(1428608340, value);
                break;
            case 145:
                setField(458439203, value);
                break;
            case 150:
                setField(502233309, value);
                break;
            case 153:
                setField(-1534919749, value);
                break;
            case 159:
                setField(1695642048, value);
                break;
            case 161:
                setField(-578854881, value);
                break;
            case 167:
                setField(376998686, value);
                break;
            case 173:
                setField(-965958303, value);
                break;
            case 178:
                setField(177515070, value);
                break;
            case 180:
                setField(-401406676, value);
                break;
            case 181:
                setField(118870112, value);
                break;
            case 182:
                setField(-644010660, value);
                break;
            case 185:
                setField(1855419682, value);
                break;
            case 197:
                setField(707375980, value);
                break;
            case 208:
                setField(550936896, value);
                break;
            case 219:
                setField(447680687, value);
                break;
            case 225:
                setField(-374282414, value);
                break;
            case 228:
                setField(1080406460, value);
                break;
            case 241:
                setField(-1987248512, value);
                break;
            case 242:
                setField(1565553213, value);
                break;
            case 243:
                setField(1789757265, value);
                break;
            case 247:
                setField(440409181, value);
                break;
            case 248:
                setField(797854486, value);
                break;
            case 255:
                setField(-764805133, value);
                break;
            case 257:
                setField(-220546204, value);
                break;
            case 262:
                setField(-705773141, value);
                break;
            case 263:
                setField(-241802920, value);
                break;
            case 264:
                setField(-36384725, value);
                break;
            case 267:
                setField(430457321, value);
                break;
            case 271:
                setField(-925827713, value);
                break;
            case 272:
                setField(1396718445, value);
                break;
            case 273:
                setField(1851748073, value);
                break;
            case 278:
                setField(397659910, value);
                break;
            case 279:
                setField(-2143630922, value);
                break;
            case 318:
                setField(2105192435, value);
                break;
            case 327:
                setField(1064128519, value);
                break;
            case 335:
                setField(306312771, value);
                break;
        }
    }

    /**
     * Selector 23 writes the edges key of setEdgeList and setListField; 9, 25, 39, 47 and 75 match
     * setTreeList; 3 matches setStoryList's selector 2.
     */
    public final void A2H(Object value, int selector) {
        switch (selector) {
            case 23:
                setField(96356950, value);
                break;
            case 3:
                setField(-991618892, value);
                break;
            case 9:
                setField(348152072, value);
                break;
            case 10:
                setField(1909244103, value);
                break;
            case 25:
                setField(-765530433, value);
                break;
            case 39:
                setField(31973276, value);
                break;
            case 47:
                setField(-1342804643, value);
                break;
            case 75:
                setField(-1850657465, value);
                break;
        }
    }

    /**
     * Every key here except those for 14 and 28 is the one setImage writes for the same selector,
     * so the two methods are interchangeable on the shared selectors.
     */
    public final void A1e(Object value, int selector) {
        switch (selector) {
            case 9:
                setField(-288643287, value);
                break;
            case 10:
                setField(1920762658, value);
                break;
            case 14:
                setField(346147029, value);
                break;
            case 23:
                setField(-1493465133, value);
                break;
            case 28:
                setField(-1528937816, value);
                break;
            case 76:
                setField(-1673953356, value);
                break;
            case 77:
                setField(915832884, value);
                break;
            case 79:
                setField(915832944, value);
                break;
            case 80:
                setField(915832975, value);
                break;
            case 85:
                setField(1969784102, value);
                break;
            case 87:
                setField(-1854259646, value);
                break;
            case 97:
                setField(-1998221310, value);
                break;
            case 98:
                setField(-1815128087, value);
                break;
            case 99:
                setField(-424480887, value);
                break;
            case 101:
                setField(1224867776, value);
                break;
        }
    }

    /**
     * Only selector 1 is kept, under the key setDouble also uses for 1; the double is boxed to
     * Double.
     */
    public final void A1D(double value, int selector) {
        switch (selector) {
            case 1:
                setField(-29772510, value);
                break;
        }
    }

    /**
     * Long setter: 11, 14, 15 and 19 agree with setLong; 3, 4 and 21 exist only here. Values are
     * boxed to Long.
     */
    public final void A1I(long value, int selector) {
        switch (selector) {
            case 3:
                setField(1932333101, value);
                break;
            case 4:
                setField(1887000243, value);
                break;
            case 11:
                setField(-494085950, value);
                break;
            case 14:
                setField(-101158778, value);
                break;
            case 15:
                setField(-1345409389, value);
                break;
            case 19:
                setField(-684258587, value);
                break;
            case 21:
                setField(-1526966919, value);
                break;
        }
    }

    /**
     * Selectors 3 and 7 give the same keys as setPage; 10 exists only here.
     */
    public final void A1j(Object value, int selector) {
        switch (selector) {
            case 3:
                setField(1468405873, value);
                break;
            case 7:
                setField(-485238799, value);
                break;
            case 10:
                setField(3433103, value);
                break;
        }
    }

    /**
     * Only selector 0 is stored; any other selector is dropped.
     */
    public final void A1n(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(446812962, value);
                break;
        }
    }

    /**
     * Selector 0 writes the key setUser uses for 0.
     */
    public final void A22(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(922912892, value);
                break;
        }
    }

    /**
     * 15, 27 and 47 agree with setStringField, while 28 and 42 agree with setStringAlt; so
     * selector 28 here and selector 28 in setStringField write different keys.
     */
    public final void A2X(String value, int selector) {
        switch (selector) {
            case 47:
                setField(-439748141, value);
                break;
            case 15:
                setField(-77796550, value);
                break;
            case 27:
                setField(90276171, value);
                break;
            case 28:
                setField(3373707, value);
                break;
            case 42:
                setField(1565793390, value);
                break;
        }
    }

    /**
     * Same single mapping as setPrivacyScope.
     */
    public final void A1p(Object value, int selector) {
        switch (selector) {
            case 1:
                setField(-585573967, value);
                break;
        }
    }

    /**
     * Same single mapping as setPhoto.
     */
    public final void A1l(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(-717715428, value);
                break;
        }
    }

    /**
     * Selector 4 writes the profile_picture key that setImage, setImageAlt and setModel also use
     * for 4.
     */
    public final void A1f(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(1782764648, value);
                break;
        }
    }

    /**
     * Selectors 24 to 27 give the same keys as setBooleanValue; 5 and 6 are also handled here.
     */
    public final void A2a(boolean value, int selector) {
        switch (selector) {
            case 6:
                setField(1547858418, value);
                break;
            case 5:
                setField(-1575811850, value);
                break;
            case 24:
                setField(419338575, value);
                break;
            case 25:
                setField(-1795345684, value);
                break;
            case 26:
                setField(1308221250, value);
                break;
            case 27:
                setField(-1448066023, value);
                break;
        }
    }

    /**
     * The key for selector 3 depends on the builder's type tag, so the same call can land in
     * different fields on different builders.
     */
    public final void setTextWithEntities(Object value, int selector) {
        // A story header reads its title under title.
        if (this.typeTag == -1078336666 && selector == 3) {
            setField(110371416, value);
            // Returning here keeps the value from also being written under the general selector-3
            // key below.
            return;
        }
        // Worked example: with typeTag -1078336666 selector 3 goes to 110371416, the title; with
        // any other tag it goes to -1268977141. Selector 9 writes the title key for every type.
        switch (selector) {
            case 0:
                setField(1285315495, value);
                break;
            case 1:
                setField(1619363722, value);
                break;
            case 3:
                setField(-1268977141, value);
                break;
            case 7:
                setField(964453892, value);
                break;
            case 9:
                setField(110371416, value);
                break;
            case 10:
                setField(-1200267499, value);
                break;
            case 15:
                setField(-1724546052, value);
                break;
            case 19:
                setField(-106793362, value);
                break;
            case 20:
                setField(-415714483, value);
                break;
            case 21:
                setField(2058028994, value);
                break;
            case 47:
                setField(-1027265409, value);
                break;
            case 48:
                setField(1562454299, value);
                break;
            case 51:
                setField(-823445795, value);
                break;
        }
    }

    /**
     * The widest image setter; any selector not listed, such as 2, is dropped without error.
     */
    public final void setImage(Object value, int selector) {
        switch (selector) {
            case 4:
                // profile_picture
                setField(1782764648, value);
                break;
            case 0:
                setField(886660829, value);
                break;
            case 1:
                setField(-320095029, value);
                break;
            case 7:
                setField(2006057137, value);
                break;
            case 8:
                setField(860389958, value);
                break;
            case 9:
                setField(-288643287, value);
                break;
            case 10:
                setField(1920762658, value);
                break;
            case 21:
                setField(2047971013, value);
                break;
            case 22:
                setField(954333896, value);
                break;
            case 23:
                setField(-1493465133, value);
                break;
            case 26:
                setField(1170423710, value);
                break;
            case 30:
                setField(627073503, value);
                break;
            case 40:
                setField(-319135362, value);
                break;
            case 48:
                setField(346045396, value);
                break;
            case 52:
                setField(-1077941060, value);
                break;
            case 53:
                setField(-1277948060, value);
                break;
            case 70:
                setField(1219984662, value);
                break;
            case 72:
                setField(-1562918155, value);
                break;
            case 73:
                setField(-1065138896, value);
                break;
            case 74:
                setField(1372341280, value);
                break;
            case 75:
                setField(-1058332932, value);
                break;
            case 76:
                setField(-1673953356, value);
                break;
            case 77:
                setField(915832884, value);
                break;
            case 79:
                setField(915832944, value);
                break;
            case 80:
                setField(915832975, value);
                break;
            case 84:
                setField(-154213687, value);
                break;
            case 85:
                setField(1969784102, value);
                break;
            case 86:
                setField(-1242101906, value);
                break;
            case 87:
                setField(-1854259646, value);
                break;
            case 89:
                setField(966094511, value);
                break;
            case 90:
                setField(-923194396, value);
                break;
            case 91:
                setField(295369720, value);
                break;
            case 97:
                setField(-1998221310, value);
                break;
            case 98:
                setField(-1815128087, value);
                break;
            case 99:
                setField(-424480887, value);
                break;
            case 101:
                setField(1224867776, value);
                break;
            case 105:
                setField(860805190, value);
                break;
            case 106:
                setField(-194986338, value);
                break;
            case 107:
                setField(-1369122951, value);
                break;
            case 110:
                setField(-1421371672, value);
                break;
        }
    }

    /**
     * Besides the selectors it shares with A2C, this adds 7, 25, 72, 131, 213, 221, 265, 279 and
     * 281; 221's key is also setAuxModel's for 5.
     */
    public final void setTreeShape(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(-1147692044, value);
                break;
            case 7:
                setField(-1415163932, value);
                break;
            case 24:
                setField(-1209078547, value);
                break;
            case 25:
                setField(758589528, value);
                break;
            case 42:
                setField(178851754, value);
                break;
            case 72:
                setField(366290337, value);
                break;
            case 77:
                setField(-600094315, value);
                break;
            case 78:
                setField(-640608689, value);
                break;
            case 131:
                setField(838901895, value);
                break;
            case 143:
                setField(-1364336706, value);
                break;
            case 151:
                setField(1003689066, value);
                break;
            case 155:
                setField(300670858, value);
                break;
            case 213:
                setField(-730864243, value);
                break;
            case 214:
                setField(-712155547, value);
                break;
            case 221:
                setField(947624312, value);
                break;
            case 260:
                setField(1199063156, value);
                break;
            case 263:
                setField(2053848715, value);
                break;
            case 264:
                setField(1254546617, value);
                break;
            case 265:
                setField(284529301, value);
                break;
            case 272:
                setField(-1652723636, value);
                break;
            case 279:
                setField(475208616, value);
                break;
            case 281:
                setField(339340927, value);
                break;
            case 292:
                setField(-420572559, value);
                break;
            case 293:
                setField(1090197788, value);
                break;
        }
    }

    /**
     * The largest string setter. Selectors 64, 73 and 249 reach the edge cursor, deduplication and
     * sort keys of setLabelField; 3 reaches the summary key of setSummaryText; 272 reaches the
     * text key of setStringValue 35; 5 and 130 share one key, as do 14 and 291.
     */
    public final void setString(String value, int selector) {
        switch (selector) {
            case 286:
                // type, read by a privacy scope as its label
                setField(3575610, value);
                break;
            case 144:
                // label
                setField(102727412, value);
                break;
            case 272:
                setField(3556653, value);
                break;
            case 2:
                setField(-702741571, value);
                break;
            case 3:
                setField(-1840544998, value);
                break;
            case 4:
                setField(33847702, value);
                break;
            case 5:
                setField(3355, value);
                break;
            case 7:
                setField(1949247774, value);
                break;
            case 8:
                setField(494463728, value);
                break;
            case 9:
                setField(457799218, value);
                break;
            case 10:
                setField(114423389, value);
                break;
            case 11:
                setField(-208523472, value);
                break;
            case 12:
                setField(1270488759, value);
                break;
            case 14:
                setField(116079, value);
                break;
            case 31:
                setField(100250336, value);
                break;
            case 37:
                setField(-1217619076, value);
                break;
            case 60:
                setField(1414572608, value);
                break;
            case 64:
                setField(-1349119146, value);
                break;
            case 73:
                setField(-1384375507, value);
                break;
            case 87:
                setField(1814607822, value);
                break;
            case 88:
                setField(1601964328, value);
                break;
            case 109:
                setField(-616101689, value);
                break;
            case 112:
                setField(-160985414, value);
                break;
            case 116:
                setField(-1691269519, value);
                break;
            case 130:
                setField(3355, value);
                break;
            case 137:
                setField(231447402, value);
                break;
            case 146:
                setField(2013122196, value);
                break;
            case 160:
                setField(1734904220, value);
                break;
            case 162:
                setField(955268875, value);
                break;
            case 165:
                setField(1756497156, value);
                break;
            case 168:
                setField(-875324, value);
                break;
            case 187:
                setField(-1054729458, value);
                break;
            case 189:
                setField(17453022, value);
                break;
            case 215:
                setField(-1223859118, value);
                break;
            case 238:
                setField(-819107794, value);
                break;
            case 243:
                setField(32190309, value);
                break;
            case 249:
                setField(1662174270, value);
                break;
            case 256:
                setField(-120591192, value);
                break;
            case 262:
                setField(1785961391, value);
                break;
            case 287:
                setField(-2073950043, value);
                break;
            case 291:
                setField(116079, value);
                break;
            case 294:
                setField(-265713450, value);
                break;
        }
    }

    /**
     * Shares most selectors and keys with A2Z; 9, 16, 17, 18, 20 and others occur only here.
     * Selectors not listed are dropped.
     */
    public final void setBoolean(boolean value, int selector) {
        switch (selector) {
            case 5:
                setField(648674137, value);
                break;
            case 9:
                setField(521000865, value);
                break;
            case 14:
                setField(-701316495, value);
                break;
            case 15:
                setField(-329137532, value);
                break;
            case 16:
                setField(1049321228, value);
                break;
            case 17:
                setField(2015327588, value);
                break;
            case 18:
                setField(189399071, value);
                break;
            case 20:
                setField(-201187281, value);
                break;
            case 40:
                setField(908917545, value);
                break;
            case 41:
                setField(-283164745, value);
                break;
            case 42:
                setField(-283164482, value);
                break;
            case 47:
                setField(-1490194990, value);
                break;
            case 50:
                setField(306587367, value);
                break;
            case 53:
                setField(-185619583, value);
                break;
            case 60:
                setField(-1011495931, value);
                break;
            case 61:
                setField(2026069788, value);
                break;
            case 73:
                setField(1247059982, value);
                break;
            case 74:
                setField(-1796113231, value);
                break;
            case 75:
                setField(159511177, value);
                break;
            case 76:
                setField(-2146062157, value);
                break;
            case 90:
                setField(1767266511, value);
                break;
            case 100:
                setField(-1126370257, value);
                break;
            case 104:
                setField(1312976311, value);
                break;
            case 105:
                setField(715993815, value);
                break;
            case 112:
                setField(662896582, value);
                break;
            case 113:
                setField(-2024077166, value);
                break;
            case 127:
                setField(-2115215734, value);
                break;
            case 129:
                setField(-2123903118, value);
                break;
            case 131:
                setField(632015994, value);
                break;
            case 133:
                setField(1659787470, value);
                break;
            case 137:
                setField(955290202, value);
                break;
            case 144:
                setField(315288459, value);
                break;
            case 145:
                setField(458439203, value);
                break;
            case 152:
                setField(940468889, value);
                break;
            case 158:
                setField(997343453, value);
                break;
            case 159:
                setField(1695642048, value);
                break;
            case 172:
                setField(1594589286, value);
                break;
            case 173:
                setField(-965958303, value);
                break;
            case 174:
                setField(-351255718, value);
                break;
            case 175:
                setField(2046506688, value);
                break;
            case 178:
                setField(177515070, value);
                break;
            case 180:
                setField(-401406676, value);
                break;
            case 181:
                setField(118870112, value);
                break;
            case 182:
                setField(-644010660, value);
                break;
            case 188:
                setField(-1111022813, value);
                break;
            case 197:
                setField(707375980, value);
                break;
            case 208:
                setField(550936896, value);
                break;
            case 213:
                setField(1287477306, value);
                break;
            case 241:
                setField(-1987248512, value);
                break;
            case 242:
                setField(1565553213, value);
                break;
            case 247:
                setField(440409181, value);
                break;
            case 248:
                setField(797854486, value);
                break;
            case 255:
                setField(-764805133, value);
                break;
            case 256:
                setField(-1953746628, value);
                break;
            case 257:
                setField(-220546204, value);
                break;
            case 262:
                setField(-705773141, value);
                break;
            case 263:
                setField(-241802920, value);
                break;
            case 264:
                setField(-36384725, value);
                break;
            case 268:
                setField(590764800, value);
                break;
            case 269:
                setField(-1964202745, value);
                break;
            case 270:
                setField(-1234294370, value);
                break;
            case 271:
                setField(-925827713, value);
                break;
            case 272:
                setField(1396718445, value);
                break;
            case 273:
                setField(1851748073, value);
                break;
            case 278:
                setField(397659910, value);
                break;
            case 279:
                setField(-2143630922, value);
                break;
            case 284:
                setField(915508357, value);
                break;
            case 309:
                setField(364822471, value);
                break;
            case 318:
                setField(2105192435, value);
                break;
            case 330:
                setField(821171067, value);
                break;
        }
    }

    /**
     * Only selector 0 is kept.
     */
    public final void setVideo(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(184411635, value);
                break;
        }
    }

    /**
     * 3 and 7 match A1j; 6 exists only here.
     */
    public final void setPage(Object value, int selector) {
        switch (selector) {
            case 3:
                setField(1468405873, value);
                break;
            case 6:
                setField(94459375, value);
                break;
            case 7:
                setField(-485238799, value);
                break;
        }
    }

    /**
     * Same mapping as A22 for selector 0.
     */
    public final void setUser(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(922912892, value);
                break;
        }
    }

    /**
     * 28 matches setStringAlt and A2X; 130 matches the shared key of setString and A2W.
     */
    public final void setStringValue(String value, int selector) {
        switch (selector) {
            case 35:
                // text, of a fun fact option
                setField(3556653, value);
                break;
            case 23:
                // the prompt text a fun fact card shows
                setField(342, value);
                break;
            case 16:
                // the prompt body a fun fact needs beside its text
                setField(281, value);
                break;
            case 14:
                // caption
                setField(552573414, value);
                break;
            case 28:
                setField(3373707, value);
                break;
            case 130:
                setField(3355, value);
                break;
        }
    }

    /**
     * 28 and 42 match A2X; 51 exists only here.
     */
    public final void setStringAlt(String value, int selector) {
        switch (selector) {
            case 28:
                setField(3373707, value);
                break;
            case 42:
                setField(1565793390, value);
                break;
            case 51:
                setField(-147132913, value);
                break;
        }
    }

    /**
     * Same single mapping as A1p.
     */
    public final void setPrivacyScope(Object value, int selector) {
        switch (selector) {
            case 1:
                setField(-585573967, value);
                break;
        }
    }

    /**
     * Same single mapping as A1l.
     */
    public final void setPhoto(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(-717715428, value);
                break;
        }
    }

    /**
     * Same profile_picture mapping as A1f for selector 4.
     */
    public final void setImageAlt(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(1782764648, value);
                break;
        }
    }

    /**
     * Same keys as A2a for selectors 24 to 27.
     */
    public final void setBooleanValue(boolean value, int selector) {
        switch (selector) {
            case 24:
                setField(419338575, value);
                break;
            case 25:
                setField(-1795345684, value);
                break;
            case 26:
                setField(1308221250, value);
                break;
            case 27:
                setField(-1448066023, value);
                break;
        }
    }

    /**
     * Only selector 2 is kept.
     */
    public final void setNode(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(1250345110, value);
                break;
        }
    }

    /**
     * Two selectors, each with a key no other setter here writes.
     */
    public final void setTextWithEntitiesAlt(Object value, int selector) {
        switch (selector) {
            case 5:
                setField(1780311832, value);
                break;
            case 6:
                setField(517203800, value);
                break;
        }
    }

    /**
     * Sets an int field by selector, whichever of the two int setters names it; their selectors
     * do not overlap.
     */
    public final void A1G(int value, int selector) {
        // Worked example: selector 9 is stored by setIntField under 94851343 and ignored by A1H;
        // selector 64 is ignored by setIntField and stored by A1H under 1949198463; selector 2 is
        // stored by neither.
        setIntField(value, selector);
        // Order does not matter because at most one of the two setters matches any selector.
        A1H(value, selector);
    }

    /** Sets a media's preview image: 1 the preview, 2 the large preview. */
    public final void setPreviewImageField(Object image, int selector) {
        // Selector 1 writes the key GraphQLVideo.getPreviewImage reads, also setImageField's key
        // for 2; selector 2 hashes "preview_image_large" on each call.
        switch (selector) {
            case 1:
                setField(696777252, image);
                break;
            case 2:
                setField("preview_image_large".hashCode(), image);
                break;
        }
    }

    /** Sets a collage style's geometry: 20 width, 19 height, 21 left, 22 top. */
    public final void setNumberField(int value, int selector) {
        // Selectors 21 and 22 hash "left" and "top" at call time; any selector outside 19 to 22 is
        // dropped. Values are boxed to Integer.
        switch (selector) {
            case 19:
                setField(-1221029593, value);
                break;
            case 20:
                setField(113126854, value);
                break;
            case 21:
                setField("left".hashCode(), value);
                break;
            case 22:
                setField("top".hashCode(), value);
                break;
        }
    }

    /**
     * Selector 9 shares its key with setIntValue.
     */
    public final void setIntField(int value, int selector) {
        switch (selector) {
            case 3:
                setField(1755298511, value);
                break;
            case 9:
                setField(94851343, value);
                break;
            case 23:
                setField(-1106363674, value);
                break;
            case 27:
                setField(-1019779949, value);
                break;
            case 49:
                setField(1469738732, value);
                break;
            case 56:
                setField(1901073591, value);
                break;
            case 57:
                setField(-1144040843, value);
                break;
            case 59:
                setField(-1535129191, value);
                break;
            case 61:
                setField(-467304997, value);
                break;
        }
    }

    /**
     * Stores a plain String; selector 11 writes the title key as text, where A1z writes a
     * GraphQLTextWithEntities, so what that key ends up holding depends on which setter ran.
     */
    public final void setTextField(String value, int selector) {
        switch (selector) {
            case 11:
                // title
                setField(110371416, value);
                break;
            case 0:
                setField(-1191245906, value);
                break;
            case 3:
                setField(-1840544998, value);
                break;
            case 4:
                setField(33847702, value);
                break;
            case 5:
                setField(3355, value);
                break;
            case 7:
                setField(1949247774, value);
                break;
            case 8:
                setField(494463728, value);
                break;
            case 9:
                setField(457799218, value);
                break;
            case 10:
                setField(-346720382, value);
                break;
            case 12:
                setField(1270488759, value);
                break;
            case 14:
                setField(116079, value);
                break;
            case 130:
                setField(3355, value);
                break;
            case 272:
                setField(3556653, value);
                break;
            case 291:
                setField(116079, value);
                break;
        }
    }

    /**
     * Selector 2 writes the key A2H uses for 3.
     */
    public final void setStoryList(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(-991618892, value);
                break;
            case 7:
                setField(1014553961, value);
                break;
        }
    }

    /**
     * Three selectors, each with its own key; others dropped.
     */
    public final void setBooleanFlag(boolean value, int selector) {
        switch (selector) {
            case 0:
                setField(-1891131831, value);
                break;
            case 1:
                setField(-283503064, value);
                break;
            case 4:
                setField(1029463268, value);
                break;
        }
    }

    /**
     * Selector 2 writes the image key GraphQLVideo.getFallbackImage reads, also used by
     * setImageField 36 and 43 and setTreeModel 36.
     */
    public final void setPrimaryImage(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(100313435, value);
                break;
        }
    }

    /**
     * Selectors 0 to 4 each map to a distinct key; 5 and above are dropped.
     */
    public final void setSecondaryImage(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(-878520931, value);
                break;
            case 1:
                setField(1513728451, value);
                break;
            case 2:
                setField(-859619335, value);
                break;
            case 3:
                setField(1989309616, value);
                break;
            case 4:
                setField(734993873, value);
                break;
        }
    }

    /**
     * 4 matches setTextWithEntitiesField 37, 8 matches setTextEntities 56, and 9 writes the title
     * key.
     */
    public final void setBodyText(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(954925063, value);
                break;
            case 8:
                setField(-2060497896, value);
                break;
            case 9:
                setField(110371416, value);
                break;
        }
    }

    /**
     * 4 matches setTypeModel and setTreeModel; 5 matches setTreeShape 221.
     */
    public final void setAuxModel(Object value, int selector) {
        switch (selector) {
            case 21:
                setField(214978760, value);
                break;
            case 4:
                setField(-1138217715, value);
                break;
            case 5:
                setField(947624312, value);
                break;
            case 12:
                setField(912705522, value);
                break;
        }
    }

    /**
     * Two selectors, 36 and 43, deliberately reach the same image key.
     */
    public final void setImageField(Object value, int selector) {
        switch (selector) {
            case 36:
                // image
                setField(100313435, value);
                break;
            case 43:
                // image
                setField(100313435, value);
                break;
            case 2:
                // preview_image
                setField(696777252, value);
                break;
            case 33:
                // icon_image
                setField(-163755499, value);
                break;
            case 6:
                setField(2042251018, value);
                break;
            case 25:
                setField(98459948, value);
                break;
            case 34:
                setField(1353537529, value);
                break;
            case 35:
                setField(-492708191, value);
                break;
        }
    }

    /**
     * Selector 15 writes the key setStringField 28 marks as description, so a text with entities
     * or a plain string may end up there depending on the setter used.
     */
    public final void setTextEntities(Object value, int selector) {
        switch (selector) {
            case 15:
                setField(-1724546052, value);
                break;
            case 56:
                setField(-2060497896, value);
                break;
        }
    }

    /**
     * Writes the title key for selector 3 only.
     */
    public final void setExtraTextEntities(Object value, int selector) {
        switch (selector) {
            case 3:
                setField(110371416, value);
                break;
        }
    }

    /**
     * The call inside resolves to the int-first setEnumList overload, not to this method, because
     * the argument order differs; it uses the same key as setAttachmentList's selector 8.
     */
    public final void setEnumList(ImmutableList value, int selector) {
        switch (selector) {
            case 23:
                setEnumList(139866732, value);
                break;
        }
    }

    /**
     * Single selector 37, sharing its key with setBodyText 4.
     */
    public final void setTextWithEntitiesField(Object value, int selector) {
        switch (selector) {
            case 37:
                setField(954925063, value);
                break;
        }
    }

    /**
     * Only selector 40 is kept.
     */
    public final void setStringValueField(String value, int selector) {
        switch (selector) {
            case 40:
                setField(37109963, value);
                break;
        }
    }

    /**
     * Worked example: on a text with entities (tag -618821372) selector 20 goes to -938283306 and
     * returns; on any other type 20 goes to 902065050.
     */
    public final void setList(Object value, int selector) {
        // A text with entities keeps its three range lists under keys of their own.
        if (this.typeTag == -618821372) {
            switch (selector) {
                case 0:
                    setField(-659865136, value);
                    return;
                case 9:
                    setField(703796794, value);
                    return;
                case 20:
                    setField(-938283306, value);
                    return;
            }
        }
        // On a text with entities, selectors other than 0, 9 and 20 still fall through to this
        // switch, so selector 14 writes the nodes key for every type.
        switch (selector) {
            case 14:
                // nodes, the tagged users of a with_tags tree
                setField(104993457, value);
                break;
            case 23:
                // the style list a story header reads
                setField(139866732, value);
                break;
            case 25:
                // options
                setField(-1249474914, value);
                break;
            case 21:
                setField(-1750416714, value);
                break;
            case 19:
                setField(-1331506276, value);
                break;
            case 20:
                setField(902065050, value);
                break;
        }
    }

    /**
     * Same key as setIntField for selector 9.
     */
    public final void setIntValue(int value, int selector) {
        switch (selector) {
            case 9:
                setField(94851343, value);
                break;
        }
    }

    /**
     * Writes the edges key, also written by A2H 23 and setListField 23.
     */
    public final void setEdgeList(Object value, int selector) {
        switch (selector) {
            case 23:
                setField(96356950, value);
                break;
        }
    }

    /**
     * 279 writes the title key as a String; 286 writes the same type key as setString 286.
     */
    public final void setStringAt(String value, int selector) {
        switch (selector) {
            case 128:
                setField(-737588058, value);
                break;
            case 143:
                setField(106079, value);
                break;
            case 279:
                setField(110371416, value);
                break;
            case 286:
                setField(3575610, value);
                break;
        }
    }

    /**
     * Only selector 62 is kept.
     */
    public final void setTextWithEntitiesAt(Object value, int selector) {
        switch (selector) {
            case 62:
                setField(111972721, value);
                break;
        }
    }

    /**
     * 4 and 8 are the same keys as in setTreeModel; 4 is also setAuxModel's.
     */
    public final void setTypeModel(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(-1138217715, value);
                break;
            case 8:
                setField(-132939024, value);
                break;
        }
    }

    /** A tree field under a key of its own, the key being the selector. */
    public final void setNodeTree(Object value, int key) {
        // The key is taken as given, with no hashing or mapping.
        setField(key, value);
    }

    /**
     * Same as setTypeModel plus selector 36, the image key.
     */
    public final void setTreeModel(Object value, int selector) {
        switch (selector) {
            case 36:
                setField(100313435, value);
                break;
            case 4:
                setField(-1138217715, value);
                break;
            case 8:
                setField(-132939024, value);
                break;
        }
    }

    /**
     * Same key as setLong for selector 1.
     */
    public final void setLongField(long value, int selector) {
        switch (selector) {
            case 1:
                setField(571038893, value);
                break;
        }
    }

    /**
     * Selectors 203 to 208 are consecutive but each has an unrelated key; anything unlisted is
     * dropped.
     */
    public final void setTreeField(Object value, int selector) {
        switch (selector) {
            case 80:
                // fun_fact_prompt
                setField(293491671, value);
                break;
            case 20:
                // privacy_row_input
                setField(1701477678, value);
                break;
            case 8:
                setField(-98520324, value);
                break;
            case 203:
                setField(1003814354, value);
                break;
            case 204:
                setField(-1678158724, value);
                break;
            case 205:
                setField(27113719, value);
                break;
            case 206:
                setField(-1354322019, value);
                break;
            case 207:
                setField(27206077, value);
                break;
            case 208:
                setField(-1366754281, value);
                break;
        }
    }

    /**
     * A scalar of any kind (a number, a flag or a string) under the slot the caller names. No file
     * gives the slots' keys, so each slot is its own key.
     */
    public final void setScalarField(Object value, int selector) {
        // Stores the value as given, boxed primitives included: setScalarField(7, 12) stores
        // Integer 7 under key 12.
        setField(selector, value);
    }

    /**
     * 15, 27 and 47 agree with A2X, but 28 writes the description key where A2X writes another.
     */
    public final void setStringField(String value, int selector) {
        switch (selector) {
            case 27:
                // legacy_graph_api_privacy_json
                setField(90276171, value);
                break;
            case 28:
                // description
                setField(-1724546052, value);
                break;
            case 15:
                setField(-77796550, value);
                break;
            case 47:
                setField(-439748141, value);
                break;
            case 130:
                setField(3355, value);
                break;
            case 147:
                setField(-580161898, value);
                break;
            case 206:
                setField(-1623627599, value);
                break;
            case 219:
                setField(-979805852, value);
                break;
            case 291:
                setField(116079, value);
                break;
        }
    }

    /**
     * 164 and 323 to 325 occur only here; other unlisted selectors are dropped.
     */
    public final void setBooleanField(boolean value, int selector) {
        switch (selector) {
            case 3:
                // A flag of a shape record whose key no file gives: its own key.
                setField(selector, value);
                break;
            case 5:
                setField(1547858418, value);
                break;
            case 6:
                setField(-1575811850, value);
                break;
            case 164:
                setField(547721803, value);
                break;
            case 323:
                setField(-2135512309, value);
                break;
            case 324:
                setField(726030475, value);
                break;
            case 325:
                setField(-1130158805, value);
                break;
        }
    }

    /**
     * 0 writes the same key as setList's 0; the other hashed keys here are chosen per selector as
     * listed.
     */
    public final void setListField(ImmutableList value, int selector) {
        switch (selector) {
            case 23:
                // edges
                setField(96356950, value);
                break;
            case 26:
                // tag_expansion_options
                setField(-2047114823, value);
                break;
            case 1:
            case 6:
            case 7:
            case 10:
                // Lists of a privacy option and its row whose keys no file gives: each is its own key.
                setField(selector, value);
                break;
            case 0:
                setField(-659865136, value);
                break;
            case 9:
                setField(-938283306, value);
                break;
            case 20:
                setField(962602510, value);
                break;
        }
    }

    /**
     * Only selector 31 is kept.
     */
    public final void setSecondTextField(String value, int selector) {
        switch (selector) {
            case 31:
                setField(538854970, value);
                break;
        }
    }

    /**
     * Only selector 5 is kept.
     */
    public final void setProfile(Object value, int selector) {
        switch (selector) {
            case 5:
                setField(-309425751, value);
                break;
        }
    }

    /**
     * Selector 11 writes the key GraphQLVideo.getStory reads.
     */
    public final void setStory(Object value, int selector) {
        switch (selector) {
            case 11:
                setField(109770997, value);
                break;
        }
    }

    /**
     * 152 has a key of its own; other selectors are dropped.
     */
    public final void setModelField(Object value, int selector) {
        switch (selector) {
            case 0:
                // A comment's info (key: the hash of "comment_info"), as GraphQLComment reads it.
                setField(795300494, value);
                break;
            case 152:
                setField(-801074910, value);
                break;
        }
    }

    /**
     * 4 is the profile_picture key shared with setImage, setImageAlt and A1f.
     */
    public final void setModel(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(1782764648, value);
                break;
            case 67:
                setField(-2020953226, value);
                break;
            case 68:
                setField(-1887457797, value);
                break;
        }
    }

    /** The child model by selector: (7) the entity of a range. */
    public final void setChild(Object value, int selector) {
        // Any selector but 7 is dropped.
        switch (selector) {
            case 7:
                setField(-1298275357, value);
                break;
        }
    }

    /**
     * Only selector 0 is kept.
     */
    public final void setModelValue(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(1554253136, value);
                break;
        }
    }

    /**
     * Selector 1 shares its key with A1D; values are boxed to Double.
     */
    public final void setDouble(double value, int selector) {
        switch (selector) {
            case 7:
                // latitude
                setField(-1439978388, value);
                break;
            case 8:
                // longitude
                setField(137365935, value);
                break;
            case 1:
                setField(-29772510, value);
                break;
            case 9:
                setField(2120409326, value);
                break;
            case 13:
                setField(-1548326239, value);
                break;
            case 15:
                setField(-294254117, value);
                break;
        }
    }

    /**
     * 1 matches setLongField, and 11, 14, 15, 19 match A1I; 13 and 24 occur only here.
     */
    public final void setLong(long value, int selector) {
        switch (selector) {
            case 1:
                setField(571038893, value);
                break;
            case 11:
                setField(-494085950, value);
                break;
            case 13:
                setField(-1392003939, value);
                break;
            case 14:
                setField(-101158778, value);
                break;
            case 15:
                setField(-1345409389, value);
                break;
            case 19:
                setField(-684258587, value);
                break;
            case 24:
                setField(-1001203648, value);
                break;
        }
    }

    /**
     * Selector 14 writes the nodes key setList uses for 14, so a tagged-users list can come
     * through either method.
     */
    public final void setTreeList(ImmutableList value, int selector) {
        switch (selector) {
            case 1:
                setField(472716966, value);
                break;
            case 9:
                setField(348152072, value);
                break;
            case 14:
                setField(104993457, value);
                break;
            case 18:
                setField(-487822741, value);
                break;
            case 25:
                setField(-765530433, value);
                break;
            case 29:
                setField(-166384696, value);
                break;
            case 32:
                setField(1948583653, value);
                break;
            case 33:
                setField(995587628, value);
                break;
            case 39:
                setField(31973276, value);
                break;
            case 45:
                setField(-63061020, value);
                break;
            case 47:
                setField(-1342804643, value);
                break;
            case 73:
                setField(2072248347, value);
                break;
            case 75:
                setField(-1850657465, value);
                break;
            case 77:
                setField(-308634498, value);
                break;
            case 78:
                setField(-1309195224, value);
                break;
            case 79:
                setField(331852385, value);
                break;
        }
    }

    /** The model's tag, under a key of its own. */
    public final void setTag(String value, int selector) {
        // The selector is not read: every call writes the same "tag" key, hashed on each call.
        setField("tag".hashCode(), value);
    }

    /** The model's text with its entities, under a key of its own. */
    public final void setText(GraphQLTextWithEntities value, int selector) {
        // The selector is not read: every call writes the same "text" key.
        setField("text".hashCode(), value);
    }

    /** A builder holding model's fields, or a new one of the type tag when there is no model. */
    public static GQLTypeModelMBuilderShape0S0000000 A0F(Object model, int typeTag) {
        // A null model gives an empty builder of typeTag, whose class comes from the resolver;
        // otherwise typeTag is ignored and the model's own tag is used.
        return model == null ? new GQLTypeModelMBuilderShape0S0000000(typeTag) : from(model);
    }

    /** A builder holding the comment's fields. */
    public static GQLTypeModelMBuilderShape0S0000000 A02(GraphQLComment comment) {
        // Goes through fromComment, so an invalid comment gives a builder of its tag with no
        // source fields.
        return fromComment(comment);
    }

    /** A builder holding the viewer's fields. */
    public static GQLTypeModelMBuilderShape0S0000000 A0D(Object viewer) {
        // Same rules as from: the viewer must be a non-null TreeJNI.
        return from(viewer);
    }

    /** A builder holding the page info's fields. */
    public static GQLTypeModelMBuilderShape0S0000000 A07(GraphQLPageInfo pageInfo) {
        // Same rules as from; the page info is cast to TreeJNI.
        return from(pageInfo);
    }

    public final void A2I(ImmutableList value, int selector) {
        // The selector is the key; no mapping or hashing.
        setField(selector, value);
    }

    public final void A2D(Object value, int selector) {
        // The selector is the key, as in A2I.
        setField(selector, value);
    }

    /** Sets the page info of a connection. */
    public final void A1k(Object pageInfo) {
        // Goes through setPageInfo, so both write the same key.
        setPageInfo(pageInfo);
    }

    /** Sets the feedback of a comment. */
    public final void A1d(Object feedback) {
        // Goes through setFeedback, the key GraphQLVideo.getPage reads.
        setFeedback(feedback);
    }

    /** Sets a comment's creation time, the field GraphQLComment.getCreatedTime reads. */
    public final void setCreatedTime(long createdTime) {
        // The long is boxed to Long under a fixed key.
        setField(2003148228, createdTime);
    }
}
