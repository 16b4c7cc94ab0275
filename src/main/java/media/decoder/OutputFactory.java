package media.decoder;

import media.common.DecoderOutput;

/** Factory for {@link DecoderOutput}. */
public interface OutputFactory {

  /** Creates a {@link DecoderOutput} for the given input buffer. */
  DecoderOutput create(TimedInputBuffer inputBuffer);
}
