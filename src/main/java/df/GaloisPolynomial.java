/*
 * Represents a polynomial over a GenericGF field as coefficients ordered from highest degree to
 * lowest, stored without leading zeros. Because of that, getDegree is the length minus one and
 * isZero checks only the first element. Every result is built through the constructor, so the
 * stripping applies to all of them. Sums use GenericGF.addOrSubtract, products use the field's
 * multiply, and divide also uses inverse. Every binary operation first checks that both operands
 * share a field and throws IllegalArgumentException otherwise. The constructor and getCoefficients
 * share arrays with callers instead of copying them.
 */
package df;

final class GaloisPolynomial {
   private final GenericGF field;
   private final int[] coefficients;

   GaloisPolynomial(GenericGF field, int[] coefficients) {
      // An empty array has no degree, so it is rejected.
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      } else {
         this.field = field;
         int i = 1;
         int length = coefficients.length;
         // When there is a single coefficient (including the lone 0 of the zero polynomial) or no
         // leading zero, the caller's array is kept as it is.
         if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
         }

         // Strip leading zero coefficients; an all-zero input becomes the zero polynomial
         while(i < length && coefficients[i] == 0) {
            ++i;
         }

         // For example {0, 0, 5, 3} stops at i = 2 and keeps {5, 3}, while {0, 0, 0} reaches i = 3
         // and becomes {0}.
         if (i == length) {
            this.coefficients = new int[]{0};
         } else {
            this.coefficients = new int[length - i];
            System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
         }
      }
   }

   /**
    * Returns {quotient, remainder}. Each pass scales other by a monomial so its leading term lines
    * up with the remainder's, adds that term to the remainder and the matching monomial to the
    * quotient, and stops once the remainder's degree is below other's or the remainder is zero.
    */
   GaloisPolynomial[] divide(GaloisPolynomial other) {
      if (!this.field.equals(other.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if (other.isZero()) {
         throw new IllegalArgumentException("Divide by 0");
      } else {
         GaloisPolynomial quotient = this.field.getZero();
         GaloisPolynomial remainder = this;
         int denominatorLeadingTerm = other.getCoefficient(other.getDegree());
         // Inverting once outside the loop lets every pass scale with one multiply instead of a
         // division.
         int inverseDenominatorLeadingTerm = this.field.inverse(denominatorLeadingTerm);

         // The isZero check ends the loop on a zero remainder. That remainder also has degree 0,
         // so against a degree-0 divisor the degree test alone would keep adding zero forever.
         while(remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
            int degreeDifference = remainder.getDegree() - other.getDegree();
            int scale = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
            // For example, a remainder of degree 5 and a divisor of degree 2 give degreeDifference
            // 3, so term has degree 5 and its leading coefficient is the remainder's.
            GaloisPolynomial term = other.multiplyByMonomial(degreeDifference, scale);
            GaloisPolynomial iterationQuotient = this.field.buildMonomial(degreeDifference, scale);
            quotient = quotient.add(iterationQuotient);
            remainder = remainder.add(term);
         }

         return new GaloisPolynomial[]{quotient, remainder};
      }
   }

   /**
    * Degrees count from the end of the array: with {5, 3}, getCoefficient(0) is 3 and
    * getCoefficient(1) is 5. A degree above getDegree() gives a negative index and throws.
    */
   int getCoefficient(int degree) {
      return this.coefficients[this.coefficients.length - 1 - degree];
   }

   int getDegree() {
      return this.coefficients.length - 1;
   }

   /**
    * This depends on the constructor's stripping, since only the zero polynomial can keep 0 as its
    * first coefficient.
    */
   boolean isZero() {
      return this.coefficients[0] == 0;
   }

   /**
    * If either operand is zero, the other instance itself is returned and no new object is made.
    */
   GaloisPolynomial add(GaloisPolynomial addend) {
      if (!this.field.equals(addend.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if (this.isZero()) {
         return addend;
      } else if (addend.isZero()) {
         return this;
      } else {
         int[] smallerCoefficients = this.coefficients;
         int[] largerCoefficients = addend.coefficients;
         if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
         }

         int[] sumDiff = new int[largerCoefficients.length];
         int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
         // High-order terms only present in the larger polynomial are copied unchanged
         System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

         // Low-order terms line up from the end: with lengths 4 and 2, lengthDiff is 2 and
         // smaller[0] pairs with larger[2].
         for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = GenericGF.addOrSubtract(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
         }

         // The constructor strips any leading zeros left in sumDiff.
         return new GaloisPolynomial(this.field, sumDiff);
      }
   }

   /**
    * Schoolbook product: lengths a and b give a + b - 1 coefficients, and each product of a[i] and
    * b[j] is accumulated at index i + j through addOrSubtract. A zero operand returns the field's
    * zero.
    */
   GaloisPolynomial multiply(GaloisPolynomial other) {
      if (!this.field.equals(other.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if (!this.isZero() && !other.isZero()) {
         int[] aCoefficients = this.coefficients;
         int aLength = aCoefficients.length;
         int[] bCoefficients = other.coefficients;
         int bLength = bCoefficients.length;
         int[] product = new int[aLength + bLength - 1];

         for(int i = 0; i < aLength; ++i) {
            int aCoeff = aCoefficients[i];

            for(int j = 0; j < bLength; ++j) {
               product[i + j] = GenericGF.addOrSubtract(product[i + j], this.field.multiply(aCoeff, bCoefficients[j]));
            }
         }

         return new GaloisPolynomial(this.field, product);
      } else {
         return this.field.getZero();
      }
   }

   /**
    * Scales every coefficient by coefficient and shifts the result up by degree, leaving the extra
    * low-order slots at Java's default 0. For example {5, 3} with degree 2 becomes {5c, 3c, 0, 0},
    * where each product comes from the field's multiply. A negative degree throws, and a
    * coefficient of 0 returns the field's zero.
    */
   GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.field.getZero();
      } else {
         int size = this.coefficients.length;
         int[] product = new int[size + degree];

         for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
         }

         return new GaloisPolynomial(this.field, product);
      }
   }

   @Override
   public String toString() {
      // Each nonzero term prints its coefficient through field.log as a power of a. A coefficient of
      // 1 is left out except on the constant term.
      StringBuilder builderResult = new StringBuilder(8 * this.getDegree());

      for(int i = this.getDegree(); i >= 0; --i) {
         int coefficient = this.getCoefficient(i);
         if (coefficient != 0) {
            if (coefficient < 0) {
               builderResult.append(" - ");
               coefficient = -coefficient;
            } else if (builderResult.length() > 0) {
               builderResult.append(" + ");
            }

            if (i == 0 || coefficient != 1) {
               int alphaPower = this.field.log(coefficient);
               if (alphaPower == 0) {
                  builderResult.append('1');
               } else if (alphaPower == 1) {
                  builderResult.append('a');
               } else {
                  builderResult.append("a^");
                  builderResult.append(alphaPower);
               }
            }

            // The x part is omitted on the constant term, written as x for degree 1 and as x^i
            // above that. For example, coefficient 1 at degree 3 prints only x^3.
            if (i != 0) {
               if (i == 1) {
                  builderResult.append('x');
               } else {
                  builderResult.append("x^");
                  builderResult.append(i);
               }
            }
         }
      }

      return builderResult.toString();
   }

   /**
    * Returns the internal array itself, so writing to it changes this polynomial.
    */
   int[] getCoefficients() {
      return this.coefficients;
   }
}
