/*
 * Registers fake H.264 and AAC decoders with Robolectric so Media3 can pick decoders for the
 * backend's stream. register clears the codec list and Media3's decoder cache, then calls add once
 * per decoder; add publishes the capabilities in ShadowMediaCodecList and the buffer behaviour in
 * ShadowMediaCodec under one shared name.
 */
package app.digest

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Robolectric has no codecs: these register an H.264 and an AAC decoder for the backend's
 * video.ts (the video decoder hands its input on, the audio one gives 1024 silent mono frames);
 * without `video` the stream's video has no decoder.
 */
object TestDecoders {
    fun register(video: Boolean = true) {
        // Both are cleared so a later call, such as one with video false, leaves no earlier
        // decoder listed or cached.
        ShadowMediaCodecList.reset()
        MediaCodecUtil.clearDecoderInfoCache()
        if (video) {
            // A high declared level keeps streams of lower levels within the decoder's reported
            // capabilities; each sample is copied out unchanged.
            add("test.avc.decoder", MediaFormat.MIMETYPE_VIDEO_AVC, CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel62) { input, output ->
                output.put(input)
            }
        }
        add("test.aac.decoder", MediaFormat.MIMETYPE_AUDIO_AAC, CodecProfileLevel.AACObjectLC, 0) { input, output ->
            input.position(input.limit())
            // Moving position to limit marks all input consumed; 2048 zero bytes make 1024 frames
            // at 2 bytes each.
            output.put(ByteArray(2048))
        }
    }

    private fun add(name: String, mime: String, profile: Int, level: Int, codec: ShadowMediaCodec.CodecConfig.Codec) {
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }
        val levels = arrayOf(CodecProfileLevel().apply { this.profile = profile; this.level = level })
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
                    .setProfileLevels(levels)
                    .apply { if (mime.startsWith("video/")) setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)) }
                    .build()
            ).build()
        )
        // The two figures are the input and output buffer sizes, so a video sample must fit in
        // 100_000 bytes.
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000, codec))
    }
}
