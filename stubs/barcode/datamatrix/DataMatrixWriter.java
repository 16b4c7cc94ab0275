// Stands in for ZXing's com.google.zxing.datamatrix.DataMatrixWriter under the copy's name.
package barcode.datamatrix;

import barcode.encode.Writer;

public final class DataMatrixWriter extends Writer.Of {
  public DataMatrixWriter() {
    super(new com.google.zxing.datamatrix.DataMatrixWriter());
  }
}
