// Stands in for ZXing's com.google.zxing.aztec.AztecWriter under the copy's name.
package barcode.aztec;

import barcode.encode.Writer;

public final class AztecWriter extends Writer.Of {
  public AztecWriter() {
    super(new com.google.zxing.aztec.AztecWriter());
  }
}
