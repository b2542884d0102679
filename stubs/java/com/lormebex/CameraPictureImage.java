// Helper of the camera stand-ins (this package's CameraManager, CameraX's ProcessCameraProvider, Sceneform's
// CameraImageFrame), part of no library: the picture that a run with no camera (the JVM host) names in the system
// property "camera.image" (a PNG or JPEG file) as a YUV_420_888 media Image, its luminance in plane 0 (a byte a
// pixel, row by row) and neutral chroma in planes 1 and 2.
package com.lormebex;

import android.graphics.ImageFormat;
import android.media.Image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class CameraPictureImage extends Image {
    private final int width;
    private final int height;
    private final byte[][] planes;

    private CameraPictureImage(BufferedImage picture) {
        width = picture.getWidth();
        height = picture.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                luminance[y * width + x] = (byte) ((((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587
                        + (rgb & 0xff) * 114) / 1000);
            }
        }
        byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        planes = new byte[][]{luminance, chroma, chroma};
    }

    /** The picture in the file at path; null without a path or a readable picture there. */
    public static CameraPictureImage read(String path) {
        try {
            BufferedImage picture = ImageIO.read(new File(path));
            return picture == null ? null : new CameraPictureImage(picture);
        } catch (IOException | RuntimeException unreadable) {
            return null;
        }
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
        Plane[] media = new Plane[planes.length];
        for (int i = 0; i < planes.length; i++) {
            byte[] bytes = planes[i];
            int rowStride = i == 0 ? width : (width + 1) / 2;
            media[i] = new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(bytes);
                }
            };
        }
        return media;
    }

    /** The picture holds nothing to release (the ImageProxy that hands it on is closed on its own). */
    @Override
    public void close() {
    }
}
