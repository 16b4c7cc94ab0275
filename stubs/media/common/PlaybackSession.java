// Stands in for media3's common.Player under the copy's name: it is the real interface, EventListener its Listener.
package media.common;

import androidx.media3.common.Player;

public interface PlaybackSession extends Player {
  interface EventListener extends Player.Listener {}
}
