/*
 * Reads abo card conditions through the given client and URL, limited to the tenant of the key
 * row.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.AboCardCondition;
import de.mibetix.pos.db.replication.TFilterView;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class AboCardConditionsReader extends AbstractRowReader {

    public AboCardConditionsReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client,url,AboCardCondition.class.getName(), key);
    }
    
    
    
    /**
     * The key must be an AboCardCondition, else the cast throws ClassCastException.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((AboCardCondition)key).getTenantNo());
    }
    
    
}
