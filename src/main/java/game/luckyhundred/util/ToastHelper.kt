/*
 * Shows short toasts. showSnackBar takes a view only to reach its context, so callers holding
 * either a view or a context end up in showToast.
 */
package game.luckyhundred.util

import android.content.Context
import android.view.View
import android.widget.Toast

object ToastHelper {
    /**
     * Material's Snackbar is not in this build: the message is shown as a toast from the view's
     * context.
     */
    fun showSnackBar(view: View, message: String) = showToast(view.context, message)

    fun showToast(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
