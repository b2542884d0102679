/*
 * Wraps image URLs for Glide so each load sends the same X-Client-ID header that Interceptor adds
 * to API calls.
 */
package com.dorretia.ratengoods.network;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public class GlideUrlFactory {

    public static Object getGlideUrlWithHeader(String imageUrl) {
        final String clientId = Interceptor.getClientId();
        // Null or empty URLs are returned unchanged and no GlideUrl is built, which is why the
        // return type is Object.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            LazyHeaders lazyHeaders = new LazyHeaders.Builder()
                    .addHeader("X-Client-ID", clientId).build();
            return new GlideUrl(imageUrl, lazyHeaders);
        }
        return imageUrl;
    }
}
