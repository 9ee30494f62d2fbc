package com.nortaria.mobile.widgets.remotedeposit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.widgets.remotedeposit.camera.CameraActivity
import com.nortaria.testing.*
import com.nymeocu.nymeocu.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

@Implements(Camera::class)
class PlaceholderSensorCamera : ShadowCamera() {
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        jpeg?.onPictureTaken(app.resources.openRawResource(R.raw.misnap_check_placeholder).use { it.readBytes() }, null)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceholderSensorCamera::class])
class DepositProbeTest {
    @Test
    fun probe() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            waitUntil(what = "menu") { DrawerUtils.getNavigation() != null }
            val items = DrawerUtils.getNavigation().getAllWidgets()
            val list = views(main.window.decorView).filterIsInstance<ListView>().first()
            val idx = items.indexOfFirst { it.name == "RemoteDepositV2" } + list.headerViewsCount
            list.performItemClick(null, idx, 0)
            var started: Intent? = null
            while (true) { val i = shadowOf(main).nextStartedActivity ?: break; if (i.data?.getQueryParameter("route")?.contains("RemoteDeposit") == true) started = i }
            ReflectionHelpers.callInstanceMethod<Any>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, started))
            waitUntil(5000, "limit") { main.findViewById<TextView>(R.id.deposit_limit)?.isShown == true }
            (main.supportFragmentManager.findFragmentByTag("SYSTEM_ALERT_DIALOG_TAG") as? DialogFragment)?.dismiss()
            println("MAIN0: " + visibleTexts(main))
            main.findViewById<View>(R.id.deposit_account_card).performClick()
            waitUntil(5000, "accounts") { (main.findViewById<RecyclerView>(R.id.select_account_list)?.childCount ?: 0) > 0 }
            println("SELECT: " + visibleTexts(main))
            val rows = main.findViewById<RecyclerView>(R.id.select_account_list)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { views(it).any { v -> v is TextView && v.text.contains("Checking") } }.performClick()
            waitUntil(5000, "deposit back") { main.findViewById<View>(R.id.account_info_layout)?.isShown == true }
            println("ACCOUNT: " + visibleTexts(main))
            val amount = main.findViewById<EditText>(R.id.amount)
            "300000".forEach { amount.text.insert(amount.selectionEnd, it.toString()) }
            println("OVER: " + visibleTexts(main) + " color=" + Integer.toHexString(amount.currentTextColor))
            repeat(6) { amount.text.delete(amount.selectionEnd - 1, amount.selectionEnd) }
            "15000".forEach { amount.text.insert(amount.selectionEnd, it.toString()) }
            println("AMOUNT: " + visibleTexts(main) + " color=" + Integer.toHexString(amount.currentTextColor))
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
            main.findViewById<View>(R.id.check_front_placeholder).performClick()
            val req = shadowOf(main).lastRequestedPermission
            println("REQ " + req?.requestCode + " " + req?.requestedPermissions?.toList())
            main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            waitUntil(2000) { true }
            println("DENIED: " + visibleTexts(main))
            (main.supportFragmentManager.findFragmentByTag("CAMERA UNAVAILABLE") as? DialogFragment)?.dismiss()
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            Thread.sleep(3100)
            main.findViewById<View>(R.id.check_front_placeholder).performClick()
            val camera = follow(main, CameraActivity::class.java)
            camera.findViewById<View>(R.id.camera_capture_button).performClick()
            camera.findViewById<View>(R.id.camera_capture_button).performClick()
            waitUntil(2000, "camera done") { camera.isFinishing }
            println("CAPTURED: " + visibleTexts(main) + " enabled=" + main.findViewById<View>(R.id.deposit_check_button).isEnabled)
            main.findViewById<EditText>(R.id.rdc_memo_action_edit_text).setText("Rent for May")
            println("MEMO: " + visibleTexts(main))
            main.findViewById<View>(R.id.deposit_check_button).performClick()
            waitUntil(5000, "success") { main.supportFragmentManager.findFragmentByTag("fragment_success") != null }
            waitUntil(2000) { true }
            println("SUCCESS: " + visibleTexts(main))
            val dlg = (main.supportFragmentManager.findFragmentByTag("fragment_success") as DialogFragment).dialog as AlertDialog
            dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil(5000, "history") { (main.findViewById<RecyclerView>(R.id.rdc_history_list)?.takeIf { it.isShown }?.childCount ?: 0) > 2 }
            println("HISTORY: " + visibleTexts(main))
        } finally { server.stop() }
    }
}
