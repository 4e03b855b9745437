// Stand-in for Kawa 1.x (gnu.math.IntNum), which no registry serves: an exact integer, here of at
// most 64 bits.
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  /** The two's-complement integer of these 32-bit words, the lowest first. */
  public static IntNum make(int[] words) {
    long value = words.length == 0 ? 0 : words[words.length - 1] >> 31;
    // Words past the lowest two shift out unreported; Kawa's IntNum keeps every word.
    for (int i = words.length; --i >= 0; ) value = (value << 32) | (words[i] & 0xFFFFFFFFL);
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
