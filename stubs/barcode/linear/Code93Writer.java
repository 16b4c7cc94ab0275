// Stands in for ZXing's com.google.zxing.oned.Code93Writer under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class Code93Writer extends Writer.Of {
  public Code93Writer() {
    super(new com.google.zxing.oned.Code93Writer());
  }
}
