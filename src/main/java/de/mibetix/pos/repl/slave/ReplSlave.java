/*
 * Runs one replication pass from the command line. It builds clients for the planet and satellite
 * URLs and one key of tenant, company, department and POS code, then runs three copiers in turn
 * and prints how many satellite rows each changed.
 */
package de.mibetix.pos.repl.slave;

import java.util.LinkedHashMap;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TransactException;

/**
 * Starts the replication slave: copies the rows of one key from the planet to the satellite.
 */
public class ReplSlave {

  public static void main(String[] args) throws TransactException {
    if (args.length != 6) {
      System.err.println("usage: ReplSlave planet-url satellite-url tenant_no company_no department_no pos_cd");
      System.exit(1);
    }
    HttpObjClient planet = new HttpObjClient(args[0]);
    HttpObjClient satellite = new HttpObjClient(args[1]);
    LinkedHashMap<String, Object> keyValues = new LinkedHashMap<String, Object>();
    // Integer.valueOf throws NumberFormatException on a non-numeric argument, before any copy
    // runs.
    keyValues.put("tenant_no", Integer.valueOf(args[2]));
    keyValues.put("company_no", Integer.valueOf(args[3]));
    keyValues.put("department_no", Integer.valueOf(args[4]));
    keyValues.put("pos_cd", args[5]);
    
    // All copiers share the same clients and key map and run in this array order; a
    // TransactException from one stops the rest.
    AbstractRowCopiier[] copiiers = {new AboCardConditionsCopiier(satellite, planet, keyValues),
        new AboCardConditionItemsCopiier(satellite, planet, keyValues), new PosTseCopiier(satellite, planet, keyValues)};
    for (AbstractRowCopiier copiier : copiiers) {
      System.out.println(copiier.getClass().getSimpleName() + ": " + copiier.copy() + " rows changed");
    }
  }
}
