/*
 * Checks polynomial arithmetic over GF(256) built on the ZXing QR code field: a product is divided
 * again by one of its factors and by a factor of a product plus a constant. divide() returns the
 * quotient and then the remainder.
 */
package df;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GaloisPolynomialTest {
    private final GenericGF field = new GenericGF(com.google.zxing.common.reedsolomon.GenericGF.QR_CODE_FIELD_256);

    @Test
    public void multiplyThenDivideGivesTheFactorBack() {
        // Coefficients run from the highest power down, so {1, 1} is x + 1 and {1, 2} is x + 2.
        GaloisPolynomial xPlus1 = new GaloisPolynomial(field, new int[] {1, 1});
        GaloisPolynomial xPlus2 = new GaloisPolynomial(field, new int[] {1, 2});
        // In GF(256) addition is XOR: (x + 1)(x + 2) = x^2 + 3x + 2.
        GaloisPolynomial product = xPlus1.multiply(xPlus2);
        assertArrayEquals(new int[] {1, 3, 2}, product.getCoefficients());

        GaloisPolynomial[] exact = product.divide(xPlus2);
        assertArrayEquals(new int[] {1, 1}, exact[0].getCoefficients());
        assertTrue(exact[1].isZero());

        // Adding 5 gives x^2 + 3x + 7, since 2 XOR 5 = 7; dividing by x + 2 leaves quotient x + 1
        // and remainder 5.
        GaloisPolynomial[] withRest = product.add(new GaloisPolynomial(field, new int[] {5})).divide(xPlus2);
        assertArrayEquals(new int[] {1, 1}, withRest[0].getCoefficients());
        assertArrayEquals(new int[] {5}, withRest[1].getCoefficients());
    }
}
