package net.obj.client;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

/**
 * Stand-in for the object-server client of the net.obj library, which no registry serves. Instead
 * of HTTP to an object server, it does that server's work on the JDBC database at its url: a row
 * class is kept in the table named after it (AboCardConditionItem in abo_card_condition_item).
 */
public class HttpObjClient {

  private final String url;

  public HttpObjClient(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Reads from url the rows of className whose columns hold the given values, each row with every
   * column of its table.
   */
  public List<TRow> read(String url, String className, Map<String, Object> keyValues) throws TransactException {
    try (Connection con = DriverManager.getConnection(url);
        PreparedStatement ps = prepare(con, "SELECT * FROM " + table(className) + where(keyValues), keyValues);
        ResultSet rs = ps.executeQuery()) {
      ResultSetMetaData md = rs.getMetaData();
      List<TRow> rows = new ArrayList<TRow>();
      while (rs.next()) {
        TRow row = (TRow) Class.forName(className).getDeclaredConstructor().newInstance();
        for (int i = 1; i <= md.getColumnCount(); i++) {
          row.setValue(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
        }
        rows.add(row);
      }
      return rows;
    } catch (Exception e) {
      throw new TransactException(e);
    }
  }

  public void insert(TRow row) throws TransactException {
    String columns = String.join(", ", row.getValues().keySet());
    String marks = String.join(", ", Collections.nCopies(row.getValues().size(), "?"));
    update("INSERT INTO " + table(row.getClass().getName()) + " (" + columns + ") VALUES (" + marks + ")", row.getValues());
  }

  /**
   * Deletes the rows whose columns all hold the values of row.
   */
  public void delete(TRow row) throws TransactException {
    update("DELETE FROM " + table(row.getClass().getName()) + where(row.getValues()), row.getValues());
  }

  private void update(String sql, Map<String, Object> values) throws TransactException {
    try (Connection con = DriverManager.getConnection(url); PreparedStatement ps = prepare(con, sql, values)) {
      ps.executeUpdate();
    } catch (SQLException e) {
      throw new TransactException(e);
    }
  }

  private static PreparedStatement prepare(Connection con, String sql, Map<String, Object> values) throws SQLException {
    PreparedStatement ps = con.prepareStatement(sql);
    int i = 1;
    for (Object value : values.values()) {
      ps.setObject(i++, value);
    }
    return ps;
  }

  private static String where(Map<String, Object> values) {
    StringJoiner where = new StringJoiner(" AND ", " WHERE ", "").setEmptyValue("");
    for (String column : values.keySet()) {
      where.add(column + " IS NOT DISTINCT FROM ?");
    }
    return where.toString();
  }

  private static String table(String className) {
    return className.substring(className.lastIndexOf('.') + 1).replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
  }
}
