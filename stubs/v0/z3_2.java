package v0;

import androidx.compose.runtime.State;

/** Stand-in for Compose's State under its obfuscated name: `getControllerValue` is getValue of the player's state. */
public interface z3_2 extends State<Object> {
    default app.digest.BasePlayer getControllerValue() {
        return (app.digest.BasePlayer) getValue();
    }
}
