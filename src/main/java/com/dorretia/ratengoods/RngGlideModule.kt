/*
 * Sets up Glide so each GlideUrl download runs through one shared OkHttp client and a loader that
 * rewrites the URL query to the requested size, and so an InputStream can decode to
 * SvgOrImageDecodedResource and transcode to PictureDrawable. The lazy client is built when
 * registerComponents first reads it, and the same client is passed to every loader the factory
 * builds.
 */
package com.dorretia.ratengoods

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.dorretia.ratengoods.tools.utils.SvgOrImageDecodedResource
import com.dorretia.ratengoods.tools.utils.SvgOrImageDecoder
import com.dorretia.ratengoods.tools.utils.SvgOrImageDrawableTranscoder
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Stops the OkHttp integration's library module from being applied, so its GlideUrl loader is not
 * registered next to this one.
 */
@Excludes(OkHttpLibraryGlideModule::class)
class RngGlideModule : AppGlideModule() {

    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // HEADERS logs request and response headers, and NONE logs nothing; the choice
                    // is a substring test on a fixed literal.
                    level = if ("ProductionNormalGoogle".contains("Stage"))
                        HttpLoggingInterceptor.Level.HEADERS
                    else
                        HttpLoggingInterceptor.Level.NONE
                }
            )
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes every loader already set for GlideUrl to InputStream, so all URL loads
        // use StrictSizeLoader.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            StrictSizeLoader.Factory(okHttpClient)
        )

        registry.register(
            SvgOrImageDecodedResource::class.java,
            PictureDrawable::class.java,
            SvgOrImageDrawableTranscoder()
        )
            .append(
                InputStream::class.java,
                SvgOrImageDecodedResource::class.java,
                SvgOrImageDecoder()
            )
    }

    // Resized images are requested by adding `width` and `height` query params.
    // All other query params are removed; the original headers are kept.
    class StrictSizeLoader(client: OkHttpClient) : OkHttpUrlLoader(client) {
        override fun buildLoadData(
            model: GlideUrl,
            width: Int,
            height: Int,
            options: Options
        ): ModelLoader.LoadData<InputStream>? {
            // Example: .../a.png?v=3 at 200 by 100 becomes .../a.png?width=200&height=100, and
            // every earlier query parameter is dropped.
            val resizedCmsImgUrl = Uri.parse(model.toStringUrl())
                .buildUpon()
                .clearQuery()
                .appendQueryParameter(QUERY_WIDTH, width.toString())
                .appendQueryParameter(QUERY_HEIGHT, height.toString())
                .toString()
            // The headers lambda returns the original model's headers. OkHttpUrlLoader keys the
            // load on this rewritten URL, so each size is cached separately.
            return super.buildLoadData(GlideUrl(resizedCmsImgUrl) { model.headers }, width, height, options)
        }

        class Factory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
                return StrictSizeLoader(client)
            }

            /**
             * Nothing to release: the factory only holds the client, which the module owns.
             */
            override fun teardown() {}
        }
    }

    companion object {
        private const val QUERY_WIDTH = "width"
        private const val QUERY_HEIGHT = "height"

        private val TAG = "RngGlideModule"
    }
}
