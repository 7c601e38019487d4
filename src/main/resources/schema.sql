CREATE TABLE abo_card_condition (tenant_no INTEGER, condition_no INTEGER, name VARCHAR(100));
CREATE TABLE abo_card_condition_item (tenant_no INTEGER, condition_no INTEGER, item_company_no INTEGER, item_department_no INTEGER, item_no INTEGER);
CREATE TABLE pos_tse (tenant_no INTEGER, pos_cd VARCHAR(20), tse_serial VARCHAR(100));
