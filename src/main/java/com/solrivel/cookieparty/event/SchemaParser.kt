/*
 * Turns link strings into screen launches. parse reads a URI: any scheme beginning with "http"
 * opens WebViewActivity with the link under "web_url", and the qqpdapp scheme switches on the
 * host. startActivity takes a route that is either a web link or "Name?key=value&…". Name is
 * resolved to a class under the app package's ui.activity, and the decoded query pairs become
 * string extras. VoiceRoomActivity is the exception: it joins a room through appViewModel instead.
 * Launch failures surface as toasts rather than propagating.
 */
package com.solrivel.cookieparty.event

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.util.LogUtil
import java.net.URLDecoder

object SchemaParser {
    fun parse(url: String) {
        val uri = Uri.parse(url)

        // A prefix check, so both http and https match.
        if (uri.scheme?.startsWith("http") == true) {
            val bun = Bundle().apply {
                putString("web_url", url)
            }
            ActivityUtils.startActivity(bun, WebViewActivity::class.java)
        }
        if (uri.scheme?.startsWith("qqpdapp")==true) {
            // Hosts other than these two are ignored, and mine.basic currently does nothing
            // either.
            when(uri.host){
                "mine.basic"->{

                }
                "mine.editHome"->{
                    ActivityUtils.startActivity(EditInfoActivity::class.java)
                }
            }

        }
    }

    fun startActivity(mContext: Context, androidRoute: String) {
        if (TextUtils.isEmpty(androidRoute)) return
        LogUtil.d("param:" + androidRoute)
        try {
            // Same prefix rule as parse, so https routes also open the web view.
            if (androidRoute.startsWith("http")) {
                val bun = Bundle()
                bun.putString("web_url", androidRoute)
                ActivityUtils.startActivity(bun, WebViewActivity::class.java)
                return
            }

            //拿到activityName与参数
            val parts = androidRoute.split("?", ignoreCase = false, limit = 2)
            //activity相对于项目路径
            val activityName = parts[0]
            if (TextUtils.isEmpty(activityName)) return
            val bundle: Bundle = Bundle()

            if (parts.size > 1) {
                //取参数
                val fullText = parts[1]
                // dropLastWhile trims only trailing empties such as the one from "a=1&". Empty
                // pieces in the middle are skipped by the check below.
                val split = fullText.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in split.indices) {

                    if (!TextUtils.isEmpty(split[i])) {
                        // A limit of 2 keeps "=" inside values, e.g. "u=a=b" gives key "u" and
                        // value "a=b". "k=" shrinks to one element after dropLastWhile and is
                        // skipped.
                        val strings = split[i].split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (strings.size > 1) {
                            val key = strings[0]
                            // A malformed escape makes decode throw, which ends in the generic
                            // catch below as a toast.
                            var value = URLDecoder.decode(strings[1], "utf-8")
                            if (!TextUtils.isEmpty(value)) {
                                // Strips every double quote, e.g. "\"42\"" becomes 42.
                                value = value.replace("\"", "")
                            }
                            // A repeated key keeps its last value.
                            bundle.putString(key, value)
                            LogUtil.d("fullText:" + key + "=" + value)
                        }
                    }
                }
            }

            if (activityName == "VoiceRoomActivity") {
                //加入房间
                val roomId = bundle.getString("roomId")
                if (roomId == null || roomId.isEmpty()) return
                // Falls back to the top activity when the caller passed a non-Activity context. If
                // neither is available, it returns silently.
                val activity = mContext as? Activity ?: ActivityUtils.getTopActivity() ?: return
                appViewModel.joinRoom(activity, roomId)
                return
            }

            // e.g. "EditInfoActivity" becomes <package>.ui.activity.EditInfoActivity.
            val fullName = App.instance.packageName + ".ui.activity." + activityName
            LogUtil.d("fullText:" + fullName)

            val intent = Intent()
            intent.setClassName(App.instance.packageName, fullName)
            intent.putExtras(bundle)

            // Must run before startActivity, which needs NEW_TASK from an Application context.
            addActivityFlag(mContext, intent)
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no activity has that class name; the toast asks the user to upgrade.
            toast("当前版本过低 请升级至最新版本")
            return
        } catch (e: Exception) {
            // Exceptions without a message are swallowed silently.
            e.message?.let { toast(it) }
        }
    }

    private fun addActivityFlag(context: Context?, intent: Intent?) {
        // Only Application contexts receive the flag.
        if (context is Application) {
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
