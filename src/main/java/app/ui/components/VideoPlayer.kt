/*
 * Plays a video source in Compose: VideoPlayer builds a BasePlayer from a MediaSpec, reacts to its
 * errors, buffering and lifecycle events, schedules interstitial and rewarded ads, and draws
 * PlayerControls over the rendered video. The player instance is remembered per currentSpec and
 * reloadKey. Switching to a fallback source or bumping reloadKey therefore disposes the old
 * player, reporting its position to onExit, and creates a new one that starts at startPosition.
 * PlayerControls reads the same player's state on each recomposition and drives it through play,
 * pause, seek and track selection, with D-pad key handling and focus requests for TV remotes.
 * Helper functions format times, find the hosting Activity and toggle immersive landscape mode.
 */
package app.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ads.AdManager
import app.ads.AdGate
import app.ads2.RewardedAdManager
import app.ads2.ViewTracker
import app.digest.BasePlayer
import app.digest.MediaSpec
import app.digest.copy
import app.ui.theme.Accent
import kotlinx.coroutines.delay

@Composable
fun VideoPlayer(
    spec: MediaSpec,
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    isFullscreen: Boolean = true,
    onFullscreen: (() -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    onPlaybackOk: (() -> Unit)? = null,
    showStartAd: Boolean = true,
    countView: Boolean = false,
    onExit: ((Long, Long) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Start position for the next player that is built. It resets to spec.startMs whenever spec
    // changes, and the error handler overwrites it before a fallback switch so the fallback
    // resumes near where the failing source stopped.
    var startPosition by remember(spec) { mutableLongStateOf(spec.startMs) }
    // Source currently being played. It begins as spec and is replaced by each fallback in turn;
    // keying on spec means a new spec from the caller discards any fallback progress.
    var currentSpec by remember(spec) { mutableStateOf(spec) }
    // Incremented to force a fresh player for the same source; the live stall watchdog and the
    // error effect both bump it.
    var reloadKey by remember(spec) { mutableIntStateOf(0) }
    // Reload attempt counter shared by the buffering watchdog and the error effect, and reset to 1
    // once playback runs. Starting at 1 with a limit of 5, a live source gets four automatic
    // reloads (1→2, 2→3, 3→4, 4→5) before onError fires.
    var attempts by remember(spec) { mutableIntStateOf(1) }
    // A new player is created whenever either key changes, and the DisposableEffect below releases
    // the old one. The copy overrides the start position, so reloads and fallbacks begin at
    // startPosition rather than at the spec's own value.
    val player = remember(currentSpec, reloadKey) {
        BasePlayer.INSTANCE.createPlayer(context, currentSpec.copy(startPositionMs = startPosition))
    }
    // When the current source fails, switch to the fallback source if there is one
    player.errorHandler = { position ->
        val next = currentSpec.fallback
        if (next != null) {
            // Live streams restart the fallback from 0. On-demand media keeps the reported
            // position, so a failure at 95 000 ms resumes the fallback at 95 000 ms. Assigning
            // currentSpec then rebuilds the player.
            startPosition = if (spec.live) 0L else position
            currentSpec = next
        } else {
            // With no fallback left, this message is shown in the PlayerControls error overlay and
            // also triggers the error effect further down.
            player.setErrorMessage("Falló la reproducción. Intenta de nuevo más tarde.")
        }
    }
    // Any reason the listener reports becomes the error message, feeding the same overlay and
    // error effect; the first argument is ignored.
    player.listener = { _, reason ->
        player.setErrorMessage(reason)
    }
    // Runs when the player instance changes or the composable leaves, so onExit fires for every
    // replaced player (fallbacks and reloads included), not only when the screen closes. Position
    // and duration are read before release.
    DisposableEffect(player) {
        onDispose {
            onExit?.invoke(player.getPosition(), player.getDuration())
            player.release()
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Pauses on ON_STOP and resumes on the next ON_START only if the player was playing or
    // buffering at the stop, so a pause the user made survives backgrounding.
    DisposableEffect(lifecycle, player) {
        // Carries across events whether playback was active at ON_STOP. It is cleared on resume,
        // so a later ON_START with no preceding stop does nothing.
        var seguia = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                seguia = player.isPlaying || player.isBuffering
                player.pause()
            } else if (event == Lifecycle.Event.ON_START && seguia) {
                seguia = false
                player.play()
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val activity = context.findActivity()
    // The ad effect below is keyed only on spec and outlives player rebuilds. Reading
    // currentPlayer gives its callbacks the latest player instead of the one captured when the
    // loop started.
    val currentPlayer by rememberUpdatedState(player)
    // Interstitial at start (optional) and then every 10 minutes
    LaunchedEffect(spec) {
        // Interstitials need an Activity; without one no ad call is ever made for this spec.
        if (activity == null) return@LaunchedEffect
        val onAdShown = { currentPlayer.pause() }
        val onAdDismissed = { currentPlayer.play() }
        if (showStartAd) {
            AdManager.showInterstitialAd(activity, onAdShown, onAdDismissed)
        }
        // Loops until spec changes or the composable leaves, either of which cancels the
        // coroutine. The 600 000 ms delay is 10 minutes between calls to showInterstitialAd.
        while (true) {
            delay(600_000)
            AdManager.showInterstitialAd(activity, onAdShown, onAdDismissed)
        }
    }
    // Open time taken from elapsedRealtime, which keeps counting through device sleep. It is used
    // to measure how long the player stayed on screen.
    val openedAt = remember { SystemClock.elapsedRealtime() }
    // Keyed on Unit, so AdGate sees the player as open for the whole time this composable is in
    // composition, regardless of spec or player changes. countView and activity here are the
    // values from the first composition, since the effect never restarts.
    DisposableEffect(Unit) {
        AdGate.setPlayerOpen(true)
        onDispose {
            AdGate.setPlayerOpen(false)
            if (countView && activity != null) {
                ViewTracker.onPlayerClosed(activity, SystemClock.elapsedRealtime() - openedAt)
            }
        }
    }
    // After 45 000 ms on screen the view is marked watched. Leaving earlier cancels the delay, so
    // nothing is marked.
    LaunchedEffect(Unit) {
        if (countView && activity != null) {
            delay(45_000)
            ViewTracker.markWatched(activity)
        }
    }
    // Bumping this re-queries rewarded availability; it is incremented after a rewarded ad
    // finishes.
    var rewardCheckKey by remember { mutableIntStateOf(0) }
    // Evaluated on first composition and whenever rewardCheckKey changes, not continuously, so
    // availability changes elsewhere are not seen until the next bump.
    val rewardAvailable = remember(rewardCheckKey) { AdManager.isRewardedAvailable(context) }
    var showRewardDialog by remember { mutableStateOf(false) }
    // Loads a rewarded ad whenever availability becomes true, so one is requested before the
    // dialog offers it.
    LaunchedEffect(rewardAvailable) {
        if (rewardAvailable) {
            RewardedAdManager.getInstance().load(context)
        }
    }
    // The dialog offers a rewarded video. Confirming pauses playback and shows the ad; its
    // completion callback resumes playback and rechecks availability.
    if (showRewardDialog && activity != null) {
        AlertDialog(
            onDismissRequest = { showRewardDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showRewardDialog = false
                        player.pause()
                        RewardedAdManager.getInstance().show(activity) {
                            // Forces rewardAvailable to be re-evaluated, which can remove the Sin
                            // anuncios button through onAdClick becoming null.
                            rewardCheckKey++
                            player.play()
                        }
                    },
                    modifier = Modifier.tvFocusable(),
                ) { Text("Ver video") }
            },
            dismissButton = {
                TextButton(
                    onClick = { showRewardDialog = false },
                    modifier = Modifier.tvFocusable(),
                ) { Text("Cancelar") }
            },
            title = { Text("Quitar anuncios") },
            text = { Text("Mira un video corto y disfruta sin anuncios por un tiempo.") },
        )
    }
    // Reset as soon as playback runs, so reload attempts from an earlier problem do not count
    // against a later stall or error.
    LaunchedEffect(player.isPlaying) {
        if (player.isPlaying) {
            attempts = 1
        }
    }
    // Live channels stuck buffering for 15 s are reloaded, up to 5 attempts
    LaunchedEffect(player, player.isBuffering, player.isPlaying, player.getErrorMessage()) {
        // On-demand sources never arm this watchdog.
        if (!spec.live) return@LaunchedEffect
        // The timer arms only while the player is buffering, not playing and has no error. A
        // change to any key cancels the pending delay and re-evaluates.
        if (!player.isBuffering || player.isPlaying || player.getErrorMessage() != null) return@LaunchedEffect
        delay(15_000)
        // Conditions are checked again after the wait before counting an attempt and reloading.
        if (player.isBuffering && !player.isPlaying && player.getErrorMessage() == null) {
            if (attempts < 5) {
                attempts++
                reloadKey++
            } else {
                onError?.invoke("Este canal no está disponible por el momento. Intenta más tarde.")
            }
        }
    }
    // Reacts to each new error message of the current player. A null message reports success
    // through onPlaybackOk, which also happens right after each player is created. Messages
    // starting with Reconectando are ignored. Any other message reaches onError, or on a live
    // source under the attempt limit triggers a reload after 3 s.
    LaunchedEffect(player, player.getErrorMessage()) {
        val error = player.getErrorMessage()
        if (error == null) {
            onPlaybackOk?.invoke()
        } else if (!error.startsWith("Reconectando")) {
            if (!spec.live || attempts >= 5) {
                onError?.invoke(error)
            } else {
                // Counted before the 3000 ms wait. If the message changes during the wait, the
                // effect is cancelled and no reload happens, but the attempt stays counted.
                attempts++
                delay(3000)
                reloadKey++
            }
        }
    }
    // Video is drawn first and the controls overlay sits on top of it in the same Box.
    Box(modifier.background(Color.Black)) {
        // key(player) gives each player instance its own composition group, so a new player's
        // Render does not reuse remembered state from the previous one.
        key(player) {
            player.Render(Modifier.fillMaxSize())
        }
        // onAdClick is null, which hides the Sin anuncios button, unless a rewarded ad is
        // available and an Activity exists to show it.
        PlayerControls(
            player = player,
            title = title,
            isLive = spec.live,
            isFullscreen = isFullscreen,
            onBack = onBack,
            onFullscreen = onFullscreen,
            onAdClick = if (rewardAvailable && activity != null) {
                { showRewardDialog = true }
            } else {
                null
            },
        )
    }
}

/**
 * Overlay that shows buffering, errors and the playback controls for player, and turns TV remote
 * keys into play, pause, seek and reveal actions. It keeps its own UI state (visibility, polled
 * position, slider drag, open menu, focus) and reads the player's state on every recomposition.
 */
@Composable
private fun PlayerControls(
    player: BasePlayer,
    title: String,
    isLive: Boolean,
    isFullscreen: Boolean,
    onBack: (() -> Unit)?,
    onFullscreen: (() -> Unit)?,
    onAdClick: (() -> Unit)?,
) {
    val context = LocalContext.current
    var controlsVisible by remember { mutableStateOf(true) }
    // Time of the last user interaction; changing it restarts the auto-hide timer.
    var lastInteraction by remember { mutableLongStateOf(0L) }
    // Position polled every 500 ms. It is not updated while the slider is being dragged, so the
    // thumb does not jump back under the finger.
    var position by remember { mutableLongStateOf(0L) }
    var isSeeking by remember { mutableStateOf(false) }
    var seekValue by remember { mutableFloatStateOf(0f) }
    // Holds which dropdown is open, "audio" or "subs", or null; while any menu is open the
    // controls do not auto-hide.
    var openMenu by remember { mutableStateOf<String?>(null) }
    val rootFocus = remember { FocusRequester() }
    val playFocus = remember { FocusRequester() }
    // Whether focus is anywhere inside the overlay; decides whether focus should be moved when
    // visibility or the error changes.
    var hasFocusInside by remember { mutableStateOf(false) }
    // Set when a remote key revealed the controls, so the next focus pass moves focus even if
    // nothing inside had focus before.
    var pendingFocus by remember { mutableStateOf(false) }

    // Every control action calls this, so the auto-hide countdown restarts from that moment.
    fun showControls() {
        controlsVisible = true
        lastInteraction = System.currentTimeMillis()
    }

    // The 50 ms wait lets AnimatedVisibility compose the buttons before focus is requested. Focus
    // goes to the play button when the controls are shown, otherwise to the root so remote keys
    // still reach onPreviewKeyEvent. runCatching absorbs the failure when playFocus is not
    // attached, for example while an error hides the center buttons.
    LaunchedEffect(controlsVisible, player.getErrorMessage()) {
        delay(50)
        if (hasFocusInside || isFullscreen || pendingFocus) {
            runCatching {
                if (controlsVisible) playFocus.requestFocus() else rootFocus.requestFocus()
            }
        }
        pendingFocus = false
    }
    // Position is read through getPosition(), so it is polled. The loop lasts as long as this
    // player instance is shown.
    LaunchedEffect(player) {
        while (true) {
            if (!isSeeking) position = player.getPosition()
            delay(500)
        }
    }
    // Hide the controls after 4 s of playback without interaction, open menu or seeking
    LaunchedEffect(controlsVisible, lastInteraction, player.isPlaying, openMenu, isSeeking) {
        if (controlsVisible && player.isPlaying && openMenu == null && !isSeeking) {
            // Any change to the keys cancels this delay, so each interaction restarts the full
            // 4000 ms.
            delay(4000)
            controlsVisible = false
        }
    }

    val rootModifier = Modifier
        .fillMaxSize()
        .onFocusChanged { hasFocusInside = it.hasFocus }
        .focusRequester(rootFocus)
        .onPreviewKeyEvent { e ->
            if (e.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
            // Returning true consumes the key so focused children never see it; false lets it
            // through for normal focus navigation.
            when (e.key) {
                // Center or Enter always shows the controls and toggles play and pause.
                // pendingFocus is set only when the controls were hidden, so focus then moves to
                // the play button.
                Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                    if (!controlsVisible) {
                        pendingFocus = true
                    }
                    showControls()
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                    true
                }
                // While the controls are hidden, these keys reveal them; Left and Right also seek
                // 10 000 ms on non-live media, so Right at 60 000 ms seeks to 70 000 ms. While
                // they are shown, the keys pass through for focus navigation and only reset the
                // hide timer.
                Key.DirectionUp, Key.DirectionDown, Key.Menu, Key.Info, Key.DirectionLeft, Key.DirectionRight -> {
                    if (!controlsVisible) {
                        if (!isLive && e.key == Key.DirectionLeft) {
                            player.seekTo(player.getPosition() - 10_000)
                        }
                        if (!isLive && e.key == Key.DirectionRight) {
                            player.seekTo(player.getPosition() + 10_000)
                        }
                        pendingFocus = true
                        showControls()
                        true
                    } else {
                        lastInteraction = System.currentTimeMillis()
                        false
                    }
                }
                else -> false
            }
        }
        .focusProperties {
            // The root only takes focus while the controls are hidden, to capture TV remote keys
            canFocus = !controlsVisible
        }
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            // A tap anywhere toggles the controls, with no ripple indication.
            if (controlsVisible) controlsVisible = false else showControls()
        }

    Box(modifier = rootModifier) {
        // The spinner is hidden while an error is shown, so the two never overlap in the center.
        if (player.isBuffering && player.getErrorMessage() == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(52.dp),
                color = Accent,
            )
        }
        val error = player.getErrorMessage()
        if (error != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color(0xCC000000), RoundedCornerShape(10.dp))
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(error, color = Color.White, fontSize = 15.sp)
                // Retry acts on the current player; it does not switch source or bump reloadKey.
                TextButton(onClick = { player.retry() }, modifier = Modifier.tvFocusable()) {
                    Text("Reintentar")
                }
            }
        }
        AnimatedVisibility(
            visible = controlsVisible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(Modifier.fillMaxSize()) {
                // Top bar
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color(0xCC000000), Color.Transparent)))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (onBack != null) {
                        IconButton(onClick = onBack, modifier = Modifier.tvFocusable(CircleShape)) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver", tint = Color.White)
                        }
                    }
                    Text(
                        title,
                        modifier = Modifier.weight(1f).padding(start = 4.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (isLive) {
                        LiveBadge()
                    }
                    if (onAdClick != null) {
                        TextButton(
                            onClick = {
                                showControls()
                                onAdClick()
                            },
                            modifier = Modifier.tvFocusable(),
                        ) { Text("Sin anuncios") }
                    }
                }
                // Center buttons
                if (player.getErrorMessage() == null) {
                    // Skipped while an error is shown, leaving Reintentar as the only central
                    // action.
                    Row(
                        Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.spacedBy(28.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (!isLive) {
                            RoundButton(Icons.Default.Replay10, "\u221210 s", 48.dp) {
                                showControls()
                                player.seekTo(player.getPosition() - 10_000)
                            }
                        }
                        // The play button carries playFocus, which the focus effect above targets
                        // whenever the controls become visible.
                        RoundButton(
                            if (player.isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                            "Reproducir",
                            68.dp,
                            Modifier.focusRequester(playFocus),
                        ) {
                            showControls()
                            if (player.isPlaying) player.pause() else player.play()
                        }
                        if (!isLive) {
                            RoundButton(Icons.Default.Forward10, "+10 s", 48.dp) {
                                showControls()
                                player.seekTo(player.getPosition() + 10_000)
                            }
                        }
                    }
                }
                // Bottom bar
                Column(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xDD000000))))
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                ) {
                    // The slider appears only for non-live media with a positive duration, because
                    // its range is 0..duration.
                    val duration = player.getDuration()
                    if (!isLive && duration > 0L) {
                        // During a drag the slider shows seekValue; otherwise it shows the polled
                        // position clamped into range. The seek is sent once on release, and
                        // position is set right away so the thumb does not snap back before the
                        // next poll. canFocus = false keeps the slider out of D-pad navigation.
                        Slider(
                            value = if (isSeeking) seekValue else position.toFloat().coerceIn(0f, duration.toFloat()),
                            onValueChange = {
                                isSeeking = true
                                seekValue = it
                                showControls()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 4.dp)
                                .focusProperties { canFocus = false },
                            valueRange = 0f..duration.toFloat(),
                            onValueChangeFinished = {
                                player.seekTo(seekValue.toLong())
                                position = seekValue.toLong()
                                isSeeking = false
                            },
                            colors = SliderDefaults.colors(
                                thumbColor = Accent,
                                activeTrackColor = Accent,
                                inactiveTrackColor = Color(0x55FFFFFF),
                            ),
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Shows position and duration, for example 1:05 / 1:02:30. It uses the
                        // drag value while seeking and shows --:-- when the duration is not
                        // positive.
                        Text(
                            if (isLive) "EN VIVO"
                            else formatTime(if (isSeeking) seekValue.toLong() else position) + " / " +
                                (if (duration > 0L) formatTime(duration) else "--:--"),
                            modifier = Modifier.padding(start = 6.dp),
                            color = Color(0xFFDDDDDD),
                            fontSize = 13.sp,
                        )
                        Spacer(Modifier.weight(1f))
                        // Settings buttons
                        if (player.getAudioTracks().size > 1) {
                            // The audio menu appears only when more than one track exists.
                            Box {
                                SmallButton(Icons.Default.Audiotrack, "Audio") {
                                    showControls()
                                    openMenu = "audio"
                                }
                                DropdownMenu(
                                    expanded = openMenu == "audio",
                                    onDismissRequest = { openMenu = null },
                                ) {
                                    // The check mark compares track.id with selectedAudioIndex;
                                    // choosing a track applies it and closes the menu.
                                    player.getAudioTracks().forEach { track ->
                                        TrackItem(track.label, track.id == player.selectedAudioIndex) {
                                            player.selectAudioTrack(track.id)
                                            openMenu = null
                                        }
                                    }
                                }
                            }
                        }
                        // The subtitle menu appears with even a single track, unlike the audio
                        // menu, which needs two.
                        if (player.getSubtitleTracks().isNotEmpty()) {
                            Box {
                                SmallButton(Icons.Default.ClosedCaption, "Subtítulos") {
                                    showControls()
                                    openMenu = "subs"
                                }
                                DropdownMenu(
                                    expanded = openMenu == "subs",
                                    onDismissRequest = { openMenu = null },
                                ) {
                                    player.getSubtitleTracks().forEach { track ->
                                        TrackItem(track.label, track.id == player.selectedSubtitleIndex) {
                                            player.selectSubtitleTrack(track.id)
                                            openMenu = null
                                        }
                                    }
                                }
                            }
                        }
                        SmallButton(Icons.Default.AspectRatio, "Aspecto") {
                            showControls()
                            // cycleAspectRatio returns the new mode's label, which is shown as a
                            // short Toast.
                            val mode = player.cycleAspectRatio()
                            Toast.makeText(context, mode, Toast.LENGTH_SHORT).show()
                        }
                        if (onFullscreen != null) {
                            SmallButton(
                                if (isFullscreen) Icons.Default.FullscreenExit else Icons.Default.Fullscreen,
                                "Pantalla completa",
                            ) {
                                showControls()
                                onFullscreen()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Circular, semi-transparent icon button whose icon is 62% of the button size, so a 68 dp button
 * gets an icon of about 42 dp.
 */
@Composable
private fun RoundButton(
    icon: ImageVector,
    description: String,
    size: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(size)
            .background(Color(0x66000000), RoundedCornerShape(50))
            .tvFocusable(CircleShape),
    ) {
        Icon(icon, contentDescription = description, modifier = Modifier.size(size * 0.62f), tint = Color.White)
    }
}

/**
 * Plain white icon button for the bottom bar, made TV-focusable with a circle shape.
 */
@Composable
private fun SmallButton(icon: ImageVector, description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.tvFocusable(CircleShape)) {
        Icon(icon, contentDescription = description, tint = Color.White)
    }
}

/**
 * Menu row with a check mark on the selected entry. Unselected rows get a 24 dp spacer so every
 * label starts at the same offset.
 */
@Composable
internal fun TrackItem(text: String, selected: Boolean, onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(text) },
        onClick = onClick,
        modifier = Modifier.tvFocusable(),
        leadingIcon = {
            if (selected) {
                Icon(Icons.Default.Check, contentDescription = null, tint = Accent)
            } else {
                Spacer(Modifier.width(24.dp))
            }
        },
    )
}

/**
 * Formats milliseconds as m:ss, or as h:mm:ss from one hour on; negative input shows as 0:00. For
 * example, 3 725 000 ms is 3725 s, giving 1 hour, 62 % 60 = 2 minutes and 5 seconds, which prints
 * as 1:02:05.
 */
private fun formatTime(ms: Long): String {
    val seconds = (ms / 1000).coerceAtLeast(0L)
    val hours = seconds / 3600
    val minutes = seconds / 60 % 60
    val secs = seconds % 60
    return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, secs)
    else String.format("%d:%02d", minutes, secs)
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. It returns null
 * if the chain ends on a context that is not a wrapper.
 */
fun Context.findActivity(): Activity? {
    var current = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * TVs, detected by UI mode or the leanback feature, and screens whose smallest width is 600 dp or
 * more get UNSPECIFIED so they can rotate freely; other devices are locked to portrait.
 */
fun Activity.getPreferredOrientation(): Int {
    val config = resources.configuration
    val isTV = (config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION ||
        packageManager.hasSystemFeature("android.software.leanback")
    return if (isTV || config.smallestScreenWidthDp >= 600) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/**
 * While enable is true, forces sensor landscape and hides the system bars, which a swipe can show
 * for a moment. Disposal, when enable changes or the composable leaves, restores the preferred
 * orientation and shows the bars again. Nothing happens if no Activity is found.
 */
@Composable
fun ImmersiveLandscape(enable: Boolean) {
    val activity = LocalContext.current.findActivity() ?: return
    DisposableEffect(enable) {
        val window = activity.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (enable) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        onDispose {
            if (enable) {
                activity.requestedOrientation = activity.getPreferredOrientation()
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}

/**
 * Small accent-colored label marking live content in the top bar.
 */
@Composable
fun LiveBadge() {
    Text(
        "EN VIVO",
        modifier = Modifier
            .background(Accent, RoundedCornerShape(3.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold
    )
}
