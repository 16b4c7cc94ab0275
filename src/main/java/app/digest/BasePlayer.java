package app.digest;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ig.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v0.f3_2;
import v0.h3_2;
import v0.o1_2;
import v0.o3_2;
import v0.p1_2;
import v0.r1_2;

import vg.t_2;

/**
 * Holds the state shared by player implementations. Subclasses change it through the protected
 * setters, and callers read it through the public getters.
 */
public abstract class BasePlayer {
    public static final PlayerFactory INSTANCE = new PlayerFactory(null);
    public static final int BUFFER_SIZE = 8;
    private final r1_2 audioTracks = o3_2.j(r_2.n(), null, 2, null);
    /**
     * A new player reports playing and not buffering until a subclass changes these values.
     */
    private final r1_2 buffering = o3_2.j(Boolean.TRUE, null, 2, null);
    private final r1_2 muted = o3_2.j(Boolean.FALSE, null, 2, null);
    private final r1_2 ready = o3_2.j(Boolean.FALSE, null, 2, null);
    private final r1_2 errorMessage = o3_2.j(null, null, 2, null);
    private final p1_2 position = h3_2.a(0L);
    /**
     * -1 means no audio track is selected. selectedSubtitleIndex uses the same rule.
     */
    private final o1_2 selectedAudioIndex = f3_2.a(-1);
    private final r1_2 subtitleTracks = o3_2.j(r_2.n(), null, 2, null);
    private final o1_2 selectedSubtitleIndex = f3_2.a(-1);
    /**
     * errorHandler and listener stay null until set.
     */
    private Function1<Long, Unit> errorHandler;
    private Function2<Long, String, Unit> listener;

    public abstract void pause();

    public abstract void play();

    public abstract void release();

    public abstract void render(Modifier modifier, Composer composer, int changed);

    public abstract long getPosition();

    public abstract void seekTo(long j);

    public abstract void selectSubtitleTrack(int i);

    public abstract void selectAudioTrack(int i);

    public abstract void retry();

    public abstract String cycleAspectRatio();

    public final Function1<Long, Unit> getErrorHandler() {
        return this.errorHandler;
    }

    public final void setErrorHandler(Function1<Long, Unit> function1) {
        this.errorHandler = function1;
    }

    public final Function2<Long, String, Unit> getListener() {
        return this.listener;
    }

    public final void setListener(Function2<Long, String, Unit> function2) {
        this.listener = function2;
    }

    protected final void setPlaying(boolean buffering) {
        this.buffering.setValue(Boolean.valueOf(buffering));
    }

    public final boolean isPlaying() {
        return ((Boolean) this.buffering.getValue()).booleanValue();
    }

    public final boolean isBuffering() {
        return ((Boolean) this.ready.getValue()).booleanValue();
    }

    protected final void setBuffering(boolean z) {
        this.ready.setValue(Boolean.valueOf(z));
    }

    public final long getDuration() {
        return this.position.a();
    }

    protected final void setDuration(long value) {
        this.position.i(value);
    }

    public final boolean isMuted() {
        return ((Boolean) this.muted.getValue()).booleanValue();
    }

    protected final void setMuted(boolean z) {
        this.muted.setValue(Boolean.valueOf(z));
    }

    public final String getErrorMessage() {
        return (String) this.errorMessage.getValue();
    }

    /**
     * Unlike the other state setters, this one is public, so outside code can set the message or
     * clear it with null.
     */
    public final void setErrorMessage(String str) {
        this.errorMessage.setValue(str);
    }

    public static final class PlayerFactory {
        public PlayerFactory(vg.k_2 marker) {
            this();
        }

        private PlayerFactory() {
        }

        /**
         * Always returns an HlsPlayerController, whatever the spec holds.
         */
        public final BasePlayer createPlayer(Context context, MediaSpec spec) {
            t_2.g(context, "context");
            t_2.g(spec, "spec");
            return new HlsPlayerController(context, spec);
        }
    }

    protected final void setSelectedAudioIndex(int index) {
        this.selectedAudioIndex.g(index);
    }

    public final int getSelectedAudioIndex() {
        return this.selectedAudioIndex.d();
    }

    protected final void setSelectedSubtitleIndex(int index) {
        this.selectedSubtitleIndex.g(index);
    }

    public final int getSelectedSubtitleIndex() {
        return this.selectedSubtitleIndex.d();
    }

    public final List<TrackOption> getSubtitleTracks() {
        return (List<TrackOption>) this.subtitleTracks.getValue();
    }

    protected final void setSubtitleTracks(List<TrackOption> list) {
        t_2.g(list, "<set-?>");
        this.subtitleTracks.setValue(list);
    }

    public final List<TrackOption> getAudioTracks() {
        return (List<TrackOption>) this.audioTracks.getValue();
    }

    protected final void setAudioTracks(List<TrackOption> list) {
        t_2.g(list, "<set-?>");
        this.audioTracks.setValue(list);
    }
}
