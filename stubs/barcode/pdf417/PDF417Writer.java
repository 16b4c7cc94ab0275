// Stands in for ZXing's com.google.zxing.pdf417.PDF417Writer under the copy's name.
package barcode.pdf417;

import barcode.encode.Writer;

public final class PDF417Writer extends Writer.Of {
  public PDF417Writer() {
    super(new com.google.zxing.pdf417.PDF417Writer());
  }
}
