/*
 * Reads every abo card condition item of one tenant, without the company and department filter
 * that AboCardConditionItemsReader adds.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.AboCardConditionItem;
import de.mibetix.pos.db.replication.TFilterView;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class AllAboCardConditionItemReader extends AbstractRowReader {

    public AllAboCardConditionItemReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client,url,AboCardConditionItem.class.getName(), key);
    }
    
    
    
    public void setKey(TFilterView tv, TRow key) {
        // Only the tenant number of the key row becomes a filter value; any other fields set on
        // the key have no effect.
        tv.addKeyValue("tenant_no", ((AboCardConditionItem)key).getTenantNo());
    }
    
    
}
