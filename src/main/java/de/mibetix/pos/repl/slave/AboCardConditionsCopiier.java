/*
 * Builds two readers of abo card conditions, one on the planet client and one on the satellite
 * client, both keyed only by the tenant number from the key map. A satellite row is compared with
 * a planet row through the conditions' own isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.AboCardCondition;

import java.util.LinkedHashMap;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class AboCardConditionsCopiier extends  AbstractRowCopiier {

  public AboCardConditionsCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
    super(satellite,planet,keyValues);
  }

  
  
  protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
    AboCardCondition key = new AboCardCondition();
    // Only "tenant_no" is read from the map, so other entries have no effect here, and a value
    // that is not an Integer fails the cast.
    key.setTenantNo((Integer)keyValues.get("tenant_no"));
    
    return new AboCardConditionsReader(planet, planet.getUrl(), key);
  }
  
  
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
    AboCardCondition key = new AboCardCondition();
    key.setTenantNo((Integer)keyValues.get("tenant_no"));
    
    return new AllAboCardConditionReader(satellite, satellite.getUrl(), key);
  }
  

  protected boolean isEqual(TRow sRow, TRow pRow) {
    return (((AboCardCondition) sRow).isEqual((AboCardCondition) pRow));
  
  }
}
