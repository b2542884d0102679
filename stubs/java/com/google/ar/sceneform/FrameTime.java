// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: the time of a frame.
package com.google.ar.sceneform;

public class FrameTime {
}
