/*
 * Drives an ExoPlayer for one MediaSpec and exposes it through BasePlayer's state setters and a
 * Compose surface. The constructor picks the HTTP stack: the session's OkHttp client with CDN
 * signing for live specs, otherwise a DefaultHttpDataSource built from the spec headers. It then
 * attaches side-loaded subtitles and starts playback at the spec's start position. A
 * Player.Listener feeds playing, buffering, ended, duration and track lists back into BasePlayer,
 * and routes errors to handlePlaybackError, which retries twice through the main-looper handler
 * before giving up. Track ids built in updateTracks as group times 100 plus track are decoded
 * again by selectTrack.
 */
package app.digest;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class HlsPlayerController extends BasePlayer {

    /**
     * Retries are posted on the main looper here; release() removes any still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Supplies the URL, headers, subtitles, audio codes and start position. isLive also sets the
     * HLS MIME type and makes retry() seek to the live position.
     */
    private final MediaSpec spec;
    /**
     * Counts automatic reconnects since the last READY state or retry(). handlePlaybackError caps
     * it at 2.
     */
    private int reconnectAttempts = 0;
    /**
     * Set by the first reportFailure call and never cleared here, so a fatal message is delivered
     * at most once per controller.
     */
    private boolean errorReported = false;
    /**
     * Starts at 0 (RESIZE_MODE_FIT); cycleAspectRatio cycles it and ResizeModeUpdate copies it to the view.
     */
    private final MutableIntState resizeMode = SnapshotIntStateKt.mutableIntStateOf(AspectRatioFrameLayout.RESIZE_MODE_FIT);

    @NonNull
    private final ExoPlayer player;

    public HlsPlayerController(@NonNull final Context context, @NonNull final MediaSpec spec) {
        this.spec = spec;

        final DataSource.Factory httpFactory;
        final StreamSession live = spec.getLiveConfig();
        // Live specs use the session's OkHttp client, whose CdnInterceptor rewrites hosts and adds
        // auth headers. Spec headers are not applied on this path.
        if (live != null) {
            httpFactory = new OkHttpDataSource.Factory(live.getHttpClient());
        } else {
            // User-Agent is taken out of the spec headers and set through setUserAgent.
            // MapsKt.minus drops that key from the default properties, so only setUserAgent
            // supplies it.
            final String ua = (String) spec.getHeaders().get("User-Agent");
            httpFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(ua != null ? ua : "StreamPlayer/1.0 (Android)")
                    .setDefaultRequestProperties(MapsKt.minus(spec.getHeaders(), "User-Agent"))
                    .setAllowCrossProtocolRedirects(true)
                    .setConnectTimeoutMs(15000)
                    .setReadTimeoutMs(30000);
        }
        final DefaultExtractorsFactory extractors = new DefaultExtractorsFactory().setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS);

        // Decoder fallback lets a decoder that fails to initialise give way to the next one in
        // filterDecoders' order, where goldfish decoders come last.
        final DefaultRenderersFactory renderers = new DefaultRenderersFactory(context)
                .setEnableDecoderFallback(true)
                .setMediaCodecSelector(HlsPlayerController::filterDecoders);
        // DefaultDataSource routes http(s) URIs to httpFactory and handles other schemes itself,
        // so local subtitle files and remote segments share one factory.
        this.player = new ExoPlayer.Builder(context, renderers).setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, httpFactory), extractors)).build();

        // Text gets the same flag selectSubtitleTrack uses for "no subtitle" whenever spanishSubtitleIndex is
        // negative.
        this.player.setTrackSelectionParameters(this.player.getTrackSelectionParameters()
                .buildUpon()
                .setPreferredAudioLanguage("es")
                .setPreferredTextLanguage("es")
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, spec.spanishSubtitleIndex() < 0)
                .build());

        this.player.addListener(new Player.Listener() {

            @Override
            public void onIsPlayingChanged(final boolean isPlaying) {
                setPlaying(isPlaying);
            }

            @Override
            public void onTracksChanged(@NonNull final Tracks tracks) {
                updateTracks(tracks);
                // Video is present but no video track is playable on this device. reportFailure
                // surfaces this once.
                if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO)) {
                    reportFailure("Este teléfono no decodifica el vídeo por hardware.");
                }
            }

            @Override
            public void onPlayerError(@NonNull final PlaybackException error) {
                handlePlaybackError(error);
            }

            @Override
            public void onPlaybackStateChanged(final int state) {
                // setEnded is true only in ENDED; play() checks isEnded to go back to 0.
                setBuffering(state == Player.STATE_BUFFERING);
                setEnded(state == Player.STATE_ENDED);
                // Only READY resets the reconnect counter and clears the shown error, so a
                // recovered stream gets two automatic retries again.
                if (state != Player.STATE_READY) {
                    return;
                }
                reconnectAttempts = 0;
                setErrorMessage(null);
                final long duration = HlsPlayerController.this.player.getDuration();
                // Unknown or non-positive durations, as with live streams, are reported as 0.
                setDuration((duration == C.TIME_UNSET || duration <= 0) ? 0L : duration);
            }
        });

        final MediaItem.Builder item = new MediaItem.Builder().setUri(spec.getUrl());
        // Live URLs get the HLS MIME type set explicitly, so the HLS source is used whatever the
        // URL looks like.
        if (spec.isLive()) {
            item.setMimeType("application/x-mpegURL");
        }
        // Each spec subtitle becomes a side-loaded SubRip track carrying its language and label.
        // collectionSizeOrDefault only sizes the list.
        final List<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spec.getSubtitles(), 10));
        for (final SubtitleTrack subtitle : spec.getSubtitles()) {
            subtitles.add(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.getUrl()))
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    .setLanguage(subtitle.getLanguage())
                    .setLabel(subtitle.getLabel())
                    .build());
        }

        final MediaItem mediaSource = item
                .setSubtitleConfigurations(subtitles)
                .build();

        // Playback starts at spec.getStartMs(). setPlayWhenReady(true) makes it play as soon as
        // prepare() has loaded enough.
        this.player.setMediaItem(mediaSource, spec.getStartMs());
        this.player.prepare();
        this.player.setPlayWhenReady(true);
    }

    // Sorts the emulator ("goldfish") decoders last.
    private static List<MediaCodecInfo> filterDecoders(@NonNull final String mimeType, final boolean requireSecureDecoder, final boolean requireTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        final List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, requireSecureDecoder, requireTunnelingDecoder);
        // sortedWith returns a new sorted list and removes no decoder.
        return CollectionsKt.sortedWith(decoderInfos, new GoldfishLastComparator());
    }

    public final ExoPlayer getPlayer() {
        return player;
    }

    @Override
    public void render(@NonNull final Modifier modifier, @NonNull final Composer composer, final int changed) {
        // endRestartGroup returns a scope when this call read state. RenderRestart then lets
        // Compose rerun render with the same modifier.
        final Composer restartComposer = composer.startRestartGroup(1769129122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1769129122, changed, -1,
                    "com.example.player.ExoController.VideoSurface (ExoController.kt:227)");
        }
        // ViewFactory creates the PlayerView once, and ResizeModeUpdate runs on each update. The
        // update reads resizeMode, so changing that state reapplies it to the view. The shift
        // moves the caller's change bits for modifier into AndroidView's modifier slot.
        AndroidView_androidKt.AndroidView(new ViewFactory(this), modifier, new ResizeModeUpdate(this), restartComposer, (changed << 3) & 112, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderRestart(this, modifier, changed));
        }
    }

    @Override
    public String cycleAspectRatio() {
        final int mode = getResizeMode();
        // FIT goes to FILL ("Relleno") and FILL goes to ZOOM ("Zoom"). Any other mode, including
        // ZOOM, goes back to FIT ("Ajustar").
        final Pair<Integer, String> current = switch (mode) {
            case AspectRatioFrameLayout.RESIZE_MODE_FILL -> TuplesKt.to(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom");
            case AspectRatioFrameLayout.RESIZE_MODE_FIT -> TuplesKt.to(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Relleno");
            default -> TuplesKt.to(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Ajustar");
        };

        final int next = ((Number) current.getFirst()).intValue();
        final String label = (String) current.getSecond();
        this.setResizeMode(next);


        // Returns the label of the mode just set. For example, from FIT it sets FILL and returns
        // "Relleno".
        return label;
    }

    private int getResizeMode() {
        return this.resizeMode.getIntValue();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void play() {
        // After the stream ended, play() restarts from 0 instead of staying at the end.
        if (this.isEnded()) {
            player.seekTo(0L);
        }
        player.play();
    }

    @Override
    public void release() {
        // Dropping pending retries first keeps a delayed retryPlayback from running after release.
        this.handler.removeCallbacksAndMessages(null);
        player.release();
    }

    @Override
    public void retry() {
        // A manual retry resets reconnectAttempts so the two automatic retries are available
        // again. Live streams also jump to the default live position before preparing.
        this.setErrorMessage(null);
        this.reconnectAttempts = 0;
        if (this.spec.isLive()) {
            player.seekToDefaultPosition();
        }
        player.prepare();
        player.play();
    }

    @Override
    public void seekTo(final long position) {
        // Negative positions are clamped to 0.
        player.seekTo(RangesKt.coerceAtLeast(position, 0L));
    }

    @Override
    public void selectAudioTrack(final int index) {
        this.selectTrack(index, C.TRACK_TYPE_AUDIO);
    }

    @Override
    public void selectSubtitleTrack(final int index) {
        // A negative index means no subtitles: text tracks are disabled and the selection becomes
        // -1. Any other index goes through selectTrack, which enables text again.
        if (index < 0) {
            this.player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build());
            this.setSelectedSubtitleIndex(-1);
        } else {
            this.selectTrack(index, C.TRACK_TYPE_TEXT);
        }
    }

    @Override
    public long getPosition() {
        return this.player.getCurrentPosition();
    }

    private void handlePlaybackError(@NonNull final PlaybackException error) {
        final int code = error.errorCode;
        // Codes 3000 to 4999 are Media3's parsing and decoding errors. They are reported at once
        // through reportFailure, without retries.
        if (code >= 3000 && code < 5000) {
            reportFailure("Falló la reproducción: este equipo no puede reproducir este formato.");
            return;
        }

        // Falling behind the live window is handled by jumping to the default live position and
        // preparing again. This does not use a reconnect attempt.
        if (code == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            player.seekToDefaultPosition();
            player.prepare();
            return;
        }

        // Two retries, delayed 2000 ms and then 4000 ms; reconnectAttempts stays at 2 until READY
        // or retry, so later errors skip this branch.
        if (this.reconnectAttempts < 2) {
            this.reconnectAttempts++;
            this.setErrorMessage("Reconectando… (" + this.reconnectAttempts + "/2)");
            this.handler.postDelayed(() -> retryPlayback(this), this.reconnectAttempts * 2000L);
            return;
        }

        // After both retries, IO errors (2000 to 2999) go to the error handler with the current
        // position when one is set. Any other case shows the generic message below.
        final boolean isNetworkError = code >= PlaybackException.ERROR_CODE_IO_UNSPECIFIED && code < 3000;
        if (isNetworkError && this.getErrorHandler() != null) {
            final Function1 errorHandler = this.getErrorHandler();
            if (errorHandler != null) {
                final long current = this.player.getCurrentPosition();
                errorHandler.invoke(current);
            }

            return;
        }

        this.setErrorMessage("Falló la reproducción. Intenta de nuevo más tarde.");
    }

    private void selectTrack(final int index, final int type) {
        // index / 100 picks the group and index % 100 the track, undoing updateTracks' id; for
        // example, 203 is track 3 of group 2. If no group has that index, the selection is left
        // unchanged.
        final Tracks.Group group = (Tracks.Group) CollectionsKt.getOrNull(this.player.getCurrentTracks().getGroups(), index / 100);
        if (group == null) {
            return;
        }
        // setOverrideForType replaces any earlier override for this track type. Enabling the type
        // undoes a disable from selectSubtitleTrack(-1).
        player.setTrackSelectionParameters(player.getTrackSelectionParameters()
                .buildUpon()
                .setTrackTypeDisabled(type, false)
                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), index % 100))
                .build());
    }

    private void reportFailure(final String message) {
        if (this.errorReported) {
            return;
        }
        this.errorReported = true;

        // The listener receives the current position and the message. Without a listener, the
        // message is shown through setErrorMessage instead.
        final Function2 listener = this.getListener();
        if (listener != null) {
            final long position = player.getCurrentPosition();
            listener.invoke(position, message);
        } else {
            this.setErrorMessage(message);
        }
    }

    private void setResizeMode(final int mode) {
        this.resizeMode.setIntValue(mode);
    }

    private void updateTracks(@NonNull final Tracks tracks) {
        final List<TrackOption> audio = new ArrayList<>();
        final List<TrackOption> subs = new ArrayList<>();
        int selectedAudio = -1;
        int selectedSub = -1;
        int groupIndex = 0;

        // groupIndex counts every group, including video groups and unsupported ones, so ids match
        // the group indices selectTrack uses. Ids stay distinct only while a group has fewer than
        // 100 tracks.
        for (final Tracks.Group group : tracks.getGroups()) {
            for (int i = 0; i < group.length; i++) {
                // Unsupported tracks are left out of the lists, but the following tracks keep
                // their own index i in the id.
                if (!group.isTrackSupported(i)) {
                    continue;
                }
                final Format format = group.getTrackFormat(i);
                // Track id encodes the group index and the track index within the group.
                final int id = groupIndex * 100 + i;

                switch (group.getType()) {
                    case C.TRACK_TYPE_AUDIO:
                        String code = format.language;
                        if (code == null) {
                            // If the format has no language, the spec's audio code at the same
                            // position as this option is used. For example, the second listed
                            // audio option reads getAudioCodes() at index 1, and a shorter list
                            // yields null.
                            code = (String) CollectionsKt.getOrNull(this.spec.getAudioCodes(), audio.size());
                        }
                        String label = Languages.displayName(code);
                        // A blank display name falls back to a 1-based counter, such as "Audio 2"
                        // for the second option.
                        if (StringsKt.isBlank(label)) {
                            label = "Audio " + (audio.size() + 1);
                        }
                        audio.add(new TrackOption(id, label));
                        if (group.isTrackSelected(i)) {
                            selectedAudio = id;
                        }
                        break;
                    case C.TRACK_TYPE_TEXT:
                        // Subtitles use the track label first, then the language's display name,
                        // then a numbered fallback.
                        String name = format.label;
                        if (name == null) {
                            name = Languages.displayName(format.language);
                            if (StringsKt.isBlank(name)) {
                                name = "Subtítulo " + (subs.size() + 1);
                            }
                        }
                        subs.add(new TrackOption(id, name));
                        if (group.isTrackSelected(i)) {
                            selectedSub = id;
                        }
                        break;
                    default:
                        break;
                }
            }
            groupIndex++;
        }

        this.setAudioTracks(audio);
        this.setSubtitleTracks(subs);
        // -1 means no track of that type is selected.
        setSelectedAudioIndex(selectedAudio);
        setSelectedSubtitleIndex(selectedSub);
    }

    /**
     * Runs from the handler after the retry delay; release() cancels it.
     */
    private static void retryPlayback(HlsPlayerController hlsPlayerController) {
        // Prepares the current media again. The "Reconectando" message set in handlePlaybackError
        // stays until READY clears it.
        hlsPlayerController.player.prepare();
    }

    private static final class ResizeModeUpdate extends Lambda implements Function1 {

        ResizeModeUpdate(final HlsPlayerController controller) {
            super(1);
            this.controller = controller;
        }
        private final HlsPlayerController controller;

        @Override
        public Object invoke(Object o) {
            update((PlayerView) o);
            return Unit.INSTANCE;
        }


        /**
         * AndroidView runs this on update. Reading the snapshot state here makes a
         * cycleAspectRatio change reach the view.
         */
        public final void update(@NonNull final PlayerView view) {
            view.setResizeMode(controller.getResizeMode());
        }
    }

    private static final class ViewFactory extends Lambda implements Function1 {
        private final HlsPlayerController controller;

        ViewFactory(final HlsPlayerController controller) {
            super(1);
            this.controller = controller;
        }

        @Override
        public Object invoke(Object o) {
            return create((Context) o);
        }


        @NonNull
        public final PlayerView create(@NonNull final Context ctx) {
            final PlayerView view = new PlayerView(ctx);
            // The view shows no built-in controls and a black shutter until a frame is shown. It
            // keeps the last frame across player resets and keeps the screen on while shown.
            view.setUseController(false);
            view.setShutterBackgroundColor(Color.BLACK);
            view.setKeepContentOnPlayerReset(true);
            view.setKeepScreenOn(true);
            view.setPlayer(this.controller.getPlayer());
            return view;
        }
    }

    private static final class RenderRestart extends Lambda implements Function2 {
        private final HlsPlayerController controller;
        private final Modifier modifier;
        private final int changed;

        RenderRestart(final HlsPlayerController controller, final Modifier modifier, final int changed) {
            super(2);
            this.controller = controller;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            restart((Composer) composer, ((Number) force).intValue());
            return Unit.INSTANCE;
        }

        public final void restart(final Composer composer, final int force) {
            // changed | 1 sets the force bit so the rerun render recomposes its content.
            controller.render(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }
}
