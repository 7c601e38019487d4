package de.mibetix.pos.repl.slave;

import java.util.LinkedHashMap;
import java.util.List;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

/**
 * Makes the satellite's rows of one table equal to the planet's for the key in keyValues.
 */
public abstract class AbstractRowCopiier {

  private final HttpObjClient satellite;
  private final HttpObjClient planet;
  private final LinkedHashMap<String, Object> keyValues;

  public AbstractRowCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
    this.satellite = satellite;
    this.planet = planet;
    this.keyValues = keyValues;
  }

  
  
  protected abstract AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException;
  
  
  protected abstract AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException;
  

  protected abstract boolean isEqual(TRow sRow, TRow pRow);
  
  
  /**
   * Deletes on the satellite each satellite row with no equal planet row, then inserts there each
   * planet row with no equal satellite row. Equal rows stay untouched.
   *
   * @return how many rows were deleted or inserted
   */
  public int copy() throws TransactException {
    // Both sides are built with the same keyValues, so only rows inside that key are compared or
    // touched.
    List<TRow> sRows = createSatelliteReader(satellite, keyValues).getRows();
    List<TRow> pRows = createPlanetReader(planet, keyValues).getRows();
    int changed = 0;
    for (TRow sRow : sRows) {
      if (pRows.stream().noneMatch(pRow -> isEqual(sRow, pRow))) {
        // A changed row counts twice: its old version is deleted here and the planet's version is
        // inserted below.
        satellite.delete(sRow);
        changed++;
      }
    }
    for (TRow pRow : pRows) {
      // sRows still holds the rows deleted above, but none of them equals a planet row, so this
      // check is unaffected.
      if (sRows.stream().noneMatch(sRow -> isEqual(sRow, pRow))) {
        satellite.insert(pRow);
        changed++;
      }
    }
    return changed;
  }
}
