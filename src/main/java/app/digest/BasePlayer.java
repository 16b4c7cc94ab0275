/*
 * Defines the common surface of a video player. Subclasses implement the abstract playback
 * controls and rendering, and report their status through protected setters into Compose snapshot
 * state. UI code reads that state through the public getters, so reads made during composition are
 * tracked. Track lists start empty and selection indexes start at -1. The nested factory, reached
 * through INSTANCE, hands out an HlsPlayerController for every spec. The error handler and
 * listener are plain fields, so replacing them notifies no snapshot reader.
 */
package app.digest;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePlayer {
    public static final PlayerFactory INSTANCE = new PlayerFactory(null);
    public static final int BUFFER_SIZE = 8;
    /**
     * Uses the structural equality policy, so writing a list equal to the current one does not
     * count as a change and does not invalidate readers.
     */
    private final MutableState<List<TrackOption>> audioTracks = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * A new player reports playing and not buffering until a subclass changes these values.
     */
    private final MutableState<Boolean> playing = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Boolean> ended = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Boolean> buffering = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts null. setErrorMessage is public, unlike the other status setters, so code outside
     * subclasses can set or clear it.
     */
    private final MutableState<String> errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Held as a primitive long state so reads and writes avoid boxing; it stays 0 until a subclass
     * calls setDuration.
     */
    private final MutableLongState duration = SnapshotLongStateKt.mutableLongStateOf(0L);
    /**
     * Starts at -1, which matches no list index, until a subclass records a selection;
     * selectedSubtitleIndex follows the same rule.
     */
    private final MutableIntState selectedAudioIndex = SnapshotIntStateKt.mutableIntStateOf(-1);
    private final MutableState<List<TrackOption>> subtitleTracks = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    private final MutableIntState selectedSubtitleIndex = SnapshotIntStateKt.mutableIntStateOf(-1);
    /**
     * Both callbacks start null and are plain fields rather than snapshot state, so assigning them
     * is not observed by Compose.
     */
    private Function1<Long, Unit> errorHandler;
    private Function2<Long, String, Unit> listener;

    public abstract void pause();

    public abstract void play();

    public abstract void release();

    /**
     * Receives the Composer and the changed bit flags that Compose passes to composable functions,
     * along with the caller's Modifier.
     */
    public abstract void render(Modifier modifier, Composer composer, int changed);

    public abstract long getPosition();

    public abstract void seekTo(long position);

    public abstract void selectSubtitleTrack(int index);

    public abstract void selectAudioTrack(int index);

    public abstract void retry();

    public abstract String cycleAspectRatio();

    public final Function1<Long, Unit> getErrorHandler() {
        return this.errorHandler;
    }

    public final void setErrorHandler(Function1<Long, Unit> errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final Function2<Long, String, Unit> getListener() {
        return this.listener;
    }

    public final void setListener(Function2<Long, String, Unit> listener) {
        this.listener = listener;
    }

    /**
     * The value is boxed into Boolean state; with structural equality, setting the current value
     * again leaves readers untouched.
     */
    protected final void setPlaying(boolean playing) {
        this.playing.setValue(Boolean.valueOf(playing));
    }

    public final boolean isPlaying() {
        return this.playing.getValue().booleanValue();
    }

    public final boolean isBuffering() {
        return this.buffering.getValue().booleanValue();
    }

    protected final void setBuffering(boolean buffering) {
        this.buffering.setValue(Boolean.valueOf(buffering));
    }

    public final long getDuration() {
        return this.duration.getLongValue();
    }

    protected final void setDuration(long value) {
        this.duration.setLongValue(value);
    }

    public final boolean isEnded() {
        return this.ended.getValue().booleanValue();
    }

    protected final void setEnded(boolean ended) {
        this.ended.setValue(Boolean.valueOf(ended));
    }

    public final String getErrorMessage() {
        return this.errorMessage.getValue();
    }

    public final void setErrorMessage(String str) {
        this.errorMessage.setValue(str);
    }

    public static final class PlayerFactory {
        /**
         * Ignores its marker argument and delegates to the private constructor; INSTANCE is built
         * through this constructor with null.
         */
        public PlayerFactory(DefaultConstructorMarker marker) {
            this();
        }

        private PlayerFactory() {
        }

        /**
         * Both arguments must be non-null or checkNotNullParameter throws. The spec's contents do
         * not affect which class is created; they only reach the new HlsPlayerController.
         */
        public final BasePlayer createPlayer(Context context, MediaSpec spec) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(spec, "spec");
            return new HlsPlayerController(context, spec);
        }
    }

    protected final void setSelectedAudioIndex(int index) {
        this.selectedAudioIndex.setIntValue(index);
    }

    public final int getSelectedAudioIndex() {
        return this.selectedAudioIndex.getIntValue();
    }

    protected final void setSelectedSubtitleIndex(int index) {
        this.selectedSubtitleIndex.setIntValue(index);
    }

    public final int getSelectedSubtitleIndex() {
        return this.selectedSubtitleIndex.getIntValue();
    }

    public final List<TrackOption> getSubtitleTracks() {
        return this.subtitleTracks.getValue();
    }

    /**
     * Rejects a null list. The new list replaces the previous value whole, and the selected
     * subtitle index is left as it is.
     */
    protected final void setSubtitleTracks(List<TrackOption> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.subtitleTracks.setValue(list);
    }

    public final List<TrackOption> getAudioTracks() {
        return this.audioTracks.getValue();
    }

    protected final void setAudioTracks(List<TrackOption> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.audioTracks.setValue(list);
    }
}
