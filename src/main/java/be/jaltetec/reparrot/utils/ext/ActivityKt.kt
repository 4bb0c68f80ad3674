/*
 * Activity extensions that check for an app update, start another activity for a result with Long
 * extras, and check or request a runtime permission. Each start or request is asynchronous, so its
 * outcome reaches the activity's result callbacks under the given request code, not a return
 * value.
 */
package be.jaltetec.reparrot.utils.ext

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import be.jaltetec.reparrot.R

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

import timber.log.Timber

/**
 * Asks Play Core for update info and launches the update flow only when an update is reported
 * available; a failed query or any exception during setup is logged at debug level and otherwise
 * ignored.
 */
fun AppCompatActivity.checkUpdate(){
    try {
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // Requests the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Starts the update flow when an update is available.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                // Request code 2 is what the activity's onActivityResult receives for this flow.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, 2)
        }.addOnFailureListener { Timber.d(it) }
    } catch (ex:Exception){ Timber.d(ex) }
}

/**
 * Puts every extra on the intent before starting, so a duplicate key keeps its last value; the
 * result returns to onActivityResult with requestCode.
 */
fun FragmentActivity.open(activity : Class<*>, requestCode : Int, vararg extras : Pair<String, Long?>) {
    Intent(this, activity).run {
        extras.forEach { pair -> this.putExtra(pair.first, pair.second) }
        startActivityForResult(this, requestCode)
    }
}

/**
 * Same behaviour for AppCompatActivity receivers; as the more specific receiver type, this
 * overload is chosen for them.
 */
fun AppCompatActivity.open(activity : Class<*>, requestCode : Int, vararg extras : Pair<String, Long?>) {
    Intent(this, activity).run {
        extras.forEach { pair -> this.putExtra(pair.first, pair.second) }
        startActivityForResult(this, requestCode)
    }
}

/**
 * Function form of [AppCompatActivity.open].
 */
@JvmName("openActivity")
fun open(from : AppCompatActivity, activity : Class<*>, requestCode : Int, vararg extras : Pair<String, Long?>) =
    from.open(activity, requestCode, *extras)

private fun askPermission(activity : AppCompatActivity, permissionWanted : String, permissionRequest : Int) {
    ActivityCompat.requestPermissions(activity, arrayOf(permissionWanted), permissionRequest)
}

/**
 * [hasPermission] for writing to external storage, which is needed only before scoped storage
 * (Android 10); from then on it is true without asking.
 */
fun AppCompatActivity.hasStoragePermission() : Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.external_storage, 0)

/**
 * Returns true only when already granted; otherwise it starts a request, directly or after the
 * rationale dialog, and returns false at once, so the outcome comes in onRequestPermissionsResult
 * under permissionRequest.
 */
fun AppCompatActivity.hasPermission(permissionWanted : String, rationaleId : Int, permissionRequest: Int) : Boolean {
    if (ContextCompat.checkSelfPermission(this, permissionWanted) == PackageManager.PERMISSION_GRANTED) {
        return true
    } else {
        // Permission is missing and must be requested.

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionWanted)) {
            // Show an explanation asynchronously
            AlertDialog.Builder(this)
                .setMessage(rationaleId)
                .setTitle(R.string.permission_title)
                .setPositiveButton(R.string.yes) { di: DialogInterface, i: Int ->
                    askPermission(this, permissionWanted, permissionRequest)
                    di.dismiss()
                }
                .setNegativeButton(R.string.no) { di: DialogInterface, i: Int -> di.cancel() }
                .show()

        } else {
            // No rationale is needed, so the system prompt is shown straight away.
            askPermission(this, permissionWanted, permissionRequest)
        }
        return false
    }
}
