/*
 * Single-method callback for activity results that returns whether it consumed them, plus a
 * default factory.
 */
package unnamed

import android.content.Intent

fun interface ActivityResultListener {

    fun onActivityResult(requestCode: Int,resultCode:Int,data:Intent?):Boolean
    companion object Factory {
        fun createDefault(): ActivityResultListener = ActivityResultHandler()

    }
}
