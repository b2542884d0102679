/*
 * Glide pairs the decoder with the transcoder: decode sniffs the bytes and yields a Picture, and
 * transcode wraps that Picture in a PictureDrawable. The requested width and height go unused, so
 * an SVG keeps its own size and a raster image keeps its pixel size.
 */
package com.dorretia.ratengoods.tools.utils

import android.graphics.BitmapFactory
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG
import java.io.IOException
import java.io.InputStream

/**
 * An image decoded into a Picture, whether it came as SVG or as a raster image.
 */
class SvgOrImageDecodedResource(val picture: Picture)

/**
 * Decodes an SVG document, or else any image that BitmapFactory reads, into a Picture.
 */
class SvgOrImageDecoder : ResourceDecoder<InputStream, SvgOrImageDecodedResource> {

    /**
     * The decoder claims every stream. Input it can't read fails later in decode with an
     * IOException, which Glide reports as a load error.
     */
    override fun handles(source: InputStream, options: Options) = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SvgOrImageDecodedResource> {
        // The whole stream is read into memory once, both for sniffing and because an SVG is
        // parsed from the full string.
        val bytes = source.readBytes()
        // The first 512 bytes are enough to find "<svg" or an XML declaration near the start of
        // the document.
        val head = String(bytes, 0, minOf(bytes.size, 512), Charsets.UTF_8)
        val picture = if (head.contains("<svg") || head.trimStart().startsWith("<?xml")) {
            try {
                // A parse failure becomes an IOException, so Glide treats it like any other failed
                // load.
                SVG.getFromString(String(bytes, Charsets.UTF_8)).renderToPicture()
            } catch (e: Exception) {
                throw IOException("Cannot load SVG", e)
            }
        } else {
            // decodeByteArray returns null for bytes it can't read, and that becomes an
            // IOException.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Cannot decode image")
            Picture().apply {
                // The bitmap is recorded at its own pixel size, so the Picture's size matches the
                // image's.
                beginRecording(bitmap.width, bitmap.height).drawBitmap(bitmap, 0f, 0f, null)
                endRecording()
            }
        }
        return SimpleResource(SvgOrImageDecodedResource(picture))
    }
}

/**
 * Shows a decoded SVG or image as a PictureDrawable.
 */
class SvgOrImageDrawableTranscoder : ResourceTranscoder<SvgOrImageDecodedResource, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SvgOrImageDecodedResource>, options: Options): Resource<PictureDrawable> =
        SimpleResource(PictureDrawable(toTranscode.get().picture))
}
