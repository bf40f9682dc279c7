package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the current root template and batches tree mutations. A listener update is posted to the
 * main thread only when the outermost mutation ends.
 */
public final class TemplateRoot {

  // Number of mutations in progress; pending updates are dispatched once it drops back to zero
  public final AtomicInteger ongoingMutations = new AtomicInteger();
  /**
   * One handler shared by every root, so all posted work runs on the main looper.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public final ModelIdMap state;

  public TemplateListener updateListener;

  public ComponentProps2 rootTemplate;
  /**
   * Set by replaceInTree and initializeWithTemplates. Cleared by endUpdates whether or not a
   * listener received the update.
   */
  private boolean hasPendingUpdate = false;

  public final TemplateContext context;

  public TemplateRoot(ModelIdMap state, TemplateContext context) {
    this.state = state;
    this.context = context;
    // The root starts with an empty child list under key 32, so getRootChildren reads an empty
    // list before initializeWithTemplates runs.
    TemplateBuilder rootBuilder = new TemplateBuilderImpl(false, 56);
    rootBuilder.putValue(32, Collections.<ComponentProps2>emptyList());
    rootBuilder.isAugmented();
    this.rootTemplate = rootBuilder.build();
  }

  // Returns a copy of the template with the value at the given key replaced
  public static ComponentProps2 replaceValue(
      ComponentProps2 template, TemplateContext context, int key, Object obj) {
    // Only initialized templates may be copied. The original is left unchanged and the changed
    // copy is returned.
    TemplateAssertions.assertTrue(template.isInitialized());
    TemplateBuilder b = template.copyNode(context);
    b.putValue(key, obj);
    return b.build();
  }

  // Returns the object as a list of templates, or an empty list if it is not one
  private static List asTemplateList(Object object) {
    if (object instanceof List) {
      List list = (List) object;
      // Only the first element is checked. An empty list, or any other object, yields the shared
      // empty list.
      if (!list.isEmpty() && list.get(0) instanceof ComponentProps2) {
        return list;
      }
    }
    return Collections.emptyList();
  }

  /**
   * Links each initialized child to rootChild under the key it is stored at, then registers
   * rootChild. Every fresh copy is committed so its children point at the newest parent.
   */
  public static void commitTemplate(ModelIdMap state, ComponentProps2 rootChild) {
    TemplateAssertions.assertTrue(rootChild.isInitialized());
    for (int i = 0, size = rootChild.size(); i < size; ++i) {
      for (ComponentProps2 childGroupTemplate :
          (List<ComponentProps2>) rootChild.getChildrenOrEmpty(i)) {
        // Only initialized children get their parent set here.
        if (childGroupTemplate.isInitialized()) {
          childGroupTemplate.setParent(rootChild, rootChild.getKeyAt(i));
        }
      }
    }
    // Will store the new child
    state.registerNode(rootChild);
  }

