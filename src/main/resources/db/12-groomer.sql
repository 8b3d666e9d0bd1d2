-- Groomer, handler, school and venue tables.

CREATE TABLE IF NOT EXISTS member (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE member ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS name varchar(100), ADD COLUMN IF NOT EXISTS user_id varchar(64);

CREATE TABLE IF NOT EXISTS payment_charging_item (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE payment_charging_item ADD COLUMN IF NOT EXISTS jump_url varchar(255), ADD COLUMN IF NOT EXISTS name varchar(100), ADD COLUMN IF NOT EXISTS price varchar(20), ADD COLUMN IF NOT EXISTS short_name varchar(100), ADD COLUMN IF NOT EXISTS type varchar(20);

CREATE TABLE IF NOT EXISTS payment_cart (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE payment_cart ADD COLUMN IF NOT EXISTS business_table varchar(100), ADD COLUMN IF NOT EXISTS business_ids varchar(2000), ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS charging_item_id varchar(64), ADD COLUMN IF NOT EXISTS num varchar(20), ADD COLUMN IF NOT EXISTS price varchar(20), ADD COLUMN IF NOT EXISTS total_price varchar(20);

CREATE TABLE IF NOT EXISTS groomer_package (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE groomer_package ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS apply_code varchar(20), ADD COLUMN IF NOT EXISTS name varchar(100), ADD COLUMN IF NOT EXISTS mobile varchar(20), ADD COLUMN IF NOT EXISTS card_no varchar(32), ADD COLUMN IF NOT EXISTS province varchar(64), ADD COLUMN IF NOT EXISTS city varchar(64), ADD COLUMN IF NOT EXISTS area varchar(64), ADD COLUMN IF NOT EXISTS street varchar(100), ADD COLUMN IF NOT EXISTS address varchar(255), ADD COLUMN IF NOT EXISTS avatar varchar(255), ADD COLUMN IF NOT EXISTS dog_breed varchar(100), ADD COLUMN IF NOT EXISTS school_name_cn varchar(100), ADD COLUMN IF NOT EXISTS payment_charging_item_id varchar(64), ADD COLUMN IF NOT EXISTS order_price varchar(20), ADD COLUMN IF NOT EXISTS payment_state char(1);

CREATE TABLE IF NOT EXISTS groomer_show (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE groomer_show ADD COLUMN IF NOT EXISTS show_code varchar(64), ADD COLUMN IF NOT EXISTS show_name varchar(255), ADD COLUMN IF NOT EXISTS show_address varchar(255), ADD COLUMN IF NOT EXISTS show_type varchar(100), ADD COLUMN IF NOT EXISTS start_time datetime, ADD COLUMN IF NOT EXISTS end_time datetime, ADD COLUMN IF NOT EXISTS register_end_time datetime, ADD COLUMN IF NOT EXISTS test_level varchar(64), ADD COLUMN IF NOT EXISTS fee varchar(20), ADD COLUMN IF NOT EXISTS referee varchar(255);

CREATE TABLE IF NOT EXISTS handler_show (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE handler_show ADD COLUMN IF NOT EXISTS show_code varchar(64), ADD COLUMN IF NOT EXISTS show_name varchar(255), ADD COLUMN IF NOT EXISTS show_address varchar(255), ADD COLUMN IF NOT EXISTS show_type varchar(100), ADD COLUMN IF NOT EXISTS start_time datetime, ADD COLUMN IF NOT EXISTS end_time datetime, ADD COLUMN IF NOT EXISTS register_end_time datetime, ADD COLUMN IF NOT EXISTS test_level varchar(64), ADD COLUMN IF NOT EXISTS fee varchar(20), ADD COLUMN IF NOT EXISTS referee varchar(255);

CREATE TABLE IF NOT EXISTS groomer_show_referee (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE groomer_show_referee ADD COLUMN IF NOT EXISTS referee_name_cn varchar(100), ADD COLUMN IF NOT EXISTS referee_name_en varchar(100), ADD COLUMN IF NOT EXISTS referee_sex varchar(10), ADD COLUMN IF NOT EXISTS referee_picture varchar(255), ADD COLUMN IF NOT EXISTS referee_type varchar(20);

CREATE TABLE IF NOT EXISTS handler_venue (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE handler_venue ADD COLUMN IF NOT EXISTS venue_name varchar(255), ADD COLUMN IF NOT EXISTS venue_longitude varchar(32), ADD COLUMN IF NOT EXISTS venue_latitude varchar(32), ADD COLUMN IF NOT EXISTS venue_address varchar(255), ADD COLUMN IF NOT EXISTS venue_phone varchar(32), ADD COLUMN IF NOT EXISTS show_location varchar(255), ADD COLUMN IF NOT EXISTS create_time datetime;

CREATE TABLE IF NOT EXISTS task_trigger (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE task_trigger ADD COLUMN IF NOT EXISTS execute_state char(1), ADD COLUMN IF NOT EXISTS execute_time datetime, ADD COLUMN IF NOT EXISTS job_cls varchar(255), ADD COLUMN IF NOT EXISTS job_group varchar(100), ADD COLUMN IF NOT EXISTS job_info varchar(255), ADD COLUMN IF NOT EXISTS job_name varchar(100), ADD COLUMN IF NOT EXISTS state char(1), ADD COLUMN IF NOT EXISTS time_format varchar(100);

CREATE TABLE IF NOT EXISTS task_log (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE task_log ADD COLUMN IF NOT EXISTS execute_time datetime, ADD COLUMN IF NOT EXISTS execute_type char(1), ADD COLUMN IF NOT EXISTS job_group varchar(100), ADD COLUMN IF NOT EXISTS job_info varchar(255), ADD COLUMN IF NOT EXISTS job_name varchar(100), ADD COLUMN IF NOT EXISTS success_count varchar(20), ADD COLUMN IF NOT EXISTS success_state char(1);

CREATE TABLE IF NOT EXISTS groomer_course (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE groomer_course ADD COLUMN IF NOT EXISTS course_name varchar(255), ADD COLUMN IF NOT EXISTS end_time datetime, ADD COLUMN IF NOT EXISTS shelf_state char(1);

CREATE TABLE IF NOT EXISTS handler_qualification_certificate (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE handler_qualification_certificate ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS certificate_level_en varchar(20), ADD COLUMN IF NOT EXISTS school_name varchar(255), ADD COLUMN IF NOT EXISTS issue_date date, ADD COLUMN IF NOT EXISTS end_date date;

CREATE TABLE IF NOT EXISTS training_institution (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE training_institution ADD COLUMN IF NOT EXISTS school_name_cn varchar(255), ADD COLUMN IF NOT EXISTS end_date date, ADD COLUMN IF NOT EXISTS user_id varchar(64), ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS school_type varchar(20);

CREATE TABLE IF NOT EXISTS handler_diploma (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE handler_diploma ADD COLUMN IF NOT EXISTS school_id varchar(64), ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS graduation_date date;

CREATE TABLE IF NOT EXISTS show_child (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE show_child ADD COLUMN IF NOT EXISTS show_code varchar(64), ADD COLUMN IF NOT EXISTS start_time datetime;

CREATE TABLE IF NOT EXISTS show_results (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE show_results ADD COLUMN IF NOT EXISTS show_code varchar(64), ADD COLUMN IF NOT EXISTS pedigree_certified varchar(64), ADD COLUMN IF NOT EXISTS result_bob varchar(20), ADD COLUMN IF NOT EXISTS result_big varchar(20), ADD COLUMN IF NOT EXISTS result_bis varchar(20), ADD COLUMN IF NOT EXISTS result_jbis varchar(20), ADD COLUMN IF NOT EXISTS qus_result varchar(20), ADD COLUMN IF NOT EXISTS qus_code varchar(64);

CREATE TABLE IF NOT EXISTS show_apply (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE show_apply ADD COLUMN IF NOT EXISTS show_code varchar(255), ADD COLUMN IF NOT EXISTS pedigree_certified varchar(64), ADD COLUMN IF NOT EXISTS handler_member_code varchar(255), ADD COLUMN IF NOT EXISTS is_owner varchar(255), ADD COLUMN IF NOT EXISTS payment_state char(1);

CREATE TABLE IF NOT EXISTS referee_ranking_schem (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE referee_ranking_schem ADD COLUMN IF NOT EXISTS type char(1), ADD COLUMN IF NOT EXISTS year varchar(4), ADD COLUMN IF NOT EXISTS quarter varchar(2), ADD COLUMN IF NOT EXISTS month varchar(2), ADD COLUMN IF NOT EXISTS half varchar(2), ADD COLUMN IF NOT EXISTS serial_num varchar(20), ADD COLUMN IF NOT EXISTS status char(1);

CREATE TABLE IF NOT EXISTS referee_ranking (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE referee_ranking ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS serial_num varchar(20), ADD COLUMN IF NOT EXISTS ranking_score varchar(20), ADD COLUMN IF NOT EXISTS year varchar(4), ADD COLUMN IF NOT EXISTS type char(1), ADD COLUMN IF NOT EXISTS quarter varchar(2), ADD COLUMN IF NOT EXISTS month varchar(2), ADD COLUMN IF NOT EXISTS half varchar(2);

-- Schedules of the groomer course, qualification certificate and school tasks (registered at start-up from task_trigger).
INSERT IGNORE INTO task_trigger (id, job_name, job_group, job_cls, job_info, time_format, state, execute_state, create_date, update_date, del_flag) VALUES
('groomer-course-auto-off', 'GroomerCourseAutoOffTask', 'EXTJWEB_JOBGROUP_NAME', 'com.zalravan.oa.timedtask.service.GroomerCourseAutoOffTask', '美容老师课程过结束时间自动下架', '0 20 1 * * ?', '1', '0', NOW(), NOW(), '0'),
('groomer-qualification-expire', 'GroomerQualificationCertificateTask', 'EXTJWEB_JOBGROUP_NAME', 'com.zalravan.oa.timedtask.service.GroomerQualificationCertificateTask', '美容师资格证书过有效期取消', '0 25 1 * * ?', '1', '0', NOW(), NOW(), '0'),
('handler-qualification-expire', 'HandlerQualificationCertificateTask', 'EXTJWEB_JOBGROUP_NAME', 'com.zalravan.oa.timedtask.service.HandlerQualificationCertificateTask', '牵犬师资格证书过有效期取消', '0 30 1 * * ?', '1', '0', NOW(), NOW(), '0'),
('groomer-school-expire', 'GroomerSchoolExpireTask', 'EXTJWEB_JOBGROUP_NAME', 'com.zalravan.oa.timedtask.service.GroomerSchoolExpireTask', '美容学校任期结束收回权限', '0 35 1 * * ?', '1', '0', NOW(), NOW(), '0');
