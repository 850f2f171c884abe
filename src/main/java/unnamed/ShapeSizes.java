/*
 * Value class holding eight corner shapes, from extraSmall to extraExtraLarge, each copied from
 * the matching ShapeDefaults constant. equals compares the fields pairwise and stops at the first
 * mismatch. hashCode folds them in field order, and toString lists them under the label Shapes.
 */
package unnamed;

public final class ShapeSizes {

   public final CornerShape extraSmall;

   public final CornerShape small;

   public final CornerShape medium;

   public final CornerShape large;

   public final CornerShape extraLarge;

   public final CornerShape largeIncreased;

   public final CornerShape extraLargeIncreased;

   public final CornerShape extraExtraLarge;

   /**
    * The only constructor takes no arguments and the fields are final, so every instance holds the
    * same eight defaults.
    */
   public ShapeSizes() {
      CornerShape extraSmallShape = ShapeDefaults.EXTRA_SMALL;
      CornerShape smallShape = ShapeDefaults.SMALL;
      CornerShape mediumShape = ShapeDefaults.MEDIUM;
      CornerShape largeShape = ShapeDefaults.LARGE;
      CornerShape extraLargeShape = ShapeDefaults.EXTRA_LARGE;
      CornerShape largeIncreasedShape = ShapeDefaults.LARGE_INCREASED;
      CornerShape extraLargeIncreasedShape = ShapeDefaults.EXTRA_LARGE_INCREASED;
      CornerShape extraExtraLargeShape = ShapeDefaults.EXTRA_EXTRA_LARGE;
      this.extraSmall = extraSmallShape;
      this.small = smallShape;
      this.medium = mediumShape;
      this.large = largeShape;
      this.extraLarge = extraLargeShape;
      this.largeIncreased = largeIncreasedShape;
      this.extraLargeIncreased = extraLargeIncreasedShape;
      this.extraExtraLarge = extraExtraLargeShape;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // The instanceof check also rejects null, so equals(null) returns false.
      if (!(obj instanceof ShapeSizes)) {
         return false;
      }
      ShapeSizes shapeSizes = (ShapeSizes) obj;
      if (!Checks.areEqual(this.extraSmall, shapeSizes.extraSmall)) {
         return false;
      }
      if (!Checks.areEqual(this.small, shapeSizes.small)) {
         return false;
      }
      if (!Checks.areEqual(this.medium, shapeSizes.medium)) {
         return false;
      }
      if (!Checks.areEqual(this.large, shapeSizes.large)) {
         return false;
      }
      if (!Checks.areEqual(this.extraLarge, shapeSizes.extraLarge)) {
         return false;
      }
      if (!Checks.areEqual(this.largeIncreased, shapeSizes.largeIncreased)) {
         return false;
      }
      if (!Checks.areEqual(this.extraLargeIncreased, shapeSizes.extraLargeIncreased)) {
         return false;
      }
      if (!Checks.areEqual(this.extraExtraLarge, shapeSizes.extraExtraLarge)) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // Each step adds the next field's hash and then multiplies by 31, and the last field is
      // added without a final multiply. E.g. hashes 1 and 2 for the first two fields give (2 + 31)
      // × 31 = 1023 before the third is added.
      int result = this.extraSmall.hashCode() * 31;
      result = (this.small.hashCode() + result) * 31;
      result = (this.medium.hashCode() + result) * 31;
      result = (this.large.hashCode() + result) * 31;
      result = (this.extraLarge.hashCode() + result) * 31;
      result = (this.largeIncreased.hashCode() + result) * 31;
      result = (this.extraLargeIncreased.hashCode() + result) * 31;
      return this.extraExtraLarge.hashCode() + result;
   }

   public final String toString() {
      // The output starts with Shapes(, not the class name.
      return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
   }
}