  /*
   * Traverses up the tree replacing each node with the new version using copy-on-write semantics.
   * On the flip side once we get to our root node we can set our rootTemplate to the new root node.
   */
  public static void replaceInTree(TemplateRoot root, ComponentProps2 oldChild, ComponentProps2 newChild) {

    // rootTemplate and hasPendingUpdate are plain fields with no locking, so every mutation has to
    // stay on one thread.
    TemplateAssertions.assertTrue(
        Thread.currentThread() == Looper.getMainLooper().getThread(),
        "Native Template mutations must occur on the main thread.");
    // Traverse up the tree and replace our child reference and clone the node.
    while (oldChild != root.rootTemplate) {
      TemplateAssertions.assertTrue(oldChild.isInitialized());
      TemplateAssertions.assertTrue(newChild.isInitialized());
      commitTemplate(root.state, newChild);
      final ComponentProps2 parent = oldChild == null ? null : oldChild.getParent();
      final int parentKey = oldChild == null ? Integer.MAX_VALUE : oldChild.getParentIndex();
      if (parent != null && parentKey != Integer.MAX_VALUE) {
        List oldParentChildren = parent.getList(parentKey);
        int oldChildIndex = oldParentChildren.indexOf(oldChild);

        // The parent's list is copied so the old parent, still part of the previous tree, keeps
        // its original children.
        List newParentChildren = new ArrayList(oldParentChildren);
        newParentChildren.set(oldChildIndex, newChild);

        oldChild = parent;
        newChild = replaceValue(parent, root.context, parentKey, newParentChildren);
        // Copies that implement UpdatableTemplate are told they replaced an older node.
        if (newChild instanceof UpdatableTemplate) {
          ((UpdatableTemplate) newChild).onReplaced();
        }
      } else {
        // A node with no parent, or with the detached key Integer.MAX_VALUE, cannot be linked
        // upward. The error is reported before the assertion fails.
        root.context.environment.reportError();
        TemplateAssertions.assertTrue(false, "Parent of augmented templates should never be null");
      }
    }

    // At the root level the new node becomes the root template.
    root.rootTemplate = newChild;
    // The loop exits before committing the new root, so it is committed here.
    TemplateRoot.commitTemplate(root.state, newChild);
    // Picked up by the next endUpdates call. This method never posts an update itself.
    root.hasPendingUpdate = true;
  }

  /*
   * Augments a template by:
   *  Loading the references listed under its load key into the builder
   *  Giving it a new template id and its parent
   *  Collecting its watch node, if it has one
   */
  public static void augmentTemplate(TemplateContext context,
                                         ModelIdMap stateRoot,
                                         TemplateBuilder b,
                                         List statefulTemplates,
                                         List keyedTemplates,
                                         ComponentProps2 parent,
                                         int parentKey,
                                         boolean isRoaming,
                                         boolean varsNotRefs) {
    final ComponentProps2 n = b.peekTemplate();
    // The builder's node must still be uninitialized; augmenting an initialized template is not
    // allowed.
    TemplateAssertions.assertTrue(!n.isInitialized());
    // If this node needs to load state add a new state ref if needed
    List loadChildren = n.getList(127);
    if (!loadChildren.isEmpty()) {
      if (varsNotRefs) {
        for (ComponentProps2 childGroupTemplate : (List<ComponentProps2>) loadChildren) {
          // Each load template of type 50764 becomes a view-model reference, stored in the builder
          // under the first character of its name string.
          if (childGroupTemplate.getType() == 50764) {
            ModelSpec viewModel = ModelSpec.fromValue(childGroupTemplate.getChildrenOrList(35));
            String categoryName = childGroupTemplate.getString(40);
            String refName = childGroupTemplate.getString(36);
            StateReference ref =
                new StateReference(categoryName, "VIEW_MODEL", "", null);
            ref.viewModel = viewModel;
            b.putValue(refName.charAt(0), ref);
          } else {
            throw new RuntimeException("Reference style not supported in vars-not-refs mode");
          }
        }
      }
      else {
        // The load templates are handed back to the caller, and their current values are seeded
        // into the builder.
        keyedTemplates.addAll(loadChildren);
        setInitialValuesOfReferences(
            loadChildren, context, b, stateRoot); // Feed values as seeds into the reference.
      }
    }
     if (b.isAugmented()) {
      context.environment.reportError();
      TemplateAssertions.assertTrue(false, "Attempt to augment template more than once.");
    }

    // Now we mutate the data of our newly created template so we feed it down to our children.
    final int id = ModelIdMap.nextId.incrementAndGet();
    b.setTemplateId(id);
    b.setParent(parent, parentKey);

    int[] indexes;
    // Roaming configs use the root index table for the type.
    if (isRoaming) {
      indexes = TemplateFlags.getRootIndexes(n.getType());
    } else {
      indexes = TemplateFlags.getIndexes(n.getType());
    }

    // A type with no index table collects no watch node. Otherwise indexes[9] gives the key whose
    // first template is collected.
    if (indexes != null) {
      // Access the one index we care about
      final ComponentProps2 watchNode = n.getFirstOf(indexes[9]);
      if (watchNode != null) {
        statefulTemplates.add(watchNode);
      }
    }
  }

