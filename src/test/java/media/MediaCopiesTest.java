/*
 * Checks that the segment index, data-spec builder, track labels, caption style and metadata
 * buffer factory give the same results as the ExoPlayer 2 and media3 classes they match. Each test
 * builds its inputs directly, and under Robolectric the Android resources and caption settings
 * come from the application context.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.accessibility.CaptioningManager;

import androidx.media3.common.Metadata;

import androidx.media3.common.MimeTypes;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.SegmentBase;
import com.google.android.exoplayer2.upstream.DataSpec;

import db.SegmentArrayIndex;
import db.SegmentFormats;
import media.caption.CaptionStyleCompat;
import media.caption.TrackLabelFormatter;
import media.decoder.ByteBufferOutputFactory;
import media.decoder.TimedInputBuffer;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library copies under db/ (DASH segments, ExoPlayer 2) and media/ (media3 track names, caption style). */
@RunWith(RobolectricTestRunner.class)
public class MediaCopiesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void segmentsAreFoundByTimeAndByNumber() {
        // Three chunks: sizes 100, 200, 300 bytes at offsets 0, 100, 300, each lasting 1000 µs,
        // starting at 5000, 6000 and 7000 µs.
        ChunkIndex chunks = new ChunkIndex(new int[] {100, 200, 300}, new long[] {0, 100, 300},
                new long[] {1000, 1000, 1000}, new long[] {5000, 6000, 7000});
        // The 5000 is subtracted from chunk times: segment 2 starts at 7000 − 5000 = 2000, and
        // 1500 falls in segment 1, which covers 1000 to 2000; segment 1's range is its offset 100
        // and size 200.
        SegmentArrayIndex index = new SegmentArrayIndex(chunks, 5000);
        assertEquals(3, index.getSegmentCount(0));
        assertEquals(1, index.findSegmentIndex(1500, 0));
        assertEquals(2000, index.getSegmentTimeUs(2));
        RangedUri range = index.getSegmentRange(1);
        assertEquals(100, range.start);
        assertEquals(200, range.length);
    }

    @Test
    public void aSegmentsDataSpecPointsAtItsBytes() {
        // The last argument becomes the cache key carried by every DataSpec built for this
        // representation.
        Representation representation = Representation.newInstance(1, new com.google.android.exoplayer2.Format.Builder().build(),
                "https://cdn.example/v/", new SegmentBase.SingleSegmentBase(), null, "clave");
        // The relative URI is resolved against the representation's base URL, the range gives
        // position and length, and the flags pass through unchanged.
        DataSpec spec = SegmentFormats.buildDataSpec(representation, new RangedUri("seg.mp4", 100, 200),
                DataSpec.FLAG_ALLOW_GZIP);
        assertEquals("https://cdn.example/v/seg.mp4", spec.uri.toString());
        assertEquals(100, spec.position);
        assertEquals(200, spec.length);
        assertEquals("clave", spec.key);
        assertEquals(DataSpec.FLAG_ALLOW_GZIP, spec.flags);
    }

    @Test
    public void trackNamesAreMedia3s() {
        Resources resources = context.getResources();
        androidx.media3.common.Format audio = new androidx.media3.common.Format.Builder()
                .setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage("es").setChannelCount(2).setAverageBitrate(128000).build();
        androidx.media3.common.Format video = new androidx.media3.common.Format.Builder()
                .setSampleMimeType(MimeTypes.VIDEO_H264).setWidth(1280).setHeight(720).build();
        // 128000 bit/s is shown as 0.13 Mbps after language and channel layout; both formats must
        // get the same label as media3's DefaultTrackNameProvider.
        assertEquals("Spanish, Stereo, 0.13 Mbps", new TrackLabelFormatter(resources).getLabel(audio));
        for (androidx.media3.common.Format format : new androidx.media3.common.Format[] {audio, video}) {
            assertEquals(new DefaultTrackNameProvider(resources).getTrackName(format),
                    new TrackLabelFormatter(resources).getLabel(format));
        }
    }

    @Test
    public void theUsersCaptionStyleIsRead() {
        ContentResolver resolver = context.getContentResolver();
        // Preset -1 is the custom preset, so the user style takes its colours and edge type from
        // the settings written below.
        Settings.Secure.putInt(resolver, "accessibility_captioning_preset", -1);
        Settings.Secure.putInt(resolver, "accessibility_captioning_foreground_color", 0xFFFFFF00);
        Settings.Secure.putInt(resolver, "accessibility_captioning_edge_type", 1);
        CaptioningManager.CaptionStyle user = context.getSystemService(CaptioningManager.class).getUserStyle();

        CaptionStyleCompat style = CaptionStyleCompat.fromCaptionStyle(user);
        androidx.media3.ui.CaptionStyleCompat expected = androidx.media3.ui.CaptionStyleCompat.createFromCaptionStyle(user);
        assertEquals(0xFFFFFF00, style.foregroundColor);
        assertEquals(1, style.edgeType);
        // Values not set explicitly must match what media3's own conversion gives for the same
        // style.
        assertEquals(expected.backgroundColor, style.backgroundColor);
        assertEquals(expected.windowColor, style.windowColor);
        assertEquals(expected.edgeColor, style.edgeColor);
    }

    @Test
    public void aMetadataDecoderGetsOnlyWholeArrayBuffers() {
        ByteBufferOutputFactory factory = new ByteBufferOutputFactory() {
            @Override
            protected Metadata wrap(TimedInputBuffer input, ByteBuffer buffer) {
                return new Metadata(input.timeUs);
            }
        };
        TimedInputBuffer input = new TimedInputBuffer();
        input.timeUs = 42;
        input.data = ByteBuffer.wrap(new byte[] {1, 2, 3});
        assertEquals(42, factory.create(input).presentationTimeUs);
        // Reading one byte moves the buffer off the start of its array, and create then rejects it
        // with IllegalArgumentException.
        input.data.get();
        assertThrows(IllegalArgumentException.class, () -> factory.create(input));
    }
}
