package de.mibetix.pos.beans;

import net.obj.transaction.TRow;

/**
 * A row of abo_card_condition.
 */
public class AboCardCondition extends TRow {

  public Integer getTenantNo() {
    return (Integer) getValue("tenant_no");
  }

  public void setTenantNo(Integer tenantNo) {
    setValue("tenant_no", tenantNo);
  }

  /**
   * True when every column value of both rows is equal.
   */
  public boolean isEqual(AboCardCondition other) {
    // Map equality ignores column order, but a column holding null in one row and absent from the
    // other makes the rows unequal.
    return getValues().equals(other.getValues());
  }
}
