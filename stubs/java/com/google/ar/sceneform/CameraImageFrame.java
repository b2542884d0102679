// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: the ARCore frame of a run
// with no camera (the JVM host), made from the picture named in the system property "camera.image" (a PNG or JPEG
// file), as the camera stand-in com.lormebex.CameraManager does: its camera image holds the picture's luminance
// in plane 0, and its camera stands at the origin.
package com.google.ar.sceneform;

import android.graphics.ImageFormat;
import android.media.Image;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.exceptions.NotYetAvailableException;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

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
        BufferedImage picture;
        try {
            picture = ImageIO.read(new File(System.getProperty("camera.image")));
        } catch (IOException | RuntimeException unreadable) {
            picture = null;
        }
        if (picture == null) throw new NotYetAvailableException();
        int width = picture.getWidth();
        int height = picture.getHeight();
        ByteBuffer luminance = ByteBuffer.allocate(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                luminance.put((byte) ((((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000));
            }
        }
        luminance.rewind();
        return new LuminanceImage(luminance, width, height);
    }

    /** A YUV camera image of which only the luminance plane is filled. */
    private static final class LuminanceImage extends Image {
        private final Plane[] planes;
        private final int width;
        private final int height;

        LuminanceImage(ByteBuffer luminance, int width, int height) {
            this.width = width;
            this.height = height;
            planes = new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return width;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return luminance;
                }
            }};
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }
}
