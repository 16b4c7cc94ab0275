// Stand-in for Coil's SingletonAsyncImageKt under its obfuscated name: `a` is AsyncImage with its
// real twelve parameters, handing on to the real one.
@file:JvmName("t_2")

package i8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.EqualityDelegate

@JvmName("a") @Composable
fun a(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null, alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality, clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = coil.compose.DefaultModelEqualityDelegate,
) = AsyncImage(
    model, contentDescription, modifier, transform, onState, alignment, contentScale,
    alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate,
)
