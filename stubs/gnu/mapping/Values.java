// Stand-in for Kawa 1.x (gnu.mapping.Values), which no registry serves: multiple values, of
// which only the empty one (what a void call returns) is used.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a value to the consumer; the empty values write nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) out.writeObject(value);
  }
}
