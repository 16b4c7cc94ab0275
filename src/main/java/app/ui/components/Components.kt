/*
 * Each composable here forwards to CommonKt, passing the current composer through m_2.of and the
 * click lambdas wrapped in Fn. The two Modifier extensions forward to FocoTvKt instead.
 */
package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.api.ContentItem
import app.ui.theme.Accent
import compose.Fn
import graphics.canvas.b5_2
import v0.m_2

// The shared components as the Kotlin screens call them, each handing on to its compiled form (CommonKt)
// with the current composer.

@Composable
fun BackTopBar(title: String, onBack: () -> Unit) =
    CommonKt.BackTopBar(title, Fn(onBack), null, m_2.of(currentComposer), 0, 4)

/**
 * onRetry may be null, so it goes through Fn.of rather than the Fn constructor used for the
 * required lambdas.
 */
@Composable
fun ErrorBox(message: String, onRetry: (() -> Unit)? = null, modifier: Modifier = Modifier) =
    CommonKt.ErrorBox(message, Fn.of(onRetry), modifier, m_2.of(currentComposer), 0, 0)

@Composable
fun Loading(modifier: Modifier = Modifier) = CommonKt.Loading(modifier, m_2.of(currentComposer), 0, 0)

/**
 * The colour is passed on as its packed value, converted to Long.
 */
@Composable
fun Badge(text: String, color: Color = Accent) = CommonKt.Badge(text, color.value.toLong(), m_2.of(currentComposer), 0, 0)

/**
 * A null width stays null; a given width passes its value through z2.h_2.i.
 */
@Composable
fun PosterCard(item: ContentItem, width: Dp? = null, onClick: (ContentItem) -> Unit) =
    CommonKt.PosterCard(item, width?.let { z2.h_2.i(it.value) }, Fn(onClick), m_2.of(currentComposer), 0)

/**
 * The shape, 6dp rounded corners unless one is given, is wrapped with b5_2 before it reaches
 * FocoTvKt.
 */
fun Modifier.withFocusHighlight(shape: Shape = RoundedCornerShape(6.dp)): Modifier =
    FocoTvKt.withFocusHighlight(this, b5_2(shape))

fun Modifier.focusHighlight(shape: Shape): Modifier = withFocusHighlight(shape)

/**
 * onMore is optional, so like onRetry it goes through Fn.of.
 */
@Composable
fun PosterRow(title: String, items: List<ContentItem>, onItem: (ContentItem) -> Unit, onMore: (() -> Unit)? = null) =
    CommonKt.PosterRow(title, items, Fn(onItem), Fn.of(onMore), 30, m_2.of(currentComposer), 0, 16)
