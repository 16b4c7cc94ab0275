package media.decoder;

import java.nio.ByteBuffer;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;

/**
 * {@link OutputFactory} that passes the input's {@link ByteBuffer} to {@link #wrap}.
 *
 * <p>The {@link ByteBuffer} is validated to have 0 position and array backing with 0 offset.
 */
public abstract class ByteBufferOutputFactory implements OutputFactory {

  @Override
  public final Metadata create(TimedInputBuffer inputBuffer) {
    // Fails on a null data buffer, so wrap always receives a non-null buffer.
    ByteBuffer byteBuffer = Assertions.checkNotNull(inputBuffer.data);
    // Lets wrap read the backing array from index 0 as the buffer's start. A direct buffer, a
    // sliced buffer or one already read into fails here.
    Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);

    return wrap(inputBuffer, byteBuffer);
  }

  /** Creates the output for {@code inputBuffer} from its {@code buffer}. */
  protected abstract Metadata wrap(TimedInputBuffer inputBuffer, ByteBuffer buffer);
}
