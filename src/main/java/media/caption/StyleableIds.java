/*
 * Holds fixed integer arrays, each in ascending order, and named positions into some of them. Each
 * Index constant is a literal position that is valid only for the array its name carries. For
 * example, fourteenAttrs and twentyThreeAttrs share their first five values, but their sixth
 * values differ.
 */
package media.caption;

// Attribute arrays and the indices into them.
public abstract class StyleableIds {
  /**
   * oneAttrs[oneAttrsIndex0] holds the same value as fiftyFiveAttrs[fiftyFiveAttrsIndex29], so the
   * two arrays overlap in content although they are separate arrays.
   */
  public static final int[] oneAttrs = {2130969480};
  public static final int oneAttrsIndex0 = 0;

  /**
   * Has no index constants. Positions into this array, as into the other arrays below without
   * Index fields, must be counted by hand.
   */
  public static final int[] twoAttrs = {2130969465, 2130969512};

  public static final int[] fiveAttrs = {16843173, 16843551, 16844359, 2130968624, 2130969178};

  /**
   * Each of its 14 positions has a named index, 0 through 13. Inserting or removing a value shifts
   * every later position, so the Index constants would then point at different entries.
   */
  public static final int[] fourteenAttrs = {2130968617, 2130968618, 2130968665, 2130968666, 2130968700,
          2130969443, 2130969444, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969722,
          2130969741};
  public static final int fourteenAttrsIndex0 = 0;
  public static final int fourteenAttrsIndex1 = 1;
  public static final int fourteenAttrsIndex2 = 2;
  public static final int fourteenAttrsIndex3 = 3;
  public static final int fourteenAttrsIndex4 = 4;
  public static final int fourteenAttrsIndex5 = 5;
  public static final int fourteenAttrsIndex6 = 6;
  public static final int fourteenAttrsIndex7 = 7;
  public static final int fourteenAttrsIndex8 = 8;
  public static final int fourteenAttrsIndex9 = 9;
  public static final int fourteenAttrsIndex10 = 10;
  public static final int fourteenAttrsIndex11 = 11;
  public static final int fourteenAttrsIndex12 = 12;
  public static final int fourteenAttrsIndex13 = 13;

  /**
   * Seven consecutive integers in ascending order, with no named indices.
   */
  public static final int[] sevenAttrs = {2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
          2130969082, 2130969083};

