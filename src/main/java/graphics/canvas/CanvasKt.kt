package graphics.canvas

import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/**
 * A single instance is shared by every caller of getEmptyCanvas and has no bitmap to draw into.
 */
private val EmptyCanvas = android.graphics.Canvas()

/**
 * Creates a [Canvas] that draws into the given [image].
 *
 * @param image Backing bitmap for the Canvas that will be rendered into
 */
fun fromImageBitmap(image: ImageBitmap): Canvas {
    // Drawing writes into the pixels of the given image.
    return fromCanvas(
        android.graphics.Canvas(image.asAndroidBitmap())
    )
}


/**
 * Wraps the provided [android.graphics.Canvas] in a [Canvas]
 */
fun fromCanvas(canvas: android.graphics.Canvas): Canvas {
    // Each call makes a new wrapper around the given canvas.
    return Canvas(canvas)
}

/**
 * Returns the shared [android.graphics.Canvas] instance that has no backing bitmap
 */
fun getEmptyCanvas(): android.graphics.Canvas = EmptyCanvas


/**
 * Accessor function to extract the backing [android.graphics.Canvas] from a [Canvas]
 */
fun Canvas.toAndroidCanvas(): android.graphics.Canvas = nativeCanvas
