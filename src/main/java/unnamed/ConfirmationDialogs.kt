package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.renvaria.android.traq.R

/**
 * Asks the user to confirm an action on a buddy: title, question, the buddy's picture, and a
 * confirm and a cancel button.
 */
object ConfirmationDialogs {
    fun show(context: Context, title: String, message: String, confirm: String, cancel: String,
             pictureUrl: String?, callback: ConfirmationCallback) {
        val picture = ImageView(context)
        picture.setImageResource(R.drawable.profile_pic_placeholder)
        CircleImageLoader.loadImageWithPlaceholder(context, pictureUrl, picture,
            context.getDrawable(R.drawable.profile_pic_placeholder)) {}
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setView(picture)
            .setPositiveButton(confirm) { _, _ -> callback.onConfirm() }
            .setNegativeButton(cancel) { _, _ -> callback.onCancel() }
            .show()
    }
}
