-- Kennel rename, public kennel list, cooperating organisations, pet passport lookup,
-- grooming website content and OAuth2 clients.

CREATE TABLE IF NOT EXISTS kennel_rename (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE kennel_rename ADD COLUMN IF NOT EXISTS fci_kennel varchar(255), ADD COLUMN IF NOT EXISTS fci_kennel_backup varchar(255), ADD COLUMN IF NOT EXISTS kennel_id varchar(64), ADD COLUMN IF NOT EXISTS medal_flag char(1), ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS member_name varchar(100), ADD COLUMN IF NOT EXISTS new_name_cn varchar(100), ADD COLUMN IF NOT EXISTS new_name_en varchar(100), ADD COLUMN IF NOT EXISTS original_name_cn varchar(100), ADD COLUMN IF NOT EXISTS original_name_en varchar(100), ADD COLUMN IF NOT EXISTS payment_member_code varchar(64), ADD COLUMN IF NOT EXISTS payment_state char(1), ADD COLUMN IF NOT EXISTS payment_time datetime, ADD COLUMN IF NOT EXISTS price varchar(32), ADD COLUMN IF NOT EXISTS print_state char(1), ADD COLUMN IF NOT EXISTS review_remarks varchar(255), ADD COLUMN IF NOT EXISTS review_state char(1), ADD COLUMN IF NOT EXISTS review_time datetime, ADD COLUMN IF NOT EXISTS running_number varchar(64);

CREATE TABLE IF NOT EXISTS kennel (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE kennel ADD COLUMN IF NOT EXISTS end_time datetime, ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS name varchar(100), ADD COLUMN IF NOT EXISTS name_en varchar(100), ADD COLUMN IF NOT EXISTS review_state varchar(10), ADD COLUMN IF NOT EXISTS type varchar(32);

CREATE TABLE IF NOT EXISTS member (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE member ADD COLUMN IF NOT EXISTS user_id varchar(64), ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS name varchar(100), ADD COLUMN IF NOT EXISTS member_type varchar(32), ADD COLUMN IF NOT EXISTS member_end_date datetime, ADD COLUMN IF NOT EXISTS province varchar(100), ADD COLUMN IF NOT EXISTS city varchar(100);

CREATE TABLE IF NOT EXISTS payment_charging_item (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE payment_charging_item ADD COLUMN IF NOT EXISTS jump_url varchar(255), ADD COLUMN IF NOT EXISTS name varchar(100), ADD COLUMN IF NOT EXISTS price varchar(32), ADD COLUMN IF NOT EXISTS short_name varchar(100), ADD COLUMN IF NOT EXISTS type varchar(32);

CREATE TABLE IF NOT EXISTS payment_cart (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE payment_cart ADD COLUMN IF NOT EXISTS business_table varchar(64), ADD COLUMN IF NOT EXISTS business_ids varchar(1000), ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS charging_item_id varchar(64), ADD COLUMN IF NOT EXISTS num varchar(10), ADD COLUMN IF NOT EXISTS price varchar(32), ADD COLUMN IF NOT EXISTS total_price varchar(32);

CREATE TABLE IF NOT EXISTS sys_dict (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE sys_dict ADD COLUMN IF NOT EXISTS value varchar(100), ADD COLUMN IF NOT EXISTS label varchar(100), ADD COLUMN IF NOT EXISTS type varchar(100), ADD COLUMN IF NOT EXISTS description varchar(100), ADD COLUMN IF NOT EXISTS sort decimal(10,0);
-- Dictionaries the show results import reads (DictUtils, label to value). Gender: 1 male, 2 female. Age groups pair
-- male (odd) and female (even) as ShowApplyService.getAgeGroupListInteger does: 1/2 特幼 and 3/4 幼小 (its AGE_GROUP_TY/YX
-- constants and the 特幼/幼小 boards), 13/14 registered champions, 17/18 BBE; the other codes carry no name in the code.
INSERT IGNORE INTO sys_dict (id, value, label, type, description, sort, del_flag) VALUES
('dog_gender-1', '1', '公', 'dog_gender', '犬只性别', 10, '0'), ('dog_gender-2', '2', '母', 'dog_gender', '犬只性别', 20, '0'),
('show_age_group-1', '1', '特幼组公', 'show_age_group', '参赛组别', 10, '0'), ('show_age_group-2', '2', '特幼组母', 'show_age_group', '参赛组别', 20, '0'),
('show_age_group-3', '3', '幼小组公', 'show_age_group', '参赛组别', 30, '0'), ('show_age_group-4', '4', '幼小组母', 'show_age_group', '参赛组别', 40, '0'),
('show_age_group-13', '13', '冠军组公', 'show_age_group', '参赛组别', 130, '0'), ('show_age_group-14', '14', '冠军组母', 'show_age_group', '参赛组别', 140, '0'),
('show_age_group-17', '17', 'BBE组公', 'show_age_group', '参赛组别', 170, '0'), ('show_age_group-18', '18', 'BBE组母', 'show_age_group', '参赛组别', 180, '0');

CREATE TABLE IF NOT EXISTS sys_org (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE sys_org ADD COLUMN IF NOT EXISTS admin_code varchar(64), ADD COLUMN IF NOT EXISTS chip varchar(64), ADD COLUMN IF NOT EXISTS city varchar(100), ADD COLUMN IF NOT EXISTS contact varchar(100), ADD COLUMN IF NOT EXISTS end_date datetime, ADD COLUMN IF NOT EXISTS member_code varchar(64), ADD COLUMN IF NOT EXISTS member_coupon_num varchar(10), ADD COLUMN IF NOT EXISTS member_coupon_num_can_use varchar(10), ADD COLUMN IF NOT EXISTS member_coupon_num_used varchar(10), ADD COLUMN IF NOT EXISTS name varchar(200), ADD COLUMN IF NOT EXISTS org_dog_type varchar(64), ADD COLUMN IF NOT EXISTS org_site varchar(64), ADD COLUMN IF NOT EXISTS org_type varchar(64), ADD COLUMN IF NOT EXISTS province varchar(100), ADD COLUMN IF NOT EXISTS shen_he_state char(1), ADD COLUMN IF NOT EXISTS shou_yi_pic varchar(255), ADD COLUMN IF NOT EXISTS street varchar(255), ADD COLUMN IF NOT EXISTS tel varchar(64), ADD COLUMN IF NOT EXISTS tuijiansren varchar(100), ADD COLUMN IF NOT EXISTS user_id varchar(64), ADD COLUMN IF NOT EXISTS visible_flag char(1), ADD COLUMN IF NOT EXISTS yingye_pic varchar(255), ADD COLUMN IF NOT EXISTS address varchar(255);

CREATE TABLE IF NOT EXISTS sys_office (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE sys_office ADD COLUMN IF NOT EXISTS data_permission varchar(4000);

CREATE TABLE IF NOT EXISTS dog_birth_certificate (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE dog_birth_certificate ADD COLUMN IF NOT EXISTS cab_passport varchar(64), ADD COLUMN IF NOT EXISTS cab_register_code varchar(64), ADD COLUMN IF NOT EXISTS color_flag varchar(100), ADD COLUMN IF NOT EXISTS dog_birthday datetime, ADD COLUMN IF NOT EXISTS dog_breed varchar(32), ADD COLUMN IF NOT EXISTS dog_en_name varchar(200), ADD COLUMN IF NOT EXISTS dog_gender varchar(10), ADD COLUMN IF NOT EXISTS identification_flag varchar(64);

CREATE TABLE IF NOT EXISTS dog_type (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE dog_type ADD COLUMN IF NOT EXISTS dog_breed_code varchar(32), ADD COLUMN IF NOT EXISTS breed_cn_name varchar(100);

CREATE TABLE IF NOT EXISTS gc_web_banner (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE gc_web_banner ADD COLUMN IF NOT EXISTS picture varchar(255), ADD COLUMN IF NOT EXISTS link varchar(255);
CREATE TABLE IF NOT EXISTS gc_web_info (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE gc_web_info ADD COLUMN IF NOT EXISTS title varchar(255), ADD COLUMN IF NOT EXISTS content text;
CREATE TABLE IF NOT EXISTS gc_web_footer (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE gc_web_footer ADD COLUMN IF NOT EXISTS content text;

CREATE TABLE IF NOT EXISTS oauth2_client (id varchar(64) NOT NULL, create_by varchar(64), create_date datetime, update_by varchar(64), update_date datetime, remarks varchar(255), del_flag char(1) NOT NULL DEFAULT '0', PRIMARY KEY (id)) DEFAULT CHARSET=utf8mb4;
ALTER TABLE oauth2_client ADD COLUMN IF NOT EXISTS client_name varchar(100), ADD COLUMN IF NOT EXISTS client_id varchar(100), ADD COLUMN IF NOT EXISTS client_secret varchar(100);
