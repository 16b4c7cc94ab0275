/*
 * Builds ExoPlayer DASH sources and DRM session managers through one shared Factory instance that
 * the static methods call. The HTTP variant fetches licenses from licenseUrl using the app's user
 * agent. The local variant treats licenseUrl as the license response itself and sends no request.
 * A session manager built here is passed to createDashMediaSource, which attaches it so that
 * encrypted DASH streams can be played.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.UUID;

import kotlin.text.Charsets;

public abstract class DrmMediaFactory {
    /**
     * The only instance; the private constructor keeps callers on the static methods.
     */
    public static final Factory factory = new Factory();

    public static final DashMediaSource createDashMediaSource(Uri uri, String userAgent, HttpDataSource.Factory httpDataSourceFactory, DefaultDrmSessionManager drmSessionManager) {
        return factory.createDashMediaSource(uri, userAgent, httpDataSourceFactory, drmSessionManager);
    }

    public static final DefaultDrmSessionManager buildHttpDrmSessionManager(UUID uuid, String licenseUrl, boolean multiSession, Context context, String refer) throws UnsupportedDrmException {
        return factory.buildHttpDrmSessionManager(uuid, licenseUrl, multiSession, context, refer);
    }

    public static final DefaultDrmSessionManager buildLocalDrmSessionManager(UUID uuid, String licenseUrl, boolean multiSession, Context context, String refer) throws UnsupportedDrmException {
        return factory.buildLocalDrmSessionManager(uuid, licenseUrl, multiSession, context, refer);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The same HTTP data source factory serves both the DASH chunk source and the manifest.
         */
        public final DashMediaSource createDashMediaSource(Uri uri, String userAgent, HttpDataSource.Factory httpDataSourceFactory, DefaultDrmSessionManager drmSessionManager) {
            DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(httpDataSourceFactory);
            DashMediaSource mediaSource = new DashMediaSource.Factory(chunkSourceFactory, httpDataSourceFactory)
                    .setDrmSessionManager(drmSessionManager)
                    .createMediaSource(uri);
            return mediaSource;
        }

        /**
         * The user agent is built from the app's package name; throws UnsupportedDrmException when
         * the device has no DRM support for uuid.
         */
        public final DefaultDrmSessionManager buildHttpDrmSessionManager(UUID uuid, String licenseUrl, boolean multiSession, Context context, String refer) throws UnsupportedDrmException {
            DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getPackageName()));
            HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(licenseUrl, defaultHttpDataSourceFactory);
            FrameworkMediaDrm frameworkMediaDrm = FrameworkMediaDrm.newInstance(uuid);
            // null passes no optional key request parameters to the license server.
            return new DefaultDrmSessionManager(uuid, frameworkMediaDrm, httpMediaDrmCallback, null, multiSession);
        }

        /**
         * Despite its name, licenseUrl must hold the license response text; its UTF-8 bytes are
         * returned for every key request.
         */
        public final DefaultDrmSessionManager buildLocalDrmSessionManager(UUID uuid, String licenseUrl, boolean multiSession, Context context, String refer) throws UnsupportedDrmException {
            String userAgent = Util.getUserAgent(context, context.getPackageName());
            new DefaultHttpDataSourceFactory(userAgent);
            // the license response is given directly as text instead of being fetched
            byte[] bytes = licenseUrl.getBytes(Charsets.UTF_8);
            LocalMediaDrmCallback localMediaDrmCallback = new LocalMediaDrmCallback(bytes);
            FrameworkMediaDrm frameworkMediaDrm = FrameworkMediaDrm.newInstance(uuid);
            // An empty map passes no optional key request parameters.
            return new DefaultDrmSessionManager(uuid, frameworkMediaDrm, localMediaDrmCallback, new HashMap<>(), multiSession);
        }
    }
}
