// Stands in for ZXing's com.google.zxing.common.BitMatrix under the copy's name, reading a real one.
package barcode.common;

public final class BitMatrix {
  private final com.google.zxing.common.BitMatrix real;

  public BitMatrix(com.google.zxing.common.BitMatrix real) {
    this.real = real;
  }

  /** True when the module at column x, row y is dark. */
  public boolean get(int x, int y) {
    return real.get(x, y);
  }

  public int getWidth() {
    return real.getWidth();
  }

  public int getHeight() {
    return real.getHeight();
  }

  @Override
  public String toString() {
    return real.toString();
  }
}
