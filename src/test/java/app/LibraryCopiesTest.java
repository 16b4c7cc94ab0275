/*
 * Runs the library copies under Robolectric and checks each against the behaviour the tests
 * expect. Elevation overlays are compared with Material's own provider, a value event must reach
 * its listener, and the logger's level and tag filter are read back from ShadowLog. An
 * ExtendableSavedState is written to and read from a Parcel, and NamingStyle's field-name
 * translation is checked. Each test builds its own objects.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ContextThemeWrapper;

import androidx.customview.view.AbsSavedState;
import androidx.test.core.app.ApplicationProvider;

import app.elevation.ElevationOverlay;
import app.event.RepoInfo;
import app.event.ValueEventRegistration;
import app.format.NamingStyle;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ld.EventDispatcher;
import logging.AndroidLogger;
import logging.Logger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import vd.Change;
import vd.QuerySpec;
import widget.savedstate.ExtendableSavedState;

/** The library copies under app/ (elevation, event, format), logging/ and widget/. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    /**
     * Never read as a value: it exists so the naming test can fetch its Field by reflection, and
     * renaming it changes the strings that test expects.
     */
    int channelNumber;

    @Test
    public void theOverlayTintsTheSurfaceAsMaterialDoes() {
        // The theme supplies colorSurface; the fallback 0 is used only if the attribute is
        // missing.
        Context dark = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents);
        int surface = MaterialColors.getColor(dark, R.attr.colorSurface, 0);
        int tinted = new ElevationOverlay(dark).applyOverlay(surface, 24f);
        assertNotEquals(surface, tinted);
        assertEquals(new ElevationOverlayProvider(dark).compositeOverlayIfNeeded(surface, 24f), tinted);
        // The same five explicit arguments go to both constructors, so the two overlays are
        // compared without depending on a theme.
        assertEquals(new ElevationOverlayProvider(true, 0xFFFFFFFF, 0xFF2196F3, 0xFF303030, 2f).compositeOverlayIfNeeded(0xFF303030, 8f),
                new ElevationOverlay(true, 0xFFFFFFFF, 0xFF2196F3, 0xFF303030, 2f).applyOverlay(0xFF303030, 8f));
    }

    @Test
    public void aValueEventReachesTheListener() throws Exception {
        List<Object> received = new ArrayList<>();
        QuerySpec query = new QuerySpec("canales");
        ValueEventRegistration registration = new ValueEventRegistration(new RepoInfo(), new EventDispatcher(), query);
        registration.addListener(snapshot -> received.add(snapshot.b("nombre").g()));
        // The assertion follows with no looper idle, so fireEvent must deliver to the listener
        // before it returns.
        registration.fireEvent(registration.createEvent(new Change(new JSONObject("{\"nombre\":\"Uno\"}")), query));
        assertEquals(Arrays.asList("Uno"), received);
    }

    @Test
    public void theLoggerDropsLevelsBelowItsMinimumAndDebugOfOtherTags() {
        ShadowLog.clear();
        // Minimum INFO with no tag list: DEBUG is dropped and WARN kept, so only "warn" comes from
        // this logger.
        Logger logger = new AndroidLogger(Logger.Level.INFO, null);
        logger.log(Logger.Level.DEBUG, "red", "debug", 0);
        logger.log(Logger.Level.WARN, "red", "warn", 0);
        // Minimum DEBUG with tag list ["red"]: debug of red is kept and debug of otra dropped,
        // while info of otra still passes.
        Logger tagged = new AndroidLogger(Logger.Level.DEBUG, Arrays.asList("red"));
        tagged.log(Logger.Level.DEBUG, "red", "debug red", 0);
        tagged.log(Logger.Level.DEBUG, "otra", "debug otra", 0);
        tagged.log(Logger.Level.INFO, "otra", "info otra", 0);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only these two tags are kept, since ShadowLog also holds lines logged by other code
            // during the test.
            if (item.tag.equals("red") || item.tag.equals("otra")) {
                messages.add(item.msg);
            }
        }
        assertEquals(Arrays.asList("warn", "debug red", "info otra"), messages);
    }

    @Test
    public void savedStatesSurviveAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle panel = new Bundle();
        panel.putInt("abierto", 1);
        state.states.put("panel", panel);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, back.states.size());
        assertEquals(1, back.states.get("panel").getInt("abierto"));
    }

    @Test
    public void namingStylesNameFieldsAsGson() throws Exception {
        // channelNumber becomes ChannelNumber in upper camel case and channel_number with
        // underscores.
        assertEquals("ChannelNumber", NamingStyle.UPPER_CAMEL_CASE.translateName(getClass().getDeclaredField("channelNumber")));
        assertEquals("channel_number", NamingStyle.LOWER_CASE_WITH_UNDERSCORES.translateName(getClass().getDeclaredField("channelNumber")));
    }
}
