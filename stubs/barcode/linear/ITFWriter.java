// Stands in for ZXing's com.google.zxing.oned.ITFWriter under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class ITFWriter extends Writer.Of {
  public ITFWriter() {
    super(new com.google.zxing.oned.ITFWriter());
  }
}
