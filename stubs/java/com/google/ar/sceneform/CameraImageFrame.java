// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: the ARCore frame of a run
// with no camera (the JVM host), made from the picture named in the system property "camera.image" (a PNG or JPEG
// file), as the camera stand-in com.lormebex.CameraManager does: its camera image is the picture as
// com.lormebex.CameraPictureImage (its luminance in plane 0), and its camera stands at the origin.
package com.google.ar.sceneform;

import android.media.Image;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.exceptions.NotYetAvailableException;
import com.lormebex.CameraPictureImage;

class CameraImageFrame extends Frame {
    @Override
    public Camera getCamera() {
        return new Camera() {
            @Override
            public Pose getDisplayOrientedPose() {
                return Pose.IDENTITY;
            }
        };
    }

    @Override
    public Image acquireCameraImage() throws NotYetAvailableException {
        Image image = CameraPictureImage.read(System.getProperty("camera.image"));
        if (image == null) throw new NotYetAvailableException();
        return image;
    }
}
