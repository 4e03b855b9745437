// Stand-in for Kawa 1.x (gnu.expr.Language), which no registry serves: a language whose
// procedures the code runs with, the current one set by setDefaults.
package gnu.expr;

public abstract class Language {
  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
