/*
 * Wraps a row of abo_card_condition_item, reading and writing three of its columns by name through
 * the inherited value map, and compares whole rows by every column they hold.
 */
package de.mibetix.pos.beans;

import net.obj.transaction.TRow;

/**
 * A row of abo_card_condition_item.
 */
public class AboCardConditionItem extends TRow {

  public Integer getTenantNo() {
    // An unset column yields null; a value that is not an Integer makes the cast throw
    // ClassCastException.
    return (Integer) getValue("tenant_no");
  }

  public void setTenantNo(Integer tenantNo) {
    setValue("tenant_no", tenantNo);
  }

  public Integer getItemCompanyNo() {
    return (Integer) getValue("item_company_no");
  }

  public void setItemCompanyNo(Integer itemCompanyNo) {
    setValue("item_company_no", itemCompanyNo);
  }

  public Integer getItemDepartmentNo() {
    return (Integer) getValue("item_department_no");
  }

  public void setItemDepartmentNo(Integer itemDepartmentNo) {
    setValue("item_department_no", itemDepartmentNo);
  }

  /**
   * True when every column value of both rows is equal.
   */
  public boolean isEqual(AboCardConditionItem other) {
    // Compares the full value maps, so both rows must hold the same set of columns, including ones
    // without a getter here; other must not be null.
    return getValues().equals(other.getValues());
  }
}
