// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: how a view is sized in
// the scene.
package com.google.ar.sceneform.rendering;

public interface ViewSizer {
}
