// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: something a node shows.
package com.google.ar.sceneform.rendering;

public class Renderable {
    /** This stand-in's own: called by the node when it starts (true) or stops (false) showing this in the scene. */
    public void setShown(boolean shown) {
    }
}
