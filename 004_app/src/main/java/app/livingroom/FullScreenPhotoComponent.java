/*
 * Renders a full-screen photo with a back button, a menu toggle and a save/cancel menu, and
 * handles their clicks. render reads the props and the FullScreenPhotoState fields (parsed URI,
 * placeholder, menu flag) and stacks the image, an optional dimming layer, the back glyph, the
 * toggle and the menu inside one black container. populateState fills the state once from
 * photoUri, so photoUri must be set before that runs. transferState and makeShallowCopy carry the
 * state across copies. Clicks reach dispatchOnEvent by handler id, menu changes go through
 * toggleMenu, and a save click runs savePhoto at once or after a storage permission grant.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Layout;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.io.File;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class FullScreenPhotoComponent extends Component {
    /**
     * Passed to the image request builder in render as the caller context of each photo load.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("FullScreenPhotoComponentSpec");
    /**
     * Set by the fragment; it is null when the fragment was attached to a non-activity context,
     * and then render draws no back button.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActivityHolder2 activityRef;
    /**
     * When true the menu toggle button is never drawn, so the menu can't be opened from this
     * screen.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideMenu;
    public ScopeSnapshot provider;
    /**
     * Supplies the ImageRequestBuilder2 that render resets and fills on each render.
     */
    public Provider photoRendererProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String photoUri;
    /**
     * Used by the save click to check the storage write permission and, if it is missing, to
     * request it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PermissionChecker permissionsChecker;
    /**
     * Replaced with a fresh container in makeShallowCopy, so a copy never shares this object with
     * its source.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FullScreenPhotoState state;

    /**
     * The ScopeSnapshot created here is what the save click queries, at indices 0, 1 and 2, for
     * the executor, the file info and the uploader holder.
     */
    public FullScreenPhotoComponent(Context context) {
        super("FullScreenPhotoComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.provider = new ScopeSnapshot(3, serviceLocator);
        this.photoRendererProvider = ImageRequestBuilder2.create(serviceLocator);
        this.state = new FullScreenPhotoState();
    }

    /**
     * Builds one menu row: a badge given two shape drawables, the first stroked and filled with
     * the gray token and the second white, plus centered text from labelResId in the given
     * typeface. render calls it twice, for the save and cancel rows, and then adds a click handler
     * and bottom padding to each row.
     */
    private static LayoutBuilder2 buildTitleComponent(ComponentContext mContext, int labelResId, Typeface typeface) {
        ComponentBuilderCBuilderShape0_0S0100000 create = Badge.create(mContext);
        ShapeDrawableBuilder forFill = ShapeDrawable.forFill(mContext.androidContext, true);
        // The stroke width is a pixel size read from the builder's own context resources. Stroke
        // and fill use the same gray, so the border matches the fill.
        int dimensionPixelSize = forFill.context.getResources().getDimensionPixelSize(2132082690);
        ShapeDrawableBuilder.ensureShape(forFill);
        forFill.shape.strokeWidth = dimensionPixelSize;
        ColorToken gray = ColorToken.GRAY_85_FIX_ME;
        int resolve = ColorResolver2.resolve(mContext.androidContext, gray);
        ShapeDrawableBuilder.ensureShape(forFill);
        forFill.shape.strokeColor = resolve;
        forFill.setFillColor(ColorResolver2.resolve(mContext.androidContext, gray));
        create.A1i(forFill.build());
        // The second drawable repeats the same stroke width but uses white (-1 as an ARGB int) for
        // both stroke and fill.
        ShapeDrawableBuilder secondFill = ShapeDrawable.forFill(mContext.androidContext, false);
        int dimensionPixelSize2 = secondFill.context.getResources().getDimensionPixelSize(2132082690);
        ShapeDrawableBuilder.ensureShape(secondFill);
        secondFill.shape.strokeWidth = dimensionPixelSize2;
        int white = -1;
        ShapeDrawableBuilder.ensureShape(secondFill);
        secondFill.shape.strokeColor = white;
        secondFill.setFillColor(white);
        create.A1i(secondFill.build());
        create.A1N(YogaEdge.VERTICAL, 2132082755);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        ((Badge) create.A00).alignment = alignment;
        create.A1e(2132082717, 13);
        create.A1e(labelResId, 12);
        create.A1f(typeface);
        create.A0U(95.0f);
        return create;
    }

    /**
     * Copies the photo at photoUri into a new JPEG in a subfolder of the public Pictures directory
     * and reports the result with a toast. The file name is photoFileInfo.filePrefix, an
     * underscore, the current time in milliseconds and .jpg; for example, prefix photo at time
     * 12345 gives photo_12345.jpg. It is called directly from the save click when the permission
     * is already held, and from PhotoSavePermissionCallback once the permission is granted.
     */
    public static void savePhoto(ComponentContext mContext, PhotoFileInfo photoFileInfo, PhotoUploaderHolder photoUploaderHolder, String photoUri, ExecutorService backgroundExecutor) {
        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), photoFileInfo.directoryName);
        // If the folder is missing and mkdir fails, outputDir becomes null. mkdir creates only the
        // last folder level, so a missing parent also ends up here, while an existing folder skips
        // mkdir.
        outputDir = (!outputDir.exists() && !outputDir.mkdir()) ? null : new File(outputDir, photoFileInfo.filePrefix + "_" + System.currentTimeMillis() + ".jpg");
        // On this path nothing is submitted, and the toast uses the same failure text as
        // PhotoSaveCallback.onFailure.
        if (outputDir == null) {
            Logger2.logWarning("FullScreenPhotoComponentSpec", "Unable to create output file");
            Toast.makeText(mContext.androidContext, 2131829406, 0).show();
            return;
        }
        Context context = mContext.androidContext;
        Uri parse = Uri.parse(photoUri);
        File file = outputDir;
        // The save runs in three stages. PhotoCopyTask is submitted to the holder's client,
        // MediaScanFunction is chained onto that future with DirectExecutor.INSTANCE, and
        // PhotoSaveCallback is attached to the chained future with backgroundExecutor. The success
        // or failure toast therefore comes from that callback, not from this method.
        FutureCallbacks.addCallback(ChainedFutures.chain(photoUploaderHolder.client.submit(new PhotoCopyTask(context, parse, file)), new MediaScanFunction(file, context), DirectExecutor.INSTANCE), new PhotoSaveCallback(mContext), backgroundExecutor);
    }

    /**
     * Builds a full-width, full-height black container and adds its children in drawing order:
     * photo, dimming layer, back glyph, toggle, menu. Later children therefore sit over the photo.
     * The container itself uses the cancel handler id, so a tap outside the buttons closes an open
     * menu.
     */
    public final Component render(ComponentContext mContext) {
        FullScreenPhotoComponent fullScreenPhotoComponent = this;
        ActivityHolder2 activityHolder2 = fullScreenPhotoComponent.activityRef;
        boolean hideMenu = fullScreenPhotoComponent.hideMenu;
        Provider provider = fullScreenPhotoComponent.photoRendererProvider;
        FullScreenPhotoState fullScreenPhotoState = fullScreenPhotoComponent.state;
        // These three state values come from populateState, and afterwards only isShowingMenu
        // changes, through toggleMenu.
        boolean isShowingMenu = fullScreenPhotoState.isShowingMenu;
        Uri parsedPhoto = fullScreenPhotoState.parsedPhoto;
        Drawable drawable = fullScreenPhotoState.placeholderImage;
        FlexBoxBuilder create = ContainerFactory.create(mContext);
        ((LayoutBuilder2) create).setBackgroundColor(Color.BLACK);
        ((LayoutBuilder2) create).setClickHandler(ComponentUtils.createEventHandler(mContext, -1488058955, new Object[]{mContext}));
        ((LayoutBuilder2) create).setWidthPercent(100.0f);
        create.applyJustify(YogaJustify.A01);
        ((LayoutBuilder2) create).setHeightPercent(100.0f);
        ComponentBuilderCBuilderShape0_0S0300000 create2 = FbFrescoComponent.create(mContext);
        create2.A1B(YogaAlign.A08);
        create2.A0F(1.0f);
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) provider.get();
        imageRequestBuilder2.reset();
        imageRequestBuilder2.progressiveRenderingEnabled = true;
        imageRequestBuilder2.setCallerContext(CALLER_CONTEXT);
        // The request is built from the parsed URI held in state, not from photoUri. Auto-rotate
        // and progressive rendering are turned on for the request, while the attachment options
        // built below turn both off.
        ImageRequestBuilder3 imageRequest = ImageRequestBuilder3.fromUri(parsedPhoto);
        imageRequest.autoRotateEnabled = true;
        imageRequest.progressiveRenderingEnabled = true;
        ImageAttachmentOptionsBuilder imageOptions = ImageAttachmentOptions.newBuilder();
        imageOptions.setAutoRotate(false);
        imageOptions.setProgressiveRendering(false);
        imageRequest.imageOptions = imageOptions.build();
        imageRequestBuilder2.setImageRequest(imageRequest.build());
        create2.A2R(imageRequestBuilder2.build());
        // The state placeholder, a transparent ColorDrawable after populateState, is passed first;
        // the component's placeholderDrawable is then set separately from a drawable resource.
        create2.A2E(drawable, 2);
        ((FbFrescoComponent) create2.A02).placeholderDrawable = ((LayoutBuilder2) create2).resourceResolver.getDrawable(2132150145);
        create2.A2P(ImageScaleType.FIT_CENTER);
        create.attachChildNode(create2.A1w());
        // Dimming overlay while the menu is open
        LayoutBuilder2 layoutBuilder2 = null;
        if (isShowingMenu) {
            layoutBuilder2 = ContainerFactory.create(mContext);
            layoutBuilder2.setWidthPercent(100.0f);
            layoutBuilder2.setHeightPercent(100.0f);
            layoutBuilder2.setBackgroundColor(ColorResolver2.resolve(mContext.androidContext, ColorToken.BLACK_ALPHA30_FIX_ME));
            layoutBuilder2.setPositionType(YogaPositionType.A01);
        }
        // layoutBuilder2 is null while the menu is closed, so nothing is laid over the photo.
        create.attachChild(layoutBuilder2);
        // Back button, only when an activity is available
        GlyphComponent glyphComponent = null;
        if (activityHolder2 != null) {
            com.facebook.litho.ResourceResolver resourceResolver3 = mContext.resourceResolver;
            Component component = mContext.component;
            // The glyph is built directly instead of through a builder, so its owner key is copied
            // from the current component by hand, as is done for PhotoMenuComponent below.
            glyphComponent = new GlyphComponent();
            if (component != null) {
                ((Component) glyphComponent).ownerGlobalKey = component.globalKey;
            }
            glyphComponent.backgroundColor = 2130706432;
            EventHandler createEventHandler = ComponentUtils.createEventHandler(mContext, -1351902487, new Object[]{mContext});
            CommonProps layoutBuilder = Component.getCommonProps(glyphComponent);
            layoutBuilder.setClickHandler(createEventHandler);
            layoutBuilder.setContentDescription(mContext.androidContext.getResources().getString(2131825608));
            glyphComponent.iconColor = -1;
            glyphComponent.icon = resourceResolver3.getDrawable(2131232296);
            // One dimension resource sets the left offset, the top offset and the padding on every
            // edge.
            layoutBuilder.setPosition(YogaEdge.LEFT, resourceResolver3.getDimensionPixelSize(2132082719));
            layoutBuilder.setPosition(YogaEdge.TOP, resourceResolver3.getDimensionPixelSize(2132082719));
            layoutBuilder.setPositionType(YogaPositionType.A01);
            layoutBuilder.setPadding(YogaEdge.ALL, resourceResolver3.getDimensionPixelSize(2132082719));
        }
        create.attachChildNode(glyphComponent);
        // Menu toggle button, hidden while the menu is open or when disabled
        FlexBoxBuilder toggleButton = null;
        if (!isShowingMenu && !hideMenu) {
            toggleButton = ContainerFactory.create(mContext);
            ((LayoutBuilder2) toggleButton).setClickHandler(ComponentUtils.createEventHandler(mContext, 1756537876, new Object[]{mContext}));
            ((LayoutBuilder2) toggleButton).setPositionType(YogaPositionType.A01);
            ((LayoutBuilder2) toggleButton).setMarginRes(YogaEdge.START, 2132082747);
            ((LayoutBuilder2) toggleButton).setMarginRes(YogaEdge.BOTTOM, 2132082710);
            ComponentBuilderCBuilderShape0_0S0100000 create3 = ButtonComponentBuilder2.create(mContext);
            create3.A1e(-1, 3);
            create3.A0c(2132082732);
            create3.A1e(2131233848, 8);
            create3.A1h(ImageView.ScaleType.CENTER);
            create3.A0m(2132082732);
            toggleButton.attachChild(create3);
            ComponentBuilderCBuilderShape0_0S0300000 create4 = TextComponent.create(mContext);
            create4.A2I(Layout.Alignment.ALIGN_CENTER);
            create4.A29(-1, 48);
            create4.A29(2131827907, 58);
            create4.A29(2132082712, 62);
            create4.A29(1, 63);
            ((TextComponent) create4.A02).textColor = ((LayoutBuilder2) create4).resourceResolver.getColor(2131100464);
            ((TextComponent) create4.A02).textSize = ((LayoutBuilder2) create4).resourceResolver.getDimensionPixelSize(2132082699);
            ((TextComponent) create4.A02).lineHeight = ((LayoutBuilder2) create4).resourceResolver.getDimensionPixelSize(2132082699);
            toggleButton.attachChild(create4);
        }
        create.attachChild(toggleButton);
        // The menu is always added; its menuVisible is set from isShowingMenu, and its content is
        // the column of rows built next.
        PhotoMenuComponent photoMenuComponent = new PhotoMenuComponent(mContext.androidContext);
        Component component2 = mContext.component;
        if (component2 != null) {
            ((Component) photoMenuComponent).ownerGlobalKey = component2.globalKey;
        }
        FlexBoxBuilder create5 = ContainerFactory.create(mContext);
        create5.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) create5).setPositionType(YogaPositionType.A01);
        ((LayoutBuilder2) create5).setMarginPx(YogaEdge.BOTTOM, 0);
        // Save row: regular typeface, with the save handler id.
        LayoutBuilder2 buildTitleComponent = buildTitleComponent(mContext, 2131830481, Typeface.DEFAULT);
        buildTitleComponent.setClickHandler(ComponentUtils.createEventHandler(mContext, 127252204, new Object[]{mContext}));
        buildTitleComponent.setPaddingRes(YogaEdge.BOTTOM, 2132082718);
        create5.attachChild(buildTitleComponent);
        // Cancel row: bold typeface, reusing the background's handler id, so cancel and an outside
        // tap behave the same and only close an open menu.
        buildTitleComponent = buildTitleComponent(mContext, 2131822209, Typeface.DEFAULT_BOLD);
        buildTitleComponent.setClickHandler(ComponentUtils.createEventHandler(mContext, -1488058955, new Object[]{mContext}));
        buildTitleComponent.setPaddingRes(YogaEdge.BOTTOM, 2132082718);
        create5.attachChild(buildTitleComponent);
        ((LayoutBuilder2) create5).setHeightPercent(100.0f);
        // The menu receives a shallow copy of the built container node, or null if the builder
        // produced none.
        Component component3 = create5.node;
        if (component3 == null) {
            component3 = null;
        } else {
            component3 = component3.makeShallowCopy();
        }
        photoMenuComponent.content = component3;
        photoMenuComponent.menuVisible = isShowingMenu;
        create.attachChildNode(photoMenuComponent);
        return create.node;
    }

    /**
     * Gives the component its starting state. The placeholder becomes a fully transparent
     * ColorDrawable (color 0), parsedPhoto becomes photoUri parsed, and the menu starts closed.
     * The StateHolderImpl objects only carry each value into the state fields.
     */
    public final void populateState(ComponentContext c) {
        StateHolder5 placeholderHolder = new StateHolderImpl();
        StateHolder5 uriHolder = new StateHolderImpl();
        StateHolder5 menuHolder = new StateHolderImpl();
        String photoUri = this.photoUri;
        placeholderHolder.set(new ColorDrawable(0));
        uriHolder.set(Uri.parse(photoUri));
        menuHolder.set(false);
        FullScreenPhotoState parent = this.state;
        parent.placeholderImage = (Drawable) placeholderHolder.value;
        parent.parsedPhoto = (Uri) uriHolder.value;
        parent.isShowingMenu = (Boolean) menuHolder.value;
    }

    /**
     * Copies every state field into the new container, so an open menu, the parsed URI and the
     * placeholder carry over when the component is replaced. A later change to photoUri therefore
     * does not reach parsedPhoto through this path.
     */
    public final void transferState(StateContainer fromState, StateContainer toState) {
        FullScreenPhotoState fullScreenPhotoState = (FullScreenPhotoState) fromState;
        FullScreenPhotoState fullScreenPhotoState2 = (FullScreenPhotoState) toState;
        fullScreenPhotoState2.isShowingMenu = fullScreenPhotoState.isShowingMenu;
        fullScreenPhotoState2.parsedPhoto = fullScreenPhotoState.parsedPhoto;
        fullScreenPhotoState2.placeholderImage = fullScreenPhotoState.placeholderImage;
    }

    public final boolean isReconcilable() {
        return true;
    }

    /**
     * Replaces the state reference that the shallow copy would otherwise share with this
     * component.
     */
    @Override
    public final Component makeShallowCopy() {
        FullScreenPhotoComponent obj = (FullScreenPhotoComponent) super.makeShallowCopy();
        obj.state = new FullScreenPhotoState();
        return obj;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Routes clicks by the id each handler was created with in render. The holder is the component
     * that made the handler, and params[0] is the ComponentContext stored with it.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int i;
        Object obj2 = null;
        switch (eventHandler.id) {
            case -1488058955:
                // Background or cancel click: closes the menu if it is open
                FullScreenPhotoComponent fullScreenPhotoComponent = (FullScreenPhotoComponent) eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // i is 1 only while the menu is open, so this handler never opens the menu; for
                // example, a background tap with the menu closed does nothing.
                if (fullScreenPhotoComponent.state.isShowingMenu) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    toggleMenu(componentContext);
                }
                return obj2;
            case -1351902487:
                // The activity is held weakly, so if it has been collected the tap does nothing.
                // activityRef is non-null here, because the back button is the only user of this
                // id and it is drawn only when activityRef is set.
                Activity activity = (Activity) ((FullScreenPhotoComponent) eventHandler.holder).activityRef.activity.get();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return obj2;
            // Error events are only marked handled.
            case -1048037474:
                ComponentUtils.markEventHandled((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return obj2;
            case 127252204:
                // Save click: closes the menu and saves, asking for storage permission first if needed
                FullScreenPhotoComponent fullScreenPhotoComponent2 = (FullScreenPhotoComponent) eventHandler.holder;
                ComponentContext componentContext2 = (ComponentContext) eventHandler.params[0];
                String photoUri = fullScreenPhotoComponent2.photoUri;
                PermissionChecker permissionChecker = fullScreenPhotoComponent2.permissionsChecker;
                // The uploader holder, file info and executor are fetched on each save click from
                // this component's ScopeSnapshot, at indices 2, 1 and 0.
                PhotoUploaderHolder photoUploaderHolder = (PhotoUploaderHolder) ServiceLocator.getScopedInstance(2, 9167, this.provider);
                PhotoFileInfo photoFileInfo = (PhotoFileInfo) ServiceLocator.getScopedInstance(1, 10211, this.provider);
                ExecutorService executorService = (ExecutorService) ServiceLocator.getScopedInstance(0, 33958, this.provider);
                // The menu is flipped before the permission check, whatever the outcome of the
                // save.
                toggleMenu(componentContext2);
                if (permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    savePhoto(componentContext2, photoFileInfo, photoUploaderHolder, photoUri, executorService);
                    return obj2;
                }
                // Without the permission, the same arguments are captured in
                // PhotoSavePermissionCallback, which calls savePhoto once the request reports all
                // permissions granted.
                PermissionListener photoSavePermissionCallback = new PhotoSavePermissionCallback(componentContext2, photoFileInfo, photoUploaderHolder, photoUri, executorService);
                permissionChecker.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", photoSavePermissionCallback);
                return obj2;
            case 1756537876:
                // Menu button click: opens the menu if it is closed
                FullScreenPhotoComponent fullScreenPhotoComponent3 = (FullScreenPhotoComponent) eventHandler.holder;
                ComponentContext componentContext3 = (ComponentContext) eventHandler.params[0];
                // The reverse of the cancel case: i is 1 only when the menu is closed, so this id
                // only ever opens the menu.
                if (fullScreenPhotoComponent3.state.isShowingMenu) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    toggleMenu(componentContext3);
                }
                return obj2;
            default:
                return obj2;
        }
    }

    /**
     * Enqueues update type 0, which FullScreenPhotoState.applyStateUpdate turns into a flip of
     * isShowingMenu. When the context has no component, the call is skipped and the menu stays as
     * it is.
     */
    private static void toggleMenu(ComponentContext mContext) {
        if (mContext.component != null) {
            mContext.updateState(new StateUpdate(0), "updateState:FullScreenPhotoComponent.onToggleShowMenu");
        }
    }
}
