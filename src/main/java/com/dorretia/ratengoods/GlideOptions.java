package com.dorretia.ratengoods;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's generated options class for {@link RngGlideModule} (the app's module adds no options of
 * its own), written in the generated form.
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
