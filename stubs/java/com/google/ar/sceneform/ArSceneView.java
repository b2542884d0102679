// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: a plain surface with a
// scene and no AR session; its frame is the picture that a run names in "camera.image" (CameraImageFrame), and
// without one it has none.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public Session getSession() {
        return null;
    }

    public Frame getArFrame() {
        return System.getProperty("camera.image") == null ? null : new CameraImageFrame();
    }
}
