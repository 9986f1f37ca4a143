/*
 * Shared parent of the app's activities, giving them dp-to-pixel conversion.
 */
package game.luckyhundred.ui.activities

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    /**
     * Density-independent pixels to pixels for this screen, e.g. 32 dp at density 3 gives 96.
     */
    fun toPx(dp: Int): Float = dp * resources.displayMetrics.density
}
