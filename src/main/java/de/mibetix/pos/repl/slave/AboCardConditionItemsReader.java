/*
 * Reads abo card condition items through the given client and URL, limited to rows whose tenant,
 * item company and item department match the key row.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.AboCardConditionItem;
import de.mibetix.pos.db.replication.TFilterView;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class AboCardConditionItemsReader extends AbstractRowReader {

    public AboCardConditionItemsReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client,url,AboCardConditionItem.class.getName(), key);
    }
    
    
    
    /**
     * The key must be an AboCardConditionItem or the casts throw ClassCastException; each of its
     * three values becomes a key value on the filter view.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((AboCardConditionItem)key).getTenantNo());
        tv.addKeyValue("item_company_no", ((AboCardConditionItem)key).getItemCompanyNo());
        tv.addKeyValue("item_department_no", ((AboCardConditionItem)key).getItemDepartmentNo());
    }
    
    
}
