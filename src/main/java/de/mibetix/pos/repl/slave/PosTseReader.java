/*
 * Reads PosTse rows through the given client and URL, filtered to the tenant number and pos code
 * of the key row.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosTse;
import de.mibetix.pos.db.replication.TFilterView;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

public class PosTseReader extends AbstractRowReader {

    public PosTseReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client,url,PosTse.class.getName(), key);
    }
    
    
    /**
     * The key must be a PosTse, else the casts throw ClassCastException.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PosTse)key).getTenantNo());
        tv.addKeyValue("pos_cd", ((PosTse)key).getPosCd());
    }
    
}
