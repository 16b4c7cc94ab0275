// Stands in for ZXing's com.google.zxing.oned.CodaBarWriter under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class CodaBarWriter extends Writer.Of {
  public CodaBarWriter() {
    super(new com.google.zxing.oned.CodaBarWriter());
  }
}
