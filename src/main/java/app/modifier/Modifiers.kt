package app.modifier

import app.ui.components.FocoTvKt
import graphics.canvas.b5_2
import h1.i_2

/** The focus highlight under the name the series screen's tabs call it by. */
fun withShape(modifier: i_2, shape: b5_2): i_2 = FocoTvKt.withFocusHighlight(modifier, shape)
