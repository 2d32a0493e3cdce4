/*
 * Launches another installed app by its package name, using the launch intent from the package
 * manager. When there is no such intent, it shows a short toast and returns false.
 */
package com.pelnonix.lovetalk.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.pelnonix.lovetalk.App
import com.pelnonix.lovetalk.core.extension.makeShortToast

object CommonUtils {

    const val QQ = "com.tencent.mobileqq"
    const val WEIXIN = "com.tencent.mm"

    /**
     * 通过包名启动部分APP
     */
    fun openQQ(context: Context): Boolean {
        val pm: PackageManager = App.instance.packageManager
        val intent: Intent? = pm.getLaunchIntentForPackage(QQ)
        if (intent != null) {
            // The activity is started from the passed context, while the lookup uses the
            // application's package manager.
            context.startActivity(intent)
            return true
        }
        context.makeShortToast("打开QQ失败，请检查QQ是否安装！")
        return false
    }

    /**
     * Same flow as openQQ, with the other package name and its own toast.
     */
    fun openWeixin(context: Context): Boolean {
        val pm: PackageManager = App.instance.packageManager
        val intent: Intent? = pm.getLaunchIntentForPackage(WEIXIN)
        if (intent != null) {
            context.startActivity(intent)
            return true
        }
        context.makeShortToast("打开微信失败，请检查微信是否安装！")
        return false
    }
}
