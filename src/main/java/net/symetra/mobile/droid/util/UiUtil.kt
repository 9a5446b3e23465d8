/*
 * Static UI helpers. One checks whether a laid-out text view truncated its text with an ellipsis.
 * Others load vector drawables, including the two app icon variants, through the compat loader.
 * The bitmap helpers chain icon loading, then `getVectorDrawable`, then `drawableToBitmap`, and
 * rasterize at the drawable's intrinsic size. The rest switch an `EditText` between masked and
 * visible password input and move its caret to the end. `isEllipsized` gives a meaningful answer
 * only after the view has completed a layout pass.
 */
package net.symetra.mobile.droid.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.Layout
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import net.symetra.mobile.droid.R

class UiUtil {

    companion object {
        @JvmStatic
        fun isEllipsized(view: AppCompatTextView): Boolean {
            // The layout stays null until the view has been measured and laid out, so before that
            // point the method reports false.
            val layout: Layout? = view.layout
            var result = false
            if (layout != null) {
                val lines = layout.lineCount
                if (lines > 0) {
                    var index = 0

                    while (index < lines) {
                        if (layout.getEllipsisCount(index) > 0) {
                            result = true
                            break
                        }
                        index += 1
                    }
                }
            }

            return result
        }

        @JvmStatic
        fun getVectorDrawable(context: Context, res: Int): Drawable? {
            // The theme argument is null, so theme attributes referenced by the vector are not
            // resolved against any theme.
            return VectorDrawableCompat.create(context.resources, res, null)
        }

        @JvmStatic
        fun getAppIcon(context: Context): Drawable? {
            return getVectorDrawable(context, R.drawable.appicon)
        }

        @JvmStatic
        fun getAppIconTransparent(context: Context): Drawable? {
            return getVectorDrawable(context, R.drawable.appicon_transparent)
        }

        fun getAppIconAsBitmap(context: Context): Bitmap {
            // If the icon cannot be loaded and null comes back, the `!!` in `drawableToBitmap`
            // throws a NullPointerException.
            return drawableToBitmap(getAppIcon(context))
        }

        fun getAppIconTransparentAsBitmap(context: Context): Bitmap {
            return drawableToBitmap(getAppIconTransparent(context))
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable?): Bitmap {
            // The bitmap is sized from the intrinsic dimensions. Drawables with no intrinsic size
            // report -1, and `Bitmap.createBitmap` throws IllegalArgumentException for a width or
            // height of 0 or less.
            val bmp = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmp)
            // Bounds must cover the canvas before drawing. Otherwise the drawable paints into its
            // existing bounds, which may be empty, leaving the bitmap blank.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bmp
        }

        fun togglePasswordEditText(editText: EditText, show: Boolean) {
            if (show) {
                // Both branches replace the whole input type, so any other flags previously set on
                // the field are dropped.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        fun setCursorToEditTextEnd(editText: EditText) {
            // Selecting at the text length puts the caret after the last character. For empty text
            // that is position 0.
            editText.setSelection(editText.text.length)
        }
    } // companion object
}
