package de.mibetix.pos.repl.slave;

import de.mibetix.pos.db.replication.TFilterView;

import java.util.List;

import net.obj.client.HttpObjClient;
import net.obj.transaction.TRow;
import net.obj.transaction.TransactException;

/**
 * Reads the rows of one row class through the client from url, narrowed by the key values that
 * setKey adds, and holds them for the copier.
 */
public abstract class AbstractRowReader {

    private final List<TRow> rows;

    public AbstractRowReader(HttpObjClient client, String url, String className, TRow key) throws TransactException {
        TFilterView tv = new TFilterView(className);
        // Called from this constructor before any subclass field is assigned, so setKey can rely
        // only on tv and key.
        setKey(tv, key);
        // Read once here; getRows returns this same list on every call.
        rows = client.read(url, tv.getClassName(), tv.getKeyValues());
    }
    
    
    
    /**
     * Adds the key values of key that the rows are narrowed by.
     */
    public abstract void setKey(TFilterView tv, TRow key);
    
    
    public List<TRow> getRows() {
        return rows;
    }
}
