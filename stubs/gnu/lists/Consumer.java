// Stand-in for Kawa 1.x (gnu.lists.Consumer), which no registry serves: where output goes.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
