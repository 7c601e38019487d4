/*
 * Tests each copier against two fresh H2 in-memory databases built from the same schema script,
 * one as planet and one as satellite. Each test fills both sides, runs the copier with the key
 * tenant 1, company 1, department 1, POS P1, then checks the change count, the satellite's whole
 * table, and that a second run changes nothing.
 */
package de.mibetix.pos.repl.slave;

import static org.junit.Assert.assertEquals;

import de.mibetix.pos.beans.AboCardCondition;
import de.mibetix.pos.beans.AboCardConditionItem;
import de.mibetix.pos.beans.PosTse;

import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.function.Supplier;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;

import org.h2.tools.RunScript;
import org.junit.Before;
import org.junit.Test;

/**
 * Each copier on two in-memory databases made from schema.sql. A row is written as its column
 * values in table order, split by blanks.
 */
public class CopiierTest {

  /**
   * Columns in the order the row strings list their values; this must match the table's order,
   * since read rows are joined back in that order.
   */
  private static final String[] CONDITION = {"tenant_no", "condition_no", "name"};
  private static final String[] ITEM = {"tenant_no", "condition_no", "item_company_no", "item_department_no", "item_no"};
  private static final String[] TSE = {"tenant_no", "pos_cd", "tse_serial"};
  /**
   * Gives each database a new name, so every call gets an empty database even though
   * DB_CLOSE_DELAY keeps earlier ones alive.
   */
  private static int databases;

  private HttpObjClient planet;
  private HttpObjClient satellite;
  private final LinkedHashMap<String, Object> keyValues = new LinkedHashMap<String, Object>();

  @Before
  public void setUp() throws Exception {
    planet = database();
    satellite = database();
    keyValues.put("tenant_no", 1);
    keyValues.put("company_no", 1);
    keyValues.put("department_no", 1);
    keyValues.put("pos_cd", "P1");
  }

  @Test
  public void copiesConditionsOfTheTenant() throws Exception {
    insert(planet, AboCardCondition::new, CONDITION, "1 1 gold", "1 2 silver");
    insert(satellite, AboCardCondition::new, CONDITION, "1 1 gold", "1 2 old", "1 3 stale", "2 1 other");

    // Deletes 1 2 old and 1 3 stale and inserts 1 2 silver, three changes; 2 1 other stays because
    // tenant 2 is outside the key.
    assertCopies(new AboCardConditionsCopiier(satellite, planet, keyValues), AboCardCondition.class, 3, "1 1 gold", "1 2 silver", "2 1 other");
  }

  @Test
  public void copiesItemsOfTheDepartmentAndDropsTheTenantsOthers() throws Exception {
    insert(planet, AboCardConditionItem::new, ITEM, "1 1 1 1 100", "1 1 1 1 101", "1 1 1 2 200");
    insert(satellite, AboCardConditionItem::new, ITEM, "1 1 1 1 100", "1 2 1 1 101", "1 1 1 1 999", "1 1 1 2 200", "2 1 1 1 100");

    // Deletes 1 2 1 1 101, 1 1 1 1 999 and the department 2 row, and inserts 1 1 1 1 101, four
    // changes; the planet's department 2 row is not copied.
    assertCopies(new AboCardConditionItemsCopiier(satellite, planet, keyValues), AboCardConditionItem.class, 4, "1 1 1 1 100", "1 1 1 1 101",
        "2 1 1 1 100");
  }

  @Test
  public void copiesPosTseOfTheTenantAndPos() throws Exception {
    insert(planet, PosTse::new, TSE, "1 P1 S1", "1 P1 S2", "1 P2 X");
    insert(satellite, PosTse::new, TSE, "1 P1 S1", "1 P1 OLD", "1 P2 Y", "2 P1 S2");

    // Deletes 1 P1 OLD and inserts 1 P1 S2; rows of POS P2 or tenant 2 stay on both sides.
    assertCopies(new PosTseCopiier(satellite, planet, keyValues), PosTse.class, 2, "1 P1 S1", "1 P1 S2", "1 P2 Y", "2 P1 S2");
  }

  /**
   * The copy changes the given number of rows and leaves the satellite's table holding the
   * expected rows; a second copy changes nothing.
   */
  private void assertCopies(AbstractRowCopiier copiier, Class<? extends TRow> rowClass, int changed, String... expected) throws Exception {
    assertEquals(changed, copiier.copy());
    Set<String> rows = new HashSet<String>();
    // An empty key reads the whole table, so rows outside the copier's key are checked too; a null
    // value prints as null.
    for (TRow row : satellite.read(satellite.getUrl(), rowClass.getName(), new LinkedHashMap<String, Object>())) {
      rows.add(String.join(" ", row.getValues().values().stream().map(String::valueOf).toArray(String[]::new)));
    }
    // As sets, row order is ignored and duplicate rows collapse into one.
    assertEquals(new HashSet<String>(Arrays.asList(expected)), rows);
    assertEquals(0, copiier.copy());
  }

  private static HttpObjClient database() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so the
    // client's later connections still see the schema.
    String url = "jdbc:h2:mem:db" + (databases++) + ";DB_CLOSE_DELAY=-1";
    // The path is relative to the working directory, so tests must run from the project root.
    try (Connection con = DriverManager.getConnection(url); FileReader schema = new FileReader("src/main/resources/schema.sql")) {
      RunScript.execute(con, schema);
    }
    return new HttpObjClient(url);
  }

  private static void insert(HttpObjClient client, Supplier<TRow> bean, String[] columns, String... rows) throws Exception {
    for (String values : rows) {
      TRow row = bean.get();
      String[] value = values.split(" ");
      for (int i = 0; i < columns.length; i++) {
        // Values made only of digits become Integer and the rest stay String; fewer values than
        // columns throws ArrayIndexOutOfBoundsException.
        row.setValue(columns[i], value[i].matches("\\d+") ? Integer.valueOf(value[i]) : value[i]);
      }
      client.insert(row);
    }
  }
}
