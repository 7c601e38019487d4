package de.mibetix.pos.db.replication;

import java.util.LinkedHashMap;

/**
 * The view a read is made through: the row class and the key values that its rows are narrowed by.
 */
public class TFilterView {

  private final String className;
  /**
   * Insertion-ordered, so the values stay in the order the reader added them; adding a column
   * again replaces its value in place.
   */
  private final LinkedHashMap<String, Object> keyValues = new LinkedHashMap<String, Object>();

  public TFilterView(String className) {
    this.className = className;
  }

  public String getClassName() {
    return className;
  }

  public LinkedHashMap<String, Object> getKeyValues() {
    return keyValues;
  }

  /**
   * Narrows the read to rows whose column holds value.
   */
  public void addKeyValue(String column, Object value) {
    keyValues.put(column, value);
  }
}
