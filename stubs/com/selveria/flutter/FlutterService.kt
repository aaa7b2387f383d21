// Stand-in for the app's Flutter module (its IFlutterService; Flutter is a host that is not here), registered in
// META-INF/services: flutterInit has no engine to start; handleScheme opens a plain page for the brokerapp:// link it
// is given (FlutterPageActivity), titled with the link's path, where the Flutter page would show.
package com.selveria.flutter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.selveria.basic.serviceloader.flutter.IFlutterService

class FlutterService : IFlutterService {

    override fun flutterInit(application: Application) {}

    override fun handleScheme(url: String) {
        val context = Utils.getApp()
        context.startActivity(Intent(context, FlutterPageActivity::class.java).setData(Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The page a brokerapp://member/... link opens: its path as the title, the link below it. */
class FlutterPageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.data
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL; setPadding(48, 96, 48, 48) }
        page.addView(TextView(this).apply { text = "${link?.host.orEmpty()}${link?.path.orEmpty()}"; textSize = 20f })
        page.addView(TextView(this).apply { text = link?.toString().orEmpty(); textSize = 14f })
        setContentView(page)
    }
}
