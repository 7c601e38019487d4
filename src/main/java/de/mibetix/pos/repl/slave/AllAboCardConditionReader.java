/*
 * Reads abo card conditions of the key row's tenant through the given client and URL.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.AboCardCondition;
import de.mibetix.pos.db.replication.TFilterView;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class AllAboCardConditionReader extends AbstractRowReader {

    public AllAboCardConditionReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client,url,AboCardCondition.class.getName(), key);
    }
    
    
    /**
     * Sets the same single tenant filter as AboCardConditionsReader, so the two readers select the
     * same rows.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((AboCardCondition)key).getTenantNo());
    }
    
    
}
