-- Dog and breeding tables.

CREATE TABLE IF NOT EXISTS dog_nose (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE dog_nose ADD COLUMN IF NOT EXISTS dog_birth_certificate_id varchar(64), ADD COLUMN IF NOT EXISTS dog_id varchar(64), ADD COLUMN IF NOT EXISTS nose_code varchar(32), ADD COLUMN IF NOT EXISTS nose_id varchar(64);
