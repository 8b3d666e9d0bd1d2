-- Schema of the program for MariaDB. Tables are added as the jobs that need them come in.

CREATE TABLE IF NOT EXISTS sys_area (
	id varchar(64) NOT NULL COMMENT '编号',
	parent_id varchar(64) NOT NULL COMMENT '父级编号',
	name varchar(100) NOT NULL COMMENT '名称',
	sort decimal(10,0) NOT NULL DEFAULT 0 COMMENT '排序',
	type char(1) COMMENT '区域类型（1国家 2省份 3地市 4区县）',
	create_by varchar(64) COMMENT '创建者',
	create_date datetime COMMENT '创建时间',
	update_by varchar(64) COMMENT '更新者',
	update_date datetime COMMENT '更新时间',
	remarks varchar(255) COMMENT '备注信息',
	del_flag char(1) NOT NULL DEFAULT '0' COMMENT '删除标记',
	PRIMARY KEY (id),
	KEY sys_area_parent_id (parent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='区域表';

CREATE TABLE IF NOT EXISTS sys_user (
	id varchar(64) NOT NULL COMMENT '编号',
	login_name varchar(100) NOT NULL COMMENT '登录名',
	password varchar(100) NOT NULL COMMENT '密码（MD5取16位）',
	name varchar(100) COMMENT '姓名',
	user_type char(1) COMMENT '用户类型（1员工 2会员 3俱乐部）',
	login_type varchar(20) COMMENT '登录方式',
	ticket varchar(64) COMMENT '会员APP登录令牌',
	permissions varchar(2000) COMMENT '权限字符串（逗号分隔）',
	create_by varchar(64) COMMENT '创建者',
	create_date datetime COMMENT '创建时间',
	update_by varchar(64) COMMENT '更新者',
	update_date datetime COMMENT '更新时间',
	remarks varchar(255) COMMENT '备注信息',
	del_flag char(1) NOT NULL DEFAULT '0' COMMENT '删除标记',
	PRIMARY KEY (id),
	KEY sys_user_login_name (login_name, user_type),
	KEY sys_user_ticket (ticket)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户表';