  public static void postLoadActions(final List actions, final List watchNodes, final TemplateContext context) {
    // Nothing is posted when both lists are empty. Otherwise the work runs on a later main-loop
    // pass, never inside this call.
    if (!actions.isEmpty() || !watchNodes.isEmpty()) {
      mainHandler.post(new LoadActionsRunnable(context, actions, watchNodes));
    }
  }

  /* send initial value of all the references loaded by the reference indices into the builder. */
  public static void setInitialValuesOfReferences(List list, TemplateContext context, TemplateBuilder b, ModelIdMap stateRoot) {
    TemplateAssertions.assertNotNull(stateRoot, "State can't work without a modelIDMap", null);
    for (ComponentProps2 template : (List<ComponentProps2>) list) {
      StateValueProvider provider = context.getStateValueProvider(template);
      Object value = provider.getValue(template, context, stateRoot);
      // An empty key string gives -1. Such values are dropped, and so are null values.
      int key = (template.getString(provider.getKeyProp()).isEmpty()) ? -1 : template.getString(provider.getKeyProp()).charAt(0) ;
      if (value != null && key != -1) {
        b.putValue(key, value);
      }
    }
  }

  public final List getRootChildren() {
    return rootTemplate.getList(32);
  }

  /**
   * Closes one mutation opened by incrementing ongoingMutations. Only the call that brings the
   * count to zero goes on; nested calls return early and leave hasPendingUpdate set.
   */
  public final void endUpdates() {
    boolean isTracingEnabled = TraceSection.isTracingEnabled();
    if (isTracingEnabled) {
      context.getTracer().beginSection("endUpdates");
    }

    try {
      final int unfinishedUpdatesCount = ongoingMutations.decrementAndGet();
      if (unfinishedUpdatesCount > 0) {
        Logger2.isLoggable(Log.DEBUG);
        return;
      } else if (unfinishedUpdatesCount < 0) {
        // The counter should never go below zero; reset it
        while (true) {
          int finishedUpdate = ongoingMutations.get();
          if (finishedUpdate >= 0) {
            break;
          }
          Logger2.logWarning(
              TemplateRoot.class,
              "Ongoing mutations should not be below zero: %d",
              new Object[] {finishedUpdate});
          ongoingMutations.compareAndSet(finishedUpdate, 0);
        }
      }

      if (hasPendingUpdate) {
        // With no listener, the pending update is dropped rather than kept for later.
        if (this.updateListener == null) {
          Logger2.isLoggable(Log.DEBUG);
        } else {
          Logger2.isLoggable(Log.DEBUG);
          mainHandler.post(
               new TemplateUpdateRunnable(this, isTracingEnabled));
        }
      }
      hasPendingUpdate = false;
    } finally {
      if (isTracingEnabled) {
        context.getTracer().endSection();
      }
    }
  }