  public static final int[] tenAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969075,
          2130969084, 2130969085, 2130969086, 2130969740};

  public static final int[] frameworkAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
          16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

  /**
   * Its first value also opens fiveAttrs.
   */
  public static final int[] twoFrameworkAttrs = {16843173, 16844052};

  /**
   * Contains all 14 values of fourteenAttrs plus nine more, interleaved among them, so shared
   * values sit at different positions. For example, the value at fourteenAttrs position 5 sits at
   * position 6 here.
   */
  public static final int[] twentyThreeAttrs = {2130968617, 2130968618, 2130968665, 2130968666, 2130968700,
          2130968908, 2130969443, 2130969444, 2130969479, 2130969494, 2130969495, 2130969496, 2130969497,
          2130969498, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969528, 2130969693,
          2130969722, 2130969741};

  /**
   * Holds 44 values, but only 28 positions have named indices, from 2 up to 43, its last entry.
   */
  public static final int[] fortyFourAttrs = {2130968617, 2130968618, 2130968629, 2130968665, 2130968666,
          2130968700, 2130968908, 2130969043, 2130969044, 2130969090, 2130969091, 2130969400, 2130969430,
          2130969442, 2130969443, 2130969444, 2130969460, 2130969476, 2130969477, 2130969478, 2130969479,
          2130969483, 2130969484, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969522,
          2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969531,
          2130969532, 2130969580, 2130969581, 2130969693, 2130969722, 2130969741, 2130969755};
  public static final int fortyFourAttrsIndex2 = 2;
  public static final int fortyFourAttrsIndex6 = 6;
  public static final int fortyFourAttrsIndex7 = 7;
  public static final int fortyFourAttrsIndex9 = 9;
  public static final int fortyFourAttrsIndex10 = 10;
  public static final int fortyFourAttrsIndex11 = 11;
  public static final int fortyFourAttrsIndex12 = 12;
  public static final int fortyFourAttrsIndex13 = 13;
  public static final int fortyFourAttrsIndex16 = 16;
  public static final int fortyFourAttrsIndex17 = 17;
  public static final int fortyFourAttrsIndex18 = 18;
  public static final int fortyFourAttrsIndex19 = 19;
  public static final int fortyFourAttrsIndex20 = 20;
  public static final int fortyFourAttrsIndex21 = 21;
  public static final int fortyFourAttrsIndex28 = 28;
  public static final int fortyFourAttrsIndex29 = 29;
  public static final int fortyFourAttrsIndex30 = 30;
  public static final int fortyFourAttrsIndex31 = 31;
  public static final int fortyFourAttrsIndex32 = 32;
  public static final int fortyFourAttrsIndex33 = 33;
  public static final int fortyFourAttrsIndex34 = 34;
  public static final int fortyFourAttrsIndex35 = 35;
  public static final int fortyFourAttrsIndex36 = 36;
  public static final int fortyFourAttrsIndex37 = 37;
  public static final int fortyFourAttrsIndex38 = 38;
  public static final int fortyFourAttrsIndex39 = 39;
  public static final int fortyFourAttrsIndex40 = 40;
  public static final int fortyFourAttrsIndex43 = 43;

  /**
   * Holds 55 values with 15 named positions, the highest being 52. It starts with the same three
   * values as fortyFourAttrs, so positions 0 to 2 agree, but then the arrays diverge:
   * fortyFourAttrs[3] equals fiftyFiveAttrs[5].
   */
  public static final int[] fiftyFiveAttrs = {2130968617, 2130968618, 2130968629, 2130968636, 2130968645,
          2130968665, 2130968666, 2130968700, 2130968908, 2130968948, 2130969043, 2130969044, 2130969090,
          2130969091, 2130969108, 2130969109, 2130969132, 2130969174, 2130969400, 2130969430, 2130969442,
          2130969443, 2130969444, 2130969445, 2130969460, 2130969476, 2130969477, 2130969478, 2130969479,
          2130969480, 2130969483, 2130969484, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498,
          2130969521, 2130969526, 2130969527, 2130969528, 2130969529, 2130969531, 2130969532, 2130969533,
          2130969580, 2130969581, 2130969586, 2130969693, 2130969722, 2130969741, 2130969745, 2130969746,
          2130969747, 2130969755};
  public static final int fiftyFiveAttrsIndex3 = 3;
  public static final int fiftyFiveAttrsIndex4 = 4;
  public static final int fiftyFiveAttrsIndex9 = 9;
  public static final int fiftyFiveAttrsIndex14 = 14;
  public static final int fiftyFiveAttrsIndex15 = 15;
  public static final int fiftyFiveAttrsIndex16 = 16;
  public static final int fiftyFiveAttrsIndex17 = 17;
  public static final int fiftyFiveAttrsIndex23 = 23;
  public static final int fiftyFiveAttrsIndex29 = 29;
  public static final int fiftyFiveAttrsIndex37 = 37;
  public static final int fiftyFiveAttrsIndex40 = 40;
  public static final int fiftyFiveAttrsIndex44 = 44;
  public static final int fiftyFiveAttrsIndex47 = 47;
  public static final int fiftyFiveAttrsIndex51 = 51;
  public static final int fiftyFiveAttrsIndex52 = 52;

  /**
   * Has no named indices; to keep the ascending order, a new value must go at its sorted position.
   */
  public static final int[] twelveAttrs = {16842948, 16842987, 16842993, 2130969038, 2130969039, 2130969040,
          2130969041, 2130969042, 2130969188, 2130969482, 2130969544, 2130969550};
}
