package de.mibetix.pos.beans;

import net.obj.transaction.TRow;

/**
 * A row of pos_tse.
 */
public class PosTse extends TRow {

  public Integer getTenantNo() {
    return (Integer) getValue("tenant_no");
  }

  public void setTenantNo(Integer tenantNo) {
    setValue("tenant_no", tenantNo);
  }

  public String getPosCd() {
    return (String) getValue("pos_cd");
  }

  public void setPosCd(String posCd) {
    setValue("pos_cd", posCd);
  }

  /**
   * True when every column value of both rows is equal.
   */
  public boolean isEqual(PosTse other) {
    // Compares every column value, not only tenant_no and pos_cd, so any differing column makes
    // the rows unequal.
    return getValues().equals(other.getValues());
  }
}
