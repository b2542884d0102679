// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: something a node shows.
package com.google.ar.sceneform.rendering;

public class Renderable {
}
