package net.obj.transaction;

import java.util.LinkedHashMap;

/**
 * Stand-in for the net.obj library, which no registry serves: a row, holding its values by column name.
 */
public class TRow {

  private final LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();

  public Object getValue(String column) {
    return values.get(column);
  }

  public void setValue(String column, Object value) {
    values.put(column, value);
  }

  public LinkedHashMap<String, Object> getValues() {
    return values;
  }
}
