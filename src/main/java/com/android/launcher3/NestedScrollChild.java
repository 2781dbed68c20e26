/*
 * Modifier node that remembers its latest layout coordinates and reports them to the nearest
 * ancestor BoundsObserverNode, found by traversal key. When it is positioned while attached, it
 * forwards the coordinates if their node is attached, or null if that node is detached, so the
 * ancestor does not keep bounds from a detached node.
 */
package com.android.launcher3;

public final class NestedScrollChild
        extends ModifierNode
        implements TraversableNode, PositionAwareNode {
    public static final NodeKey EMPTY_STATE = new NodeKey(11);

    public boolean attached;
    public Coordinates boundParent;

    @Override
    public final Object getTraverseKey() {
        return EMPTY_STATE;
    }

    @Override
    public final void onPositioned(final Coordinates p) {
        // Recorded before the attach check, so it is updated even when no notification is sent.
        boundParent = p;

        if (!isAttached) {
            return;
        }

        if (p.getNode().isAttached) {
            if (boundParent != null && boundParent.getNode().isAttached) {
                BoundsObserverNode parentNode = findParentNode();

                if (parentNode != null) {
                    parentNode.onBoundsChanged(boundParent);
                }
            }

        } else {
            BoundsObserverNode parentNode = findParentNode();

            if (parentNode != null) {
                parentNode.onBoundsChanged(null);
            }
        }
    }

    public final BoundsObserverNode findParentNode() {
        if (!isAttached) {
            return null;
        }

        // Yields null when no ancestor matches the key or the match is of another node type.
        TraversableNode parent = NodeTraversal.findAncestor(this, BoundsObserverNode.TRAVERSE_KEY);
        return parent instanceof BoundsObserverNode ? (BoundsObserverNode) parent : null;
    }


    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
