-- issue 15: tables the payment-split scripts (com.zalravan.checker) touch
CREATE TABLE IF NOT EXISTS sa_payment_detail (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE sa_payment_detail ADD COLUMN IF NOT EXISTS running_number varchar(64), ADD COLUMN IF NOT EXISTS charge_item_id varchar(64), ADD COLUMN IF NOT EXISTS type varchar(32), ADD COLUMN IF NOT EXISTS charge_date datetime, ADD COLUMN IF NOT EXISTS payment_time datetime, ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS order_id varchar(64), ADD COLUMN IF NOT EXISTS payment_money varchar(20), ADD COLUMN IF NOT EXISTS price varchar(20), ADD COLUMN IF NOT EXISTS payment_num varchar(10);
CREATE TABLE IF NOT EXISTS payment_order_detail (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE payment_order_detail ADD COLUMN IF NOT EXISTS order_code varchar(64), ADD COLUMN IF NOT EXISTS num varchar(10), ADD COLUMN IF NOT EXISTS charging_item_id varchar(64);

-- T19: the kennel test task on its daily schedule
INSERT IGNORE INTO task_trigger (id, job_name, job_group, job_cls, job_info, time_format, state, execute_state, create_date, update_date, del_flag) VALUES
('kennel-test-task', 'KennelTask', 'EXTJWEB_JOBGROUP_NAME', 'com.zalravan.oa.timedtask.service.KennelTask', '测试定时作业', '0 40 2 * * ?', '1', '0', NOW(), NOW(), '0');

-- T14: the member dog-nose detection flags, restored to on every night
CREATE TABLE IF NOT EXISTS member (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE member ADD COLUMN IF NOT EXISTS dog_nose_repeated_detection char(1), ADD COLUMN IF NOT EXISTS dog_nose_liveness_detection char(1);
INSERT IGNORE INTO task_trigger (id, job_name, job_group, job_cls, job_info, time_format, state, execute_state, create_date, update_date, del_flag) VALUES
('member-dog-nose-detection', 'MemberDogNoseDetectionTask', 'EXTJWEB_JOBGROUP_NAME', 'com.zalravan.oa.timedtask.service.MemberDogNoseDetectionTask', '恢复会员狗鼻纹检测', '0 0 0 * * ?', '1', '0', NOW(), NOW(), '0');

-- M2: member reports. show_office_region: the provinces of each office region (大区) and the staff user in charge;
-- report_member_area: the stored area report, one row per office, province, period and card type (nothing in the tree fills it);
-- report_rule: the statistics rule sheet of an export, per period and office ('' = all offices)
CREATE TABLE IF NOT EXISTS show_office_region (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE show_office_region ADD COLUMN IF NOT EXISTS office_name varchar(64), ADD COLUMN IF NOT EXISTS province varchar(64), ADD COLUMN IF NOT EXISTS region_user_id varchar(64);
CREATE TABLE IF NOT EXISTS report_member_area (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE report_member_area ADD COLUMN IF NOT EXISTS office_name varchar(64), ADD COLUMN IF NOT EXISTS province varchar(64), ADD COLUMN IF NOT EXISTS period_year varchar(4), ADD COLUMN IF NOT EXISTS period_type varchar(2), ADD COLUMN IF NOT EXISTS period_no varchar(2), ADD COLUMN IF NOT EXISTS card_type varchar(16), ADD COLUMN IF NOT EXISTS valid_total decimal(10,0) DEFAULT 0, ADD COLUMN IF NOT EXISTS added_total decimal(10,0) DEFAULT 0, ADD COLUMN IF NOT EXISTS loss_total decimal(10,0) DEFAULT 0, ADD COLUMN IF NOT EXISTS renewal_total decimal(10,0) DEFAULT 0, ADD COLUMN IF NOT EXISTS keep_total decimal(10,0) DEFAULT 0;
CREATE TABLE IF NOT EXISTS report_rule (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE report_rule ADD COLUMN IF NOT EXISTS office_name varchar(64) DEFAULT '', ADD COLUMN IF NOT EXISTS period_year varchar(4), ADD COLUMN IF NOT EXISTS period_type varchar(2), ADD COLUMN IF NOT EXISTS period_no varchar(2), ADD COLUMN IF NOT EXISTS valid_rule varchar(500), ADD COLUMN IF NOT EXISTS added_rule varchar(500), ADD COLUMN IF NOT EXISTS loss_rule varchar(500), ADD COLUMN IF NOT EXISTS renewal_rule varchar(500), ADD COLUMN IF NOT EXISTS keep_rule varchar(500);

-- T13: member and kennel expiry reminder texts, every morning
INSERT IGNORE INTO task_trigger (id, job_name, job_group, job_cls, job_info, time_format, state, execute_state, create_date, update_date, del_flag) VALUES
('member-remind', 'MemberRemindTask', 'EXTJWEB_JOBGROUP_NAME', 'com.zalravan.oa.timedtask.service.MemberRemindTask', '会员、犬舍到期提醒短信', '0 0 9 * * ?', '1', '0', NOW(), NOW(), '0');
