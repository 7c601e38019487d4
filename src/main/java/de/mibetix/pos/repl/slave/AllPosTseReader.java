/*
 * Reads PosTse rows through the given client and URL, matching the tenant number and pos code of
 * the key row.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosTse;
import de.mibetix.pos.db.replication.TFilterView;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class AllPosTseReader extends AbstractRowReader {

    public AllPosTseReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client,url,PosTse.class.getName(), key);
    }
    
    
    /**
     * Filters on both tenant_no and pos_cd, the same pair PosTseReader uses, so the two readers
     * select the same rows.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PosTse)key).getTenantNo());
        tv.addKeyValue("pos_cd", ((PosTse)key).getPosCd());
    }
    
}
