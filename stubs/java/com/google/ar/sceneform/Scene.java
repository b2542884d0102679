// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: the root of the nodes.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
}
