/*
 * Singleton store over one private SharedPreferences file: writes use apply, and each stored value
 * is read from prefs on access, so values survive restarts and every injected user sees the same
 * state. The user object is kept as Moshi JSON and rebuilt on each read of currentUser; the update
 * methods read it, copy one field and write it back. Token and user are separate keys, so login
 * needs both saved, and logout clears just those two.
 */
package com.pelnonix.lovetalk.service

import android.content.Context
import com.pelnonix.lovetalk.core.extension.getApplicationMetaValue
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.data.User
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 本地偏好设置: token, the current user (as JSON), gold and app flags, all in one SharedPreferences
 * file. Several values are reachable both as a property and as getX()/setX(), as callers use both.
 */
@Singleton
class SharedPrefService @Inject constructor(
    @ApplicationContext private val app: Context,
    moshi: Moshi
) {
    private val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val userAdapter = moshi.adapter(User::class.java)

    /**
     * The JvmName renames keep these accessors from clashing with getToken and setToken, which
     * would otherwise share JVM names with the default accessors.
     */
    @get:JvmName("tokenValue")
    @set:JvmName("tokenValue")
    var token: String?
        get() = prefs.getString(KEY_TOKEN, null)
        set(value) = prefs.edit().putString(KEY_TOKEN, value).apply()

    /**
     * Turns a missing token into an empty string for callers that want non-null.
     */
    fun getToken(): String = token ?: ""

    fun setToken(value: String?) {
        token = value
    }

    @get:JvmName("deviceIdValue")
    @set:JvmName("deviceIdValue")
    var deviceId: String?
        get() = prefs.getString(KEY_DEVICE_ID, null)
        set(value) = prefs.edit().putString(KEY_DEVICE_ID, value).apply()

    fun getDeviceId(): String = deviceId ?: ""

    fun getVersionName(): String =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    fun getChannel(): String = app.getApplicationMetaValue("UMENG_CHANNEL")

    /**
     * 审核模式
     */
    val isReview: Boolean
        get() = prefs.getBoolean(KEY_REVIEW, false)

    var privacyApp: Boolean
        get() = prefs.getBoolean(KEY_PRIVACY, false)
        set(value) = prefs.edit().putBoolean(KEY_PRIVACY, value).apply()

    var homePopupApp: Boolean
        get() = prefs.getBoolean(KEY_HOME_POPUP, false)
        set(value) = prefs.edit().putBoolean(KEY_HOME_POPUP, value).apply()

    var clipboardText: String?
        get() = prefs.getString(KEY_CLIPBOARD, null)
        set(value) = prefs.edit().putString(KEY_CLIPBOARD, value).apply()

    var lastDailySignDate: String
        get() = prefs.getString(KEY_DAILY_SIGN, "") ?: ""
        set(value) = prefs.edit().putString(KEY_DAILY_SIGN, value).apply()

    @get:JvmName("goldValue")
    @set:JvmName("goldValue")
    var gold: String
        get() = prefs.getString(KEY_GOLD, "0") ?: "0"
        set(value) = prefs.edit().putString(KEY_GOLD, value).apply()

    fun getGold(): String = gold

    fun setGold(value: String) {
        gold = value
    }

    /**
     * Non-numeric or missing gold counts as 0.0: "12.5" gives true, "abc" and "0" give false.
     */
    fun hasGold(): Boolean = (gold.toDoubleOrNull() ?: 0.0) > 0

    fun saveUser(user: User) {
        prefs.edit().putString(KEY_USER, userAdapter.toJson(user)).apply()
    }

    @get:JvmName("currentUserValue")
    val currentUser: User?
        get() = prefs.getString(KEY_USER, null)?.let { userAdapter.fromJson(it) }

    fun getCurrentUser(): User? = currentUser

    /**
     * Needs both a saved user and a non-empty token; saveUser alone does not log in.
     */
    fun isLoginAuth(): Boolean = currentUser != null && !token.isNullOrEmpty()

    fun logout() {
        // Gold, device id and the app flags are kept across logout.
        prefs.edit().remove(KEY_USER).remove(KEY_TOKEN).apply()
    }

    val userId: String
        get() = currentUser?.id ?: ""

    fun userAvatar(): String? = currentUser?.avatar

    fun userGender(): GenderType = currentUser?.gender ?: GenderType.UnKnow

    fun userVip(): Boolean = currentUser?.isVip ?: false

    fun userVipExpireDate(): String? = currentUser?.vipExpireDate

    fun updateUserAvatar(avatar: String) = updateUser { it.copy(avatar = avatar) }

    fun updateUserNick(nickname: String) = updateUser { it.copy(nickname = nickname) }

    fun updateUserGender(gender: GenderType) = updateUser { it.copy(gender = gender) }

    fun updateUserBirthday(birthday: String) = updateUser { it.copy(birthday = birthday) }

    private fun updateUser(change: (User) -> User) {
        // Does nothing when no user is saved; otherwise copy keeps every other field, e.g.
        // updateUserNick changes only nickname.
        currentUser?.let { saveUser(change(it)) }
    }

    companion object {
        private const val PREFS_NAME = "lovetalk_sp"
        private const val KEY_TOKEN = "token"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_REVIEW = "is_review"
        private const val KEY_PRIVACY = "privacy_app"
        private const val KEY_HOME_POPUP = "home_popup_app"
        private const val KEY_CLIPBOARD = "clipboard_text"
        private const val KEY_DAILY_SIGN = "last_daily_sign_date"
        private const val KEY_GOLD = "gold"
        private const val KEY_USER = "user"
    }
}
