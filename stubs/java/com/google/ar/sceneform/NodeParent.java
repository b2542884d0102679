// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: holds child nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class NodeParent {
    final List<AnchorNode> children = new ArrayList<>();

    public List<AnchorNode> getChildren() {
        return children;
    }
}
