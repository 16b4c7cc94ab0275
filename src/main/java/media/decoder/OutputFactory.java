package media.decoder;

import androidx.media3.common.Metadata;

/** Factory for {@link Metadata}. */
public interface OutputFactory {

  /** Creates a {@link Metadata} for the given input buffer. */
  Metadata create(TimedInputBuffer inputBuffer);
}
