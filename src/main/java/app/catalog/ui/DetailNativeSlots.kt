package app.catalog.ui

import androidx.compose.runtime.Composable
import app.ads2.NativeAdLoader
import app.ads2.NativoAnuncio

// The detail screens' two native ads, each its own slot of the screen's loader: the one listed
// after the header (slot 0, as the movie list's "nativo-0") and the card in the header.

@Composable
fun NativeAdLoader.DetailGoogleNativo() = NativoAnuncio(this, 0)

@Composable
fun NativeAdLoader.SmallNativoCard() = NativoAnuncio(this, 1)
