package com.dorretia.ratengoods.network

import android.content.Context
import android.net.Uri
import com.google.gson.GsonBuilder
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.network.client.AdmitadClient
import com.dorretia.ratengoods.network.client.api.CashbackClient
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.deserializers.AttributeDeserializer
import com.dorretia.ratengoods.network.deserializers.BigDecimalDeserializer
import com.dorretia.ratengoods.network.deserializers.CashbackOfferDeserializer
import com.dorretia.ratengoods.network.deserializers.CashbackProductDeserializer
import com.dorretia.ratengoods.network.deserializers.ReviewDeserializer
import com.dorretia.ratengoods.network.deserializers.TransactionStatusDeserializer
import com.dorretia.ratengoods.network.deserializers.TransactionTypeDeserializer
import com.dorretia.ratengoods.network.deserializers.UriDeserializer
import com.dorretia.ratengoods.network.deserializers.UserContentDeserializer
import com.dorretia.ratengoods.network.models.catalog.Attribute
import com.dorretia.ratengoods.network.models.review.Review
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.applyDateAdapters
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.jsoup.nodes.Document
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. The backend root is read from RngApplication.backendUrlBase each time
 * a service is built, so clients rebuilt after deleteService follow a changed address.
 */
object ServiceGenerator {

    /** Creates one service; CartClient keeps one to rebuild its service on deleteService. */
    fun interface ServiceFactory<S> {
        fun createService(): S
    }

    /**
     * Gson with the date adapters and every deserializer of network/deserializers. Used for
     * responses and for the filter JSON sent as query values.
     */
    @JvmStatic
    fun getGsonBuilder(): GsonBuilder = GsonBuilder().applyDateAdapters()
        .registerTypeAdapter(Attribute::class.java, AttributeDeserializer())
        .registerTypeAdapter(BigDecimal::class.java, BigDecimalDeserializer())
        .registerTypeAdapter(CashbackClient.CashbackOffer::class.java, CashbackOfferDeserializer())
        .registerTypeAdapter(JoysClient.CashbackProduct::class.java, CashbackProductDeserializer())
        .registerTypeAdapter(JoysClient.Status::class.java, TransactionStatusDeserializer())
        .registerTypeAdapter(JoysClient.Type::class.java, TransactionTypeDeserializer())
        .registerTypeAdapter(Review::class.java, ReviewDeserializer())
        .registerTypeHierarchyAdapter(Uri::class.java, UriDeserializer())
        .registerTypeAdapter(UserContentClient.User::class.java, UserContentDeserializer())

    val gsonBuilder: GsonBuilder
        @JvmName("gsonBuilder") get() = getGsonBuilder()

    /**
     * A service of the backend at basePath (the backend root when omitted). serializeNulls sends
     * null fields in JSON bodies too, so a PATCH can clear them.
     */
    @JvmStatic
    @JvmOverloads
    fun <S> createService(serviceClass: Class<S>, basePath: String = "/", serializeNulls: Boolean = false): S =
        create(serviceClass, backendUrl(basePath), serializeNulls, client())

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>, basePath: String, timeout: Int, unit: TimeUnit): S =
        create(serviceClass, backendUrl(basePath), false, client().connectTimeout(timeout.toLong(), unit)
            .readTimeout(timeout.toLong(), unit).writeTimeout(timeout.toLong(), unit))

    /** Bodies arrive parsed as jsoup Documents; each call names its whole URL. */
    @JvmStatic
    fun <S> createHtmlService(serviceClass: Class<S>): S = Retrofit.Builder()
        .baseUrl(backendUrl("/"))
        .client(client().build())
        .addConverterFactory(object : Converter.Factory() {
            override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit)
                : Converter<ResponseBody, *>? = if (type == Document::class.java) HtmlResponseBodyConverter() else null
        })
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build().create(serviceClass)

    /** The BrandLink cashback host (from the mobile config), authorised by the stored BrandLink token. */
    @JvmStatic
    fun <S> createBrandLinkService(serviceClass: Class<S>, serializeNulls: Boolean, baseLink: String?): S =
        create(serviceClass, (baseLink ?: backendUrl("/")).let { if (it.endsWith("/")) it else "$it/" }, serializeNulls,
            OkHttpClient.Builder().addInterceptor(bearer { PrefManager.brandLinkToken }).addInterceptor(logging()))

    /** The Admitad API (NET_PREFERENCES "admitad_url"), authorised by AdmitadClient.accessToken. */
    @JvmStatic
    fun <S> createAdmitadService(serviceClass: Class<S>, serializeNulls: Boolean): S =
        create(serviceClass, netPreferences().getString("admitad_url", "https://api.admitad.com/")!!, serializeNulls,
            OkHttpClient.Builder().addInterceptor(bearer { AdmitadClient.accessToken }).addInterceptor(logging()))

    private fun <S> create(serviceClass: Class<S>, baseUrl: String, serializeNulls: Boolean, client: OkHttpClient.Builder): S =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(
                getGsonBuilder().apply { if (serializeNulls) serializeNulls() }.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(serviceClass)

    private fun backendUrl(basePath: String) = RngApplication.backendUrlBase.orEmpty().trimEnd('/') + basePath

    private fun client() = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor(logging())

    private fun bearer(token: () -> String?) = Interceptor { chain ->
        chain.proceed(token()?.let { chain.request().newBuilder().header("Authorization", "Bearer $it").build() }
            ?: chain.request())
    }

    /** Bodies are logged while the developer setting PREF_KEY_RETROFIT_DUMP_BODY is on. */
    private fun logging() = HttpLoggingInterceptor().setLevel(
        if (RngApplication.getApplication().getSharedPreferences("SHARED_PREFS_DEVELOPER", Context.MODE_PRIVATE)
                .getBoolean("PREF_KEY_RETROFIT_DUMP_BODY", false)) HttpLoggingInterceptor.Level.BODY
        else HttpLoggingInterceptor.Level.NONE)

    private fun netPreferences() =
        RngApplication.getApplication().getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE)
}
