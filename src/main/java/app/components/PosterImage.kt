package app.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import v0.m_2

/** An item's poster picture (its width when given), cropped, described by the item's title. */
@Composable
@JvmName("PosterImage")
fun PosterImage(contentId: String, width: Dp?, title: String, poster: String, modifier: Modifier = Modifier) =
    AsyncImage(model = poster, contentDescription = title, modifier = if (width != null) modifier.width(width) else modifier, contentScale = ContentScale.Crop)

// PosterImage as code that holds the composer calls it (the movie header's poster slot).
@JvmName("posterImageComposed")
fun PosterImage(contentId: String, width: Dp?, title: String, poster: String, modifier: Modifier?, composer: m_2, changed: Int, default: Int) =
    ComposedCalls.posterImage(contentId, width, title, poster, modifier, composer, changed, default)
