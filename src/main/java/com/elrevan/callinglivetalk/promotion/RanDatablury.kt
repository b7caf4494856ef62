/*
 * Produces a softened, blurred thumbnail of a bitmap. It shrinks the image, runs RenderScript's
 * blur several times with decreasing radii, copies the result back into a bitmap and draws a light
 * wash over it. The RenderScript context, the script and both allocations are created on each call
 * and destroyed before drawing.
 */
package com.elrevan.callinglivetalk.promotion

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.roundToInt

private const val BITMAP_SCALE = 0.2f
private const val BLUR_RADIUS = 25F

/**
 * Returns a blurred copy at 20% scale, e.g. 1000x500 gives 200x100, with a faint white overlay.
 * Returns null if a NullPointerException occurs.
 */
fun blur(context : Context?, image: Bitmap): Bitmap? {
    var outputBitmap: Bitmap? = null
    try {
        // Sizes round to the nearest pixel, so a 2-pixel side gives 0.4 and then 0.
        // createScaledBitmap rejects a zero size with IllegalArgumentException, which the catch
        // below does not cover.
        val width = (image.width * BITMAP_SCALE).roundToInt()
        val height = (image.height * BITMAP_SCALE).roundToInt()
        // filter is false, so scaling samples pixels without smoothing.
        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        outputBitmap = Bitmap.createBitmap(inputBitmap)
        val script = RenderScript.create(context)
        val input = Allocation.createFromBitmap(script, inputBitmap)
        val allocation = Allocation.createFromBitmap(script, outputBitmap)
        val blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
        // Seven passes, each reading the last one's result, with the radius shrinking from 5 to
        // 0.1. ScriptIntrinsicBlur only accepts radii above 0 and up to 25.
        val radius = floatArrayOf(5f, 3f, 2f, 1f, 0.8f, 0.5f, 0.1f)
        blurScript.setInput(input)
        for (i in radius.indices) {
            blurScript.setRadius(radius[i])
            blurScript.forEach(allocation)
            // Copying the output back into the input makes each pass blur the previous pass's
            // result.
            input.copyFrom(allocation)
        }
        allocation.copyTo(outputBitmap)
        input.destroy()
        allocation.destroy()
        blurScript.destroy()
        script.destroy()

        val canvas = Canvas(outputBitmap)

        // Draw a translucent white overlay (alpha 20 of 255)
        canvas.drawColor(Color.argb(20, 255, 255, 255), PorterDuff.Mode.SRC_OVER)

        val paint = Paint()
        // DST_OVER puts the bitmap under the pixels already there, so it shows only where those
        // are not fully opaque.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        canvas.drawBitmap(outputBitmap, 0f, 0f, paint)

    } catch (e:NullPointerException){
        e.printStackTrace()
        outputBitmap = null
    }
    return outputBitmap
}
