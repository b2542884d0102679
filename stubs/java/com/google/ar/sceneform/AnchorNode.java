// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: a node placed at an
// ARCore anchor, holding what it shows; nothing draws it. While it is in the scene, its renderable is shown (a
// ViewRenderable's view gets a window of its own).
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.sceneform.rendering.Renderable;

public class AnchorNode {
    private NodeParent parent;
    private Anchor anchor;
    private Renderable renderable;

    public NodeParent getParent() {
        return parent;
    }

    public void setParent(NodeParent parent) {
        if (this.parent != null) this.parent.children.remove(this);
        this.parent = parent;
        if (parent != null) parent.children.add(this);
        if (renderable != null) renderable.setShown(parent != null);
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        if (this.renderable != null) this.renderable.setShown(false);
        this.renderable = renderable;
        if (renderable != null) renderable.setShown(parent != null);
    }
}
