/*
 * Builds two readers of abo card condition items from one key map, one on the planet client and
 * one on the satellite client, each given its own client's URL. A satellite row is compared with a
 * planet row through the items' own isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.AboCardConditionItem;

import java.util.LinkedHashMap;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class AboCardConditionItemsCopiier extends  AbstractRowCopiier {

  public AboCardConditionItemsCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
    super(satellite,planet,keyValues);
  }

  
  
  protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
    AboCardConditionItem key = new AboCardConditionItem();
    key.setTenantNo((Integer)keyValues.get("tenant_no"));
    // The map entries "company_no" and "department_no" fill the item company and department
    // fields, which only the planet reader filters on; a value that is not an Integer fails the
    // cast.
    key.setItemCompanyNo((Integer)keyValues.get("company_no"));
    key.setItemDepartmentNo((Integer)keyValues.get("department_no"));
    
    return new AboCardConditionItemsReader(planet, planet.getUrl(), key);
  }
  
  
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
    AboCardConditionItem key = new AboCardConditionItem();
    // Only the tenant is set, so the satellite side reads all items of the tenant while the planet
    // side is narrowed further.
    key.setTenantNo((Integer)keyValues.get("tenant_no"));
    
    return new AllAboCardConditionItemReader(satellite, satellite.getUrl(), key);
  }
  

  protected boolean isEqual(TRow sRow, TRow pRow) {
    return (((AboCardConditionItem) sRow).isEqual((AboCardConditionItem) pRow));
  
  }
}
