package v0;

import androidx.compose.runtime.MutableFloatState;

/** Stand-in for Compose's MutableFloatState under its obfuscated name: `getVolumeValue`/`setVolumeValue` are getFloatValue/setFloatValue. */
public interface n1_2 extends MutableFloatState {
    default float getVolumeValue() {
        return getFloatValue();
    }

    default void setVolumeValue(float value) {
        setFloatValue(value);
    }
}
