package com.dorretia.ratengoods.network.models.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.content.Reviewable
import com.dorretia.ratengoods.network.client.api.CashbackClient
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.tools.utils.Utils
import java.math.BigDecimal

/**
 * Информация о продукте
 */
data class Product(

    @SerializedName("attribute_groups")
    var attributeGroups: List<AttributeGroup?>?,

    @SerializedName("properties")
    var mProperties: Properties?, // свойства продукта

    @SerializedName("transition")
    var mTransition: Transition?, // данные перехода к продукту

    @SerializedName("user")
    var mUser: User?, // информация о продукте текущего пользователя

    @SerializedName("counters")
    var counters: Counters? = null, // счетчики

    @SerializedName("cashback")
    val cashback: Cashback? = null, // Кэшбэк

    @SerializedName("category")
    var categories: List<ProductClient.ProductCategory>? = null, // категории продукта

    @SerializedName("user_product_lists")
    var lists: Array<ProductList>? = null, // списки пользователей, в которых продукт находится

    @SerializedName("badges")
    var badges: Array<Badge>? = null // бейджи
) : Parcelable, Reviewable
{
    // Builds a placeholder from a bare GTIN. The title also becomes the GTIN, and every id is 0,
    // so getId returns 0.
    constructor(gtin: String) : this(null, Properties(gtin), Transition(), User(), null, null, null, null, null)

    /**
     * Возвращает идентификатор продукта
     * @return Long
     */
    val id: Long
        get()
    {
        // A Properties object whose id is 0 does not count as an id, so the transition id is used
        // instead. Example: properties id 0 and transition id 42 gives 42. Properties id 7 gives
        // 7. With neither object present, the result is 0.
        return if (mProperties != null && mProperties!!.mId == 0L) mTransition?.mProductId ?: 0
        else mProperties?.mId ?: mTransition?.mProductId ?: 0
    }

    /**
     * Возвращает GTIN-код продукта
     * @return String?
     */
    val gtin: String?
        get() {
        return mProperties?.mGtin
    }

    /**
     * Возвращает название продукта
     * @return String?
     */
    var title: String?
        get() {
        // Falls back to the GTIN when there is no title, and is null only when both are missing.
        return mProperties?.mTitle ?: gtin
    }

    /**
     * Устанавливает название продукта
     * @param title String?
     */
        set(title) {
        // Does nothing when mProperties is null, so getTitle then keeps returning the GTIN or
        // null.
        mProperties?.mTitle = title
    }

    /** {@inheritDoc} */
    override val userReviewId: Long
        get() {
        // Returns 0 when there is no user data.
        return mUser?.mReviewId ?: 0
    }

    /** {@inheritDoc} */
    override var userRate: Int
        get() {
        return mUser?.mRate ?: 0
    }

    /** {@inheritDoc} */
        set(rating) {
        // Does nothing when mUser is null, and getUserRate then stays 0.
        mUser?.mRate = rating
    }

    /**
     * Возвращает признак избранного продукта
     * @return Boolean выбран ли текущим пользователем
     */
    var isUserChoice: Boolean
        get() {
        // Returns false when no user data is present.
        return if (mUser == null) false else mUser!!.mMyChoice
    }

    /**
     * Устанавливает признак избранного продукта
     * @param choice Boolean
     */
        set(choice) {
        // Does nothing when mUser is null.
        mUser?.mMyChoice = choice
    }

    /**
     * Возвращает рейтинг продукта (из свойств, иначе средний по счетчикам)
     * @return Double
     */
    val rating: Double
        get() {
        // The elvis binds tighter than the comparison, so this reads (rating ?: 0.0) > 0. A
        // positive value also proves mProperties is non-null, which makes the !! safe. Example: a
        // properties rating of 0.0 with a counters average of 4.5F returns 4.5.
        return if (mProperties?.mRating ?: 0.0 > 0) mProperties!!.mRating else (counters?.rateAverage ?: 0F).toDouble()
    }

    /**
     * Возвращает целочисловой рейтинг продукта
     * @return Int
     */
    val ratingI: Int
        get() {
        return Utils.roundRate(rating)
    }

    /**
     * Возвращает рейтинг продукта в виде BigDecimal
     * @return BigDecimal
     */
    val ratingF: BigDecimal
        get() {
        // Unlike getRating, there is no fallback to the counters, so this is ZERO whenever
        // rating_f is absent.
        return mProperties?.mRatingF ?: BigDecimal.ZERO
    }

    /**
     * Возвращает общее число цен для продукта
     * @return Int
     */
    val priceCount: Int
        get() {
        // Returns 0 when counters are absent.
        return counters?.priceCount ?: 0
    }

    /**
     * Возвращает среднюю цену продукта
     * @return Float
     */
    val priceAverage: Float
        get() {
        // Returns 0F when counters are absent.
        return counters?.priceAverage ?: 0F
    }

    /**
     * Возвращает GLN-код продукта
     * @return String?
     */
    val gln: String?
        get() {
        return mTransition?.mGln
    }

    /**
     * Возвращает список ссылок на изображения продукта
     * @return Array<String>?
     */
    val images: Array<String>?
        get() {
        return mProperties?.mImages;
    }

    /**
     * Возвращает артикулы продукта
     * @return IntArray?
     */
    val articles: IntArray?
        get() {
        return mProperties?.articles
    }

    /**
     * Возвращает число оценок рейтинга продукта
     * @return Int
     */
    val ratesCount: Int
        get() {
        // Same pattern as getRating: the properties count wins only when it is positive, otherwise
        // the counters value is used, otherwise 0. Example: properties count 0 and counters count
        // 12 gives 12.
        return if (mProperties?.mRatesCount ?: 0 > 0) mProperties!!.mRatesCount else counters?.rateCount ?: 0;
    }

    /**
     * Возвращает число отзывов на продукт
     * @return Int
     */
    val reviewsCount: Int
        get() {
        // The properties review count is used only when it is positive, otherwise the counters
        // count, otherwise 0.
        return if (mProperties?.mReviewsCount ?: 0 > 0) mProperties!!.mReviewsCount else counters?.reviews ?: 0
    }

    /**
     * Возвращает идентификатор производителя
     * @return Long
     */
    val manufacturer: Long
        get() {
        // Returns -1 only when mProperties is null. When mProperties is present, its own value is
        // returned, which may be 0.
        return mProperties?.manufacturer ?: -1
    }

    /** The first attribute of any group with this label, or null. */
    fun getAttrByLabel(label: String): Attribute? =
        attributeGroups?.asSequence()?.filterNotNull()?.flatMap { it.attributes.asSequence() }?.firstOrNull { it.label == label }

    /** An organisation's attributes ("roscontrol": those labelled rng.roscontrol.*), by label; the first of a label counts, as in getAttrByLabel. */
    fun getAttrsFrom(organization: String): HashMap<String, Attribute> = HashMap<String, Attribute>().also { attrs ->
        attributeGroups?.filterNotNull()?.flatMap { it.attributes }?.filter { it.label?.startsWith("rng.$organization.") == true }?.forEach { attrs.getOrPut(it.label) { it } }
    }

    /**
     * Возвращает основные атрибуты продукта
     * @return List<Attribute>
     */
    val primaryAttributes: List<Attribute>
        get() {
        val groups: MutableList<Attribute> = ArrayList()
        // A missing attributeGroups list or a null group contributes nothing. The result keeps
        // group order and, inside each group, attribute order.
        for (group in attributeGroups ?: return groups) {
            for (attribute in group?.attributes ?: continue) {
                if (attribute.isPrimary()) groups.add(attribute)
            }
        }
        return groups
    }

    /** The product's name as a badge's company check reads it: its title, or "" when it has none. */
    fun getName(): String = title ?: ""

    /** The values of the primary attributes labelled "sphere", comma-joined ("" when there are none). */
    fun getPrimarySpheres(): String = primaryAttributes.filter { it.label == "sphere" }.joinToString(",") { it.value ?: "" }

    /**
     * Возвращает наличие Кэшбэка
     * @return Boolean
     */
    fun hasCashback(): Boolean
    {
        // The cashback is a val, so the smart cast after the null-safe check lets availability be
        // read directly. Both an offer and a status other than IMPOSSIBLE are required.
        return cashback?.offer != null && ReceiptClient.CashbackAvailability.IMPOSSIBLE.value != cashback.availability
    }

    /**
     * Возвращает девиз предложения Кэшбэка
     * @return String?
     */
    val cashbackMotto: String?
        get() {
        return cashback?.offer?.motto
    }

    /** {@inheritDoc} */
    override fun describeContents(): Int {
        // A return value of 0 means none of the parcelled contents carries file descriptors.
        return 0
    }

    /** {@inheritDoc} */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every nullable field is written as a 0/1 presence flag followed by its payload.
        // createFromParcel reads the fields in exactly this order, so adding, removing or
        // reordering a field here needs the same change there.
        if (attributeGroups == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            // The size is written before the items, because the reader sizes its loop from it.
            // Each group also gets its own null flag, since the list may hold null entries.
            parcel.writeInt(attributeGroups!!.size)
            for (group in attributeGroups!!)
            {
                if (group == null) parcel.writeInt(0)
                else
                {
                    parcel.writeInt(1)
                    group.writeToParcel(parcel, flags)
                }
            }
        }
        if (mProperties == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            mProperties!!.writeToParcel(parcel, flags)
        }
        if (mTransition == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            mTransition!!.writeToParcel(parcel, flags)
        }
        if (mUser == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            mUser!!.writeToParcel(parcel, flags)
        }
        if (counters == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            counters!!.writeToParcel(parcel, flags)
        }
        if (cashback == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            cashback.writeToParcel(parcel, flags)
        }
        if (categories == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            // Categories have no per-item flag because the list type does not allow null elements.
            // The reader expects the payloads to follow one another with no flags between them.
            for(category in categories!!) category.writeToParcel(parcel, flags)
        }
        if (lists == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            val size = lists!!.size
            parcel.writeInt(size)
            for(i in 0 until size) { lists!![i].writeToParcel(parcel, flags) }
        }
        if (badges == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            val size = badges!!.size
            parcel.writeInt(size)
            // Badges go through writeParcelable, which also records the class. createFromParcel
            // reads them back with readParcelable and asserts non-null, which matches because the
            // array type holds no nulls.
            for(i in 0 until size) { parcel.writeParcelable(badges!![i], flags) }
        }
    }

    // region Product statics

    /**
     * Данные перехода к продукту
     * @property mSource String
     * @property mProductId Long
     * @property mGln String
     */
    class Transition constructor(
        @SerializedName("source")
        private var mSource: String? = "", // источник

        @SerializedName("id")
        var mProductId: Long = 0, // идентификатор продукта

        @SerializedName("gln")
        var mGln: String? = "" // GLN-код
    ) : Parcelable
    {
        /** {@inheritDoc} */
        override fun describeContents(): Int { return 0 }
        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mSource)
            parcel.writeLong(mProductId)
            parcel.writeString(mGln)
        }

        companion object CREATOR : Parcelable.Creator<Transition> {
            override fun createFromParcel(parcel: Parcel): Transition {
                // The fields are read in the order they were written: source, id, gln.
                return Transition(parcel.readString(), parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Transition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Информация о текущем пользователе
     * @property mMyChoice Boolean // избранное
     * @property mRate Int // оценка рейтинга
     * @property mReviewId Long // идентификатор отзыва
     */
    class User constructor(
        @SerializedName(value = "my_choice", alternate = ["favorite"])
        var mMyChoice: Boolean = false, // выбрано пользователем?

        @SerializedName("rate")
        var mRate: Int = 0, // оценка рейтинга

        @SerializedName(value = "review_id", alternate = ["review"])
        var mReviewId: Long = 0 // идентификатор отзыва
    ) : Parcelable
    {
        /** {@inheritDoc} */
        override fun describeContents(): Int { return 0 }
        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as an int, and any non-zero value reads back as true.
            parcel.writeInt(if (mMyChoice) 1 else 0)
            parcel.writeInt(mRate)
            parcel.writeLong(mReviewId)
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Reading order must stay rate after the choice flag and then the review id,
                // matching the writes above.
                return User(parcel.readInt() != 0, parcel.readInt(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Свойства продукта
     * @property mDescription String? // описание
     * @property mBrand String? // бренд
     * @property mImages Array<String>? // изображения
     * @property mCategories Array<Category?>? // категории
     * @property mRating Double // рейтинг продукта
     * @property mRatingF BigDecimal? // рейтинг в виде BigDecimal
     * @property mReviewsCount Int // число отзывов продута
     * @property mGtin String? // GTIN-код продукта
     * @property mRatesCount Int // число оценок продукта
     * @property mId Long // идентификатор продукта
     * @property mTitle String? // Название продукта
     * @property manufacturer Long // идентификатор производителя
     * @property articles IntArray? // артикулы продукта
     * @constructor
     */
    class Properties constructor(
        @SerializedName("description")
        private var mDescription: String?, // описание

        @SerializedName("brand")
        private var mBrand: String?, // бренд

        @SerializedName("images")
        var mImages: Array<String>?, // изображения

        @SerializedName("category")
        private var mCategories: Array<Category?>?, // категории

        @SerializedName("rating")
        var mRating: Double, // рейтинг продукта

        @SerializedName("rating_f")
        var mRatingF: BigDecimal? = null, // рейтинг в виде BigDecimal

        @SerializedName("review_count")
        var mReviewsCount: Int, // число отзывов продута

        @SerializedName("gtin")
        var mGtin: String?, // GTIN-код продукта

        @SerializedName("rate_count")
        var mRatesCount: Int, // число оценок продукта

        @SerializedName("id")
        var mId: Long, // идентификатор продукта

        @SerializedName("title")
        var mTitle: String?, // Название продукта

        @SerializedName("manufacturer")
        var manufacturer: Long = 0, // идентификатор производителя

        @SerializedName("articles")
        var articles: IntArray? // артикулы продукта
    ) : Parcelable
    {
        // The GTIN is passed twice, as mGtin and as mTitle. Every count, id and rating starts at
        // 0, and the arrays start empty rather than null.
        constructor(gtin: String)
                : this("",
            "",
            arrayOf(),
            arrayOf(),
            0.0,
            null,
            0,
            gtin,
            0,
            0,
            gtin,
            0,
            intArrayOf())

        /** {@inheritDoc} */
        override fun describeContents(): Int
        {
            return 0
        }
        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            parcel.writeString(mDescription)
            parcel.writeString(mBrand)
            parcel.writeStringArray(mImages)
            // Categories are written as a presence flag, then a size, then a null flag and payload
            // for each element. createFromParcel mirrors this order.
            if (mCategories == null) parcel.writeInt(0)
            else
            {
                parcel.writeInt(1)
                val size = mCategories!!.size
                parcel.writeInt(size)
                for (i in 0 until size)
                {
                    if (mCategories!![i] == null) parcel.writeInt(0)
                    else
                    {
                        parcel.writeInt(1)
                        mCategories!![i]?.writeToParcel(parcel, flags)
                    }
                }
            }
            parcel.writeDouble(mRating)
            // writeSerializable accepts null, and the reader casts the result back to a nullable
            // BigDecimal.
            parcel.writeSerializable(mRatingF)
            parcel.writeInt(mReviewsCount)
            parcel.writeString(mGtin)
            parcel.writeInt(mRatesCount)
            parcel.writeLong(mId)
            parcel.writeString(mTitle)
            parcel.writeLong(manufacturer)
            parcel.writeIntArray(articles)
        }

        companion object CREATOR : Parcelable.Creator<Properties> {
            override fun createFromParcel(parcel: Parcel): Properties {
                return Properties(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArray(),
                    if (parcel.readInt() != 0)
                    {
                        // The size is read before the array is built. Each element then consumes
                        // its own null flag and, when the flag is 1, a Category payload.
                        Array(parcel.readInt())
                        {
                            if (parcel.readInt() == 0) null
                            else Category.CREATOR.createFromParcel(parcel)
                        }
                    } else null,
                    parcel.readDouble(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.createIntArray())
            }

            override fun newArray(size: Int): Array<Properties?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Категория продукта
     * @property mTitle String? // название категории
     */
    data class Category constructor(
        @SerializedName("title")
        private var mTitle: String? = "" // название категории
    ) : Parcelable
    {
        /** {@inheritDoc} */
        override fun describeContents(): Int
        {
            return 0
        }
        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            parcel.writeString(mTitle)
        }

        companion object CREATOR : Parcelable.Creator<Category>
        {
            override fun createFromParcel(parcel: Parcel): Category
            {
                return Category(parcel.readString())
            }

            override fun newArray(size: Int): Array<Category?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Счетчики продукта
     * @property rateCount Int // число оценок продукта
     * @property rateAverage Float // средний рейтинг
     * @property lists Int // число списков
     * @property reviews Int // число отзывов на продукт
     * @property priceCount Int // число цен
     * @property priceAverage Float // средняя цена
     * @property scans Int // число сканирований
     * @property views Int // число просмотров
     * @property requests Int // число запросов
     */
    class Counters constructor(
        @SerializedName("rate_count")
        var rateCount: Int, // число оценок продукта

        @SerializedName("rate_average")
        var rateAverage: Float, // средний рейтинг

        @SerializedName("lists")
        var lists: Int, // число списков

        @SerializedName("reviews")
        var reviews: Int, // число отзывов на продукт

        @SerializedName("price_count")
        var priceCount: Int, // число цен

        @SerializedName("price_average")
        var priceAverage: Float, // средняя цена

        @SerializedName("scans")
        var scans: Int, // число сканирований

        @SerializedName("views")
        var views: Int, // число просмотров

        @SerializedName("requests")
        var requests: Int // число запросов
    ) : Parcelable
    {
        /** {@inheritDoc} */
        override fun describeContents(): Int { return 0 }
        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            // Floats and ints are read back in this exact sequence by createFromParcel, so the two
            // must change together.
            parcel.writeInt(rateCount)
            parcel.writeFloat(rateAverage)
            parcel.writeInt(lists)
            parcel.writeInt(reviews)
            parcel.writeInt(priceCount)
            parcel.writeFloat(priceAverage)
            parcel.writeInt(scans)
            parcel.writeInt(views)
            parcel.writeInt(requests)
        }

        companion object CREATOR : Parcelable.Creator<Counters>
        {
            override fun createFromParcel(parcel: Parcel): Counters
            {
                return Counters(parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<Counters?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Кэшбэк
     * @property offer Offer // предложение кэшбэка
     * @property availability String // доступность кэшбэка @see CashbackAvailability
     */
    class Cashback constructor(
            var offer: CashbackClient.CashbackOffer? = null, // предложение кэшбэка

            @SerializedName("status")
            var availability: String = ReceiptClient.CashbackAvailability.IMPOSSIBLE.value // доступность кэшбэка
    ) : Parcelable
    {
        /** {@inheritDoc} */
        override fun describeContents(): Int
        {
            return 0
        }
        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            if (offer == null) parcel.writeInt(0)
            else
            {
                parcel.writeInt(1)
                // The 1 flag tells the reader that a CashbackOffer payload follows.
                offer?.writeToParcel(parcel, flags)
            }
            parcel.writeString(availability)
        }

        companion object CREATOR : Parcelable.Creator<Cashback>
        {
            override fun createFromParcel(parcel: Parcel): Cashback
            {
                // The status is non-null on the writing side, since availability is a non-null
                // String, so the !! on readString matches what writeToParcel always writes. The
                // offer flag is read first because the arguments are evaluated left to right.
                return Cashback(if (parcel.readInt() == 0) null else CashbackClient.CashbackOffer.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Cashback?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Группа списка пользователей
     * @property id Long // идентификатор списка
     * @property title String? // Название списка
     * @constructor
     */
    class ProductList constructor(
            @SerializedName("id")
            var id: Long = 0, // идентификатор списка

            @SerializedName("title")
            var title: String? = null // название списка
    ) : Parcelable
    {
        /** {@inheritDoc} */
        override fun describeContents(): Int
        {
            return 0
        }

        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            parcel.writeLong(id)
            parcel.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<ProductList>
        {
            override fun createFromParcel(parcel: Parcel): ProductList
            {
                return ProductList(parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ProductList?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Производитель продукта
     * @property mTitle String? // производитель продукта
     */
    class Manufacturer constructor(
            @SerializedName("title")
            var mTitle: String? = "" // производитель продукта
    ) : Parcelable
    {
        /** {@inheritDoc} */
        override fun describeContents(): Int
        {
            return 0
        }
        /** {@inheritDoc} */
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            parcel.writeString(mTitle)
        }

        companion object CREATOR : Parcelable.Creator<Manufacturer>
        {
            override fun createFromParcel(parcel: Parcel): Manufacturer
            {
                return Manufacturer(parcel.readString())
            }

            override fun newArray(size: Int): Array<Manufacturer?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    // endregion Product statics

    companion object CREATOR : Parcelable.Creator<Product>
    {
        override fun createFromParcel(parcel: Parcel): Product
        {
            // The arguments are evaluated in order, so each flag read here pairs with the flag
            // written at the same position in writeToParcel.
            return Product(
                if (parcel.readInt() == 0) null else
                {
                    val size = parcel.readInt()
                    // The size only sets the initial capacity. The list starts empty and is filled
                    // by add, one entry per flag and payload pair.
                    ArrayList<AttributeGroup?>(size).also { list ->
                        for (i in 0 until size) {
                            list.add(if (parcel.readInt() == 0) null else AttributeGroup.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Transition.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Counters.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Cashback.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else
                {
                    val size = parcel.readInt()
                    ArrayList<ProductClient.ProductCategory>(size).also { list ->
                        for (i in 0 until size) { list.add(ProductClient.ProductCategory.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else Array(parcel.readInt())
                { ProductList.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Array(parcel.readInt())
                { parcel.readParcelable<Badge>(Product::class.java.classLoader)!! }
            )
        }

        override fun newArray(size: Int): Array<Product?>
        {
            return arrayOfNulls(size)
        }
    }
}