  /* Update the props of a component node at an arbitrary point in the tree */
  public final void updateValue(TemplateContext context, final int key, final Object value, ComponentProps2 node) {
    // The given context must belong to this root.
    TemplateAssertions.assertTrue(context.root == this);
    if (node == null) {
      Logger2.logError(TemplateRoot.class, "Unexpected null parent");
      return;
    }
    TemplateBuilder builder = node.copyNode(this.context);
    // The old value is read before being overwritten so its templates can be unregistered.
    Object oldKey = node.getRawProp(key, context);
    // Lets assume that the given value is ready for use.
    builder.putValue(key, value);
    // Clean up any outdated children
    List list = asTemplateList(oldKey);
    TemplateRemover instance = TemplateRemover.INSTANCE;
    for (Object template : list) {
      TemplateContext templateContext = this.context;
      // Each old child subtree is removed from the state maps before the new value is registered.
      TemplateAssertions.assertTrue(((ComponentProps2) template).isInitialized());
      TemplateRegistrar.applyVisitor(templateContext, this, (ComponentProps2) template, instance);
    }
    // Register and augment the new child templates
    final List templates = asTemplateList(value);
    // Same flag check as augmentRecursively: child lists the flags allow are left as given.
    if (!templates.isEmpty() && !TemplateFlags.isChildListAllowed(node.getType(), key)) {
      TemplateRegistrar.registerAndAugmentRootTemplates(templates, context, false);
    }

    final ComponentProps2 newChild = builder.build();
    // No endUpdates call here, so the update is posted by the next endUpdates.
    replaceInTree(this, node, newChild);
  }

  /*
   * Initializes the tree with the following template.
   */
  public final void initializeWithTemplates(TemplateContext context, final List templates) {
    TemplateAssertions.assertTrue(context.root == this);
    this.context.trace("init templates");
    boolean isTracingEnabled = TraceSection.isTracingEnabled();
    if (isTracingEnabled) {
      this.context.getTracer().beginSection("initializeWithTemplates");
    }

    try {
      // An unchanged child list skips the mutation entirely, so no update is posted.
      if (templates.equals(getRootChildren())) {
        return; // nothing changed
      }

      // Paired with endUpdates in the finally block, so the count drops even if removal or
      // augmentation throws.
      ongoingMutations.incrementAndGet();
      try {
        if (isTracingEnabled) {
          this.context.getTracer().beginSection("removeAllTemplates");
        }

        TemplateRemover templateRemover = TemplateRemover.INSTANCE;
        TemplateContext templateContext;
        try {
          // Every old root child subtree is unregistered before the new templates are augmented
          // and registered.
          Iterator it = getRootChildren().iterator();
          while (true) {
            if (!it.hasNext()) {
              break;
            }
            templateContext = this.context;
            ComponentProps2 template = (ComponentProps2) it.next();
            TemplateAssertions.assertTrue(template.isInitialized());
            TemplateRegistrar.applyVisitor(templateContext, this, template, templateRemover);
          }
          final List augmentedTemplate = TemplateRegistrar.registerAndAugmentRootTemplates(templates, context, false);
          // Use copy-on-write semantics to build the new root
          rootTemplate = TemplateRoot.replaceValue(rootTemplate, this.context, 32, augmentedTemplate);
          // Links the new children to the new root and registers the root.
          commitTemplate(state, rootTemplate);
          hasPendingUpdate = true;
        } finally {
          if (isTracingEnabled) {
            this.context.getTracer().endSection();
          }
        }
      } finally {
        // When this call is nested inside another mutation, the update is posted only when the
        // outer mutation ends.
        endUpdates();
      }
    } finally {
      if (isTracingEnabled) {
        this.context.getTracer().endSection();
      }
    }
  }

  public final void appendTemplates(final TemplateContext context, final List templates, final ComponentProps2 parent) {
    TemplateAssertions.assertTrue(context.root == this);
    if (parent == null) {
      Logger2.logError(TemplateRoot.class, "Unexpected null parent");
      return;
    }
    // Old children keep their order and the new ones are appended: 2 old plus 3 new gives a list
    // of 5.
    List newChildren = TemplateRegistrar.registerAndAugmentRootTemplates(templates, context, false);
    // Concatenate the old and the new children
    List oldChildren = parent.getList(32);
    List result = new ArrayList(oldChildren.size() + newChildren.size());
    result.addAll(oldChildren);
    result.addAll(newChildren);

    // As with updateValue, the update is posted by the next endUpdates.
    replaceInTree(this, parent, replaceValue(parent, this.context, 32, result));
  }
}
