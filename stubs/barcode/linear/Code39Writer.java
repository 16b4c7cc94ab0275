// Stands in for ZXing's com.google.zxing.oned.Code39Writer under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class Code39Writer extends Writer.Of {
  public Code39Writer() {
    super(new com.google.zxing.oned.Code39Writer());
  }
}
