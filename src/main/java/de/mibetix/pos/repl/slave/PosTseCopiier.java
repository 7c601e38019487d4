/*
 * Builds a planet reader and a satellite reader of PosTse rows from the same tenant number and pos
 * code in the key map. A satellite row is compared with a planet row through PosTse's own isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosTse;

import java.util.LinkedHashMap;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class PosTseCopiier extends  AbstractRowCopiier {

  public PosTseCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
    super(satellite,planet,keyValues);
  }

  
  
  protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
    PosTse key = new PosTse();
    key.setTenantNo((Integer)keyValues.get("tenant_no"));
    // The "pos_cd" entry must be a String and "tenant_no" an Integer, or the casts throw
    // ClassCastException.
    key.setPosCd((String)keyValues.get("pos_cd"));
    
    
    return new PosTseReader(planet, planet.getUrl(), key);
  }
  
  
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
    PosTse key = new PosTse();
    key.setTenantNo((Integer)keyValues.get("tenant_no"));
    key.setPosCd((String)keyValues.get("pos_cd"));
    
    
    // AllPosTseReader filters on the same two fields as PosTseReader, so both sides are narrowed
    // to one tenant and pos code.
    return new AllPosTseReader(satellite, satellite.getUrl(), key);
  }
  

  protected boolean isEqual(TRow sRow, TRow pRow) {
    return (((PosTse) sRow).isEqual((PosTse) pRow));
  
  }
}
