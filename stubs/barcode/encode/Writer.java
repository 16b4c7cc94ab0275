// Stands in for ZXing's com.google.zxing.Writer under the copy's name; Of hands each call on to a real writer.
package barcode.encode;

import barcode.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public interface Writer {
  BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException;

  /** A real ZXing writer seen under the copy's name; hint keys are matched to the real ones by name. */
  class Of implements Writer {
    private final com.google.zxing.Writer real;

    protected Of(com.google.zxing.Writer real) {
      this.real = real;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
      Map<com.google.zxing.EncodeHintType, Object> realHints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
      if (hints != null) {
        for (Object entry : hints.entrySet()) {
          Map.Entry<?, ?> hint = (Map.Entry<?, ?>) entry;
          realHints.put(com.google.zxing.EncodeHintType.valueOf(((Enum<?>) hint.getKey()).name()), hint.getValue());
        }
      }
      try {
        return new BitMatrix(real.encode(contents, format.real(), width, height, realHints));
      } catch (com.google.zxing.WriterException e) {
        throw new WriterException(e);
      }
    }
  }
}
