/*
 * Opens a store page where the user can rate this app, choosing the route by device manufacturer.
 * requestRating uses the MainActivity held by ActivityStack as context when there is one. For
 * vivo, oppo and honor devices it builds an ACTION_VIEW intent aimed at that maker's store. For
 * oppo and honor it first reads installed store version codes to choose between a comment deep
 * link and a plain details page. Any other maker, and any exception thrown in requestRating's try
 * block, goes to AppStoreOpener.openAppStore.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import manager.ActivityStack
import app.ads.AppStoreOpener
import com.zaltario.cj_jsp.ui.MainActivity

object AppRater {

    private const val HONOR_MARKET_PACKAGE = "com.hihonor.appmarket"
    private const val HEYTAP_MARKET_PACKAGE = "com.heytap.market"
    private const val OPPO_MARKET_PACKAGE = "com.oppo.market"

    // 荣耀应用商店版本号
    fun getHonorVersionCode(context: Context): Long {
        // Yields 0 below Android P and when the lookup throws, so the caller's version check then
        // picks the details link.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(HONOR_MARKET_PACKAGE, 0).longVersionCode
            } else 0L
        } catch (_: Exception) {
            0L
        }
    }

    // 应用商店的版本号
    fun getPackageVersionCode(context: Context, packageName: String): Long {
        // Stays -1 when the package is not found, which is below any nonnegative threshold such as
        // minMarketVersionCode.
        var versionCode: Long = -1
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            if (packageInfo != null) {
                // longVersionCode needs API 28; older releases only expose the int versionCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = packageInfo.longVersionCode
                } else {
                    versionCode = packageInfo.versionCode.toLong()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    private fun launchMarketWithPackage(
        context: Context,
        uri: Uri,
        packageName: String?
    ): Boolean {
        // Any exception from starting the activity, such as no app handling the uri in
        // packageName, is caught and reported as false so the caller can fall back.
        try {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage(packageName)
            intent.setData(uri)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private val oapsCommentUrlPrefix: String = "oaps://mk/developer/comment?pkg="
    /**
     * Installed store versions below this, or -1 for a store that is not found, do not get the
     * oaps comment link.
     */
    private const val minMarketVersionCode: Int = 84000

    private fun openHeytapOrOppoMarket(context: Context): Boolean {
        var isOpenWithApp = false
        val commentUrl = oapsCommentUrlPrefix + context.packageName
        // Heytap is checked first; the Oppo store is tried only when Heytap is missing or too old.
        // E.g. Heytap at 83999 and Oppo at 84000 launch the Oppo store.
        if (getPackageVersionCode(context, HEYTAP_MARKET_PACKAGE) >= minMarketVersionCode) {
            isOpenWithApp =
                launchMarketWithPackage(context, commentUrl.toUri(), HEYTAP_MARKET_PACKAGE)
        } else if (getPackageVersionCode(context, OPPO_MARKET_PACKAGE) >= minMarketVersionCode) {
            isOpenWithApp =
                launchMarketWithPackage(context, commentUrl.toUri(), OPPO_MARKET_PACKAGE)
        }
        return isOpenWithApp
    }

    @Suppress("DEPRECATION")
    fun requestRating(context: Context) {
        // When MainActivity is not on the stack, the caller's context is used, and that may not be
        // an Activity, so the intents below add NEW_TASK.
        val currentActivity = ActivityStack.getInstance()
            .getActivity(MainActivity::class.java)
        val context = currentActivity ?: context
        try {
            when {
                // Substring matches on the lowercased maker name, checked in order, so the first
                // brand that matches wins.
                Build.MANUFACTURER.lowercase().contains("vivo") -> {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=${context.packageName}&th_name=need_comment".toUri()
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Pinned to the vivo store; if it is not installed, startActivity throws and
                    // the catch block falls back to AppStoreOpener.
                    intent.setPackage("com.bbk.appstore")
                    context.startActivity(intent)
                }

                Build.MANUFACTURER.lowercase().contains("oppo") -> {
                    // False when neither store qualifies or launching failed; then a generic
                    // market details link opens in whatever app handles it.
                    if (!openHeytapOrOppoMarket(context)) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            "market://details?id=${context.packageName}".toUri()
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }

                Build.MANUFACTURER.lowercase().contains("honor") -> {
                    // Honor store version 160036301 or newer gets the comment link; an older
                    // store, a failed lookup or a pre-P device (all 0) gets the details page.
                    val url =
                        if (getHonorVersionCode(context) >= 160036301L) "market://comment?id=${context.packageName}" else "market://details?id=${context.packageName}"
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = url.toUri()
                    // 跳转到应用商店
                    intent.setPackage(HONOR_MARKET_PACKAGE)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // 跳转
                    context.startActivity(intent)
                }

                else -> {
                    AppStoreOpener.openAppStore(context, context.packageName)
                }
            }
        } catch (e: Exception) {
            // Any failure in the branches above ends in the generic store opener.
            e.printStackTrace()
            AppStoreOpener.openAppStore(context, context.packageName)
        }
    }
}
