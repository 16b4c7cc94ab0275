// Stands in for ZXing's com.google.zxing.BarcodeFormat under the copy's name: each constant is the real one of the same name.
package barcode.encode;

public enum BarcodeFormat {
  AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, PDF_417, QR_CODE, UPC_A, UPC_E;

  com.google.zxing.BarcodeFormat real() {
    return com.google.zxing.BarcodeFormat.valueOf(name());
  }
}
