package com.dorretia.ratengoods.profile

import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.ui.profile.activities.RewardsActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile part's screens as the app or the OS starts them, against the backend replacement,
 * signed in as Anna (101; seed: she follows Boris 102 and Vera 103, Boris follows her).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ProfileJobsTest {
    private val site = "ratengoods://shop.example"

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    private fun shows(intent: android.content.Intent, vararg wanted: String) {
        val texts = AppHost.texts(AppHost.launch(intent))
        wanted.forEach { w -> assertTrue("$w in $texts", texts.any { it.contains(w) }) }
    }

    @Test
    fun anotherUsersProfileByLink() = shows(AppHost.urlIntent("$site/user/102/"), "Борис")

    @Test
    fun followsByLink() = shows(AppHost.urlIntent("$site/user/101/follows/"), "Борис", "Вера")

    @Test
    fun followersOfAnna() = shows(AppHost.activityIntent("profile.subscribers.XSubscribersActivity", "user_id:long=101"), "Борис")

    @Test
    fun editProfile() = shows(AppHost.activityIntent("ui.profile.activities.edit.XProfileEditActivity"), "Смирнова", "Пишу честные отзывы о продуктах.")

    @Test
    fun userInfo() = shows(AppHost.activityIntent("profile.info.XUserInfoActivity", "user_id:long=101"), "anna@example.com")

    @Test
    fun tagPage() = shows(AppHost.activityIntent("profile.subscriptions.TagActivity", "key_tag=чай"), "Сравниваю два чая от «Востока». #чай")

    @Test
    fun bookmarks() = shows(AppHost.activityIntent("profile.bookmarks.XBookmarksActivity"), "Хороший чай на каждый день. #чай")

    @Test
    fun liked() = shows(AppHost.activityIntent("profile.liked.XLikedActivity"), "Как выбрать молоко")

    @Test
    fun whoLikedAReview() = shows(AppHost.activityIntent("ui.profile.UsersListActivity", "TYPE:int=3,USER_ID:long=701"), "Борис Петров", "Вера Кузнецова")

    @Test
    fun findFriendsRecommendsPeople() = shows(AppHost.activityIntent("profile.social.XFindFriendsActivity", "arg_analytics_category=Друзья"), "Глеб Соколов")

    @Test
    fun ownProfileShowsItsReviewsAndPostsBelowTheHeader() = shows(XProfileActivity.getMyProfileIntent(AppHost.app()),
        "Анна Смирнова", "Настоящий бородинский. #выпечка", "Мой идеальный #завтрак: молоко и бородинский хлеб.")

    @Test
    fun ownRewards() = shows(RewardsActivity.getIntentForSelf(AppHost.app(), null), "Рецензент", "Популярность")
}
